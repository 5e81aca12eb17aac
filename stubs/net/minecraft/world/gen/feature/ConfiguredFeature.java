// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.gen.placement.ConfiguredPlacement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	public final List<Object> placements = new ArrayList<>();
	public ConfiguredFeature(F feature, FC config) { this.feature = feature; this.config = config; }
	/**
	 * Changes this object, while the game wraps it in a new decorated feature.
	 */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) { placements.add(placement); return this; }
	public ConfiguredFeature<?, ?> func_242731_b(int count) { placements.add(count); return this; }
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.ConfiguredPlacement;

// The game's ready feature configs and placements, kept as plain values.
public class Features {
	public static class Configs {
		public static final IFeatureConfig field_243977_a = new IFeatureConfig() {}, field_243980_d = new IFeatureConfig() {};
	}
	public static class Placements {
		public static final ConfiguredPlacement<?> field_244000_k = new ConfiguredPlacement<>(null, "field_244000_k"),
				field_244001_l = new ConfiguredPlacement<>(null, "field_244001_l"), field_244002_m = new ConfiguredPlacement<>(null, "field_244002_m");
	}
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.feature;

import java.util.Collections;
import java.util.List;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	public SimpleBlockStateProvider trunkProvider, leavesProvider;
	public MegaPineFoliagePlacer foliagePlacer;
	public GiantTrunkPlacer trunkPlacer;
	public TwoLayerFeature minimumSize;
	public List<TreeDecorator> decorators = Collections.emptyList();
	public int maxWaterDepth;
	public static class Builder {
		private final BaseTreeFeatureConfig config = new BaseTreeFeatureConfig();
		public Builder(SimpleBlockStateProvider trunk, SimpleBlockStateProvider leaves, MegaPineFoliagePlacer foliage, GiantTrunkPlacer trunkPlacer, TwoLayerFeature minimumSize) {
			config.trunkProvider = trunk;
			config.leavesProvider = leaves;
			config.foliagePlacer = foliage;
			config.trunkPlacer = trunkPlacer;
			config.minimumSize = minimumSize;
		}
		public Builder func_236703_a_(List<TreeDecorator> decorators) { config.decorators = decorators; return this; }
		public Builder func_236701_a_(int maxWaterDepth) { config.maxWaterDepth = maxWaterDepth; return this; }
		public BaseTreeFeatureConfig func_225568_b_() { return config; }
	}
}

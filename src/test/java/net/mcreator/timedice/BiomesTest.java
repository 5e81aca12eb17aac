/*
 * Checks the two biomes' registered data, the dinooasiss tree decorators and the crying door's
 * drop, using the overworld and player inherited from GameTestBase. The decorators are run
 * directly on hand-built trunks so their output can be checked block by block.
 */
package net.mcreator.timedice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.timedice.block.CryingdoorBlock;
import net.mcreator.timedice.world.biome.DinooasissBiome;
import net.mcreator.timedice.world.biome.FutureBiome;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import org.junit.jupiter.api.Test;

class BiomesTest extends GameTestBase {
	private static List<TreeDecorator> treeDecorators() {
		// Takes the first feature of the vegetal decoration stage as a tree config, so if that
		// feature had another config type, the cast would fail every test that uses it.
		return ((BaseTreeFeatureConfig) DinooasissBiome.biome.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).config).decorators;
	}

	@Test
	void dinooasissIsRegisteredWithItsClimateSpawnsAndTree() {
		Biome biome = DinooasissBiome.biome;
		assertEquals(0.5f, biome.temperature);
		assertEquals(-3342337, biome.effects.fogColor);
		List<MobSpawnInfo.Spawners> monsters = biome.mobSpawns.spawners.get(EntityClassification.MONSTER);
		assertEquals(2, monsters.size());
		// Exactly two monster spawners, each with a group size fixed at 4 by equal min and max.
		assertTrue(monsters.stream().allMatch(s -> s.minCount() == 4 && s.maxCount() == 4));
		List<TreeDecorator> decorators = treeDecorators();
		// The order is checked as well, since all three decorators share one random and one
		// changed set when run in sequence.
		assertTrue(decorators.get(0) instanceof LeaveVineTreeDecorator && decorators.get(1) instanceof TrunkVineTreeDecorator && decorators.get(2) instanceof CocoaTreeDecorator);
	}

	@Test
	void futureHasAMyceliumSurfaceAndNoSpawns() {
		assertSame(Blocks.field_150391_bh, ((SurfaceBuilderConfig) FutureBiome.biome.generation.surfaceBuilder.config()).top().func_177230_c());
		// Empty means no classification has an entry at all, not merely an empty monster list.
		assertTrue(FutureBiome.biome.mobSpawns.spawners.isEmpty());
	}

	@Test
	void decoratorsPlaceCocoaByTheLowLogsAndVinesOnlyOnFreeSides() {
		int cocoa = 0;
		for (int seed = 0; seed < 40; seed++) {
			// Trunks sit 20 blocks apart on x, from x 60 for seed 0 to x 840 for seed 39, so no
			// earlier tree stands beside a later one.
			int base = 60 + seed * 20;
			List<BlockPos> logs = new ArrayList<>(), leaves = new ArrayList<>();
			for (int y = 0; y < 6; y++)
				logs.add(new BlockPos(base, 64 + y, 0));
			leaves.add(new BlockPos(base, 70, 0));
			logs.forEach(p -> overworld.func_180501_a(p, Blocks.field_196620_N.func_176223_P(), 19));
			leaves.forEach(p -> overworld.func_180501_a(p, Blocks.field_196648_Z.func_176223_P(), 19));
			// A wall from y 64 to 70 along x = base + 1 covers that whole side of the trunk and
			// the leaf, leaving the other three sides free.
			for (int y = 64; y < 71; y++)
				overworld.func_180501_a(new BlockPos(base + 1, y, 0), Blocks.field_150348_b.func_176223_P(), 19);
			Set<BlockPos> changed = new HashSet<>();
			Random random = new Random(seed);
			for (TreeDecorator decorator : treeDecorators())
				decorator.func_225576_a_(overworld, random, logs, leaves, changed, new MutableBoundingBox());
			for (BlockPos pos : changed) {
				Block placed = overworld.func_180495_p(pos).func_177230_c();
				assertTrue(pos.func_177958_n() != base + 1, "the stone side is not free");
				// By operator precedence this accepts a vine at any height, or cocoa at y 66 or
				// lower, i.e. beside the three lowest logs at 64, 65 and 66.
				assertTrue(placed == Blocks.field_150395_bd || placed == Blocks.field_150375_by && pos.func_177956_o() <= 66);
				cocoa += placed == Blocks.field_150375_by ? 1 : 0;
			}
		}
		// Cocoa placement is random, so the test needs some across all 40 seeds rather than on
		// each one.
		assertTrue(cocoa > 0);
	}

	@Test
	void cryingDoorDropsCryingObsidian() {
		BlockPos door = new BlockPos(0, 64, 50);
		overworld.func_180501_a(door, CryingdoorBlock.block.func_176223_P(), 3);
		overworld.func_225521_a_(door, true, player);
		assertSame(Blocks.field_150350_a, overworld.func_180495_p(door).func_177230_c());
		// The newest entity is taken as the drop, so if breaking added something else last, the
		// cast fails.
		ItemEntity drop = (ItemEntity) overworld.entities.get(overworld.entities.size() - 1);
		assertSame(Blocks.field_235399_ni_.func_199767_j(), drop.func_92059_d().func_77973_b());
		assertEquals(1, drop.func_92059_d().func_190916_E());
	}
}

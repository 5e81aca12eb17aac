/*
 * Runs the time glitch block in the overworld at 0, 100, 0 and checks when it spreads, what stops
 * it, how the glitch destroyer removes one and drops concentrated time, and that the glitch's
 * timer fires only once and ends with its server. Spread is measured by glitchNeighbours, which
 * counts glitch blocks on the six faces of a position.
 */
package net.mcreator.timedice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.timedice.block.CryingdoorBlock;
import net.mcreator.timedice.block.GlitchdestroyerBlock;
import net.mcreator.timedice.block.TimeGlitchBlock;
import net.mcreator.timedice.item.ConcentratedtimeItem;
import net.mcreator.timedice.procedures.TimeGlitchUpdateTickProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class TimeGlitchTest extends GameTestBase {
	private static final BlockPos POS = new BlockPos(0, 100, 0);

	private long glitchNeighbours(BlockPos pos) {
		long found = 0;
		// Each direction gives a unit offset, so this checks the six face neighbours and returns a
		// value from 0 to 6.
		for (Direction d : Direction.values())
			found += overworld.func_180495_p(pos.func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e())).func_177230_c() == TimeGlitchBlock.block ? 1 : 0;
		return found;
	}

	@Test
	void glitchSpreadsToItsSixNeighboursAfterTheWait() {
		overworld.func_180501_a(POS, TimeGlitchBlock.block.func_176223_P(), 3);
		tick(20);
		// Nothing after 20 ticks but all six after 40, so the spread happens after more than 20
		// ticks and within 40.
		assertEquals(0, glitchNeighbours(POS));
		tick(20);
		assertEquals(6, glitchNeighbours(POS));
	}

	@Test
	void destroyerRemovesAGlitchAndDropsConcentratedTime() {
		overworld.func_180501_a(POS, GlitchdestroyerBlock.block.func_176223_P(), 3);
		// The glitch sits 3 blocks east of the destroyer at POS.
		overworld.func_180501_a(POS.func_177982_a(3, 0, 0), TimeGlitchBlock.block.func_176223_P(), 3);
		tick(20);
		assertSame(Blocks.field_150350_a, overworld.func_180495_p(POS.func_177982_a(3, 0, 0)).func_177230_c());
		// Exactly one concentrated time item must appear at x 0 and y 100, the destroyer's
		// position, not the glitch's; z is not checked.
		assertEquals(1, overworld.entities.stream().filter(e -> e instanceof ItemEntity && e.func_226277_ct_() == 0 && e.func_226278_cu_() == 100
				&& ((ItemEntity) e).func_92059_d().func_77973_b() == ConcentratedtimeItem.item).count());
		// The world variable counting destroyed glitches must be 1 after one removal.
		assertEquals(1, TimeDiceModVariables.MapVariables.get(overworld).virusdestroyer);
	}

	@Test
	void cryingObsidianOrDoorNextToTheGlitchStopsTheSpread() {
		for (Block stopper : new Block[]{Blocks.field_235399_ni_, CryingdoorBlock.block}) {
			// Cleared each round so the particle count belongs to the current stopper only.
			overworld.particles.clear();
			// The stopper goes one block south of the glitch, touching one of its six faces.
			overworld.func_180501_a(POS.func_177982_a(0, 0, 1), stopper.func_176223_P(), 3);
			overworld.func_180501_a(POS, TimeGlitchBlock.block.func_176223_P(), 3);
			tick(60);
			assertEquals(0, glitchNeighbours(POS));
			// Each round must produce exactly 3 particles, whichever stopper is used.
			assertEquals(3, overworld.particles.size());
			// Removes the glitch before the next round places a fresh one; the next stopper
			// overwrites this one at the same spot.
			overworld.func_180501_a(POS, Blocks.field_150350_a.func_176223_P(), 3);
		}
	}

	@Test
	void glitchTimerRunsOnlyOnce() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", 0);
		dependencies.put("y", 100);
		dependencies.put("z", 0);
		dependencies.put("world", overworld);
		// Runs the tick procedure directly with only coordinates and the world, without placing a
		// glitch block; it spreads to all six within 20 ticks.
		TimeGlitchUpdateTickProcedure.executeProcedure(dependencies);
		tick(20);
		assertEquals(6, glitchNeighbours(POS));
		for (Direction d : Direction.values())
			overworld.func_180501_a(POS.func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e()), Blocks.field_150350_a.func_176223_P(), 3);
		tick(40);
		// After the six are cleared, 40 more ticks bring none back, so the timer started by that
		// one call runs only once.
		assertEquals(0, glitchNeighbours(POS));
	}

	@Test
	void glitchTimerEndsWhenTheServerStops() throws Exception {
		overworld.func_180501_a(POS, TimeGlitchBlock.block.func_176223_P(), 3);
		tick(20);
		// Stopped after 20 ticks, before the spread was due; tick then drives the new server while
		// glitchNeighbours still reads the old overworld, which must stay unchanged.
		server.stop();
		server = new MinecraftServer();
		tick(20);
		assertEquals(0, glitchNeighbours(POS));
	}
}

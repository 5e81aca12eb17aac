/*
 * Exercises the ways back to the overworld: the returner item used from the future_1 dimension,
 * and the returner block in the prehistoric dimension when it is powered. It also checks that
 * neither moves the player when it should not. The item test covers the timers removed, the
 * per-player timer value, the item's damage and the saved world position.
 */
package net.mcreator.timedice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.mcreator.timedice.block.ReturnerblockBlock;
import net.mcreator.timedice.item.ReturnerItem;
import net.mcreator.timedice.item.TImerItem;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

class ReturnerTest extends GameTestBase {
	@Test
	void returnerBringsThePlayerBackAndTakesTheTimers() {
		ItemStack returner = give(ReturnerItem.item, 1);
		give(TImerItem.item, 30);
		// Puts 40 timers in slot 0 of the crafting grid, which count does not see. With the 30 in
		// the inventory, the expected 0 and 10 mean 60 are taken, all 30 from the inventory before
		// any from the grid; taking the grid first would leave 0 there.
		player.field_71069_bz.func_234641_j_().func_70299_a(0, new ItemStack(TImerItem.item, 40));
		player.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.timertime = 7);
		player.func_200619_a(world("time_dice:future_1"), 5.5, 90, 6.5, 0, 0);
		ReturnerItem.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		assertSame(overworld, player.field_70170_p);
		// x and z match the spot in future_1 and y goes from 90 to 94, so the return keeps the
		// horizontal position and lifts the player by 4.
		assertEquals(5.5, player.func_226277_ct_());
		assertEquals(94, player.func_226278_cu_());
		assertEquals(6.5, player.func_226281_cx_());
		assertEquals(0, count(TImerItem.item));
		assertEquals(10, player.field_71069_bz.func_234641_j_().func_70301_a(0).func_190916_E());
		double[] timertime = {-1};
		player.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> timertime[0] = v.timertime);
		assertEquals(0, timertime[0]);
		// One use adds exactly 1 damage to the held returner.
		assertEquals(1, returner.func_77952_i());
		TimeDiceModVariables.MapVariables map = TimeDiceModVariables.MapVariables.get(overworld);
		// The three saved player coordinates in the world data must add up to 0 after the return.
		assertEquals(0, map.playerx + map.playery + map.playerz);
	}

	@Test
	void poweredReturnerBlockBringsThePlayerBack() {
		ServerWorld prehistoric = world("time_dice:prehistoric");
		player.func_200619_a(prehistoric, 3.5, 80, 3.5, 0, 0);
		BlockPos pos = new BlockPos(4, 80, 3);
		prehistoric.func_180501_a(pos, ReturnerblockBlock.block.func_176223_P(), 3);
		// A redstone block one step east, at 5, 80, 3, powers the returner block; the third test
		// leaves it out.
		prehistoric.func_180501_a(pos.func_177982_a(1, 0, 0), Blocks.field_150451_bX.func_176223_P(), 3);
		// Activates the block directly with no hit result, the way a right click would reach it.
		ReturnerblockBlock.block.func_225533_a_(ReturnerblockBlock.block.func_176223_P(), prehistoric, pos, player, Hand.MAIN_HAND, null);
		assertSame(overworld, player.field_70170_p);
		assertEquals(3.5, player.func_226277_ct_());
		// Same rule as the item: y 80 in the prehistoric dimension becomes 84 in the overworld,
		// with x and z kept.
		assertEquals(84, player.func_226278_cu_());
		assertEquals(3.5, player.func_226281_cx_());
	}

	@Test
	void returnerInTheOverworldAndUnpoweredBlockMoveNobody() {
		ItemStack returner = give(ReturnerItem.item, 1);
		// The overworld refusal is printed to standard output, so the test captures it; the
		// finally block restores the console even if the call throws.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			ReturnerItem.item.func_77659_a(overworld, player, Hand.MAIN_HAND);
		} finally {
			System.setOut(console);
		}
		assertTrue(printed.toString().contains("You can't use returners in the overworld"));
		// A refused use costs no durability, and y stays at the starting 70.
		assertEquals(0, returner.func_77952_i());
		assertEquals(70, player.func_226278_cu_());

		ServerWorld prehistoric = world("time_dice:prehistoric");
		player.func_200619_a(prehistoric, 3.5, 80, 3.5, 0, 0);
		BlockPos pos = new BlockPos(4, 80, 3);
		prehistoric.func_180501_a(pos, ReturnerblockBlock.block.func_176223_P(), 3);
		ReturnerblockBlock.block.func_225533_a_(ReturnerblockBlock.block.func_176223_P(), prehistoric, pos, player, Hand.MAIN_HAND, null);
		// Without power the block leaves the player in the prehistoric dimension at y 80.
		assertSame(prehistoric, player.field_70170_p);
		assertEquals(80, player.func_226278_cu_());
	}
}

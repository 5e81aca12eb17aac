/*
 * Checks the time die: a roll moves the player from the overworld to one of three era dimensions,
 * chosen at random, so any of them passes. It also resets the per-player timer value, sends the
 * player variables and adds die damage. A die at 95 damage breaks on its next roll, and the
 * right-click procedure does nothing when a coordinate is missing from its dependency map.
 */
package net.mcreator.timedice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.timedice.item.TImerItem;
import net.mcreator.timedice.item.TimedieItem;
import net.mcreator.timedice.procedures.TimedieRightClickedInAirProcedure;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SCustomPayloadPlayPacket;
import net.minecraft.util.Hand;
import org.junit.jupiter.api.Test;

class TimedieTest extends GameTestBase {
	@Test
	void rollSendsThePlayerToAnEraAboveTheSavedPosition() {
		ItemStack die = give(TimedieItem.item, 1);
		give(TImerItem.item, 1);
		player.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> v.timertime = 7);
		TimedieItem.item.func_77659_a(overworld, player, Hand.MAIN_HAND);
		assertTrue(Arrays.asList(world("time_dice:future_1"), world("time_dice:prehistoric"), world("time_dice:wildwestpast")).contains(player.field_70170_p));
		assertEquals(12.5, player.func_226277_ct_());
		// The player keeps x and z and arrives at y 76, 6 above the 70 they stood at.
		assertEquals(76, player.func_226278_cu_());
		assertEquals(-7.5, player.func_226281_cx_());
		// The one timer given is still there after the roll.
		assertEquals(1, count(TImerItem.item));
		// One roll adds 5 damage to the die.
		assertEquals(5, die.func_77952_i());
		assertEquals(0, TimeDiceModVariables.WorldVariables.get(overworld).warp);
		double[] timertime = {-1};
		player.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(v -> timertime[0] = v.timertime);
		assertEquals(0, timertime[0]);
		// The reset per-player values must have gone out as a packet on the
		// time_dice:player_variables channel.
		assertTrue(player.field_71135_a.sent.stream().anyMatch(p -> p instanceof SCustomPayloadPlayPacket
				&& ((SCustomPayloadPlayPacket) p).channel().toString().equals("time_dice:player_variables")));
	}

	@Test
	void dieAtMaximumDamageBreaks() {
		ItemStack die = give(TimedieItem.item, 1);
		die.func_196085_b(95);
		TimedieItem.item.func_77659_a(overworld, player, Hand.MAIN_HAND);
		assertTrue(die.func_190926_b());
		// From 95 one roll is expected to break the die: the stack ends empty and its damage reads
		// 0.
		assertEquals(0, die.func_77952_i());
	}

	@Test
	void missingDependencyChangesNothing() {
		ItemStack die = give(TimedieItem.item, 1);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		dependencies.put("itemstack", die);
		dependencies.put("world", overworld);
		TimedieRightClickedInAirProcedure.executeProcedure(dependencies);
		// The first call has no x, y or z keys; the second adds y as null, so both a missing key
		// and a null value are covered.
		dependencies.put("y", null);
		TimedieRightClickedInAirProcedure.executeProcedure(dependencies);
		assertSame(overworld, player.field_70170_p);
		assertEquals(0, die.func_77952_i());
		assertEquals(70, player.func_226278_cu_());
	}
}

/*
 * Removes time glitch blocks along the six axis directions around a position and drops one
 * concentrated time item at that position for each block removed. executeProcedure first checks
 * its x, y, z and world inputs, then runs 5 passes of 6 probes. Each probe tests the six
 * neighbours at the current distance held in the world map variable virusdestroyer and clears at
 * most one of them. That distance is shared, synced world state that the loop changes after every
 * probe and resets to 1 after every pass, so it is 1 when the call returns.
 */
package net.mcreator.timedice.procedures;

import java.util.Map;

import net.mcreator.timedice.TimeDiceMod;
import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.TimeDiceModVariables;
import net.mcreator.timedice.block.TimeGlitchBlock;
import net.mcreator.timedice.item.ConcentratedtimeItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@TimeDiceModElements.ModElement.Tag
public class GlitchdestroyerUpdateTickProcedure extends TimeDiceModElements.ModElement {
	public GlitchdestroyerUpdateTickProcedure(TimeDiceModElements instance) {
		super(instance, 26);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns early on a missing or null input. The warning is logged only when the
		// key is absent, so a key that is present with a null value exits silently.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency x for procedure GlitchdestroyerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency y for procedure GlitchdestroyerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency z for procedure GlitchdestroyerUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency world for procedure GlitchdestroyerUpdateTick!");
			return;
		}
		// A coordinate may arrive boxed as an Integer or a Double, and the ternary unboxes either
		// one into a double. Any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// Scan outward along each axis, using the global virusdestroyer value as the current distance,
		// and remove the first time glitch block found, dropping concentrated time in its place
		for (int pass = 0; pass < 5; pass++) {
			// With no hits, the distance climbs 1, 2, ..., 6 within a pass, so every block up to
			// six away along each axis is checked. The first pass starts from whatever value is
			// already stored, because the reset happens only at the end of a pass.
			for (int probe = 0; probe < 6; probe++) {
				// Directions are tried in the fixed order +x, -x, -y, +y, +z, -z, and the first
				// match ends the chain for that probe. Each position is cast with (int), which
				// truncates toward zero, so x = -0.5 maps to block column 0, not -1.
				if ((world
						.func_180495_p(
								new BlockPos((int) (x + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) y, (int) z))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					// Flag 3 both notifies neighbouring blocks and sends the change to clients.
					world.func_180501_a(
							new BlockPos((int) (x + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) y, (int) z),
							Blocks.field_150350_a.func_176223_P(), 3);
					// The drop spawns at the procedure's own position, not at the removed block,
					// and only when the world is a server-side World.
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						// Setting the distance back to 1 combines with the increment after the
						// chain. After a hit at any distance, the next probe checks distance 2.
						// For example, with glitches at x+1 and x+2 and a starting distance of 1,
						// probe one clears x+1, the distance becomes 2, and probe two clears x+2.
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				} else if ((world
						.func_180495_p(
								new BlockPos((int) (x - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) y, (int) z))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					world.func_180501_a(
							new BlockPos((int) (x - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) y, (int) z),
							Blocks.field_150350_a.func_176223_P(), 3);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				} else if ((world
						.func_180495_p(new BlockPos((int) x, (int) (y - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) z))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					world.func_180501_a(
							new BlockPos((int) x, (int) (y - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) z),
							Blocks.field_150350_a.func_176223_P(), 3);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				} else if ((world
						.func_180495_p(new BlockPos((int) x, (int) (y + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) z))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					world.func_180501_a(
							new BlockPos((int) x, (int) (y + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer)), (int) z),
							Blocks.field_150350_a.func_176223_P(), 3);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				} else if ((world
						.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer))))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					world.func_180501_a(
							new BlockPos((int) x, (int) y, (int) (z + (TimeDiceModVariables.MapVariables.get(world).virusdestroyer))),
							Blocks.field_150350_a.func_176223_P(), 3);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				} else if ((world
						.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer))))
						.func_177230_c() == TimeGlitchBlock.block.func_176223_P().func_177230_c())) {
					world.func_180501_a(
							new BlockPos((int) x, (int) y, (int) (z - (TimeDiceModVariables.MapVariables.get(world).virusdestroyer))),
							Blocks.field_150350_a.func_176223_P(), 3);
					if (world instanceof World && !world.func_201670_d()) {
						ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y), (z),
								new ItemStack(ConcentratedtimeItem.item, 1));
						entityToSpawn.func_174867_a(10);
						world.func_217376_c(entityToSpawn);
					}
					{
						TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
						TimeDiceModVariables.MapVariables.get(world).syncData(world);
					}
				}
				{
					// This runs after every probe, hit or miss, and each change is synced. As a
					// result, the next probe always looks one step beyond the value the chain left
					// behind.
					TimeDiceModVariables.MapVariables.get(world).virusdestroyer = TimeDiceModVariables.MapVariables.get(world).virusdestroyer + 1;
					TimeDiceModVariables.MapVariables.get(world).syncData(world);
				}
			}
			{
				// Without this reset, a pass with no hits would leave the distance at 7, and the
				// next pass would start from there instead of from the nearest blocks.
				TimeDiceModVariables.MapVariables.get(world).virusdestroyer = 1;
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

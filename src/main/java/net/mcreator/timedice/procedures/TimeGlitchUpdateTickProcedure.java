/*
 * Checks the six face neighbours of a position and, when none of them is Blocks.field_235399_ni_
 * or CryingdoorBlock.block, schedules a one-shot listener on the Forge event bus that replaces all
 * six neighbours with TimeGlitchBlock 20 server ticks later; otherwise it emits a single particle
 * at the position. The listener keeps its own tick count and world, counts only END-phase server
 * ticks, and unregisters itself after placing the blocks or when its world unloads. Coordinates
 * are captured when the procedure runs, and the neighbour test is not repeated when the timer
 * fires.
 */
package net.mcreator.timedice.procedures;

import java.util.Map;

import net.mcreator.timedice.TimeDiceMod;
import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.block.CryingdoorBlock;
import net.mcreator.timedice.block.TimeGlitchBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@TimeDiceModElements.ModElement.Tag
public class TimeGlitchUpdateTickProcedure extends TimeDiceModElements.ModElement {
	public TimeGlitchUpdateTickProcedure(TimeDiceModElements instance) {
		super(instance, 17);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every dependency must be non-null before any block is read; a key mapped to null returns
		// without a warning, and only an absent key is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency x for procedure TimeGlitchUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency y for procedure TimeGlitchUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency z for procedure TimeGlitchUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency world for procedure TimeGlitchUpdateTick!");
			return;
		}
		// Integer and Double values are accepted; another boxed type such as Float fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Each neighbour is compared by block only, so any state of either block counts as a match
		// and sends control to the particle branch. The cast happens after the offset and
		// truncates toward zero: with x = -0.5, both (int) (x + 1) and (int) x are 0, so the x + 1
		// neighbour is the centre column itself.
		if (((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
				.func_177230_c() != (Blocks.field_235399_ni_.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)))
						.func_177230_c() != (CryingdoorBlock.block.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
						.func_177230_c() != (Blocks.field_235399_ni_.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)))
						.func_177230_c() != (CryingdoorBlock.block.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)))
						.func_177230_c() != (Blocks.field_235399_ni_.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)))
						.func_177230_c() != (CryingdoorBlock.block.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
						.func_177230_c() != (Blocks.field_235399_ni_.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)))
						.func_177230_c() != (CryingdoorBlock.block.func_176223_P()).func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() != (Blocks.field_235399_ni_.func_176223_P())
						.func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_177230_c() != (CryingdoorBlock.block.func_176223_P())
						.func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_235399_ni_.func_176223_P())
						.func_177230_c())
				&& ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() != (CryingdoorBlock.block.func_176223_P())
						.func_177230_c())) {
			// After 20 server ticks, surround this block with time glitch blocks
			new Object() {
				// Counts END phases seen since start; it is compared with waitTicks, which holds
				// the 20 passed to start as a float.
				private int ticks = 0;
				private float waitTicks;
				// The world that run() writes into and that unload() matches against; it comes
				// from start, not from the tick event.
				private IWorld world;

				// Registers this instance on the Forge event bus; it stays registered until run()
				// unregisters it, or until its world unloads.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Each call that reaches start registers a separate listener, so repeated
					// calls during the wait each schedule their own replacement.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// ServerTickEvent carries no world, and counting only the END phase adds
					// exactly one per server tick.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks at 20, run fires on the 20th END phase.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// A stopped server or an exited world takes the timer with it.
				@SubscribeEvent
				public void unload(WorldEvent.Unload event) {
					// Compared by identity, so only the same world object cancels the timer; a
					// cancelled timer places no blocks.
					if (event.getWorld() == this.world)
						MinecraftForge.EVENT_BUS.unregister(this);
				}

				// Runs without rechecking the neighbours, so anything placed next to the position
				// during the wait, including the two blocks tested above, is overwritten.
				// Positions come from the x, y and z captured when the timer was scheduled.
				private void run() {
					{
						BlockPos _bp = new BlockPos((int) (x - 1), (int) y, (int) z);
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						// carry over matching property values from the replaced block
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							// The new block gets a value only when it has a property under the
							// same key and a current value for it; otherwise the old value is
							// dropped.
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									// A value the new property does not accept throws here; the
									// exception is swallowed and the property keeps its
									// default-state value.
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// When the old block had no properties, the loop does nothing and the
						// plain default state of TimeGlitchBlock is placed.
						this.world.func_180501_a(_bp, _bs, 3);
					}
					{
						// Same replacement as above for the next neighbour; the six blocks differ
						// only in position, and their order here does not follow the order of the
						// check.
						BlockPos _bp = new BlockPos((int) x, (int) (y - 1), (int) z);
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z + 1));
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					{
						BlockPos _bp = new BlockPos((int) x, (int) (y + 1), (int) z);
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					{
						BlockPos _bp = new BlockPos((int) (x + 1), (int) y, (int) z);
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) (z - 1));
						BlockState _bs = (TimeGlitchBlock.block.func_176223_P());
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					// Unregistering after all six writes ends the timer; without it the counter
					// would stay past 20 and run would repeat on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 20);
		} else {
			// Reached when any neighbour is one of the two tested blocks; one particle is added at
			// the unrounded position with arguments 0, 1, 0, and no block changes.
			world.func_195594_a(ParticleTypes.field_197627_t, x, y, z, 0, 1, 0);
		}
	}
}

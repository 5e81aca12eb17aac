/*
 * When the world's func_175640_z check passes for the block position, records the entity's three
 * position readings in shared map variables, sends a server player to the world keyed by
 * World.field_234918_g_, then puts the entity back at the recorded coordinates and zeroes them.
 * The map variables act as a scratch buffer that must be filled before the world change and read
 * after it. Every write to them is followed by syncData.
 */
package net.mcreator.timedice.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.timedice.TimeDiceMod;
import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.TimeDiceModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@TimeDiceModElements.ModElement.Tag
public class ReturnerblockOnBlockRightClickedProcedure extends TimeDiceModElements.ModElement {
	public ReturnerblockOnBlockRightClickedProcedure(TimeDiceModElements instance) {
		super(instance, 30);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure before any state changes; the warning is logged only
		// when the key is absent, so a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency entity for procedure ReturnerblockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency x for procedure ReturnerblockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency y for procedure ReturnerblockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency z for procedure ReturnerblockOnBlockRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency world for procedure ReturnerblockOnBlockRightClicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts Integer or Double boxes; any other type, such as Float, fails the cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The block position truncates toward zero, so x = -0.7 tests column 0, not -1; a
		// non-World IWorld or a failed check does nothing at all.
		if ((world instanceof World) && ((World) world).func_175640_z(new BlockPos((int) x, (int) y, (int) z))) {
			{
				// Captured before the world change below, because the move changes the reading
				// that is being saved.
				TimeDiceModVariables.MapVariables.get(world).playerx = entity.func_226277_ct_();
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Stores the second reading plus 4, e.g. 64.0 becomes 68.0, so on that axis the
				// entity is put back 4 higher than where it started.
				TimeDiceModVariables.MapVariables.get(world).playery = entity.func_226278_cu_() + 4;
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				TimeDiceModVariables.MapVariables.get(world).playerz = entity.func_226281_cx_();
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				// Skipped when field_72995_K is set on the entity's world or the entity is not a
				// ServerPlayerEntity; such entities still get the position restore below.
				if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
					RegistryKey<World> destinationType = World.field_234918_g_;
					ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
					// With no such world the player stays where it is; otherwise it is placed one
					// above the point that world's func_241135_u_ returns, keeping its rotation,
					// and its abilities, each active effect and a sound event are resent over its
					// connection.
					if (nextWorld != null) {
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								(nextWorld.func_241135_u_().func_177956_o() + 1), nextWorld.func_241135_u_().func_177952_p(), entity.field_70177_z,
								entity.field_70125_A);
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
							((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
						}
						((ServerPlayerEntity) entity).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			{
				// Restores the saved values, read back from the original world's map variables;
				// server players also receive them through the connection's func_175089_a, with an
				// empty flag set.
				entity.func_70634_a(TimeDiceModVariables.MapVariables.get(world).playerx,
						TimeDiceModVariables.MapVariables.get(world).playery, TimeDiceModVariables.MapVariables.get(world).playerz);
				if (entity instanceof ServerPlayerEntity) {
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a(TimeDiceModVariables.MapVariables.get(world).playerx,
							TimeDiceModVariables.MapVariables.get(world).playery, TimeDiceModVariables.MapVariables.get(world).playerz,
							entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
				}
			}
			{
				// Zeroing leaves 0, 0, 0 in the buffer between clicks; within this method the
				// values are always rewritten before they are read.
				TimeDiceModVariables.MapVariables.get(world).playerx = 0;
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				TimeDiceModVariables.MapVariables.get(world).playery = 0;
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				TimeDiceModVariables.MapVariables.get(world).playerz = 0;
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}

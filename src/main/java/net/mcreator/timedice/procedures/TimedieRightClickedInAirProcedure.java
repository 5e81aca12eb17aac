/*
 * Reads entity, itemstack, y and world from a dependency map, rolls a random number into the
 * world-level warp variable, and uses it to pick one of three time_dice dimensions to move a
 * server-side player into. Before the roll it clears the per-player number and timertime values.
 * It also saves the results of func_226277_ct_ and func_226281_cx_ into MapVariables playerx and
 * playerz. After the dimension change, those saved values with height y + 6 go to func_70634_a
 * and, for server players, to the connection. Each branch gives a player one TImerItem and ends by
 * setting warp back to 0; every shared variable is synced right after it is written.
 */
package net.mcreator.timedice.procedures;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import net.mcreator.timedice.TimeDiceMod;
import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.TimeDiceModVariables;
import net.mcreator.timedice.item.TImerItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SChangeGameStatePacket;
import net.minecraft.network.play.server.SPlayEntityEffectPacket;
import net.minecraft.network.play.server.SPlaySoundEventPacket;
import net.minecraft.network.play.server.SPlayerAbilitiesPacket;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.items.ItemHandlerHelper;

@TimeDiceModElements.ModElement.Tag
public class TimedieRightClickedInAirProcedure extends TimeDiceModElements.ModElement {
	/**
	 * executeProcedure is static and reads nothing from this instance, so the object built here
	 * only serves the super call.
	 */
	public TimedieRightClickedInAirProcedure(TimeDiceModElements instance) {
		super(instance, 3);
	}

	/**
	 * Each of the four dependency checks returns when the value is null, but logs a warning only
	 * when the key is absent, so a key present with a null value makes the procedure return
	 * silently. All checks run before any variable is touched, so an early return leaves warp,
	 * number, timertime and the saved coordinates unchanged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency entity for procedure TimedieRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency itemstack for procedure TimedieRightClickedInAir!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency y for procedure TimedieRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency world for procedure TimedieRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// y is widened if it arrives as an Integer and is otherwise cast to Double, so any other
		// type, such as a Float or Long, throws ClassCastException here. It is only used later as
		// the height y + 6, e.g. y = 64 gives 70.
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		{
			// Zeroes warp, number and timertime before the new roll; each write is synced at once
			// rather than batched.
			// WorldVariables.get is called again for each access, so every write goes to whatever
			// instance it returns for this world.
			TimeDiceModVariables.WorldVariables.get(world).warp = 0;
			TimeDiceModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// ifPresent runs the lambda only when the entity has the player-variables capability;
			// for other entities number and timertime are left as they were.
			entity.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.number = 0;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			entity.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.timertime = 0;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// playerx and playerz are captured before any dimension change, so the later position
			// call reuses the coordinates from the moment of use rather than reading them again
			// afterwards.
			TimeDiceModVariables.MapVariables.get(world).playerx = entity.func_226277_ct_();
			TimeDiceModVariables.MapVariables.get(world).syncData(world);
		}
		{
			TimeDiceModVariables.MapVariables.get(world).playerz = entity.func_226281_cx_();
			TimeDiceModVariables.MapVariables.get(world).syncData(world);
		}
		// For player entities the predicate matches inventory stacks whose func_77973_b() equals
		// that of a one-count TImerItem stack, with a count argument of 1; every branch below then
		// hands one TImerItem back through ItemHandlerHelper.giveItemToPlayer.
		if (entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(TImerItem.item, 1);
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		{
			// Math.random() returns a value in [0, 1), and the branch below reads it back from
			// WorldVariables rather than from a local, so it sees whatever get(world) holds at
			// that point.
			TimeDiceModVariables.WorldVariables.get(world).warp = Math.random();
			TimeDiceModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// A new Random is created on each call. When func_96631_a(5, ...) returns true the
			// stack gets func_190918_g(1) and func_196085_b(0); this runs before the branch, so it
			// applies whichever dimension is picked.
			if (itemstack.func_96631_a(5, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
		// warp >= 0.66 picks future_1, 0.33 <= warp < 0.66 picks prehistoric, and warp < 0.33
		// picks wildwestpast. For example 0.7 gives future_1, 0.5 or exactly 0.33 gives
		// prehistoric, and 0.2 gives wildwestpast. The three branches differ only in the
		// ResourceLocation.
		if (TimeDiceModVariables.WorldVariables.get(world).warp >= 0.33) {
			if (TimeDiceModVariables.WorldVariables.get(world).warp >= 0.66) {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TImerItem.item, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					Entity _ent = entity;
					// The dimension switch runs only when field_72995_K of the entity's world is
					// false and the entity is a ServerPlayerEntity; any other entity skips it but
					// still gets the position update below.
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						RegistryKey<World> dimensionType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("time_dice:future_1"));
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(dimensionType);
						// If no world is registered under the key, the switch is skipped without a
						// warning, yet the position update below still runs.
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
									nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
									_ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							// After func_200619_a moves the player to the target world's
							// func_241135_u_() point one block up, an SPlayerAbilitiesPacket is
							// sent, then one SPlayEntityEffectPacket per active effect, then a
							// sound-event packet.
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				// The saved playerx and playerz come from MapVariables of the dependency world,
				// not nextWorld. For a ServerPlayerEntity the same coordinates, with its
				// field_70177_z and field_70125_A, are also sent through its connection with an
				// empty flag set.
				entity.func_70634_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6), TimeDiceModVariables.MapVariables.get(world).playerz);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6),
							TimeDiceModVariables.MapVariables.get(world).playerz, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
				{
					// Setting warp back to 0 ends each branch, so a completed use leaves warp at
					// 0, the same value written before the roll.
					TimeDiceModVariables.WorldVariables.get(world).warp = 0;
					TimeDiceModVariables.WorldVariables.get(world).syncData(world);
				}
			} else {
				if (entity instanceof PlayerEntity) {
					ItemStack _setstack = new ItemStack(TImerItem.item, 1);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
						// Same sequence as the future_1 branch, targeting time_dice:prehistoric.
						RegistryKey<World> dimensionType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("time_dice:prehistoric"));
						ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(dimensionType);
						if (nextWorld != null) {
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
							((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
									nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
									_ent.field_70177_z, _ent.field_70125_A);
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
							for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
								((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
						}
					}
				}
				entity.func_70634_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6), TimeDiceModVariables.MapVariables.get(world).playerz);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71135_a.func_175089_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6),
							TimeDiceModVariables.MapVariables.get(world).playerz, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
				{
					TimeDiceModVariables.WorldVariables.get(world).warp = 0;
					TimeDiceModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		} else {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(TImerItem.item, 1);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent instanceof ServerPlayerEntity) {
					// Reached only for warp below 0.33; targets time_dice:wildwestpast and
					// otherwise repeats the steps of the other branches.
					RegistryKey<World> dimensionType = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("time_dice:wildwestpast"));
					ServerWorld nextWorld = _ent.func_184102_h().func_71218_a(dimensionType);
					if (nextWorld != null) {
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
						((ServerPlayerEntity) _ent).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
								nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(), _ent.field_70177_z,
								_ent.field_70125_A);
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) _ent).field_71075_bZ));
						for (EffectInstance effectinstance : ((ServerPlayerEntity) _ent).func_70651_bq())
							((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlayEntityEffectPacket(_ent.func_145782_y(), effectinstance));
						((ServerPlayerEntity) _ent).field_71135_a.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
					}
				}
			}
			entity.func_70634_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6), TimeDiceModVariables.MapVariables.get(world).playerz);
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(TimeDiceModVariables.MapVariables.get(world).playerx, (y + 6),
						TimeDiceModVariables.MapVariables.get(world).playerz, entity.field_70177_z, entity.field_70125_A, Collections.emptySet());
			{
				TimeDiceModVariables.WorldVariables.get(world).warp = 0;
				TimeDiceModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}

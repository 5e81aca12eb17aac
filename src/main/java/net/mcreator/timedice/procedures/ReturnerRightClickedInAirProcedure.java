/*
 * Sends an entity from any dimension other than the overworld to the same coordinates in the
 * overworld and uses up charge on the held stack. Outside the overworld, executeProcedure saves
 * the entity's position in the synced world map variables playerx, playery and playerz. It then
 * moves a server player to the overworld spawn, teleports to the saved point, and clears the saved
 * values back to 0. It also removes TImer items, sets the timertime capability value to 0 and
 * damages the stack. In the overworld it only broadcasts a refusal.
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
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

@TimeDiceModElements.ModElement.Tag
public class ReturnerRightClickedInAirProcedure extends TimeDiceModElements.ModElement {
	public ReturnerRightClickedInAirProcedure(TimeDiceModElements instance) {
		super(instance, 14);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency entity for procedure ReturnerRightClickedInAir!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency itemstack for procedure ReturnerRightClickedInAir!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TimeDiceMod.LOGGER.warn("Failed to load dependency world for procedure ReturnerRightClickedInAir!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		IWorld world = (IWorld) dependencies.get("world");
		// The same overworld key serves as this refusal test and as the destination below.
		if (entity.field_70170_p.func_234923_W_() == World.field_234918_g_) {
			// The refusal goes through the server player list to every player, not only the user.
			// It is skipped on the client or when no server is available.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(new StringTextComponent("You can't use returners in the overworld"),
							ChatType.SYSTEM, Util.field_240973_b_);
			}
		} else {
			// Remember the current position so the player can be placed at the same coordinates in the overworld
			{
				TimeDiceModVariables.MapVariables.get(world).playerx = entity.func_226277_ct_();
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				TimeDiceModVariables.MapVariables.get(world).playery = entity.func_226278_cu_();
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			{
				TimeDiceModVariables.MapVariables.get(world).playerz = entity.func_226281_cx_();
				TimeDiceModVariables.MapVariables.get(world).syncData(world);
			}
			// The coordinates must be saved before this dimension change. After the change the
			// entity sits at the overworld spawn, and its own position no longer reflects where it
			// came from.
			if (!entity.field_70170_p.field_72995_K && entity instanceof ServerPlayerEntity) {
				RegistryKey<World> destinationType = World.field_234918_g_;
				ServerWorld nextWorld = entity.func_184102_h().func_71218_a(destinationType);
				// The player lands one block above the overworld spawn point. Its abilities and
				// each active effect are then resent to the client, followed by a sound event
				// packet.
				if (nextWorld != null) {
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SChangeGameStatePacket(SChangeGameStatePacket.field_241768_e_, 0));
					((ServerPlayerEntity) entity).func_200619_a(nextWorld, nextWorld.func_241135_u_().func_177958_n(),
							nextWorld.func_241135_u_().func_177956_o() + 1, nextWorld.func_241135_u_().func_177952_p(),
							entity.field_70177_z, entity.field_70125_A);
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlayerAbilitiesPacket(((ServerPlayerEntity) entity).field_71075_bZ));
					for (EffectInstance effectinstance : ((ServerPlayerEntity) entity).func_70651_bq()) {
						((ServerPlayerEntity) entity).field_71135_a
								.func_147359_a(new SPlayEntityEffectPacket(entity.func_145782_y(), effectinstance));
					}
					((ServerPlayerEntity) entity).field_71135_a
							.func_147359_a(new SPlaySoundEventPacket(1032, BlockPos.field_177992_a, 0, false));
				}
			}
			// The final position adds 4 to the saved y, so leaving from (100, 64, -20) places the
			// entity at (100, 68, -20). A non-player entity skips the dimension change and is only
			// moved within its current world.
			entity.func_70634_a(TimeDiceModVariables.MapVariables.get(world).playerx,
					(TimeDiceModVariables.MapVariables.get(world).playery + 4), TimeDiceModVariables.MapVariables.get(world).playerz);
			// A server player also gets the position sent over its connection. The empty set of
			// relative flags makes all values absolute.
			if (entity instanceof ServerPlayerEntity)
				((ServerPlayerEntity) entity).field_71135_a.func_175089_a(TimeDiceModVariables.MapVariables.get(world).playerx,
						(TimeDiceModVariables.MapVariables.get(world).playery + 4),
						TimeDiceModVariables.MapVariables.get(world).playerz, entity.field_70177_z, entity.field_70125_A,
						Collections.emptySet());
			if (entity instanceof PlayerEntity) {
				// Only the item type is compared, so any TImer stack matches regardless of its
				// other data, and up to 60 of them are removed.
				ItemStack _stktoremove = new ItemStack(TImerItem.item, 1);
				((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), 60,
						((PlayerEntity) entity).field_71069_bz.func_234641_j_());
			}
			{
				// The saved coordinates are reset to 0 only after both teleport steps have read
				// them.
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
			{
				// Nothing happens here when the entity lacks the player variables capability.
				entity.getCapability(TimeDiceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.timertime = 0;
					capability.syncPlayerVariables(entity);
				});
			}
			// The stack is damaged by one. When that call returns true, the stack shrinks by one
			// and its damage is reset to 0, so a stack of one is used up.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
	}
}

/*
 * Holds the mod's variables at three scopes: per world, one shared copy read through a single
 * fixed world, and per player as a capability attached to each player entity. Each scope writes
 * its doubles into a compound under fixed keys. The sync methods push that compound to players as
 * a named payload through send. On any world that is not a server world, each of the two
 * saved-data scopes hands out one static instance.
 */
package net.mcreator.timedice;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SCustomPayloadPlayPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class TimeDiceModVariables {
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only player entities get the capability, under the key time_dice:player_variables, and
		// each attach creates a new provider and so a fresh PlayerVariables holding zeroes.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("time_dice", "player_variables"), new PlayerVariablesProvider());
	}

	// The mod has no client code of its own, so the values travel as one plain payload on the player's connection.
	private static void send(ServerPlayerEntity player, String name, CompoundNBT nbt) {
		// The channel is time_dice plus the given name, e.g. time_dice:mapvars, and the body is
		// the compound written into a new buffer.
		player.field_71135_a.func_147359_a(
				new SCustomPayloadPlayPacket(new ResourceLocation("time_dice", name), new PacketBuffer(Unpooled.buffer()).func_150786_a(nbt)));
	}

	// Kept by each world.
	public static class WorldVariables extends WorldSavedData {
		public static final String DATA_NAME = "time_dice_worldvars";
		public double warp = 0;
		public WorldVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// Reads the same key that the write method uses, so renaming one side would lose the
			// saved value.
			warp = nbt.func_74769_h("warp");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("warp", warp);
			return nbt;
		}

		public void syncData(IWorld world) {
			// This call runs before the send. WorldVariables sends to the players its own world
			// lists, while MapVariables goes through the server's player list.
			this.func_76185_a();
			if (world instanceof ServerWorld)
				for (ServerPlayerEntity player : ((ServerWorld) world).func_217369_A())
					send(player, "worldvars", func_189551_b(new CompoundNBT()));
		}
		static WorldVariables clientSide = new WorldVariables();
		public static WorldVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_217481_x().func_215752_a(WorldVariables::new, DATA_NAME);
			// Every non-server world shares this one static instance, and changes to it are not
			// written to server storage here.
			return clientSide;
		}
	}

	// One for the whole game, kept with the overworld.
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "time_dice_mapvars";
		public double playerx = 0;
		public double playery = 0;
		public double playerz = 0;
		/**
		 * Starts at 1, while the other fields start at 0.
		 */
		public double virusdestroyer = 1;
		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			playerx = nbt.func_74769_h("playerx");
			playery = nbt.func_74769_h("playery");
			playerz = nbt.func_74769_h("playerz");
			virusdestroyer = nbt.func_74769_h("virusdestroyer");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("playerx", playerx);
			nbt.func_74780_a("playery", playery);
			nbt.func_74780_a("playerz", playerz);
			nbt.func_74780_a("virusdestroyer", virusdestroyer);
			return nbt;
		}

		public void syncData(IWorld world) {
			this.func_76185_a();
			if (world instanceof ServerWorld)
				for (ServerPlayerEntity player : ((ServerWorld) world).func_73046_m().func_184103_al().func_181057_v())
					send(player, "mapvars", func_189551_b(new CompoundNBT()));
		}
		static MapVariables clientSide = new MapVariables();
		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("number", instance.number);
			nbt.func_74780_a("timertime", instance.timertime);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast throws ClassCastException for anything but a compound, and the keys must
			// match those in writeNBT.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.number = nbt.func_74769_h("number");
			instance.timertime = nbt.func_74769_h("timertime");
		}
	}

	public static class PlayerVariables {
		public double number = 0;
		public double timertime = 0;
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				send((ServerPlayerEntity) entity, "player_variables", (CompoundNBT) new PlayerVariablesStorage().writeNBT(null, this, null));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * There is one instance per provider, so one per player, returned only when the requested
		 * capability is PLAYER_VARIABLES_CAPABILITY; otherwise the optional is empty.
		 */
		private final PlayerVariables instance = new PlayerVariables();
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
		}
	}
}

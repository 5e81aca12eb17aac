// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.entity.player;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	public ServerPlayerEntity(ServerWorld world) { super(world); }
	/**
	 * Sends no packets or dimension-change events, unlike Minecraft.
	 */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		field_70170_p.entities.remove(this);
		field_70170_p = world;
		world.func_217376_c(this);
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70634_a(x, y, z);
	}
}

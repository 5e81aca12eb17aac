// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	public final List<IPacket<?>> sent = new ArrayList<>();
	private final ServerPlayerEntity player;
	public ServerPlayNetHandler(ServerPlayerEntity player) { this.player = player; }
	public void func_147359_a(IPacket<?> packet) { sent.add(packet); }
	/**
	 * Ignores the relative flags, which the game adds to the player's current position.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		player.func_70107_b(x, y, z);
		player.field_70177_z = yaw;
		player.field_70125_A = pitch;
		func_147359_a(new SPlayerPositionLookPacket(x, y, z, yaw, pitch, relative));
	}
}

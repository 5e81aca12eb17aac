// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;

public record SChangeGameStatePacket(State state, float value) implements IPacket<Object> {
	public static final State field_241768_e_ = new State(4);
	public record State(int id) {}
}

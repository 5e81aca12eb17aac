// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play.server;

import java.util.Set;
import net.minecraft.network.IPacket;

public record SPlayerPositionLookPacket(double x, double y, double z, float yaw, float pitch, Set<Flags> relative) implements IPacket<Object> {
	public enum Flags { X, Y, Z, Y_ROT, X_ROT }
}

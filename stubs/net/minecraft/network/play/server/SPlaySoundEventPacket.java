// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public record SPlaySoundEventPacket(int soundType, BlockPos pos, int data, boolean global) implements IPacket<Object> {
}

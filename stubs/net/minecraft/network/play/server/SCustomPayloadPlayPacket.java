// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;

public record SCustomPayloadPlayPacket(ResourceLocation channel, PacketBuffer data) implements IPacket<Object> {
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.nbt.CompoundNBT;

/**
 * Tags are kept whole in a list here, while the game encodes NBT as bytes into the buffer.
 */
public class PacketBuffer {
	public final ByteBuf buffer;
	public final List<CompoundNBT> tags = new ArrayList<>();
	public PacketBuffer(ByteBuf buffer) { this.buffer = buffer; }
	public PacketBuffer func_150786_a(CompoundNBT nbt) { tags.add(nbt); return this; }
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.network.play.server;

import net.minecraft.network.IPacket;
import net.minecraft.entity.player.PlayerAbilities;

public record SPlayerAbilitiesPacket(PlayerAbilities abilities) implements IPacket<Object> {
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	public void join(ServerPlayerEntity player) { players.add(player); player.field_70170_p.func_217376_c(player); }
	public List<ServerPlayerEntity> func_181057_v() { return players; }
	/**
	 * Only prints to standard output, while the game also sends the message to every player.
	 */
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) { System.out.println("[Server] " + message.func_150261_e()); }
}

/*
 * Before every test this loads the mod, starts a new server and joins one player to the overworld
 * at 12.5, 70, -7.5, so no test sees another's blocks, items or saved variables. Subclasses then
 * look up mod dimensions by id, put items into the player's inventory, total an item over the main
 * inventory and run the server tick by tick.
 */
package net.mcreator.timedice;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeEach;

// Loads the mod once, then starts a new server with one player in the overworld for each test.
abstract class GameTestBase {
	MinecraftServer server;
	ServerWorld overworld;
	ServerPlayerEntity player;

	@BeforeEach
	void startServer() throws Exception {
		ModLoader.loadMods();
		server = new MinecraftServer();
		overworld = server.func_71218_a(World.field_234918_g_);
		player = new ServerPlayerEntity(overworld);
		player.func_70107_b(12.5, 70, -7.5);
		server.func_184103_al().join(player);
	}

	ServerWorld world(String id) {
		return server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(id)));
	}

	/**
	 * Returns the main-hand stack, not the stack passed in. The inventory keeps a copy, so the
	 * result is the given item only when the copy lands in the selected slot, as on the first call
	 * for a fresh player. Damage the mod puts on the held stack then shows on the returned one.
	 */
	ItemStack give(Item item, int count) {
		player.field_71071_by.func_70441_a(new ItemStack(item, count));
		return player.func_184586_b(net.minecraft.util.Hand.MAIN_HAND);
	}

	/**
	 * Looks only at the main inventory list, so items in the off hand or the crafting grid are not
	 * counted.
	 */
	int count(Item item) {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}

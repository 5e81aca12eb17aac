// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	public final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	// The overworld, and a world for each dimension that a loaded mod ships as data/<namespace>/dimension/<name>.json.
	public MinecraftServer() throws IOException {
		// Only the overworld is built in here, while the game also creates the nether and the end.
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		for (ModFileInfo info : ModList.get().getModFiles()) {
			Path data = info.getFile().getFilePath().resolve("data");
			if (!Files.isDirectory(data)) continue;
			try (Stream<Path> files = Files.walk(data)) {
				files.filter(f -> f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).sorted().forEach(f -> {
					String name = f.getFileName().toString().replace(".json", "");
					RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(data.relativize(f).getName(0).toString(), name));
					worlds.put(key, new ServerWorld(this, key));
				});
			}
		}
		ServerLifecycleHooks.currentServer = this;
	}
	public ServerWorld func_71218_a(RegistryKey<World> key) { return worlds.get(key); }
	public PlayerList func_184103_al() { return playerList; }
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		worlds.values().forEach(ServerWorld::tick);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
	// The server stops, as when a player leaves a single-player game: each of its worlds unloads.
	public void stop() { worlds.values().forEach(world -> MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world))); }
}

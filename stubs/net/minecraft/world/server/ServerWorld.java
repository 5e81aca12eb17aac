// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	private final List<Tick> pendingTicks = new ArrayList<>();
	private final Random random = new Random();
	private final BlockPos spawnPoint = new BlockPos(0, 64, 0);
	private long time;
	private record Tick(BlockPos pos, Block block, long due) {}
	public ServerWorld(MinecraftServer server, RegistryKey<World> key) { super(key, false); this.server = server; }
	public MinecraftServer func_73046_m() { return server; }
	/**
	 * Fixed at (0, 64, 0) here; Minecraft reads it from the world's level data.
	 */
	public BlockPos func_241135_u_() { return spawnPoint; }
	public DimensionSavedDataManager func_217481_x() { return savedData; }
	public List<ServerPlayerEntity> func_217369_A() { return entities.stream().filter(e -> e instanceof ServerPlayerEntity).map(e -> (ServerPlayerEntity) e).collect(Collectors.toList()); }
	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> {
			if (pendingTicks.stream().noneMatch(t -> t.pos.equals(pos) && t.block == block)) pendingTicks.add(new Tick(pos, block, time + delay));
		};
	}
	// One game tick of this world: the block ticks that are due run, for blocks that are still there.
	public void tick() {
		// Runs due block ticks in scheduling order; Minecraft sorts them by due time and priority
		// first.
		time++;
		List<Tick> due = pendingTicks.stream().filter(t -> t.due <= time).collect(Collectors.toList());
		pendingTicks.removeAll(due);
		for (Tick tick : due) {
			BlockState state = func_180495_p(tick.pos);
			if (state.func_177230_c() == tick.block) tick.block.func_225534_a_(state, this, tick.pos, random);
		}
	}
}

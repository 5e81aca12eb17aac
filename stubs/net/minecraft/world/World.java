// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public final boolean field_72995_K;
	private final RegistryKey<World> key;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public record Particle(IParticleData type, double x, double y, double z) {}
	protected World(RegistryKey<World> key, boolean isRemote) { this.key = key; this.field_72995_K = isRemote; }
	public RegistryKey<World> func_234923_W_() { return key; }
	public boolean func_201670_d() { return field_72995_K; }
	public MinecraftServer func_73046_m() { return null; }
	public abstract ITickList<Block> func_205220_G_();
	public BlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
	public boolean func_217375_a(BlockPos pos, Predicate<BlockState> state) { return state.test(func_180495_p(pos)); }
	/**
	 * Ignores the flags, so neighbours get no updates and the old block gets no removal call as in
	 * the game; only the new block's added hook runs, and only when not remote.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state) return false;
		if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos); else blocks.put(pos, state);
		if (!field_72995_K) state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a) return false;
		if (dropBlock && this instanceof ServerWorld)
			for (ItemStack drop : state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) this)))
				func_217376_c(new ItemEntity(this, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, drop));
		// Always leaves air, while the game puts back any fluid in that spot and plays the break
		// effect.
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}
	public boolean func_175640_z(BlockPos pos) {
		// Counts as powered only when a neighbour is that one block, while the game asks each side
		// for its redstone signal.
		for (Direction d : Direction.values())
			if (func_180495_p(pos.func_177982_a(d.func_82601_c(), d.func_96559_d(), d.func_82599_e())).func_177230_c() == Blocks.field_150451_bX) return true;
		return false;
	}
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Particle(particle, x, y, z)); }
}

// The example: plays the game's part (loader, server, one player) on the stand-in in stubs/ and prints what the mod does.
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.timedice.TimeDiceModVariables;
import net.mcreator.timedice.block.CryingdoorBlock;
import net.mcreator.timedice.block.GlitchdestroyerBlock;
import net.mcreator.timedice.block.ReturnerblockBlock;
import net.mcreator.timedice.block.TimeGlitchBlock;
import net.mcreator.timedice.item.ConcentratedtimeItem;
import net.mcreator.timedice.item.ReturnerItem;
import net.mcreator.timedice.item.TImerItem;
import net.mcreator.timedice.item.TimedieItem;
import net.mcreator.timedice.procedures.TimedieRightClickedInAirProcedure;
import net.mcreator.timedice.world.biome.DinooasissBiome;
import net.mcreator.timedice.world.biome.FutureBiome;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	/**
	 * Runs the whole scenario in order in one thread, and each step depends on state the earlier
	 * ones left: the blocks already set in the overworld, and the player's world and position
	 * after each move.
	 */
	public static void main(String[] args) throws Exception {
		// Has to come first, because the static block and item fields used below start as null in
		// their classes and are only read after this call.
		ModLoader.loadMods();
		System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Biomes: " + ForgeRegistries.BIOMES.getKeys());
		System.out.println("Tree decorator types: " + ForgeRegistries.TREE_DECORATOR_TYPES.getKeys());
		System.out.println("A procedure called without its dependencies:");
		// Passes an empty map, so none of the keys the die normally supplies (entity, itemstack,
		// y, world) are present, and no world exists yet.
		TimedieRightClickedInAirProcedure.executeProcedure(new HashMap<>());

		MinecraftServer server = new MinecraftServer();
		ServerWorld overworld = server.func_71218_a(World.field_234918_g_);
		System.out.println("Worlds: " + server.worlds.keySet().stream().map(RegistryKey::func_240901_a_).collect(Collectors.toList()));
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		// Start position (12.5, 70, -7.5), printed by where() before anything moves the player.
		player.func_70107_b(12.5, 70, -7.5);
		server.func_184103_al().join(player);
		where(player, "joins");

		// The die and the timer fill the first two inventory slots, so the die is what MAIN_HAND
		// holds when it is rolled.
		player.field_71071_by.func_70441_a(new ItemStack(TimedieItem.item, 1));
		player.field_71071_by.func_70441_a(new ItemStack(TImerItem.item, 1));
		TimedieItem.item.func_77659_a(overworld, player, Hand.MAIN_HAND);
		where(player, "rolls the time die");
		// Reads the die's damage from the hand after the roll and sums timer counts with count(),
		// so any change from the single timer given above shows here.
		System.out.println("  die damage " + player.func_184586_b(Hand.MAIN_HAND).func_77952_i() + ", timers held " + count(player, TImerItem.item));

		player.field_71071_by.func_70441_a(new ItemStack(ReturnerItem.item, 1));
		// Slot 2 is the third slot, which the returner fills after the die and the timer took
		// slots 0 and 1, so MAIN_HAND below refers to the returner.
		player.field_71071_by.field_70461_c = 2;
		// Uses the player's current world instead of overworld, so the call still matches the
		// player if the roll moved them to another world.
		ReturnerItem.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		where(player, "uses the returner");
		ReturnerItem.item.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);

		ServerWorld prehistoric = server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("time_dice:prehistoric")));
		player.func_200619_a(prehistoric, 3.5, 80, 3.5, 0, 0);
		// The returner sits at (4, 80, 3), beside the player's new spot (3.5, 80, 3.5), and the
		// next placement puts another block directly under it at (4, 79, 3), which the printed
		// step calls powered.
		BlockPos returner = new BlockPos(4, 80, 3);
		prehistoric.func_180501_a(returner, ReturnerblockBlock.block.func_176223_P(), 3);
		prehistoric.func_180501_a(returner.func_177982_a(0, -1, 0), Blocks.field_150451_bX.func_176223_P(), 3);
		where(player, "stands by a powered returner block");
		// Calls the right-click handler directly with null for the hit result, which the block
		// only forwards to its superclass.
		ReturnerblockBlock.block.func_225533_a_(ReturnerblockBlock.block.func_176223_P(), prehistoric, returner, player, Hand.MAIN_HAND, null);
		where(player, "right-clicks it");

		// Three sites 20 blocks apart on x at y 100. Because glitches() counts within 3 blocks of
		// a center, the cubes x -3..3, 17..23 and 37..43 never overlap, so each count covers one
		// site.
		BlockPos open = new BlockPos(0, 100, 0), blocked = new BlockPos(20, 100, 0), destroyer = new BlockPos(40, 100, 0);
		overworld.func_180501_a(open, TimeGlitchBlock.block.func_176223_P(), 3);
		// The blocked site gets a block directly below it at (20, 99, 0) before its glitch is
		// placed, while the open site has nothing under it.
		overworld.func_180501_a(blocked.func_177982_a(0, -1, 0), Blocks.field_235399_ni_.func_176223_P(), 3);
		overworld.func_180501_a(blocked, TimeGlitchBlock.block.func_176223_P(), 3);
		// 40 ticks span two of the 20-tick cycles that each glitch block schedules when placed.
		for (int tick = 0; tick < 40; tick++)
			server.tick();
		System.out.println("After 40 ticks: " + glitches(overworld, open) + " glitch blocks at the open glitch, " + glitches(overworld, blocked)
				+ " at the one on crying obsidian, " + overworld.particles.size() + " particles");
		overworld.func_180501_a(destroyer, GlitchdestroyerBlock.block.func_176223_P(), 3);
		// Both glitch blocks, at (43, 100, 0) and (40, 100, -2), lie within 3 blocks of the
		// destroyer on every axis, so glitches() counts them.
		overworld.func_180501_a(destroyer.func_177982_a(3, 0, 0), TimeGlitchBlock.block.func_176223_P(), 3);
		overworld.func_180501_a(destroyer.func_177982_a(0, 0, -2), TimeGlitchBlock.block.func_176223_P(), 3);
		System.out.println("Glitch destroyer placed with " + glitches(overworld, destroyer) + " glitch blocks near it");
		// 20 ticks match the destroyer's tick interval, so its update procedure runs once before
		// the counts below.
		for (int tick = 0; tick < 20; tick++)
			server.tick();
		// Counts concentrated time drops among all overworld entities, not only those near the
		// destroyer.
		long drops = overworld.entities.stream().filter(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == ConcentratedtimeItem.item).count();
		// Shows the shared map variable after the tick; a fresh MapVariables starts it at 1.
		System.out.println("After its tick: " + glitches(overworld, destroyer) + " glitch blocks, " + drops + " concentrated time dropped, virusdestroyer "
				+ TimeDiceModVariables.MapVariables.get(overworld).virusdestroyer);

		Biome dino = DinooasissBiome.biome;
		System.out.println("Dinooasiss: temperature " + dino.temperature + ", downfall " + dino.downfall + ", fog " + dino.effects.fogColor + ", water "
				+ dino.effects.waterColor + ", sky " + dino.effects.skyColor + ", foliage " + dino.effects.foliageColor + ", spawns " + dino.mobSpawns.spawners);
		System.out.println("Future: surface " + ((SurfaceBuilderConfig) FutureBiome.biome.generation.surfaceBuilder.config()).top().func_177230_c().getRegistryName()
				+ ", spawns " + FutureBiome.biome.mobSpawns.spawners);
		List<BlockPos> logs = new ArrayList<>(), leaves = new ArrayList<>();
		// Builds a 6-log trunk at x 60, z 60 from y 64 to 69, with a 3x3 layer of 9 leaves at y 70
		// over it spanning x and z 59..61.
		for (int y = 64; y < 70; y++)
			logs.add(new BlockPos(60, y, 60));
		for (int x = 59; x <= 61; x++)
			for (int z = 59; z <= 61; z++)
				leaves.add(new BlockPos(x, 70, z));
		logs.forEach(pos -> overworld.func_180501_a(pos, Blocks.field_196620_N.func_176223_P(), 19));
		leaves.forEach(pos -> overworld.func_180501_a(pos, Blocks.field_196648_Z.func_176223_P(), 19));
		Set<BlockPos> changed = new HashSet<>();
		// The fixed seed 8 makes the decorators' random choices, and so the printed counts, the
		// same on every run.
		Random random = new Random(8);
		for (TreeDecorator decorator : ((BaseTreeFeatureConfig) dino.generation.features.get(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).config).decorators)
			decorator.func_225576_a_(overworld, random, logs, leaves, changed, new MutableBoundingBox());
		// placed() counts only positions the decorators recorded in changed, so blocks of the same
		// kind elsewhere are not counted.
		System.out.println("Dinooasiss tree decorators on a 6-log trunk: " + placed(overworld, changed, Blocks.field_150375_by) + " cocoa, "
				+ placed(overworld, changed, Blocks.field_150395_bd) + " vines");

		BlockPos door = new BlockPos(0, 64, 50);
		overworld.func_180501_a(door, CryingdoorBlock.block.func_176223_P(), 3);
		overworld.func_225521_a_(door, true, player);
		// Takes the newest entity as the drop, so this relies on breaking the door having added an
		// item entity last, and any other entity there makes the cast throw.
		ItemStack drop = ((ItemEntity) overworld.entities.get(overworld.entities.size() - 1)).func_92059_d();
		System.out.println("Breaking the crying door drops " + drop.func_190916_E() + " x " + drop.func_77973_b().getRegistryName());
	}

	/**
	 * Prints the location of the player's world key and the three coordinates to one decimal, e.g.
	 * (12.5, 70.0, -7.5) for the start position.
	 */
	private static void where(Entity player, String what) {
		System.out.printf("Player %s: in %s at (%.1f, %.1f, %.1f)%n", what, player.field_70170_p.func_234923_W_().func_240901_a_(), player.func_226277_ct_(),
				player.func_226278_cu_(), player.func_226281_cx_());
	}

	private static int count(ServerPlayerEntity player, Item item) {
		// Sums stack sizes over every main inventory stack holding the item, so two stacks of 1
		// give 2.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	private static int glitches(World world, BlockPos center) {
		// Scans the 7 x 7 x 7 cube around center, which is 343 positions including the center, and
		// counts those holding the time glitch block.
		int found = 0;
		for (int x = -3; x <= 3; x++)
			for (int y = -3; y <= 3; y++)
				for (int z = -3; z <= 3; z++)
					found += world.func_180495_p(center.func_177982_a(x, y, z)).func_177230_c() == TimeGlitchBlock.block ? 1 : 0;
		return found;
	}

	private static long placed(World world, Set<BlockPos> changed, Block block) {
		// Counts positions in changed whose block is now the given one, so a changed position
		// later overwritten by another kind counts for neither.
		return changed.stream().filter(pos -> world.func_180495_p(pos).func_177230_c() == block).count();
	}
}

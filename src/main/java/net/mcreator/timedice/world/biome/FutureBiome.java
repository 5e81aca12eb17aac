/*
 * Defines a mod element that builds one Biome when the biome registry event fires, stores it in
 * the static field and registers it as time_dice:future. The biome is made from ambience colours,
 * a surface config, one noise-dependent vegetation feature and default feature groups. Its spawn
 * builder gets no entries added. The three nested decorator classes follow the shape of cocoa and
 * vine decorators but write air where those blocks would go. Each registers its TreeDecoratorType
 * from a static block the first time its class is loaded.
 */
package net.mcreator.timedice.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.timedice.TimeDiceModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@TimeDiceModElements.ModElement.Tag
public class FutureBiome extends TimeDiceModElements.ModElement {
	/**
	 * Null until the registry event first runs.
	 */
	public static Biome biome;
	public FutureBiome(TimeDiceModElements instance) {
		// The handler goes on the mod bus because that is where RegistryEvent.Register is fired.
		super(instance, 1);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	// Builds the biome once and registers it when the biome registry fires
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The guard lets the biome be built and registered at most once; a repeated event does
			// nothing.
			if (FutureBiome.biome == null) {
				BiomeAmbience.Builder biomebuilder = new BiomeAmbience.Builder();
				// Five of the six ambience colours share one value, and only the second call
				// differs.
				biomebuilder.func_235239_a_(-10066330);
				biomebuilder.func_235246_b_(-16751104);
				biomebuilder.func_235248_c_(-10066330);
				biomebuilder.func_242539_d(-10066330);
				biomebuilder.func_242540_e(-10066330);
				biomebuilder.func_242541_f(-10066330);
				BiomeAmbience biomeAmbience = biomebuilder.func_235238_a_();
				// Only the top block differs from the other biome file; stone fills both lower
				// layers.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder()).func_242517_a(
						SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150391_bh.func_176223_P(),
								Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				// Where the placement noise is below -0.8 the feature runs 5 times, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);

				// No spawner entries are added, so the built spawn info holds only what the
				// builder starts with.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// These climate values match the other biome file exactly, so the two differ only
				// in ambience, surface and features.
				Biome.Builder builder = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(biomeAmbience)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a());
				FutureBiome.biome = builder.func_242455_a();
				event.getRegistry().register(FutureBiome.biome.setRegistryName("time_dice:future"));
			}
		}
	}

	// Places air around the lower trunk instead of cocoa
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance;

		public static Codec<CustomCocoaTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			instance = new CustomCocoaTreeDecorator();
			// Codec.unit encodes nothing and always decodes to the shared instance.
			codec = Codec.unit(() -> instance);
			tdt = new TreeDecoratorType<CustomCocoaTreeDecorator>(codec);
			tdt.setRegistryName("future_ctd");
			// Registration happens inside the static initializer, so the type enters the registry
			// only once this class is loaded.
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // The gate passes about 20% of trees, the filter keeps logs at most 2 above the first
            // log's y, and each side gets a 25% chance. logPositions must not be empty because
            // get(0) is read.
            if(!(random.nextFloat() >= 0.2F)) {
                int i = logPositions.get(0).func_177956_o();
                logPositions.stream().filter((blockPos) -> {
                    return blockPos.func_177956_o() - i <= 2;
                }).forEach((origin) -> {
                    for(Direction direction : Direction.Plane.HORIZONTAL) {
                        if(random.nextFloat() <= 0.25F) {
                            Direction oppositeDirection = direction.func_176734_d();
                            // The opposite direction's offset still lands on one of the four
                            // horizontal neighbours of the log.
                            BlockPos blockpos = origin.func_177982_a(oppositeDirection.func_82601_c(), 0, oppositeDirection.func_82599_e());
                            if(Feature.func_236297_b_(world, blockpos)) {
                                BlockState blockstate = Blocks.field_150350_a.func_176223_P();
                                func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }

                });

            }
        }
	}

	// Trunk "vines" are placed as air
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance;

		public static Codec<CustomTrunkVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			instance = new CustomTrunkVineTreeDecorator();
			codec = Codec.unit(() -> instance);
			tdt = new TreeDecoratorType<CustomTrunkVineTreeDecorator>(codec);
			tdt.setRegistryName("future_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty discriminator, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// At each spot the inherited trunk-vine logic picks, air is written and recorded in
			// changedBlocks; discriminator is ignored.
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	// Leaf "vines" are placed as air
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance;

		public static Codec<LeaveVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			instance = new CustomLeaveVineTreeDecorator();
			codec = Codec.unit(() -> instance);
			tdt = new TreeDecoratorType<LeaveVineTreeDecorator>(codec);
			tdt.setRegistryName("future_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty discriminator, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			// Same as the trunk version, but reached through the inherited leaf-vine placement.
			// Each chosen spot is set to air and added to changedBlocks.
			func_227423_a_(world, pos, Blocks.field_150350_a.func_176223_P(), changedBlocks, boundingBox);
		}
	}

}

/*
 * Defines a mod element that builds one Biome when the biome registry event fires, stores it in
 * the static field and registers it as time_dice:dinooasiss. The biome combines ambience colours,
 * a surface config, a giant-trunk tree feature, two further vegetation features, default feature
 * groups and two weighted monster spawns. The tree config refers to the three nested decorator
 * classes, and each of those registers its own TreeDecoratorType in a static block. So building
 * the tree config during biome registration is what first loads those classes and adds their types
 * to the Forge registry. The constructor must register the handler on the mod event bus before
 * that event fires.
 */
package net.mcreator.timedice.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.timedice.TimeDiceModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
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
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.MegaPineFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.GiantTrunkPlacer;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@TimeDiceModElements.ModElement.Tag
public class DinooasissBiome extends TimeDiceModElements.ModElement {
	/**
	 * Null until the registry event first runs, so code that reads it earlier gets null.
	 */
	public static Biome biome;
	public DinooasissBiome(TimeDiceModElements instance) {
		super(instance, 11);
		// RegistryEvent.Register is fired on the mod bus, which is why the handler goes there. The
		// generic parameter limits it to the biome registry.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	// Builds the biome once and registers it when the biome registry fires
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check keeps the build and registration to at most one run. A repeated event
			// finds the field set and registers nothing.
			if (DinooasissBiome.biome == null) {
				BiomeAmbience.Builder biomebuilder = new BiomeAmbience.Builder();
				// The six ambience values are colour ints passed straight to the builder, and
				// changing one affects only its matching colour.
				biomebuilder.func_235239_a_(-3342337);
				biomebuilder.func_235246_b_(-16777063);
				biomebuilder.func_235248_c_(329011);
				biomebuilder.func_242539_d(-3342337);
				biomebuilder.func_242540_e(-16751104);
				biomebuilder.func_242541_f(-16751104);
				BiomeAmbience biomeAmbience = biomebuilder.func_235238_a_();
				// The surface config takes three block states: one top block, then stone for both
				// lower layers.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder()).func_242517_a(
						SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244139_e);
				// Trunk height is 10 + nextInt(3) + nextInt(15), which gives 10 to 26 blocks. The
				// foliage placer has a fixed radius and offset of 0 and a crown height of 3 plus
				// up to 4 more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_(
							(new BaseTreeFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_196620_N.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_196648_Z.func_176223_P()),
								new MegaPineFoliagePlacer(FeatureSpread.func_242252_a(0), FeatureSpread.func_242252_a(0),
										FeatureSpread.func_242253_a(3, 4)),
							new GiantTrunkPlacer(10, 2, 14), new TwoLayerFeature(1, 1, 2)))
								.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator()))
						.func_236701_a_(0).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f
								.func_227446_a_(new AtSurfaceWithExtraConfig(1, 0.1f, 1))));
				// Where the placement noise is below -0.8 the feature runs 5 times, otherwise 4.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(
										Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d)
								.func_227228_a_(Features.Placements.field_244000_k)
								.func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243695_I(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// Each monster entry has weight 20 and spawns in groups of exactly 4, because min
				// and max are both 4. Equal weights give the two types an equal share.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_220352_aU, 20, 4, 4));
				// The ambience, spawn info and generation settings built above are each finished
				// by their own build call and passed in here. The four floats set the biome's
				// climate and terrain values.
				Biome.Builder builder = new Biome.Builder().func_205415_a(Biome.RainType.RAIN)
						.func_205419_a(Biome.Category.NONE).func_205421_a(0.1f).func_205420_b(0.2f)
						.func_205414_c(0.5f).func_205417_d(0.5f).func_235097_a_(biomeAmbience)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a());
				DinooasissBiome.biome = builder.func_242455_a();
				// setRegistryName returns the biome itself, so it can be registered in the same
				// expression.
				event.getRegistry().register(DinooasissBiome.biome.setRegistryName("time_dice:dinooasiss"));
			}
		}
	}

	// Places plain cocoa blocks around the lower trunk
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * The single shared instance that the codec decodes to.
		 */
		public static final CustomCocoaTreeDecorator instance;

		public static Codec<CustomCocoaTreeDecorator> codec;
		public static TreeDecoratorType tdt;
		static {
				instance = new CustomCocoaTreeDecorator();
				// Codec.unit encodes nothing and decodes every value to the shared instance. This
				// works because the decorator keeps no per-tree state.
				codec = Codec.unit(() -> instance);
				tdt = new TreeDecoratorType<CustomCocoaTreeDecorator>(codec);
				tdt.setRegistryName("dinooasiss_ctd");
				// This runs once, the first time the class is touched, which here is while the
				// tree config is built.
				ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The 0.2 goes to the base class, while the override below gates on its own 0.2F
			// literal.
			super(0.2f);
		}

		/**
		 * The codec machinery uses the returned registered type to find this decorator's codec.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

        /**
         * Overrides the whole placement step, so none of the base class's own cocoa logic runs.
         */
        public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
            // This proceeds only when nextFloat() < 0.2, so about one tree in five gets any blocks
            // at all.
            if(!(random.nextFloat() >= 0.2F)) {
                // The base height comes from the first entry, so logPositions must not be empty.
                // Any log lower than that entry gives a negative difference and still passes the
                // filter.
                int i = logPositions.get(0).func_177956_o();
                logPositions.stream().filter((blockPos) -> {
                    // Keeps logs at most 2 above the base. For example, with the first log at
                    // y=64, logs at 64, 65 and 66 pass, but 67 does not.
                    return blockPos.func_177956_o() - i <= 2;
                }).forEach((origin) -> {
                    for(Direction direction : Direction.Plane.HORIZONTAL) {
                        // Each of the four horizontal sides of each kept log gets an independent
                        // 25% chance.
                        if(random.nextFloat() <= 0.25F) {
                            Direction oppositeDirection = direction.func_176734_d();
                            // The offset uses the opposite direction's x and z steps. Looping over
                            // all four directions still reaches all four neighbours; only which
                            // random draw decides which side changes.
                            BlockPos blockpos = origin.func_177982_a(oppositeDirection.func_82601_c(), 0, oppositeDirection.func_82599_e());
                            // The block is written only where Feature.func_236297_b_ accepts the
                            // target position.
                            if(Feature.func_236297_b_(world, blockpos)) {
                                BlockState blockstate = Blocks.field_150375_by.func_176223_P();
                                // The decorator helper sets the block and also adds the position
                                // to changedBlocks and widens boundingBox to include it.
                                func_227423_a_(world, blockpos, blockstate, changedBlocks, boundingBox);
                            }
                        }
                    }

                });

            }
        }
	}

	// Trunk vines use the default vine block state
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance;

		public static Codec<CustomTrunkVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			instance = new CustomTrunkVineTreeDecorator();
			codec = Codec.unit(() -> instance);
			tdt = new TreeDecoratorType<CustomTrunkVineTreeDecorator>(codec);
			tdt.setRegistryName("dinooasiss_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * The inherited trunk-vine logic calls this for each spot it picks. discriminator is
		 * ignored here, so no side is set from it.
		 */
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty discriminator, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P(), changedBlocks, boundingBox);
		}
	}

	// Leaf vines use the default vine block state
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance;

		/**
		 * The field is typed to the base decorator class, but Codec.unit still decodes to this
		 * subclass's shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec;
		public static TreeDecoratorType tdt;

		static {
			instance = new CustomLeaveVineTreeDecorator();
			codec = Codec.unit(() -> instance);
			tdt = new TreeDecoratorType<LeaveVineTreeDecorator>(codec);
			tdt.setRegistryName("dinooasiss_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Same hook as the trunk version, reached through the inherited leaf-vine placement.
		 * discriminator is likewise not used.
		 */
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty discriminator, Set<BlockPos> changedBlocks, MutableBoundingBox boundingBox) {
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P(), changedBlocks, boundingBox);
		}
	}
}

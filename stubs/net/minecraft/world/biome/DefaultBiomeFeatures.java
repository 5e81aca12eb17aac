// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.biome;

// The game's default feature sets, each kept by its name.
public class DefaultBiomeFeatures {
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) { builder.settings.defaultFeatureSets.add("func_243738_d"); }
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) { builder.settings.defaultFeatureSets.add("func_243750_j"); }
	public static void func_243695_I(BiomeGenerationSettings.Builder builder) { builder.settings.defaultFeatureSets.add("func_243695_I"); }
	public static void func_243723_ag(BiomeGenerationSettings.Builder builder) { builder.settings.defaultFeatureSets.add("func_243723_ag"); }
}

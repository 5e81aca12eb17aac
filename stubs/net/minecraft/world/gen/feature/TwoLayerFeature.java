// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.feature;

public record TwoLayerFeature(int limit, int lowerSize, int upperSize) {
}

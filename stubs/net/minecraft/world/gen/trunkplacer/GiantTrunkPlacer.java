// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.trunkplacer;

public record GiantTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world;

import net.minecraft.world.gen.IWorldGenerationBaseReader;

public interface ISeedReader extends IWorld, IWorldGenerationBaseReader {
}

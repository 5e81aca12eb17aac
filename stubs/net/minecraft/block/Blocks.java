// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = of("air"), field_150348_b = of("stone"), field_196658_i = of("grass_block"), field_150391_bh = of("mycelium"),
			field_196620_N = of("jungle_log"), field_196648_Z = of("jungle_leaves"), field_150375_by = of("cocoa"), field_150395_bd = of("vine"),
			field_235399_ni_ = of("crying_obsidian"), field_150451_bX = of("redstone_block");
	/**
	 * Each block here has only default properties, unlike Minecraft.
	 */
	private static Block of(String name) { return new Block(new AbstractBlock.Properties()).setRegistryName(new ResourceLocation("minecraft", name)); }
}

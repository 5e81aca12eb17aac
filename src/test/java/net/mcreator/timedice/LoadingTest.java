/*
 * Loads the mod and checks the Forge registries it fills: the exact item, block and biome ids in
 * order, the three tree decorators whose path starts with dinooasiss_, and that the crying door's
 * item and block entries are both the one object in CryingdoorBlock.block.
 */
package net.mcreator.timedice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;

import net.mcreator.timedice.block.CryingdoorBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
	@Test
	void loaderRegistersEveryElementInSortOrder() throws Exception {
		ModLoader.loadMods();
		// The whole key list is compared as one string, so adding, dropping or reordering any
		// element fails here; every block id also appears among the items.
		assertEquals("[time_dice:timedie, time_dice:timer, time_dice:returner, time_dice:time_glitch, time_dice:cryingdoor, time_dice:concentratedtime, "
				+ "time_dice:glitchdestroyer, time_dice:returnerblock]", ForgeRegistries.ITEMS.getKeys().toString());
		assertEquals("[time_dice:time_glitch, time_dice:cryingdoor, time_dice:glitchdestroyer, time_dice:returnerblock]", ForgeRegistries.BLOCKS.getKeys().toString());
		assertEquals("[time_dice:dinooasiss, time_dice:future]", new ArrayList<>(ForgeRegistries.BIOMES.getKeys()).toString());
		assertEquals(3, ForgeRegistries.TREE_DECORATOR_TYPES.getKeys().stream().filter(k -> k.path().startsWith("dinooasiss_")).count());
		BlockItem door = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("time_dice:cryingdoor"));
		// assertSame checks identity, so a second block instance created during loading would fail
		// even if it were equal.
		assertSame(CryingdoorBlock.block, door.func_179223_d());
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("time_dice:cryingdoor")), CryingdoorBlock.block);
	}
}

/*
 * Registers a block named "cryingdoor" that is harvested with a pickaxe, along with a block item
 * for it, and gives the block a fallback drop. initElements queues one supplier for the block and
 * one for the item. The item supplier reads the static block field, so it must run after the block
 * has been registered and injected. The block's loot method keeps whatever the loot table yields
 * and returns a single vanilla block stack only when that list is empty.
 */
package net.mcreator.timedice.block;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.mcreator.timedice.TimeDiceModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class CryingdoorBlock extends TimeDiceModElements.ModElement {
	/**
	 * Stays null until Forge's object holder injection fills it with the registered block.
	 */
	@ObjectHolder("time_dice:cryingdoor")
	public static final Block block = null;
	public CryingdoorBlock(TimeDiceModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The light lambda returns 0 for every state, and harvesting needs a pickaxe of
			// harvest level 3.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0).harvestLevel(3).harvestTool(ToolType.PICKAXE).func_235861_h_()
					.func_200942_a());
			setRegistryName("cryingdoor");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot-table result is returned unchanged. An empty one yields exactly one
			// stack of count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(Blocks.field_235399_ni_, 1));
		}
	}
}

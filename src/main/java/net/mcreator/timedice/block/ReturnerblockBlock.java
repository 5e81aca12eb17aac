/*
 * Registers the returnerblock and its block item. Right-clicking it runs
 * ReturnerblockOnBlockRightClickedProcedure with the clicking player, the block's coordinates and
 * the world. Unlike the glitch blocks it schedules no ticks, so the procedure runs only on clicks.
 */
package net.mcreator.timedice.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.procedures.ReturnerblockOnBlockRightClickedProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class ReturnerblockBlock extends TimeDiceModElements.ModElement {
	@ObjectHolder("time_dice:returnerblock")
	public static final Block block = null;
	public ReturnerblockBlock(TimeDiceModElements instance) {
		// Sort id 29 is the highest among these elements, so its suppliers are added last.
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
			setRegistryName("returnerblock");
		}

		// The game calls this on a right-click on the block.
		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The superclass result is discarded, so the method reports SUCCESS whatever the
			// procedure does, and the hit result is used only by this super call.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			Map<String, Object> dependencies = new HashMap<>();
			// The coordinates are the block's integer position, not the player's, boxed as Integer
			// in the map.
			dependencies.put("entity", entity);
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			ReturnerblockOnBlockRightClickedProcedure.executeProcedure(dependencies);
			return ActionResultType.SUCCESS;
		}
	}
}

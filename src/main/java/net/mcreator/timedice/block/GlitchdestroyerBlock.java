/*
 * Registers the glitchdestroyer block and its block item, and keeps each placed one running
 * GlitchdestroyerUpdateTickProcedure at its position on a repeating 20-tick schedule. Placing the
 * block starts the schedule, and each update tick renews it after handing the procedure the
 * block's coordinates and world.
 */
package net.mcreator.timedice.block;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.procedures.GlitchdestroyerUpdateTickProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class GlitchdestroyerBlock extends TimeDiceModElements.ModElement {
	@ObjectHolder("time_dice:glitchdestroyer")
	public static final Block block = null;
	public GlitchdestroyerBlock(TimeDiceModElements instance) {
		// Sort id 25 places this element after lower ids such as the time glitch block (16), so
		// its suppliers are added later in the lists.
		super(instance, 25);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when called during item registration, after the block itself
		// has been registered under the same name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
			setRegistryName("glitchdestroyer");
		}

		// Ticks every 20 game ticks from the moment it is placed.
		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			super.func_225534_a_(blockstate, world, pos, random);
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", world);
			GlitchdestroyerUpdateTickProcedure.executeProcedure(dependencies);
			// The reschedule follows the procedure, so if the procedure throws, no further tick is
			// queued and the block stops updating.
			world.func_205220_G_().func_205360_a(pos, this, 20);
		}
	}
}

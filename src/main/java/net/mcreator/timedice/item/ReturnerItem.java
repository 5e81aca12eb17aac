/*
 * Registers the returner item and routes its use in the air to ReturnerRightClickedInAirProcedure,
 * passing the player, the held stack and the world but no coordinates. The returned result is the
 * superclass's, so the procedure does not change what the game is told.
 */
package net.mcreator.timedice.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.timedice.TimeDiceModElements;
import net.mcreator.timedice.procedures.ReturnerRightClickedInAirProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class ReturnerItem extends TimeDiceModElements.ModElement {
	@ObjectHolder("time_dice:returner")
	public static final Item item = null;
	public ReturnerItem(TimeDiceModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200918_c(10));
			setRegistryName("returner");
		}

		// The game calls this on a right-click in the air.
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
			// The stack comes from the superclass result, so the procedure works on the same stack
			// the game gets back.
			ItemStack itemstack = ar.func_188398_b();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			dependencies.put("world", world);
			ReturnerRightClickedInAirProcedure.executeProcedure(dependencies);
			return ar;
		}
	}
}

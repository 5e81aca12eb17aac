/*
 * Registers concentratedtime as a plain item with no behavior of its own, in an item group at sort
 * id 22; the example counts dropped stacks of it after the glitch destroyer's tick.
 */
package net.mcreator.timedice.item;

import net.mcreator.timedice.TimeDiceModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class ConcentratedtimeItem extends TimeDiceModElements.ModElement {
	@ObjectHolder("time_dice:concentratedtime")
	public static final Item item = null;
	public ConcentratedtimeItem(TimeDiceModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("concentratedtime");
		}
	}
}

/*
 * Registers a plain item named timer, matching the object holder time_dice:timer; it has no
 * behavior here, and the example counts how many the player holds after the die is rolled.
 */
package net.mcreator.timedice.item;

import net.mcreator.timedice.TimeDiceModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@TimeDiceModElements.ModElement.Tag
public class TImerItem extends TimeDiceModElements.ModElement {
	@ObjectHolder("time_dice:timer")
	public static final Item item = null;
	public TImerItem(TimeDiceModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f));
			setRegistryName("timer");
		}
	}
}

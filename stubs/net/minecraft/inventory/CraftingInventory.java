// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;

public class CraftingInventory implements IInventory {
	private final List<ItemStack> stacks = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	public int func_70302_i_() { return stacks.size(); }
	public ItemStack func_70301_a(int index) { return stacks.get(index); }
	/**
	 * Tells no container of the change, unlike Minecraft.
	 */
	public void func_70299_a(int index, ItemStack stack) { stacks.set(index, stack); }
}

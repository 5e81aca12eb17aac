// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));
	public final List<ItemStack> field_184439_c = new ArrayList<>(Collections.nCopies(1, ItemStack.field_190927_a));
	public int field_70461_c;
	public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
	// Fills stacks of the same item first, then empty slots; false when some of the stack is left over.
	public boolean func_70441_a(ItemStack stack) {
		for (ItemStack slot : field_70462_a)
			if (!stack.func_190926_b() && slot.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				slot.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		// An empty slot takes the whole remainder, even past the max stack size, unlike Minecraft.
		for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++)
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		return stack.func_190926_b();
	}
	/**
	 * Here a count of 0 counts nothing and a negative count does not mean all, unlike Minecraft.
	 */
	public int func_234564_a_(Predicate<ItemStack> match, int count, IInventory craftMatrix) {
		List<ItemStack> stacks = new ArrayList<>(field_70462_a);
		stacks.addAll(field_184439_c);
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) stacks.add(craftMatrix.func_70301_a(i));
		int removed = 0;
		for (ItemStack stack : stacks)
			if (!stack.func_190926_b() && match.test(stack)) {
				int taken = Math.min(count - removed, stack.func_190916_E());
				stack.func_190918_g(taken);
				removed += taken;
			}
		return removed;
	}
}

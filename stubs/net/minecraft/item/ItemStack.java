// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.item;

import java.util.Random;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	public ItemStack(IItemProvider item, int count) { this.item = item == null ? null : item.func_199767_j(); this.count = count; }
	/**
	 * An empty stack gives null here, not air as in Minecraft.
	 */
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	public boolean func_190926_b() { return item == null || count <= 0; }
	public int func_190916_E() { return count; }
	public void func_190920_e(int count) { this.count = count; }
	public void func_190917_f(int amount) { count += amount; }
	public void func_190918_g(int amount) { count -= amount; }
	public int func_77976_d() { return item.maxStackSize; }
	public int func_77952_i() { return damage; }
	public void func_196085_b(int damage) { this.damage = Math.max(0, damage); }
	public ItemStack func_77946_l() { ItemStack copy = new ItemStack(item, count); copy.damage = damage; return copy; }
	/**
	 * Ignores random and player, so there is no Unbreaking check, unlike Minecraft.
	 */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (item == null || item.maxDamage <= 0) return false;
		func_196085_b(damage + amount);
		return damage >= item.maxDamage;
	}
}

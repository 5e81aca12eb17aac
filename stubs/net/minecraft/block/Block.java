// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this, ImmutableMap.of());
	private final StateContainer<Block, BlockState> stateContainer = new StateContainer<>(defaultState.func_206871_b().keySet());
	public Block(AbstractBlock.Properties properties) { super(properties); }
	public final BlockState func_176223_P() { return defaultState; }
	public StateContainer<Block, BlockState> func_176194_O() { return stateContainer; }
	// The stand-in ships no loot tables, so a block's own table yields nothing.
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) { return new ArrayList<>(); }
	/**
	 * An unmapped block gets a new BlockItem here, where Minecraft returns air.
	 */
	public Item func_199767_j() { Item item = Item.field_179220_a.get(this); return item != null ? item : new BlockItem(this, new Item.Properties()).setRegistryName(getRegistryName()); }
}

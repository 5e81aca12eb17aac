// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import net.minecraft.entity.Entity;

public abstract class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerContainer field_71069_bz = new PlayerContainer();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final List<EffectInstance> effects = new ArrayList<>();
	public PlayerEntity(World world) { super(world); }
	public Collection<EffectInstance> func_70651_bq() { return effects; }
	public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? field_71071_by.func_70448_g() : field_71071_by.field_184439_c.get(0); }
}

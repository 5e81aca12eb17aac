/*
 * Builds the mod's element list when the mod is constructed, then feeds it into the game's
 * lifecycle. Block and item suppliers are registered when the registry events arrive. At common
 * setup the player-variable capability is registered before each element's own init runs in sort
 * order. A TimeDiceModVariables instance also goes on the general event bus so that players
 * receive their capability.
 */
package net.mcreator.timedice;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("time_dice")
public class TimeDiceMod {
	public static final Logger LOGGER = LogManager.getLogger(TimeDiceMod.class);
	public TimeDiceModElements elements;
	public TimeDiceMod() {
		elements = new TimeDiceModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new TimeDiceModVariables());
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(TimeDiceModVariables.PlayerVariables.class, new TimeDiceModVariables.PlayerVariablesStorage(),
				TimeDiceModVariables.PlayerVariables::new);
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called only now, in element sort order, and the item suppliers read the
		// block fields, so they rely on blocks being registered first.
		for (Supplier<Block> block : elements.blocks)
			event.getRegistry().register(block.get());
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}
}

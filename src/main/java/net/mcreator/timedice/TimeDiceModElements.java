/*
 * Finds the mod's element classes through the loader's annotation scan and instantiates each one.
 * It then sorts them by sort id and lets each add block and item suppliers to the shared lists
 * that the mod registers later.
 */
package net.mcreator.timedice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class TimeDiceModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	// Creates every class of this mod tagged as an element, from the loader's scan, then lets each
	// add its blocks and items in sort-id order.
	public TimeDiceModElements() {
		try {
			ModFileScanData scanData = ModList.get().getModFileById("time_dice").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement with a public constructor taking
					// exactly TimeDiceModElements are created. Any failure to load or construct
					// ends the whole loop, and the elements made so far are still sorted and
					// initialized.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			TimeDiceMod.LOGGER.error("Failed to create the mod elements", e);
		}
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}
		protected final TimeDiceModElements elements;
		protected final int sortid;
		public ModElement(TimeDiceModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Lower sort ids come first, e.g. TimedieItem (2) initializes before TImerItem (5), so
			// its supplier sits earlier in items.
			return this.sortid - other.sortid;
		}
	}
}

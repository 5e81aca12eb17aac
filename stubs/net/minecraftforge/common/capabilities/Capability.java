// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);
		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
	public final String name;
	public final IStorage<T> storage;
	public final Callable<? extends T> factory;
	Capability(String name, IStorage<T> storage, Callable<? extends T> factory) { this.name = name; this.storage = storage; this.factory = factory; }
}

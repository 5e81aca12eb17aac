// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.util.registry.Registry;

public class RegistryKey<T> {
	private static final Map<String, RegistryKey<?>> KEYS = new ConcurrentHashMap<>();
	private final ResourceLocation location;
	private RegistryKey(ResourceLocation location) { this.location = location; }
	@SuppressWarnings("unchecked")
	private static <T> RegistryKey<T> of(ResourceLocation parent, ResourceLocation location) { return (RegistryKey<T>) KEYS.computeIfAbsent(parent + " " + location, k -> new RegistryKey<>(location)); }
	public static <T> RegistryKey<T> func_240903_a_(RegistryKey<? extends Registry<T>> registry, ResourceLocation location) { return of(registry.location, location); }
	public static <T> RegistryKey<Registry<T>> func_240904_a_(ResourceLocation location) { return of(new ResourceLocation("root"), location); }
	public ResourceLocation func_240901_a_() { return location; }
}

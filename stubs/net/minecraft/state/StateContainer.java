// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.state;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties = new HashMap<>();
	public StateContainer(Collection<Property<?>> properties) { properties.forEach(p -> this.properties.put(p.func_177701_a(), p)); }
	public Property<?> func_185920_a(String name) { return properties.get(name); }
}

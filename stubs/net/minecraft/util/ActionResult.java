// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.util;

public record ActionResult<T>(ActionResultType type, T result) {
	public T func_188398_b() { return result; }
}

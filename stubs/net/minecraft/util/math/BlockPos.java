// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.util.math;

public record BlockPos(int x, int y, int z) {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.entity;

public class EntityType<T extends Entity> {
	public static final EntityType<?> field_200803_q = new EntityType<>("field_200803_q"), field_220352_aU = new EntityType<>("field_220352_aU");
	public final String name;
	@Override public String toString() { return name; }
	/**
	 * Holds only a name and has no factory.
	 */
	private EntityType(String name) { this.name = name; }
}

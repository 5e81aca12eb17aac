// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.treedecorator;

/**
 * Abstract here, while the game's class is concrete.
 */
public abstract class CocoaTreeDecorator extends TreeDecorator {
	public final float probability;
	public CocoaTreeDecorator(float probability) { this.probability = probability; }
}

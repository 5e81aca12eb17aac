// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.world.gen.placement;

public record ConfiguredPlacement<DC>(Placement<DC> placement, Object config) {
}

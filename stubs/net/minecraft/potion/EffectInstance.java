// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.potion;

public class EffectInstance {
}

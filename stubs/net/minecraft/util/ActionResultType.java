// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.util;

public enum ActionResultType { SUCCESS, PASS }

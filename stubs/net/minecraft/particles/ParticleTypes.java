// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197627_t = new IParticleData() {};
}

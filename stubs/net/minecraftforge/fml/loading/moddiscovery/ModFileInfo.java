// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.fml.loading.moddiscovery;

public class ModFileInfo {
	public final String modId;
	private final ModFile file;
	public ModFileInfo(String modId, ModFile file) { this.modId = modId; this.file = file; }
	public ModFile getFile() { return file; }
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileInfo> files = new ArrayList<>();
	public static ModList get() { return INSTANCE; }
	public void add(ModFileInfo info) { files.add(info); }
	public List<ModFileInfo> getModFiles() { return files; }
	public ModFileInfo getModFileById(String modId) { return files.stream().filter(f -> f.modId.equals(modId)).findFirst().orElse(null); }
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	// Creates the capability and injects it into every @CapabilityInject field that names its type.
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		// A type registered twice is injected again here; Forge rejects a second registration with
		// an exception.
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		for (ModFileInfo info : ModList.get().getModFiles())
			for (ModFileScanData.AnnotationData a : info.getFile().getScanResult().getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(CapabilityInject.class)) && Type.getType(type).equals(a.getAnnotationData().get("value")))
					ModLoader.setStaticField(a, capability);
	}
}

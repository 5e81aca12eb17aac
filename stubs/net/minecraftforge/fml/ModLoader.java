// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.fml;

import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.objectweb.asm.Type;

public class ModLoader {
	public static String activeNamespace = "minecraft";
	private static boolean loaded;

	// Loads the mod whose META-INF/mods.toml is on the class path, once, as Forge does at start-up.
	public static synchronized void loadMods() throws Exception {
		if (loaded) return;
		loaded = true;
		Configurator.setRootLevel(Level.INFO);
		// Reads only the first mods.toml on the class path, so just one mod loads; Forge loads
		// every mod file it discovers.
		Path toml = Paths.get(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI());
		Path root = toml.getParent().getParent();
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(toml)));
		if (!id.find()) throw new IllegalStateException("mods.toml names no modId");
		ModFileScanData scan = ModFileScanData.scan(root);
		ModList.get().add(new ModFileInfo(id.group(1), new ModFile(root, scan)));
		activeNamespace = id.group(1);
		for (ModFileScanData.AnnotationData a : scan.getAnnotations())
			if (a.getAnnotationType().equals(Type.getType(Mod.class)) && id.group(1).equals(a.getAnnotationData().get("value")))
				Class.forName(a.getClassType().getClassName()).getConstructor().newInstance();
		EventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these three registries get a Register event and holders; Forge covers every
		// registry, tree decorator types included.
		for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BIOMES)) {
			bus.post(new RegistryEvent.Register<>(registry));
			for (ModFileScanData.AnnotationData a : scan.getAnnotations())
				if (a.getAnnotationType().equals(Type.getType(ObjectHolder.class)) && a.getTargetType() == ElementType.FIELD) {
					Object value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
					if (value != null && field(a).getType().isInstance(value)) setStaticField(a, value);
				}
		}
		bus.post(new FMLCommonSetupEvent());
		activeNamespace = "minecraft";
	}

	private static Field field(ModFileScanData.AnnotationData a) throws ReflectiveOperationException {
		return Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
	}

	// Holder fields are static final, which reflection may not set on Java 17; Unsafe can, as Forge's own injection does.
	public static void setStaticField(ModFileScanData.AnnotationData a, Object value) {
		try {
			Field f = field(a);
			Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
			unsafe.putObjectVolatile(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}

// Stand-in for Minecraft 1.16.5 / Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private record Listener(Object target, Method method, Type generic) {}
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();
	public void register(Object target) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
				method.setAccessible(true);
				Type param = method.getGenericParameterTypes()[0];
				listeners.add(new Listener(target, method, param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null));
			}
	}
	public void unregister(Object target) { listeners.removeIf(l -> l.target == target); }
	// A generic event reaches only the listeners declared for its own type argument.
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
			if (l.generic instanceof Class && event instanceof GenericEvent && l.generic != ((GenericEvent<?>) event).getGenericType()) continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// Always false, as events here cannot be cancelled; Forge returns whether a cancelable
		// event was cancelled.
		return false;
	}
}

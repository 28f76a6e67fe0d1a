// Stand-in for the Minecraft server (Bukkit API), not the real one: only what the plugin calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Delivers each event to every registered @EventHandler method whose parameter takes it.
 */
public class PluginManager {
	
	private ArrayList<Listener> listeners = new ArrayList<>();
	private ArrayList<Method> methods = new ArrayList<>();
	
	public void registerEvents(Listener listener, Plugin plugin) {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				listeners.add(listener);
				methods.add(method);
			}
		}
	}
	
	public void callEvent(Event event) {
		for(int i = 0; i < methods.size(); i++) {
			Method method = methods.get(i);
			if(!method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				method.invoke(listeners.get(i), event);
			} catch(InvocationTargetException e) {
				// Thrown here; Bukkit logs a failing handler's exception and goes on.
				throw new RuntimeException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
			} catch(IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
}

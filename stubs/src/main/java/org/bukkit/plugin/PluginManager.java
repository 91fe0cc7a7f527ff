// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.*;

public class PluginManager{
	ArrayList<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Object plugin){
		listeners.add(listener);
	}
	/**
	 * Ignores priority and lets handler exceptions escape; Bukkit logs them.
	 */
	public void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}
}

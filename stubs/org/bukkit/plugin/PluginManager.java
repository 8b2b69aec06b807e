// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final Map<JavaPlugin, List<Listener>> listeners = new LinkedHashMap<JavaPlugin, List<Listener>>();

    public PluginManager(Server server) {
        this.server = server;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        if (!listeners.containsKey(plugin)) {
            listeners.put(plugin, new ArrayList<Listener>());
        }
        listeners.get(plugin).add(listener);
    }

    /** Calls onDisable, then drops the plug-in's listeners. */
    public void disablePlugin(JavaPlugin plugin) {
        plugin.onDisable();
        listeners.remove(plugin);
    }

    /** Hands the event to every @EventHandler method whose parameter type fits; what a handler throws is printed. */
    public void callEvent(Object event) {
        // Public handlers only, in registration order; Bukkit also finds private ones and orders
        // them by priority.
        for (List<Listener> list : listeners.values()) {
            for (Listener listener : list) {
                for (Method method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (Exception e) {
                            server.log("Could not pass " + event.getClass().getSimpleName() + " to " + method.getName() + ": " + e.getCause());
                        }
                    }
                }
            }
        }
    }
}

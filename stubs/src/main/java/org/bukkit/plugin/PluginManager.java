// Stand-in for Bukkit's PluginManager: the enabled plug-ins by name, and the dispatch of each event
// to every @EventHandler method, of the registered listeners, that takes it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public void enable( String name, JavaPlugin plugin ) {
        plugins.put( name, plugin );
        plugin.onEnable();
    }

    public JavaPlugin getPlugin( String name ) {
        return plugins.get( name );
    }

    public void registerEvents( Listener listener, JavaPlugin plugin ) {
        // The plugin is ignored; Bukkit binds handlers to it and requires it enabled.
        listeners.add( listener );
    }

    public void callEvent( Event event ) {
        for ( Listener listener : listeners ) {
            for ( Method method : listener.getClass().getMethods() ) {
                if ( method.isAnnotationPresent( EventHandler.class ) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance( event ) ) {
                    try {
                        // Handler failures propagate, where Bukkit logs them; priority and
                        // ignoreCancelled are ignored.
                        method.invoke( listener, event );
                    } catch ( ReflectiveOperationException ex ) {
                        throw new IllegalStateException( ex );
                    }
                }
            }
        }
    }
}

/*
 * Registers a new PlayerListener with the server's plug-in manager when the plug-in is enabled.
 */
package com.ixralio.bettercontainers;

import org.bukkit.plugin.java.JavaPlugin;

public class BetterContainers extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents( new PlayerListener(), this );
    }
}

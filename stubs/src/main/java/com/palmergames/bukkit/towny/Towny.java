// Stand-in for the Towny protection plug-in; its records are kept by TownyUniverse.
package com.palmergames.bukkit.towny;

import com.palmergames.bukkit.towny.object.TownyUniverse;

import org.bukkit.plugin.java.JavaPlugin;

public class Towny extends JavaPlugin {

    public TownyUniverse getTownyUniverse() {
        return TownyUniverse.getDataSource();
    }
}

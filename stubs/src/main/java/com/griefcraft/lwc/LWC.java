// Stand-in for the LWC protection plug-in: a protection record, its owner's name, for each
// protected block.
package com.griefcraft.lwc;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class LWC extends JavaPlugin {

    private final Map<Block, String> owners = new HashMap<>();

    public void protect( Block block, String owner ) {
        owners.put( block, owner );
    }

    /**
     * Gives the owner's name, where LWC's findProtection returns a Protection record.
     */
    public String findProtection( Block block ) {
        return owners.get( block );
    }

    public boolean canAccessProtection( Player player, Block block ) {
        return player.getName().equals( owners.get( block ) );
    }
}

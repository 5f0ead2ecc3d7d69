// Stand-in for the Factions protection plug-in: each player's faction, and the faction that
// claims each block; unclaimed land is open to all.
package com.massivecraft.factions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class P extends JavaPlugin {

    private final Map<String, String> factions = new HashMap<>();
    private final Map<Block, String> claims = new HashMap<>();

    public void join( String player, String faction ) {
        factions.put( player, faction );
    }

    public void claim( Block block, String faction ) {
        claims.put( block, faction );
    }

    public boolean isPlayerAllowedToInteractWith( Player player, Block block ) {
        return !claims.containsKey( block ) || claims.get( block ).equals( factions.get( player.getName() ) );
    }
}

// Stand-in for the Deadbolt protection plug-in: the protected blocks and the names allowed on each.
package com.ixralio.deadbolt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Deadbolt extends JavaPlugin {

    private static final Map<Block, List<String>> authorized = new HashMap<>();

    public static void protect( Block block, String... names ) {
        authorized.put( block, List.of( names ) );
    }

    public static boolean isProtected( Block block ) {
        return authorized.containsKey( block );
    }

    public static boolean isAuthorized( Player player, Block block ) {
        return !isProtected( block ) || authorized.get( block ).contains( player.getName() );
    }
}

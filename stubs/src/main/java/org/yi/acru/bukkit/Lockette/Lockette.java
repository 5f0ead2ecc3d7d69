// Stand-in for the Lockette protection plug-in: the locked blocks and the users of each. It keeps
// no groups.
package org.yi.acru.bukkit.Lockette;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.plugin.java.JavaPlugin;

public class Lockette extends JavaPlugin {

    private static final Map<Block, List<String>> users = new HashMap<>();

    public static void lock( Block block, String... names ) {
        users.put( block, List.of( names ) );
    }

    public static boolean isUser( Block block, String name, boolean withGroups ) {
        // withGroups is ignored; Lockette can also match the name through groups.
        return !users.containsKey( block ) || users.get( block ).contains( name );
    }
}

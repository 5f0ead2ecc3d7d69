// Stand-in for Bukkit's World: its blocks, and the items dropped in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<String, Block> blocks = new HashMap<>();
    private final List<Map.Entry<Location, ItemStack>> drops = new ArrayList<>();

    public Block getBlockAt( int x, int y, int z ) {
        return blocks.computeIfAbsent( x + "," + y + "," + z, key -> new Block( this, x, y, z ) );
    }

    /**
     * Only records the drop; Bukkit spawns an item entity and returns it.
     */
    public void dropItemNaturally( Location location, ItemStack item ) {
        drops.add( Map.entry( location, item ) );
    }

    public List<Map.Entry<Location, ItemStack>> getDrops() {
        return drops;
    }
}

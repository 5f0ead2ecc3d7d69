// Stand-in for Bukkit's BlockState. It copies nothing: a container's state hands on the block's
// live inventory, so update has nothing left to write back.
package org.bukkit.block;

import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class BlockState {

    private final Block block;

    BlockState( Block block ) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public World getWorld() {
        return block.getWorld();
    }

    public Inventory getInventory() {
        return block.getInventory();
    }

    /**
     * Always true here; Bukkit's update returns false once the block's type has changed, unless
     * forced.
     */
    public boolean update() {
        return true;
    }
}

// Stand-in for Bukkit's Furnace: the state of that block, with its inventory.
package org.bukkit.block;

public class Furnace extends BlockState {

    Furnace( Block block ) {
        super( block );
    }
}

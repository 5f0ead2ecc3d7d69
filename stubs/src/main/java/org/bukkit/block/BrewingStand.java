// Stand-in for Bukkit's BrewingStand: the state of that block, with its inventory.
package org.bukkit.block;

public class BrewingStand extends BlockState {

    BrewingStand( Block block ) {
        super( block );
    }
}

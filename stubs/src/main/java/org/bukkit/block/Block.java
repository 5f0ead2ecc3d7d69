// Stand-in for Bukkit's Block: a place in a world with a type; a furnace or brewing stand keeps
// its inventory here, so every state read from it shares the same slots.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {

    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    /**
     * Bukkit's Block has no getInventory; there, a container's slots are reached through its
     * state.
     */
    private Inventory inventory = null;

    public Block( World world, int x, int y, int z ) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType( Material type ) {
        this.type = type;
        inventory = type == Material.BREWING_STAND ? new Inventory( 4 ) : type == Material.FURNACE || type == Material.BURNING_FURNACE ? new Inventory( 3 ) : null;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public BlockState getState() {
        switch ( type ) {
            case FURNACE:
            case BURNING_FURNACE:
                return new Furnace( this );
            case BREWING_STAND:
                return new BrewingStand( this );
            default:
                return new BlockState( this );
        }
    }

    public Block getRelative( BlockFace face ) {
        return world.getBlockAt( x + face.modX, y + face.modY, z + face.modZ );
    }

    public Location getLocation() {
        return new Location( world, x, y, z );
    }

    public World getWorld() {
        return world;
    }
}

// Stand-in for Bukkit's Player: a name and the item in hand; an empty hand reads as air.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Player is an interface; this one is built from a name.
 */
public class Player {

    private final String name;
    private ItemStack itemInHand = null;

    public Player( String name ) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ItemStack getItemInHand() {
        return itemInHand == null ? new ItemStack( Material.AIR, 0 ) : itemInHand;
    }

    public void setItemInHand( ItemStack item ) {
        itemInHand = item;
    }
}

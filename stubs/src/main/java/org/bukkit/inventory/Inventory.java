// Stand-in for Bukkit's Inventory: numbered slots; an empty one reads as an air stack of amount 0.
package org.bukkit.inventory;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.bukkit.Material;

public class Inventory {

    private final ItemStack[] slots;

    public Inventory( int size ) {
        slots = new ItemStack[size];
    }

    public ItemStack getItem( int slot ) {
        // An empty slot gives an air stack of amount 0, where Bukkit returns null.
        return slots[slot] == null ? new ItemStack( Material.AIR, 0 ) : slots[slot];
    }

    public void setItem( int slot, ItemStack item ) {
        slots[slot] = item;
    }

    public void clear( int slot ) {
        slots[slot] = null;
    }

    @Override
    public String toString() {
        return IntStream.range( 0, slots.length ).mapToObj( this::getItem ).collect( Collectors.toList() ).toString();
    }
}

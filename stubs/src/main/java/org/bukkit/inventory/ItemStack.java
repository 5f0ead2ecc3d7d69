// Stand-in for Bukkit's ItemStack: a type, an amount and a data value.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {

    private final Material type;
    private int amount;
    private final short data;

    public ItemStack( Material type, int amount ) {
        this( type, amount, ( short ) 0 );
    }

    public ItemStack( Material type, int amount, short data ) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount( int amount ) {
        this.amount = amount;
    }

    public MaterialData getData() {
        // Always a plain MaterialData; Bukkit may return a subclass specific to the type.
        return new MaterialData( ( byte ) data );
    }

    @Override
    public String toString() {
        return type + ( data == 0 ? "" : ":" + data ) + " x" + amount;
    }
}

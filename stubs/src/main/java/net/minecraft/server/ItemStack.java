// Stand-in for the game server's own item stack: type id, count and data value.
package net.minecraft.server;

public class ItemStack {

    public final int id;
    public final int count;
    public final int damage;

    public ItemStack( int id, int count, int damage ) {
        this.id = id;
        this.count = count;
        this.damage = damage;
    }
}

// Stand-in for the game server's own item stack: type id and count.
package net.minecraft.server;

public class ItemStack {

    public final int id;
    /**
     * This stack has no damage value, unlike the server's own.
     */
    public final int count;

    public ItemStack( int id, int count) {
        this.id = id;
        this.count = count;
    }
}

// Stand-in for CraftBukkit's CraftItemStack: a Bukkit stack made from the server's own stack.
package org.bukkit.craftbukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {

    /**
     * No stack reads as air of amount 0.
     */
    public CraftItemStack( net.minecraft.server.ItemStack item ) {
        super( item == null ? Material.AIR : Material.getMaterial( item.id ), item == null ? 0 : item.count );
    }
}

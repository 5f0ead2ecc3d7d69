// Stand-in for the game server's smelting recipes: a few of the game's real ones.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class FurnaceRecipes {

    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<Integer, ItemStack> results = new HashMap<>();

    /**
     * Only three recipes exist here; the game's table smelts many more inputs.
     */
    private FurnaceRecipes() {
        add( Material.IRON_ORE, Material.IRON_INGOT );
        add( Material.COBBLESTONE, Material.STONE );
        add( Material.SAND, Material.GLASS );
    }

    private void add( Material input, Material result ) {
        results.put( input.getId(), new ItemStack( result.getId(), 1 ) );
    }

    public static FurnaceRecipes getInstance() {
        return instance;
    }

    /**
     * The smelting result for a type id, or null where nothing smelts.
     */
    public ItemStack a( int id ) {
        return results.get( id );
    }
}

// Stand-in for Bukkit's Material: the types this plug-in and its runs use, with their ids.
package org.bukkit;

public enum Material {
    AIR( 0 ), STONE( 1 ), COBBLESTONE( 4 ), SAND( 12 ), IRON_ORE( 15 ), GLASS( 20 ), FURNACE( 61 ), BURNING_FURNACE( 62 ),
    BREWING_STAND( 117 ), COAL( 263 ), IRON_INGOT( 265 ), SULPHUR( 289 ), REDSTONE( 331 ), GLOWSTONE_DUST( 348 ),
    SUGAR( 353 ), GHAST_TEAR( 370 ), NETHER_STALK( 372 ), POTION( 373, 1 ), SPIDER_EYE( 375 ),
    FERMENTED_SPIDER_EYE( 376 ), BLAZE_POWDER( 377 ), MAGMA_CREAM( 378 ), SPECKLED_MELON( 382 );

    private final int id;
    private final int maxStackSize;

    Material( int id ) {
        this( id, 64 );
    }

    Material( int id, int maxStackSize ) {
        this.id = id;
        this.maxStackSize = maxStackSize;
    }

    public int getId() {
        return id;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    /**
     * Ids not listed above, such as 3, give null in this stub, while Bukkit's full Material list
     * resolves them.
     */
    public static Material getMaterial( int id ) {
        for ( Material material : values() ) {
            if ( material.id == id ) {
                return material;
            }
        }
        return null;
    }
}

// Stand-in for Bukkit's BlockFace: a side of a block, or SELF, with its offsets.
package org.bukkit.block;

public enum BlockFace {
    /**
     * Bukkit has many more faces.
     */
    NORTH( 0, 0, -1 ), SELF( 0, 0, 0 );

    final int modX, modY, modZ;

    BlockFace( int modX, int modY, int modZ ) {
        this.modX = modX;
        this.modY = modY;
        this.modZ = modZ;
    }
}

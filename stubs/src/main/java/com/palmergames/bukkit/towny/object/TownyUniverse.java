// Stand-in for Towny's records: the admins, the residents by name and the town blocks by place.
// No town block is wilderness. The one universe is the permission source and the data source.
package com.palmergames.bukkit.towny.object;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class TownyUniverse {

    private static final TownyUniverse instance = new TownyUniverse();
    private final Set<String> admins = new HashSet<>();
    private final Map<String, Resident> residents = new HashMap<>();
    /**
     * Keyed by single block, whereas Towny keys each town block by a world coordinate that covers
     * many blocks.
     */
    private final Map<Block, TownBlock> townBlocks = new HashMap<>();

    public static TownyUniverse getPermissionSource() {
        return instance;
    }

    public static TownyUniverse getDataSource() {
        return instance;
    }

    public void addAdmin( String name ) {
        admins.add( name );
    }

    public void addResident( String name, Resident resident ) {
        residents.put( name, resident );
    }

    public void addTownBlock( Block block, TownBlock townBlock ) {
        townBlocks.put( block, townBlock );
    }

    public boolean isTownyAdmin( Player player ) {
        return admins.contains( player.getName() );
    }

    /**
     * An unknown name gives null here; Towny throws NotRegisteredException.
     */
    public Resident getResident( String name ) {
        return residents.get( name );
    }

    public boolean isWilderness( Block block ) {
        return !townBlocks.containsKey( block );
    }

    public TownBlock getTownBlock( Location location ) {
        return townBlocks.get( location.getBlock() );
    }
}

// Stand-in for a Towny town block: its town, the resident who owns it and its permissions.
package com.palmergames.bukkit.towny.object;

public class TownBlock {

    private final Town town;
    private final Resident resident;
    private final TownyPermission permissions;

    public TownBlock( Town town, Resident resident, TownyPermission permissions ) {
        this.town = town;
        this.resident = resident;
        this.permissions = permissions;
    }

    public Town getTown() {
        return town;
    }

    /**
     * A missing owner gives null here; Towny throws NotRegisteredException instead.
     */
    public Resident getResident() {
        return resident;
    }

    public TownyPermission getPermissions() {
        return permissions;
    }
}

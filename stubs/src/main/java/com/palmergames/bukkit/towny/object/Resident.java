// Stand-in for a Towny resident: the town, and whether the resident is its mayor.
package com.palmergames.bukkit.towny.object;

public class Resident {

    private final Town town;
    private final boolean mayor;

    public Resident( Town town, boolean mayor ) {
        this.town = town;
        this.mayor = mayor;
    }

    /**
     * No town gives null here; Towny throws NotRegisteredException.
     */
    public Town getTown() {
        return town;
    }

    public boolean isMayor() {
        return mayor;
    }
}

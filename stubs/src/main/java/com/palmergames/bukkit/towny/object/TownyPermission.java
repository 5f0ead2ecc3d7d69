// Stand-in for a Towny town block's permissions: who may use switches there.
package com.palmergames.bukkit.towny.object;

public class TownyPermission {

    public boolean allySwitch = false;
    public boolean outsiderSwitch = false;
}

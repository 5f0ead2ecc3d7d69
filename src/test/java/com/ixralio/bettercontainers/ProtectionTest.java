/*
 * Checks that the plug-in fills a furnace only for players whom the protection plug-in in charge
 * admits. Under Deadbolt, Lockette, LWC and Factions the owner is served and the stranger is
 * refused. Under Towny the admin, the plot owner and the mayor are served; a plain resident and an
 * outsider need the plot's allySwitch or outsiderSwitch flag.
 */
package com.ixralio.bettercontainers;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.griefcraft.lwc.LWC;
import com.ixralio.deadbolt.Deadbolt;
import com.massivecraft.factions.P;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.Town;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyPermission;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;
import org.yi.acru.bukkit.Lockette.Lockette;

public class ProtectionTest extends ClickTestCase {

    private static boolean fills( String name, Block furnace ) {
        click( name, Action.RIGHT_CLICK_BLOCK, furnace, new ItemStack( SAND, 5 ) );
        // Counts as filled only when all five sand reach slot 0. Clearing the slot afterwards lets
        // the same furnace be tried again; otherwise a second fill would show 10.
        boolean filled = furnace.getInventory().getItem( 0 ).getAmount() == 5;
        furnace.getInventory().clear( 0 );
        return filled;
    }

    private static void assertOnlyOwnerFills( Block furnace ) {
        assertFalse( fills( "stranger", furnace ) );
        assertTrue( fills( "owner", furnace ) );
    }

    @Test
    public void deadbolt() {
        Block furnace = place( FURNACE );
        Deadbolt.protect( furnace, "owner" );
        assertOnlyOwnerFills( furnace );
    }

    @Test
    public void lockette() {
        Block furnace = place( FURNACE );
        Lockette.lock( furnace, "owner" );
        assertOnlyOwnerFills( furnace );
    }

    @Test
    public void lwc() {
        Block furnace = place( FURNACE );
        ( ( LWC ) Bukkit.getServer().getPluginManager().getPlugin( "LWC" ) ).protect( furnace, "owner" );
        assertOnlyOwnerFills( furnace );
    }

    @Test
    public void factions() {
        P factions = ( P ) Bukkit.getServer().getPluginManager().getPlugin( "Factions" );
        Block furnace = place( FURNACE );
        factions.claim( furnace, "red" );
        factions.join( "owner", "red" );
        factions.join( "stranger", "blue" );
        assertOnlyOwnerFills( furnace );
    }

    @Test
    public void townyRules() {
        // All Towny records live in one static universe, so the residents added here stay for the
        // rest of the JVM.
        TownyUniverse towny = TownyUniverse.getDataSource();
        Town town = new Town();
        Resident owner = new Resident( town, false );
        towny.addResident( "plotOwner", owner );
        towny.addResident( "mayor", new Resident( town, true ) );
        towny.addResident( "resident", new Resident( town, false ) );
        towny.addResident( "outsider", new Resident( new Town(), false ) );
        towny.addAdmin( "admin" );
        Block furnace = place( FURNACE );
        TownyPermission permissions = new TownyPermission();
        towny.addTownBlock( furnace, new TownBlock( town, owner, permissions ) );
        // With no switch flags set, the admin, plot owner and mayor may use the plot, but the
        // plain resident and the outsider may not.
        assertTrue( fills( "admin", furnace ) );
        assertTrue( fills( "plotOwner", furnace ) );
        assertTrue( fills( "mayor", furnace ) );
        assertFalse( fills( "resident", furnace ) );
        assertFalse( fills( "outsider", furnace ) );
        // A fresh furnace has no town block, so it counts as wilderness and the outsider fills it.
        assertTrue( fills( "outsider", place( FURNACE ) ) );
        // The town block holds this very permissions object, so setting a flag changes the
        // furnace's rule at once.
        permissions.allySwitch = true;
        // allySwitch admits the town's own resident but not the outsider from another town;
        // outsiderSwitch then admits the outsider as well.
        assertTrue( fills( "resident", furnace ) );
        assertFalse( fills( "outsider", furnace ) );
        permissions.outsiderSwitch = true;
        assertTrue( fills( "outsider", furnace ) );
    }
}

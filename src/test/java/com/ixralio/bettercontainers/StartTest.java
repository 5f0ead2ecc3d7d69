package com.ixralio.bettercontainers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class StartTest extends ClickTestCase {

    @Test
    public void serverLoadsThePluginFromPluginYmlAndItHandlesAClick() {
        assertTrue( Bukkit.getServer().getPluginManager().getPlugin( "BetterContainers" ) instanceof BetterContainers );
        Block furnace = place( Material.FURNACE );
        assertEquals( Event.Result.DENY, click( "tester", Action.RIGHT_CLICK_BLOCK, furnace, new ItemStack( Material.SAND, 5 ) ).useInteractedBlock() );
        assertEquals( "[SAND x5, AIR x0, AIR x0]", slots( furnace ) );
    }
}

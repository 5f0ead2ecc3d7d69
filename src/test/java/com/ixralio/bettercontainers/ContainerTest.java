/*
 * Checks what the loaded plug-in does when clicks are fired at furnaces and brewing stands. A
 * right click with a fitting stack should move it into its slot up to the stack limit and keep the
 * screen shut. Other items should move nothing. A left click should drop the outputs. Slot strings
 * list the furnace as input, fuel, output, and the stand as three potion slots then the
 * ingredient, with AIR x0 for an empty slot.
 */
package com.ixralio.bettercontainers;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Event.Result;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ContainerTest extends ClickTestCase {

    /**
     * Sets a slot directly, with no click, to stage what a container already holds.
     */
    private static void put( Block block, int slot, Material type, int amount ) {
        block.getInventory().setItem( slot, new ItemStack( type, amount ) );
    }

    private static PlayerInteractEvent rightClick( Block block, ItemStack held ) {
        return click( "tester", RIGHT_CLICK_BLOCK, block, held );
    }

    /**
     * Reads AIR x0 once the whole stack has left the hand, because Player reports an empty hand as
     * air of amount 0.
     */
    private static String hand( PlayerInteractEvent event ) {
        return event.getPlayer().getItemInHand().toString();
    }

    @Test
    public void serverLoadsThePluginFromPluginYmlAndItFillsAFurnace() {
        // Looked up by its plugin.yml name, so the server must have loaded the plug-in from its
        // description.
        assertTrue( Bukkit.getServer().getPluginManager().getPlugin( "BetterContainers" ) instanceof BetterContainers );
        Block furnace = place( FURNACE );
        PlayerInteractEvent event = rightClick( furnace, new ItemStack( SAND, 5 ) );
        assertEquals( Result.DENY, event.useInteractedBlock() );
        // Sand has a smelting recipe, so all five go to the input slot.
        assertEquals( "[SAND x5, AIR x0, AIR x0]", slots( furnace ) );
        assertEquals( "AIR x0", hand( event ) );
    }

    @Test
    public void furnaceMergesInputAndFuelUpToTheMaxStackSize() {
        Block furnace = place( BURNING_FURNACE );
        put( furnace, 0, IRON_ORE, 60 );
        put( furnace, 1, COAL, 62 );
        // 60 ore plus 10 held makes 70, and 64 fit, so 6 stay in hand. Likewise 62 coal plus 5
        // leaves 3.
        assertEquals( "IRON_ORE x6", hand( rightClick( furnace, new ItemStack( IRON_ORE, 10 ) ) ) );
        assertEquals( "COAL x3", hand( rightClick( furnace, new ItemStack( COAL, 5 ) ) ) );
        assertEquals( "[IRON_ORE x64, COAL x64, AIR x0]", slots( furnace ) );
    }

    @Test
    public void furnaceKeepsOutputOfTheNewInputAndDropsOtherInputAndOutputAtTheClickedFace() {
        Block furnace = place( FURNACE );
        put( furnace, 2, IRON_INGOT, 5 );
        // Ore smelts to these ingots, so they stay beside the new ore.
        rightClick( furnace, new ItemStack( IRON_ORE, 10 ) );
        assertEquals( "[IRON_ORE x10, AIR x0, IRON_INGOT x5]", slots( furnace ) );
        // Sand smelts to glass, so the old ore and the ingots both drop at the block before the
        // clicked north face.
        rightClick( furnace, new ItemStack( SAND, 4 ) );
        assertEquals( "[SAND x4, AIR x0, AIR x0]", slots( furnace ) );
        assertEquals( "[IRON_ORE x10, IRON_INGOT x5]", dropsAt( furnace.getRelative( BlockFace.NORTH ) ) );
    }

    @Test
    public void furnaceTakesCoalAsFuelAndDropsFuelOfOtherData() {
        Block furnace = place( FURNACE );
        // Plain coal goes to the fuel slot and the screen stays shut.
        assertEquals( Result.DENY, rightClick( furnace, new ItemStack( COAL, 5 ) ).useInteractedBlock() );
        // Coal of data 1 differs from the coal already there, so it takes the slot and the old
        // fuel drops at the clicked face.
        rightClick( furnace, new ItemStack( COAL, 3, ( short ) 1 ) );
        assertEquals( "[AIR x0, COAL:1 x3, AIR x0]", slots( furnace ) );
        assertEquals( "[COAL x5]", dropsAt( furnace.getRelative( BlockFace.NORTH ) ) );
    }

    @Test
    public void furnaceOpensForOtherItemsAndMovesNothing() {
        Block furnace = place( FURNACE );
        // Stone neither smelts nor is fuel, so nothing moves and the screen is not kept shut; the
        // same holds for an empty hand.
        PlayerInteractEvent event = rightClick( furnace, new ItemStack( STONE, 3 ) );
        assertNotEquals( Result.DENY, event.useInteractedBlock() );
        assertEquals( "STONE x3", hand( event ) );
        assertNotEquals( Result.DENY, rightClick( furnace, null ).useInteractedBlock() );
        assertEquals( "[AIR x0, AIR x0, AIR x0]", slots( furnace ) );
    }

    @Test
    public void leftClickDropsTheFurnaceOutputAtTheClickedFace() {
        Block furnace = place( FURNACE );
        put( furnace, 0, IRON_ORE, 1 );
        put( furnace, 2, IRON_INGOT, 5 );
        // A left click takes only the output. The ingots drop, the ore stays, and the block's use
        // is not denied.
        assertNotEquals( Result.DENY, click( "tester", LEFT_CLICK_BLOCK, furnace, null ).useInteractedBlock() );
        assertEquals( "[IRON_INGOT x5]", dropsAt( furnace.getRelative( BlockFace.NORTH ) ) );
        assertEquals( "[IRON_ORE x1, AIR x0, AIR x0]", slots( furnace ) );
    }

    @Test
    public void brewingStandTakesIngredientsAndDropsADifferentOneAtTheStand() {
        Block stand = place( BREWING_STAND );
        // The first 60 stalks fill the empty ingredient slot. The next 10 top it up to 64, leaving
        // 6 in hand.
        assertEquals( Result.DENY, rightClick( stand, new ItemStack( NETHER_STALK, 60 ) ).useInteractedBlock() );
        assertEquals( "NETHER_STALK x6", hand( rightClick( stand, new ItemStack( NETHER_STALK, 10 ) ) ) );
        // Sugar replaces the full stalk stack, which drops at the stand itself, not at the clicked
        // face.
        rightClick( stand, new ItemStack( SUGAR, 2 ) );
        assertEquals( "[AIR x0, AIR x0, AIR x0, SUGAR x2]", slots( stand ) );
        assertEquals( "[NETHER_STALK x64]", dropsAt( stand ) );
        assertNotEquals( Result.DENY, rightClick( stand, new ItemStack( STONE, 1 ) ).useInteractedBlock() );
    }

    @Test
    public void brewingStandTakesAPotionIntoTheFirstEmptySlotWhileOneIsEmpty() {
        Block stand = place( BREWING_STAND );
        put( stand, 1, POTION, 1 );
        // Slot 1 is taken, so the potion goes to slot 0, and the next one goes to slot 2.
        rightClick( stand, new ItemStack( POTION, 1 ) );
        assertEquals( "[POTION x1, POTION x1, AIR x0, AIR x0]", slots( stand ) );
        assertEquals( "AIR x0", hand( rightClick( stand, new ItemStack( POTION, 1 ) ) ) );
        // With all three potion slots full, the potion stays in hand, yet the screen is still kept
        // shut.
        PlayerInteractEvent full = rightClick( stand, new ItemStack( POTION, 1 ) );
        assertEquals( Result.DENY, full.useInteractedBlock() );
        assertEquals( "POTION x1", hand( full ) );
    }

    @Test
    public void leftClickDropsThePotionsAtTheStandAndKeepsTheIngredient() {
        Block stand = place( BREWING_STAND );
        put( stand, 0, POTION, 1 );
        put( stand, 2, POTION, 1 );
        put( stand, 3, SUGAR, 2 );
        // Only the two potions drop, at the stand; the ingredient stays in place.
        click( "tester", LEFT_CLICK_BLOCK, stand, null );
        assertEquals( "[POTION x1, POTION x1]", dropsAt( stand ) );
        assertEquals( "[AIR x0, AIR x0, AIR x0, SUGAR x2]", slots( stand ) );
    }

    @Test
    public void cancelledClicksAirClicksAndOtherBlocksAreLeftAlone() {
        Block furnace = place( FURNACE );
        // A click that arrives already cancelled moves nothing.
        click( "tester", RIGHT_CLICK_BLOCK, furnace, new ItemStack( IRON_ORE, 1 ), true );
        assertEquals( "[AIR x0, AIR x0, AIR x0]", slots( furnace ) );
        // An air click has no block: one handled would fail on it.
        click( "tester", RIGHT_CLICK_AIR, null, new ItemStack( IRON_ORE, 1 ) );
        click( "tester", LEFT_CLICK_AIR, null, null );
        // Stone holds no inventory, so the held ore stays in hand.
        assertEquals( "IRON_ORE x1", hand( rightClick( place( STONE ), new ItemStack( IRON_ORE, 1 ) ) ) );
    }
}

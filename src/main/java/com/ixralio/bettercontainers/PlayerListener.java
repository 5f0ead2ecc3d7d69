/*
 * Routes a player's block clicks to the furnace or brewing stand handlers, but only after the
 * protection check passes. It denies the block's normal use when a handler reports it acted.
 * Cancelled events, air clicks and blocks the ProtectionManager refuses end early, and any other
 * block type is left alone.
 */
package com.ixralio.bettercontainers;

import com.ixralio.bettercontainers.Types.BetterBrewingStands;
import com.ixralio.bettercontainers.Types.BetterFurnaces;

import org.bukkit.block.Block;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Furnace;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener {

    /**
     * One handler of each kind is made per listener and reused for every click event it receives.
     */
    private BetterFurnaces bFurnaces = new BetterFurnaces();
    private BetterBrewingStands bBrewingStands = new BetterBrewingStands();

    @EventHandler( priority = EventPriority.NORMAL )
    public void onPlayerInteract( PlayerInteractEvent event ) {
        // Skips events already cancelled by anything that ran earlier.
        if ( event.isCancelled() ) {
            return;
        }
        // Air clicks have no clicked block, so both air actions return before getClickedBlock is
        // used.
        if ( event.getAction().equals( Action.LEFT_CLICK_AIR ) ) {
            return;
        }
        if ( event.getAction().equals( Action.RIGHT_CLICK_AIR ) ) {
            return;
        }
        Block block = event.getClickedBlock();
        if ( !ProtectionManager.getInstance().canInteract( event.getPlayer(), block ) ) {
            return;
        }
        boolean result = false;
        switch ( block.getType() ) {
            case FURNACE:
            case BURNING_FURNACE:
                result = bFurnaces.handleClick( event.getPlayer(), ( Furnace ) block.getState(), event.getBlockFace(), event.getAction() );
                break;
            case BREWING_STAND:
                result = bBrewingStands.handleClick( event.getPlayer(), ( BrewingStand ) block.getState(), event.getBlockFace(), event.getAction() );
                break;
            default:
                return;
        }
        // Only a right-click insert returns true, so only then is the block's own use, opening its
        // window, denied.
        if ( result ) {
            event.setUseInteractedBlock( Event.Result.DENY );
        }
    }
}

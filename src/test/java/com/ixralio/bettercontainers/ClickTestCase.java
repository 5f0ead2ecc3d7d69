/*
 * Lets the click tests put blocks in the one shared world, fire a player's interact event at them
 * through the plug-in manager, and read back slots and drops as strings to compare. Because nextX
 * is static and only grows, each place gets a block no earlier call has used.
 */
package com.ixralio.bettercontainers;

import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * The tests share the one stand-in server of their JVM; each places blocks of its own.
 */
public abstract class ClickTestCase {

    private static int nextX = 0;

    protected static Block place( Material type ) {
        // The += runs first, so the first block sits at x 10, the next at 20, all at y 64 and z 0.
        Block block = Bukkit.getServer().getWorld().getBlockAt( nextX += 10, 64, 0 );
        block.setType( type );
        return block;
    }

    /**
     * The named player, holding the given stack, clicks the block's north face.
     */
    protected static PlayerInteractEvent click( String name, Action action, Block block, ItemStack held, boolean cancelled ) {
        Player player = new Player( name );
        player.setItemInHand( held );
        PlayerInteractEvent event = new PlayerInteractEvent( player, action, block, BlockFace.NORTH );
        event.setCancelled( cancelled );
        Bukkit.getServer().getPluginManager().callEvent( event );
        return event;
    }

    protected static PlayerInteractEvent click( String name, Action action, Block block, ItemStack held ) {
        return click( name, action, block, held, false );
    }

    protected static String slots( Block block ) {
        return block.getInventory().toString();
    }

    protected static String dropsAt( Block block ) {
        // Matches by identity, which works because World hands out one Block per coordinate. The
        // tests never clear drops, so only fresh blocks keep one test's drops apart from
        // another's.
        return Bukkit.getServer().getWorld().getDrops().stream().filter( drop -> drop.getKey().getBlock() == block ).map( Map.Entry::getValue ).collect( Collectors.toList() ).toString();
    }
}

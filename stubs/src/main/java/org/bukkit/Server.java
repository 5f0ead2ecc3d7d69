// Stand-in for the game server: one world and the plug-ins, loaded as the real server loads them.
// Its main is the example run: a player clicks a furnace and a brewing stand.
package org.bukkit;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import com.griefcraft.lwc.LWC;
import com.ixralio.deadbolt.Deadbolt;
import com.massivecraft.factions.P;
import com.palmergames.bukkit.towny.Towny;
import org.yi.acru.bukkit.Lockette.Lockette;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * There is one nameless world here, while Bukkit's Server looks up worlds by name and lists
     * them.
     */
    public World getWorld() {
        return world;
    }

    /**
     * Installs the protection plug-ins, then creates and enables the main class of each plugin.yml
     * on the classpath under its name.
     */
    void start() {
        pluginManager.enable( "Deadbolt", new Deadbolt() );
        pluginManager.enable( "Towny", new Towny() );
        pluginManager.enable( "Factions", new P() );
        pluginManager.enable( "Lockette", new Lockette() );
        pluginManager.enable( "LWC", new LWC() );
        try {
            // Every plugin.yml on the class path is loaded, whereas Bukkit reads each jar in the
            // plugins folder.
            for ( URL url : Collections.list( Server.class.getClassLoader().getResources( "plugin.yml" ) ) ) {
                // Its plain "key: value" lines read as properties.
                Properties description = new Properties();
                try ( InputStream in = url.openStream() ) {
                    description.load( in );
                }
                // Uses this class's own loader, whereas Bukkit gives each plug-in jar a class
                // loader of its own.
                Class<?> main = Class.forName( description.getProperty( "main" ) );
                pluginManager.enable( description.getProperty( "name" ), ( JavaPlugin ) main.getConstructor().newInstance() );
            }
        } catch ( IOException | ReflectiveOperationException ex ) {
            throw new IllegalStateException( "cannot load the plug-ins", ex );
        }
    }

    public static void main( String[] args ) {
        World world = Bukkit.getServer().getWorld();
        Block furnace = world.getBlockAt( 0, 64, 0 );
        furnace.setType( FURNACE );
        Block stand = world.getBlockAt( 4, 64, 0 );
        stand.setType( BREWING_STAND );
        // The furnace has smelted 5 iron ingots so far.
        furnace.getInventory().setItem( 2, new ItemStack( IRON_INGOT, 5 ) );
        Player player = new Player( "Steve" );
        click( player, new ItemStack( IRON_ORE, 10 ), RIGHT_CLICK_BLOCK, furnace );
        click( player, new ItemStack( COAL, 8 ), RIGHT_CLICK_BLOCK, furnace );
        click( player, new ItemStack( STONE, 3 ), RIGHT_CLICK_BLOCK, furnace );
        click( player, null, LEFT_CLICK_BLOCK, furnace );
        click( player, new ItemStack( COBBLESTONE, 20 ), RIGHT_CLICK_BLOCK, furnace );
        click( player, new ItemStack( NETHER_STALK, 3 ), RIGHT_CLICK_BLOCK, stand );
        click( player, new ItemStack( POTION, 1 ), RIGHT_CLICK_BLOCK, stand );
        click( player, null, LEFT_CLICK_BLOCK, stand );
    }

    private static void click( Player player, ItemStack held, Action action, Block block ) {
        player.setItemInHand( held );
        System.out.println( action + " " + block.getType() + " at " + block.getLocation() + " holding " + player.getItemInHand() );
        PlayerInteractEvent event = new PlayerInteractEvent( player, action, block, BlockFace.NORTH );
        Bukkit.getServer().getPluginManager().callEvent( event );
        System.out.println( "  slots " + block.getInventory() + ", hand " + player.getItemInHand() + ", dropped " + block.getWorld().getDrops() + ", screen " + ( event.useInteractedBlock() == Event.Result.DENY ? "shut" : "opens" ) );
        block.getWorld().getDrops().clear();
    }
}

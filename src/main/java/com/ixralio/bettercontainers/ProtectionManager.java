/*
 * Decides whether a player may use a block by asking each protection plugin found on the server in
 * a fixed order. It refuses as soon as one says no. The plugins are looked up once, when the
 * lazily created single instance is built, so a plugin missing at that moment is not consulted
 * later. Each ask method wraps one plugin's check. askDeadbolt and askLWC count a block that
 * plugin does not protect as allowed.
 */
package com.ixralio.bettercontainers;

import com.ixralio.deadbolt.Deadbolt;
import com.griefcraft.lwc.LWC;
import com.massivecraft.factions.P;
import com.palmergames.bukkit.towny.Towny;
import com.palmergames.bukkit.towny.object.Resident;
import com.palmergames.bukkit.towny.object.TownBlock;
import com.palmergames.bukkit.towny.object.TownyPermission;
import com.palmergames.bukkit.towny.object.TownyUniverse;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.yi.acru.bukkit.Lockette.Lockette;

public class ProtectionManager {

    private static ProtectionManager instance = null;
    private Deadbolt deadbolt = null;
    private Towny towny = null;
    private P factions = null;
    private Lockette lockette = null;
    private LWC lwc = null;

    /**
     * getPlugin gives null for a plugin that is not installed, which leaves that field null and
     * makes canInteract skip its check.
     */
    private ProtectionManager() {
        deadbolt = ( Deadbolt ) Bukkit.getServer().getPluginManager().getPlugin( "Deadbolt" );
        towny = ( Towny ) Bukkit.getServer().getPluginManager().getPlugin( "Towny" );
        factions = ( P ) Bukkit.getServer().getPluginManager().getPlugin( "Factions" );
        lockette = ( Lockette ) Bukkit.getServer().getPluginManager().getPlugin( "Lockette" );
        lwc = ( LWC ) Bukkit.getServer().getPluginManager().getPlugin( "LWC" );
    }

    /**
     * Builds the instance on its first call, so the plugin lookups reflect whatever plugins are
     * loaded at that point.
     */
    public static ProtectionManager getInstance() {
        if ( instance == null ) {
            instance = new ProtectionManager();
        }
        return instance;
    }

    public boolean canInteract( Player player, Block block ) {
        // Starts permissive, and each check runs only while allowed is still true. Once one plugin
        // refuses, the later plugins are not asked.
        boolean allowed = true;
        if ( allowed && deadbolt != null ) {
            allowed &= askDeadbolt( player, block );
        }
        if ( allowed && towny != null ) {
            allowed &= askTowny( player, block );
        }
        if ( allowed && factions != null ) {
            allowed &= askFactions( player, block );
        }
        if ( allowed && lockette != null ) {
            allowed &= askLockette( player, block );
        }
        if ( allowed && lwc != null ) {
            allowed &= askLWC( player, block );
        }
        return allowed;
    }

    private boolean askDeadbolt( Player player, Block block ) {
        return Deadbolt.isProtected( block ) ? Deadbolt.isAuthorized( player, block ) : true;
    }

    /**
     * Towny admins and wilderness blocks pass first. Otherwise the plot's own resident passes,
     * then a resident of the same town if they are mayor or the plot's allySwitch flag is set.
     * Anyone else passes only if outsiderSwitch is set.
     */
    private boolean askTowny( Player player, Block block ) {
        try {
            if ( TownyUniverse.getPermissionSource().isTownyAdmin( player ) ) {
                return true;
            }
            TownyUniverse tu = towny.getTownyUniverse();
            if ( tu.isWilderness( block ) ) {
                return true;
            }
            Resident resident = TownyUniverse.getDataSource().getResident( player.getName() );
            TownBlock townBlock = tu.getTownBlock( block.getLocation() );
            TownyPermission permissions = townBlock.getPermissions();
            if ( townBlock.getResident().equals( resident ) ) {
                return true;
            } else if ( resident.getTown().equals( townBlock.getTown() ) ) {
                if ( resident.isMayor() ) {
                    return true;
                } else if ( permissions.allySwitch ) {
                    return true;
                } else {
                    return false;
                }
            } else if ( permissions.outsiderSwitch ) {
                return true;
            } else {
                return false;
            }
        } catch ( Exception ex ) {
            return false;
        }

    }

    private boolean askFactions( Player player, Block block ) {
        return factions.isPlayerAllowedToInteractWith( player, block );
    }

    private boolean askLockette( Player player, Block block ) {
        return Lockette.isUser( block, player.getName(), true );
    }

    /**
     * A block with no LWC protection is allowed; otherwise access depends on canAccessProtection
     * for this player.
     */
    private boolean askLWC( Player player, Block block ) {
        if ( lwc.findProtection( block ) == null ) {
            return true;
        } else {
            return lwc.canAccessProtection( player, block );
        }
    }
}

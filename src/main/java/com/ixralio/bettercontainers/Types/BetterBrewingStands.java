/*
 * Lets a player work a brewing stand without opening it. A left click drops the three potion slots
 * at the stand's own block, and a right click moves the held reagent or potion into the stand.
 * handleClick picks the path by action. It returns true only when a right click held a reagent or
 * a potion, and the listener uses that to deny opening the stand.
 */
package com.ixralio.bettercontainers.Types;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BrewingStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings( "deprecation" )
public class BetterBrewingStands {

    /**
     * Slot indexes into the stand's inventory; the insert loop relies on POTION1 to POTION3 being
     * consecutive.
     */
    private final int POTION1 = 0;
    private final int POTION2 = 1;
    private final int POTION3 = 2;
    private final int REAGENT = 3;

    public boolean handleClick( Player player, BrewingStand brewingStand, BlockFace clicked, Action action ) {
        switch ( action ) {
            case LEFT_CLICK_BLOCK:
                return handleLeftClick( player, brewingStand, clicked );
            case RIGHT_CLICK_BLOCK:
                return handleRightClick( player, brewingStand, clicked );
        }
        return false;
    }

    /**
     * Drops land at the stand's own block through BlockFace.SELF and the reagent slot stays in
     * place. Returning false leaves the click unhandled for the listener.
     */
    private boolean handleLeftClick( Player player, BrewingStand brewingStand, BlockFace clicked ) {
        eject( brewingStand, POTION1, BlockFace.SELF );
        eject( brewingStand, POTION2, BlockFace.SELF );
        eject( brewingStand, POTION3, BlockFace.SELF );
        return false;
    }

    private boolean handleRightClick( Player player, BrewingStand brewingStand, BlockFace clicked ) {
        return insert( player, brewingStand, clicked );
    }

    /**
     * A different reagent already in slot 3 is dropped first so the held one can replace it, and
     * the same reagent is topped up to its max stack size. Example: 50 held onto 20 of a type
     * stacking to 64 leaves 44 free, so the stand gets 64 and the hand keeps 6.
     */
    private boolean insert( Player player, BrewingStand brewingStand, BlockFace clicked ) {
        ItemStack held = player.getItemInHand();
        if ( isReagent( held ) ) {
            ItemStack reagent = get( brewingStand, REAGENT );
            if ( !equals( held, reagent ) ) {
                eject( brewingStand, REAGENT, BlockFace.SELF );
                reagent = get( brewingStand, REAGENT );
            }
            if ( reagent.getType().equals( Material.AIR ) ) {
                // The whole held stack goes into the empty reagent slot and the hand is emptied.
                brewingStand.getInventory().setItem( REAGENT, held );
                player.setItemInHand( null );
            } else if ( equals( held, reagent ) ) {
                int available = reagent.getType().getMaxStackSize() - reagent.getAmount();
                // A full stack leaves both stacks as they are, yet the click still counts as
                // handled below.
                if ( available != 0 ) {
                    if ( held.getAmount() > available ) {
                        held.setAmount( held.getAmount() - available );
                        reagent.setAmount( reagent.getAmount() + available );
                    } else {
                        reagent.setAmount( reagent.getAmount() + held.getAmount() );
                        player.setItemInHand( null );
                    }
                }
            }
            // update writes the changed state back to the block. It runs, and true is returned,
            // even when nothing moved.
            brewingStand.update();
            return true;
        } else if ( isPotion( held ) ) {
            // Puts the whole held stack into the first empty potion slot. If all three slots are
            // taken, nothing moves but the click still counts as handled.
            for ( int slot = POTION1; slot <= POTION3; slot++ ) {
                ItemStack potion = get( brewingStand, slot );
                if ( potion.getType().equals( Material.AIR ) ) {
                    brewingStand.getInventory().setItem( slot, held );
                    player.setItemInHand( null );
                    break;
                }
            }
            brewingStand.update();
            return true;
        }
        return false;
    }

    private ItemStack get( BrewingStand brewingStand, int slot ) {
        return brewingStand.getInventory().getItem( slot );
    }

    private void eject( BrewingStand brewingStand, int slot, BlockFace clickedFace ) {
        ItemStack contents = brewingStand.getInventory().getItem( slot );
        // Only a slot holding items is dropped and then cleared, so the items move out rather than
        // being duplicated.
        if ( contents.getAmount() > 0 ) {
            brewingStand.getWorld().dropItemNaturally( brewingStand.getBlock().getRelative( clickedFace ).getLocation(), contents );
            brewingStand.getInventory().clear( slot );
        }
    }

    private boolean isReagent( ItemStack itemStack ) {
        switch ( itemStack.getType() ) {
            case NETHER_STALK:
            case GLOWSTONE_DUST:
            case REDSTONE:
            case FERMENTED_SPIDER_EYE:
            case MAGMA_CREAM:
            case SUGAR:
            case SPECKLED_MELON:
            case SPIDER_EYE:
            case GHAST_TEAR:
            case BLAZE_POWDER:
            case SULPHUR:
                return true;
            default:
                return false;
        }
    }

    private boolean isPotion( ItemStack itemStack ) {
        switch ( itemStack.getType() ) {
            case POTION:
                return true;
            default:
                return false;

        }
    }

    /**
     * Matches by type id and data value only, ignoring amount. Two nulls are equal; a null and a
     * stack are not.
     */
    private boolean equals( ItemStack first, ItemStack second ) {
        if ( first == null || second == null ) {
            return first == second;
        } else {
            return first.getTypeId() == second.getTypeId() && first.getData().getData() == second.getData().getData();
        }
    }
}

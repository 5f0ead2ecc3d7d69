/*
 * Lets a player work a furnace without opening it. A left click drops the output slot out of the
 * clicked face. A right click loads a held smeltable item into the input slot, or held coal into
 * the fuel slot. Smeltability and the expected result come from the server's furnace recipe table.
 * handleClick returns true only for a right click with a smeltable item or coal, and the listener
 * uses that to deny opening the furnace. Displaced items are dropped on the block beside the
 * clicked face.
 */
package com.ixralio.bettercontainers.Types;

import net.minecraft.server.FurnaceRecipes;

import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Furnace;
import org.bukkit.craftbukkit.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

@SuppressWarnings( "deprecation" )
public class BetterFurnaces {

    /**
     * Shared by every instance; getFurnaceOutput, and through it isSmeltable, read from it.
     */
    private static FurnaceRecipes furnaceRecipes = FurnaceRecipes.getInstance();
    private final int REAGENT = 0;
    private final int FUEL = 1;
    private final int OUTPUT = 2;

    public boolean handleClick( Player player, Furnace furnace, BlockFace clicked, Action action ) {
        switch ( action ) {
            case LEFT_CLICK_BLOCK:
                return handleLeftClick( player, furnace, clicked );
            case RIGHT_CLICK_BLOCK:
                return handleRightClick( player, furnace, clicked );
        }
        return false;
    }

    /**
     * Only the output slot is emptied; input and fuel stay. Returning false leaves the left click
     * unhandled for the listener.
     */
    public boolean handleLeftClick( Player player, Furnace furnace, BlockFace clicked ) {
        eject( furnace, OUTPUT, clicked );
        return false;
    }

    public boolean handleRightClick( Player player, Furnace furnace, BlockFace clicked ) {
        return insert( player, furnace, clicked );
    }

    private boolean insert( Player player, Furnace furnace, BlockFace clicked ) {
        ItemStack held = player.getItemInHand();
        if ( isSmeltable( held ) ) {
            ItemStack reagent = get( furnace, REAGENT );
            ItemStack output = get( furnace, OUTPUT );
            // A different item in the input slot is dropped before the held one goes in, so the
            // furnace holds one input kind at a time.
            if ( !equals( held, reagent ) ) {
                eject( furnace, REAGENT, clicked );
                reagent = get( furnace, REAGENT );
            }
            if ( reagent.getType().equals( Material.AIR ) ) {
                furnace.getInventory().setItem( REAGENT, held );
                player.setItemInHand( null );
            } else if ( equals( held, reagent ) ) {
                // Room left in the input stack. Example: 10 items in a slot stacking to 64 leaves
                // 54, so holding 60 moves 54 and keeps 6 in hand.
                int available = reagent.getType().getMaxStackSize() - reagent.getAmount();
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
            // Reads the input slot again after the insert. Output that differs from what the
            // current input smelts into is dropped, since a furnace cannot add a different result
            // to an occupied output slot.
            if ( !output.getType().equals( Material.AIR ) && !output.getType().equals( getFurnaceOutput( get( furnace, REAGENT ) ).getType() ) ) {
                eject( furnace, OUTPUT, clicked );
            }
            // Writes the changed slots back to the block; true is returned even when a full stack
            // meant nothing moved.
            furnace.update();
            return true;
        } else if ( isFuel( held ) ) {
            ItemStack fuel = get( furnace, FUEL );
            // Fuel of another type or data value is dropped first. The slot is then filled or
            // topped up the same way as the input slot.
            if ( !equals( fuel, held ) ) {
                eject( furnace, FUEL, clicked );
                fuel = get( furnace, FUEL );
            }
            if ( fuel.getType().equals( Material.AIR ) ) {
                furnace.getInventory().setItem( FUEL, held );
                player.setItemInHand( null );
            } else if ( fuel.getType().equals( held.getType() ) && equals( fuel, held ) ) {
                int available = fuel.getType().getMaxStackSize() - fuel.getAmount();
                if ( available != 0 ) {
                    if ( held.getAmount() > available ) {
                        held.setAmount( held.getAmount() - available );
                        fuel.setAmount( fuel.getAmount() + available );
                    } else {
                        fuel.setAmount( fuel.getAmount() + held.getAmount() );
                        player.setItemInHand( null );
                    }
                }
            }
            furnace.update();
            return true;
        }
        return false;
    }

    private ItemStack get( Furnace furnace, int slot ) {
        return furnace.getInventory().getItem( slot );
    }

    private void eject( Furnace furnace, int slot, BlockFace clickedFace ) {
        ItemStack contents = furnace.getInventory().getItem( slot );
        // Drops the slot's items at the block next to the furnace on the clicked face, then clears
        // the slot so the items move rather than being duplicated.
        if ( contents.getAmount() > 0 ) {
            furnace.getWorld().dropItemNaturally( furnace.getBlock().getRelative( clickedFace ).getLocation(), contents );
            furnace.getInventory().clear( slot );
        }
    }

    /**
     * Wraps the recipe result as a Bukkit stack; isSmeltable reads an AIR result as meaning the
     * item has no recipe.
     */
    private ItemStack getFurnaceOutput( ItemStack itemStack ) {
        // smelting result for the item's type id
        net.minecraft.server.ItemStack notchItemStack = furnaceRecipes.a( itemStack.getTypeId() );
        return new CraftItemStack( notchItemStack );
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

    /**
     * Only coal is accepted as fuel by this check; every other type falls to the default and
     * returns false.
     */
    private boolean isFuel( ItemStack itemStack ) {
        switch ( itemStack.getType() ) {
            case COAL:
                return true;
            default:
                return false;

        }
    }

    private boolean isSmeltable( ItemStack itemStack ) {
        return !getFurnaceOutput( itemStack ).getType().equals( Material.AIR );
    }
}

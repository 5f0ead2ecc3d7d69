// Stand-in for Bukkit's Event, with the result that tells whether a block is used.
package org.bukkit.event;

public abstract class Event {

    public enum Result {
        /**
         * Bukkit also has ALLOW.
         */
        DENY, DEFAULT
    }
}

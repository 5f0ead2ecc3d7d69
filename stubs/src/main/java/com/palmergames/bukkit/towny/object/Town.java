// Stand-in for a Towny town: residents and town blocks name it.
package com.palmergames.bukkit.towny.object;

public class Town {
}

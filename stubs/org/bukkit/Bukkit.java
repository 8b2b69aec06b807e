// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
    /**
     * The owner is ignored here; Bukkit keeps it as the holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta {
    private String displayName;
    private List<String> lore = new ArrayList<String>();

    /** A copy of the given meta, or an empty one for null. */
    public ItemMeta(ItemMeta meta) {
        if (meta != null) {
            displayName = meta.displayName;
            lore = new ArrayList<String>(meta.lore);
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    public void setLore(List<String> lore) {
        // Null throws here; Bukkit takes it to clear the lore.
        this.lore = new ArrayList<String>(lore);
    }

    @Override
    public String toString() {
        return "\"" + displayName + "\" " + lore;
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        this.items = new ItemStack[size];
        this.title = title;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** The title, then each filled slot. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(title + " (" + items.length + " slots)");
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                s.append("; ").append(i).append(": ").append(items[i]);
            }
        }
        return s.toString();
    }
}

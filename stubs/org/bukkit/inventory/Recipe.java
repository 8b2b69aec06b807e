// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory;

public interface Recipe {
    ItemStack getResult();
}

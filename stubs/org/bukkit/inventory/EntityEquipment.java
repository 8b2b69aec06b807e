// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;

/** Empty slots hold AIR. */
public class EntityEquipment {
    private ItemStack helmet = new ItemStack(Material.AIR);
    private ItemStack chestplate = new ItemStack(Material.AIR);
    private ItemStack boots = new ItemStack(Material.AIR);

    public ItemStack getHelmet() {
        return helmet;
    }

    public ItemStack getChestplate() {
        return chestplate;
    }

    public ItemStack getBoots() {
        return boots;
    }

    /** Puts the item on in the slot its material fits. */
    public void wear(ItemStack item) {
        String type = item.getType().name();
        if (type.endsWith("_BOOTS")) {
            boots = item;
        } else if (type.endsWith("_CHESTPLATE")) {
            chestplate = item;
        } else if (type.endsWith("_HELMET") || item.getType() == Material.PUMPKIN) {
            helmet = item;
        } else {
            throw new IllegalArgumentException(type + " is not worn");
        }
    }
}

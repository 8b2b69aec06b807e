// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        meta = stack.meta;
    }

    public Material getType() {
        return type;
    }

    public int getTypeId() {
        return type.getId();
    }

    /** A copy: changing it leaves this stack as it is until it is set back. An empty slot (AIR) has none. */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta meta) {
        // Null gives an empty meta here; Bukkit removes the meta.
        this.meta = new ItemMeta(meta);
    }

    /** Same material, amount and meta. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return amount + " " + type + (meta == null ? "" : " " + meta);
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

public enum Material {
    AIR, PUMPKIN, SNOW_BALL, GOLD_BOOTS, FLINT_AND_STEEL, GOLD_CHESTPLATE, PORK, DIAMOND_CHESTPLATE, OBSIDIAN,
    CHAINMAIL_HELMET, EYE_OF_ENDER, LEATHER_CHESTPLATE, STRING, LEATHER, CHAINMAIL_BOOTS, IRON_BOOTS, BLAZE_POWDER,
    ENDER_PEARL, LEATHER_HELMET, TNT, SPIDER_EYE, BOOK;

    public int getId() {
        // The ordinal here, unlike Bukkit, whose ids are the game's fixed item ids.
        return ordinal();
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.potion;

public enum PotionEffectType { NIGHT_VISION, INCREASE_DAMAGE }

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

public enum Effect { SMOKE, MOBSPAWNER_FLAMES, ENDER_SIGNAL, POTION_BREAK }

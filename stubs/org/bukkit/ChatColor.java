// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), BLUE('9'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

import org.bukkit.entity.EntityType;

/** Draws nothing: each effect prints a line through the server. */
public class World {
    private final Server server;

    public World(Server server) {
        this.server = server;
    }

    public void playEffect(Location location, Effect effect, int data) {
        server.log("effect " + effect + " at " + location + " data " + data);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        server.log("sound " + sound + " at " + location + " volume " + volume + " pitch " + pitch);
    }

    /**
     * Returns no entity here, unlike Bukkit.
     */
    public void spawnEntity(Location location, EntityType type) {
        server.log("spawned " + type + " at " + location);
    }
}

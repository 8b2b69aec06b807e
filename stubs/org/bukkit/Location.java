// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private final World world;
    private final double x, y, z;
    private Vector direction = new Vector(0, 0, 1);

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    /** A new vector each call, so that multiplying it leaves the location as it is. */
    public Vector getDirection() {
        return direction.clone();
    }

    public void setDirection(Vector direction) {
        // Stores the vector; Bukkit turns it into yaw and pitch and returns the location.
        this.direction = direction;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}

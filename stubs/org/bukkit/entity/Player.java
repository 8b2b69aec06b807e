// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/** Shows nothing: each change to the player or the world prints a line through the server. */
public class Player extends LivingEntity implements CommandSender {
    private final String name;
    private final Server server;
    private final Location location;
    private final Set<String> permissions = new HashSet<String>();
    private final Inventory enderChest = new Inventory(27, "Ender Chest");
    private boolean sneaking;
    private double health = 20;
    private int foodLevel = 20;

    public Player(String name, Server server, Location location) {
        this.name = name;
        this.server = server;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void addPermission(String node) {
        permissions.add(node);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void openInventory(Inventory inventory) {
        server.log(name + " opened inventory " + inventory);
    }

    public void throwSnowball() {
        server.log(name + " threw a snowball from " + location + " along " + location.getDirection());
    }

    public void setVelocity(Vector velocity) {
        server.log(name + " velocity " + velocity);
    }

    public double getHealth() {
        return health;
    }

    public double getMaxHealth() {
        // Always 20 in this stub, unlike Bukkit, where it follows the player's maximum-health
        // setting.
        return 20;
    }

    public void setHealth(double health) {
        // Only values above the maximum are refused here; Bukkit also throws
        // IllegalArgumentException for negative health.
        if (health > getMaxHealth()) {
            throw new IllegalArgumentException("health " + health + " is above the maximum " + getMaxHealth());
        }
        server.log(name + " health " + this.health + " -> " + health);
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        server.log(name + " food " + this.foodLevel + " -> " + foodLevel);
        this.foodLevel = foodLevel;
    }

    public void addPotionEffect(PotionEffect effect) {
        server.log(name + " potion effect " + effect);
    }
}

// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
    private final EntityEquipment equipment = new EntityEquipment();

    public EntityEquipment getEquipment() {
        return equipment;
    }
}

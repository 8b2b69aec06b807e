// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.entity;

/** Any entity, such as a dropped item; only a LivingEntity wears equipment. */
public class Entity {
}

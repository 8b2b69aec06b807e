/*
 * Gives custom-named armor pieces their powers by reacting to Bukkit events. The interact, move,
 * damage and death handlers each copy one equipment slot of the player or entity and read its
 * display name. When that name equals a given colored name, ignoring case, the handler runs that
 * piece's effect. The names must stay exactly equal, color codes included, to the ones main gives
 * its crafted and menu items. Most handlers check a permission first, but only while main.usePerms
 * is true. Per-player flags and fish events are kept in maps keyed by player name and read and
 * written through the get and set pairs at the end.
 */
package netherlands.BEQUEEE.Armore;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fish;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ArmorListener implements Listener {
    /**
     * Starts as the static main.plugin and is then replaced by the instance handed to the
     * constructor.
     */
    public main plugin = main.plugin;

    private String headset;
    /**
     * Maps a player name to a flag that the SnowHelmet, RocketBoots, HealBody, EnderHelmet and
     * bodybuilder handlers set to true; it is read through getLineOut.
     */
    Map<String, Boolean> lineIsOut = new HashMap<>();
    Map<String, Fish> hookDest = new HashMap<>();
    /**
     * Maps a player name to the last PlayerFishEvent stored with setFishEvent; a later call for
     * the same name replaces the earlier event.
     */
    Map<String, PlayerFishEvent> fishEventMap = new HashMap<>();
    private String usernameplayer;

    public ArmorListener(main instance) {
        plugin = instance;
    }

    /**
     * No click type is checked, so every interact action by a player wearing the SnowHelmet throws
     * one snowball, including clicks on blocks.
     */
    @EventHandler
    public void SnowHelmet(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // With usePerms false every player passes this check; with it true the player also needs
        // the am.snowhelmet permission.
        if (main.usePerms && !player.hasPermission("am.snowhelmet")) {
            return;
        }
        // The worn helmet is copied into a new stack and only its meta is read, so the equipped
        // item itself is never changed here.
        final ItemStack is = new ItemStack(player.getEquipment().getHelmet());
        final ItemMeta im = is.getItemMeta();
        // Empty slots, which have no meta, and items with no custom name stop here before the name
        // is compared.
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.BLUE + "SnowHelmet")) {
            setLineOut(player, true);
            player.throwSnowball();
        }

    }

    @EventHandler
    public void Backpack(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.backpack")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getChestplate());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.GOLD + "Backpack")) {
            // Only an interaction while sneaking opens the player's own ender chest inventory; a
            // plain click with the Backpack on does nothing.
            if (player.isSneaking() == true) {
                player.openInventory(player.getEnderChest());
            }
        }
    }

    /**
     * Like the snow helmet, any interaction by a wearer triggers this, so clicking a block
     * launches the player too.
     */
    @EventHandler
    public void RocketBoots(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.rocketboots")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getBoots());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.RED + "RocketBoots")) {
            setLineOut(player, true);
            // The look direction is a unit vector, so the launch speed is always 3: looking
            // straight up gives a velocity of (0, 3, 0), and looking level to the north gives (0,
            // 0, -3).
            player.setVelocity(player.getLocation().getDirection().multiply(3));
            player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 971317);
            player.getWorld().playEffect(player.getLocation(), Effect.SMOKE, 971317);
        }
    }

    /**
     * A move event also fires when the player only turns their head, so flames appear on each such
     * event for a wearer who passes the permission check.
     */
    @EventHandler
    public void Particlebootsfire(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.particleboots.fire")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getBoots());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.GOLD + "[Fire]")) {
            player.getWorld().playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, 971317);
        }
    }

    /**
     * Works the same way as the fire boots but uses its own permission, name and the ender signal
     * effect.
     */
    @EventHandler
    public void Particlebootsender(PlayerMoveEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.particleboots.ender")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getBoots());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.LIGHT_PURPLE + "[Ender]")) {
            player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 971317);
        }
    }

    @EventHandler
    public void damage(EntityDamageEvent e) {
        // Only living entities wear boots; a damaged item, frame or minecart is passed over.
        if (!(e.getEntity() instanceof LivingEntity)) {
            return;
        }
        LivingEntity ent = (LivingEntity)e.getEntity();
        final ItemStack is = new ItemStack(ent.getEquipment().getBoots());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        }
        // Cancels only fall damage, and does so for players and mobs alike with no permission
        // check, which softens the landing after a RocketBoots launch.
        if (im.getDisplayName().equalsIgnoreCase(ChatColor.RED + "RocketBoots") && e.getCause() == EntityDamageEvent.DamageCause.FALL) {
            e.setCancelled(true);
        }
    }

    /**
     * Has no permission check: any player who dies wearing the CreeperHelmet leaves a primed TNT
     * at the death spot, which explodes once its fuse runs out.
     */
    @EventHandler
    public void creeperhelmet(PlayerDeathEvent e) {
        Player player = e.getEntity();
        final ItemStack is = new ItemStack(player.getEquipment().getHelmet());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.DARK_GREEN + "CreeperHelmet")) {
            player.getWorld().spawnEntity(player.getLocation(), EntityType.PRIMED_TNT);
        }
    }

    @EventHandler
    public void HealBody(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.healbody")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getChestplate());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.GREEN + "HealBody")) {
            setLineOut(player, true);
            // Each click trades one food point for one health point, health up to its maximum and
            // food down to zero.
            player.setHealth(Math.min(player.getHealth()+ 1, player.getMaxHealth()));
            // Health and food are clamped separately, so a click still heals when food is already
            // 0; for example, health 19.5 of 20 becomes 20 while food stays at 0.
            player.setFoodLevel(Math.max(player.getFoodLevel()-1, 0));
        }

    }

    @EventHandler
    public void EnderHelmet(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (main.usePerms && !player.hasPermission("am.enderhelmet")) {
            return;
        }
        final ItemStack is = new ItemStack(player.getEquipment().getHelmet());
        final ItemMeta im = is.getItemMeta();
        if (im == null || im.getDisplayName() == null) {
            return;
        } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.LIGHT_PURPLE + "EnderHelmet")) {
            setLineOut(player, true);
            player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 971317);
            player.getWorld().playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 971317);
            player.getWorld().playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL,1.0F, 0F);
            // The effect lasts 300 ticks, which is 15 seconds, at amplifier 1, the second level of
            // night vision.
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION ,300 ,1));
        }

    }

    @EventHandler
    public void bodybuilder(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        // The chestplate must be diamond and the action a left click in air before the permission
        // is even checked, so any other click never reaches the name test.
        if (e.getPlayer().getEquipment().getChestplate().getTypeId() == Material.DIAMOND_CHESTPLATE.getId()) {
            if (e.getAction() == Action.LEFT_CLICK_AIR) {
                if (main.usePerms && !player.hasPermission("am.bodybuilder")) {
                    return;
                }
                final ItemStack is = new ItemStack(player.getEquipment().getChestplate());
                final ItemMeta im = is.getItemMeta();
                if (im.getDisplayName() == null) {
                    return;
                } else if (im.getDisplayName().equalsIgnoreCase(ChatColor.BOLD + "Bodybuilder")) {
                    setLineOut(player, true);
                    player.getWorld().playEffect(player.getLocation(), Effect.POTION_BREAK, 2898);
                    player.getWorld().playSound(player.getLocation(), Sound.ZOMBIE_METAL,1.0F, 0F);
                    // Strength at amplifier 2, which is the third level, for 300 ticks or 15
                    // seconds.
                    player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE ,300 ,2));
                }
            }
        }
    }
    
    /**
     * Stores the flag under the player's name, so all handlers share one entry per player and each
     * call overwrites it.
     */
    public void setLineOut(Player player, Boolean b) {
        lineIsOut.put(player.getName(), b);
    }

    /**
     * Returns false for a name that has never been set.
     */
    public Boolean getLineOut(Player player) {
        if (lineIsOut.containsKey(player.getName()))
            return lineIsOut.get(player.getName());
        return false;
    }

    public void setFishEvent(Player player, PlayerFishEvent e) {
        fishEventMap.put(player.getName(), e);
    }

    /**
     * Returns null when no event has been stored for the player's name.
     */
    public PlayerFishEvent getFishEvent(Player player) {
        if (fishEventMap.containsKey(player.getName())) {
            return fishEventMap.get(player.getName());
        }
        return null;
    }
}

/*
 * Runs as the plugin. On enable it registers the listener, reads the usePermissions setting and
 * adds a shaped recipe for each of nine named armor items. On disable it removes those recipes
 * again. The am command opens a nine-slot menu holding items with the same names. The display
 * names, colors included, must stay equal to the ones ArmorListener compares, or crafted items
 * lose their powers. The recipe results are kept in a list so that onDisable can find them among
 * the server's recipes.
 */
package netherlands.BEQUEEE.Armore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    /**
     * Built with the plugin itself while the plugin is constructed, then registered for events at
     * the start of onEnable.
     */
    public final ArmorListener alisten= new ArmorListener(this);
   public static main plugin;
   protected FileConfiguration config;
   /**
    * Set from the config in onEnable; until then, and while the setting is false, the listener
    * skips all its permission checks.
    */
   public static boolean usePerms = false;
    /** The results of the recipes added in `onEnable`, which `onDisable` removes again. */
    private final List<ItemStack> results = new ArrayList<ItemStack>();
    public void onEnable() {
        getServer().getPluginManager().registerEvents(alisten, this);
        // The default config is written only when no config.yml exists, so an edited file is kept.
        File f = new File(getDataFolder() + "/config.yml");
        if(!f.exists()){
            this.saveDefaultConfig();
        }
        // Read once per enable, so a change to the file takes effect only on the next enable.
        usePerms = this.getConfig().getBoolean("usePermissions");
        ItemStack helmet =new ItemStack(Material.PUMPKIN);
        // This meta, taken from the pumpkin, is reused for every item below; its name and lore are
        // overwritten before each setItemMeta call, so each item gets the values set just above
        // it.
        final ItemMeta hm = helmet.getItemMeta();
        hm.setDisplayName(ChatColor.BLUE + "SnowHelmet");
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Left Click to shoot Snowballs!");
        hm.setLore(lore);
        helmet.setItemMeta(hm);
        // Eight snowballs surrounding a pumpkin in the center make the SnowHelmet.
        ShapedRecipe snowhelmet = new ShapedRecipe(helmet).shape("***", "*&*", "***").setIngredient('*', Material.SNOW_BALL).setIngredient('&',Material.PUMPKIN);
        this.getServer().addRecipe(snowhelmet);

        ItemStack rocketboots = new ItemStack(Material.GOLD_BOOTS);
        hm.setDisplayName(ChatColor.RED + "RocketBoots");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Click Were you want to go!");
        hm.setLore(lore);
        rocketboots.setItemMeta(hm);
        // A two-row, one-column shape: gold boots above flint and steel.
        ShapedRecipe rocket = new ShapedRecipe(rocketboots).shape("&", "*").setIngredient('*', Material.FLINT_AND_STEEL).setIngredient('&',Material.GOLD_BOOTS);
        this.getServer().addRecipe(rocket);

        ItemStack Healbody = new ItemStack(Material.GOLD_CHESTPLATE);
        hm.setDisplayName(ChatColor.GREEN + "HealBody");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Click to regen Health");
        hm.setLore(lore);
        Healbody.setItemMeta(hm);
        // Eight raw pork in a chestplate shape, with only the top middle slot left empty.
        ShapedRecipe healbody = new ShapedRecipe(Healbody).shape("* *", "***", "***").setIngredient('*', Material.PORK);
        this.getServer().addRecipe(healbody);

        ItemStack bodybuilder = new ItemStack(Material.DIAMOND_CHESTPLATE);
        hm.setDisplayName(ChatColor.BOLD + "Bodybuilder");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Be strong!");
        hm.setLore(lore);
        bodybuilder.setItemMeta(hm);
        ShapedRecipe bodyb = new ShapedRecipe(bodybuilder).shape("* *", "***", "***").setIngredient('*', Material.OBSIDIAN);
        this.getServer().addRecipe(bodyb);

        ItemStack enderhelm = new ItemStack(Material.CHAINMAIL_HELMET);
        hm.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderHelmet");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Click to Rise your Ender Powers");
        hm.setLore(lore);
        enderhelm.setItemMeta(hm);
        // Four obsidian with an eye of ender at the top middle; the row of spaces keeps the bottom
        // row empty.
        ShapedRecipe ender = new ShapedRecipe(enderhelm).shape("*&*", "* *", "   ").setIngredient('*',Material.OBSIDIAN).setIngredient('&',Material.EYE_OF_ENDER);
        this.getServer().addRecipe(ender);

        ItemStack chestinv = new ItemStack(Material.LEATHER_CHESTPLATE);
        hm.setDisplayName(ChatColor.GOLD + "Backpack");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Click + Sneak to open your Backpack");
        hm.setLore(lore);
        chestinv.setItemMeta(hm);
        // Two string down the left of the top two rows and six leather fill the grid, with the top
        // right slot left empty.
        ShapedRecipe back = new ShapedRecipe(chestinv).shape("*& ", "*&&", "&&&").setIngredient('*',Material.STRING).setIngredient('&', Material.LEATHER);
        this.getServer().addRecipe(back);

        ItemStack particleboots = new ItemStack(Material.CHAINMAIL_BOOTS);
        hm.setDisplayName(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.GOLD + "[Fire]");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Walk and the particle will follow you");
        hm.setLore(lore);
        particleboots.setItemMeta(hm);
        // Iron boots beside blaze powder in a single row; the ender boots below use an ender pearl
        // instead, and both results are chainmail boots told apart only by name.
        ShapedRecipe partfire = new ShapedRecipe(particleboots).shape("*&").setIngredient('*', Material.IRON_BOOTS).setIngredient('&', Material.BLAZE_POWDER);
        this.getServer().addRecipe(partfire);

        ItemStack particlebootse= new ItemStack(Material.CHAINMAIL_BOOTS);
        hm.setDisplayName(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.LIGHT_PURPLE + "[Ender]");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Walk and the particle will follow you");
        hm.setLore(lore);
        particlebootse.setItemMeta(hm);
        ShapedRecipe partender = new ShapedRecipe(particlebootse).shape("*&").setIngredient('*', Material.IRON_BOOTS).setIngredient('&', Material.ENDER_PEARL);
        this.getServer().addRecipe(partender);

        ItemStack creeperhelmet = new ItemStack(Material.LEATHER_HELMET);
        hm.setDisplayName(ChatColor.DARK_GREEN + "CreeperHelmet");
        lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "If you Die you explode!");
        hm.setLore(lore);
        creeperhelmet.setItemMeta(hm);
        // Four TNT in a helmet shape with a spider eye at the top middle.
        ShapedRecipe creeperhead = new ShapedRecipe(creeperhelmet).shape("*&*", "* *","   ").setIngredient('*', Material.TNT).setIngredient('&', Material.SPIDER_EYE);
        this.getServer().addRecipe(creeperhead);
        // Filled only after every recipe has been added; onDisable checks each server recipe's
        // result against these stacks with List.contains, so it relies on equals.
        results.addAll(Arrays.asList(helmet, rocketboots, Healbody, bodybuilder, enderhelm, chestinv, particleboots, particlebootse, creeperhelmet));
    }

    public void onDisable(){
        // Removes only the recipes added in `onEnable`, found by their results; the server's and
        // other plugins' recipes stay.
        Iterator<Recipe> recipes = this.getServer().recipeIterator();
        while (recipes.hasNext()) {
            if (results.contains(recipes.next().getResult())) {
                // Removing through the iterator deletes the recipe from the server during the
                // walk.
                recipes.remove();
            }
        }
    }

    /**
     * Opens the armor menu for the am command; returns true when the label is handled and false
     * otherwise.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Only a player can open the menu; any other sender, such as the console, gets the usage.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player player=(Player)sender;
    // The check is on the label that was typed, so any other label falls through to false and
    // Bukkit shows the usage message.
    if(commandLabel.equalsIgnoreCase("am")){
        // This permission is checked even when usePerms is false; a player without it gets true
        // and no message.
        if (!player.hasPermission("am.menu")) {
            return true;
        }
            final ItemStack i = new ItemStack(Material.PUMPKIN, 1);
            final ItemStack i2 = new ItemStack(Material.GOLD_BOOTS, 1);
            final ItemStack i3 = new ItemStack(Material.GOLD_CHESTPLATE, 1);
            final ItemStack i4 = new ItemStack(Material.CHAINMAIL_HELMET, 1);
            final ItemStack i5 = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
            final ItemStack i6 = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
            final ItemStack i7 = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
            final ItemStack i8 = new ItemStack(Material.LEATHER_HELMET,1);
            // The ninth slot holds a book named Bodybuilder, while the other eight use the same
            // material as their crafted piece; none of the menu items has lore.
            final ItemStack i9 = new ItemStack(Material.BOOK,1);
            final ItemMeta im = i.getItemMeta();
            final ItemMeta im2 = i2.getItemMeta();
            final ItemMeta im3 = i3.getItemMeta();
            final ItemMeta im4 = i4.getItemMeta();
            final ItemMeta im5 = i5.getItemMeta();
            final ItemMeta im6 = i6.getItemMeta();
            final ItemMeta im7 = i7.getItemMeta();
            final ItemMeta im8 = i8.getItemMeta();
            final ItemMeta im9 = i9.getItemMeta();
            im.setDisplayName(ChatColor.BLUE + "SnowHelmet");
            im2.setDisplayName(ChatColor.RED + "RocketBoots");
            im3.setDisplayName(ChatColor.GREEN + "HealBody");
            im4.setDisplayName(ChatColor.LIGHT_PURPLE + "EnderHelmet");
            im5.setDisplayName(ChatColor.GOLD + "Backpack");
            im6.setDisplayName(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.GOLD + "[Fire]");
            im7.setDisplayName(ChatColor.DARK_GRAY + "ParticleBoots " + ChatColor.LIGHT_PURPLE + "[Ender]");
            im8.setDisplayName(ChatColor.DARK_GREEN + "CreeperHelmet");
            im9.setDisplayName(ChatColor.BOLD + "Bodybuilder");
            i.setItemMeta(im);
            i2.setItemMeta(im2);
            i3.setItemMeta(im3);
            i4.setItemMeta(im4);
            i5.setItemMeta(im5);
            i6.setItemMeta(im6);
            i7.setItemMeta(im7);
            i8.setItemMeta(im8);
            i9.setItemMeta(im9);
            // A nine-slot inventory with no holder, titled Armores, whose slots 0 to 8 are filled
            // in order below.
            Inventory inv = Bukkit.createInventory(null, 9, "Armores");
            inv.setItem(0, i);
            inv.setItem(1, i2);
            inv.setItem(2, i3);
            inv.setItem(3, i4);
            inv.setItem(4, i5);
            inv.setItem(5, i6);
            inv.setItem(6, i7);
            inv.setItem(7, i8);
            inv.setItem(8,i9);
            player.openInventory(inv);
            return true;

    }
        return false;
    }

}

// Stand-in for the Minecraft server (no such server runs here): it loads the plug-in named in
// plugin.yml as a server does and lets one player use it from console lines on standard input.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public final Server server = new Server();
    public final Player player = new Player("Steve", server, new Location(new World(server), 0, 64, 0));
    /** The server's folder; the plug-in's data folder is plugins/<name>/ under it. */
    private final File folder;
    private Map<String, Object> description;
    public JavaPlugin plugin;

    /** Loads and enables the plug-in. */
    public Console(File folder) throws Exception {
        this.folder = folder;
        enable();
    }

    private void enable() throws Exception {
        try (InputStream in = Console.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
    }

    /** Carries out one console line; false once the server stops. */
    public boolean line(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
        case "perm":
            player.addPermission(words[1]);
            break;
        case "wear":
            boolean numbered = words[1].matches("\\d+");
            player.getEquipment().wear(numbered ? server.recipes.get(Integer.parseInt(words[1]) - 1).getResult()
                    : new ItemStack(Material.valueOf(words[1])));
            break;
        case "click":
            call(new PlayerInteractEvent(player, words.length > 1 ? Action.valueOf(words[1]) : Action.LEFT_CLICK_AIR));
            break;
        case "sneak":
            player.setSneaking(!player.isSneaking());
            break;
        case "look":
            player.getLocation().setDirection(new Vector(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                    Double.parseDouble(words[3])));
            break;
        case "move":
            call(new PlayerMoveEvent(player));
            break;
        case "damage":
            // `damage CAUSE N item`: a dropped item, which is no living entity, takes the damage.
            EntityDamageEvent damage = new EntityDamageEvent(words.length > 3 ? new Entity() : player,
                    EntityDamageEvent.DamageCause.valueOf(words[1]));
            call(damage);
            if (damage.getEntity() != player) {
                break;
            }
            double points = Double.parseDouble(words[2]);
            server.log(player.getName() + " damage " + words[1] + " " + points + (damage.isCancelled() ? " cancelled" : " taken"));
            if (!damage.isCancelled()) {
                player.setHealth(player.getHealth() - points);
            }
            break;
        case "die":
            call(new PlayerDeathEvent(player));
            break;
        case "reload":
            server.getPluginManager().disablePlugin(plugin);
            enable();
            break;
        case "stop":
            server.getPluginManager().disablePlugin(plugin);
            return false;
        default:
            String label = words[0].replaceFirst("^/", "");
            if (((Map<?, ?>) description.get("commands")).containsKey(label)) {
                // With a slash the player runs the command; without one the console does.
                CommandSender sender = line.startsWith("/") ? player : new CommandSender() {};
                if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
                    server.log("usage: /" + label);
                }
            } else {
                System.out.println("Unknown line: " + line);
            }
        }
        return true;
    }

    private void call(Object event) {
        server.getPluginManager().callEvent(event);
    }

    /** The start: the server's folder is the working directory; end of input stops it. */
    public static void main(String[] args) throws Exception {
        Console console = new Console(new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!console.line(line)) {
                    return;
                }
            } catch (Exception e) {
                System.out.println("Could not run \"" + line + "\": " + e);
            }
        }
        console.line("stop");
    }
}

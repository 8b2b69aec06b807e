/*
 * Drives the plug-in through Console lines and checks the text the server logs for its recipes,
 * menu, armour effects, permission mode and per-player listener state. A fresh Console per test
 * enables the plug-in in a temporary folder, so each test body starts with the default config.yml
 * and the nine recipe lines already in server.lines. run() returns only the lines logged during
 * its own call. A numbered wear line takes the result of the recipe at that one-based position, so
 * "wear 1" is the SnowHelmet and "wear 9" the CreeperHelmet, in the order
 * enableAddsANamedRecipeForEachPiece checks.
 */
package netherlands.BEQUEEE.Armore;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import server.Console;

/** Each test starts the plug-in on the stand-in server as the console does, and reads the lines it printed. */
public class ArmoreTest {
    /**
     * The player's location as Location.toString prints it: Console places Steve at 0, 64, 0.
     */
    private static final String AT = " at 0.0,64.0,0.0";
    /**
     * A new folder per test, so a config.yml written by one test never reaches the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Console console;

    @Before
    public void start() throws Exception {
        console = new Console(folder.getRoot());
    }

    /** The lines printed while the console runs the given lines. */
    private List<String> run(String... lines) throws Exception {
        int from = console.server.lines.size();
        for (String line : lines) {
            console.line(line);
        }
        // Copied because server.lines keeps growing, and a subList view of an ArrayList fails once
        // its backing list changes size.
        return new ArrayList<String>(console.server.lines.subList(from, console.server.lines.size()));
    }

    private String config() throws Exception {
        // Read as raw text, so the assertions compare the exact file contents, trailing newline
        // included.
        return new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/Armore/config.yml").toPath()));
    }

    @Test
    public void enableWritesTheDefaultConfig() throws Exception {
        assertEquals("usePermissions: false\n", config());
        assertFalse(main.usePerms);
    }

    @Test
    public void enableAddsANamedRecipeForEachPiece() throws Exception {
        // No run has happened yet, so every logged line so far comes from enable.
        List<String> lines = console.server.lines;
        assertEquals("recipe added: [***, *&*, ***] {*=SNOW_BALL, &=PUMPKIN} -> 1 PUMPKIN \"§9SnowHelmet\" [§7Left Click to shoot Snowballs!]", lines.get(0));
        // The suffix check matches the end of the quoted display name followed by lore that starts
        // with the gray code, so "[Fire]" and "[Ender]" match their ParticleBoots names.
        String[] names = {"SnowHelmet", "RocketBoots", "HealBody", "Bodybuilder", "EnderHelmet", "Backpack", "[Fire]", "[Ender]", "CreeperHelmet"};
        assertEquals(names.length, lines.size());
        for (int i = 0; i < names.length; i++) {
            assertTrue(lines.get(i), lines.get(i).startsWith("recipe added: ") && lines.get(i).contains(names[i] + "\" [§7"));
        }
    }

    @Test
    public void menuOpensOnlyWithItsNodeAndOnlyForAPlayer() throws Exception {
        // Without am.menu, the player's /am logs nothing; "am" without a slash comes from the
        // console, onCommand returns false, and Console logs the usage line.
        assertEquals(emptyList(), run("/am"));
        assertEquals(asList("usage: /am"), run("am"));
        assertEquals(asList("Steve opened inventory Armores (9 slots); 0: 1 PUMPKIN \"§9SnowHelmet\" []; 1: 1 GOLD_BOOTS \"§cRocketBoots\" []; "
                + "2: 1 GOLD_CHESTPLATE \"§aHealBody\" []; 3: 1 CHAINMAIL_HELMET \"§dEnderHelmet\" []; 4: 1 LEATHER_CHESTPLATE \"§6Backpack\" []; "
                + "5: 1 CHAINMAIL_BOOTS \"§8ParticleBoots §6[Fire]\" []; 6: 1 CHAINMAIL_BOOTS \"§8ParticleBoots §d[Ender]\" []; "
                + "7: 1 LEATHER_HELMET \"§2CreeperHelmet\" []; 8: 1 BOOK \"§lBodybuilder\" []"), run("perm am.menu", "/am"));
    }

    /** Every handler sees empty slots, then a worn piece with no name; only the damage itself is left. */
    @Test
    public void emptySlotsUnnamedPiecesAndNonLivingEntitiesDoNothing() throws Exception {
        // With nothing worn every slot is AIR; the "item" damage hits a plain Entity, for which
        // Console logs nothing.
        assertEquals(asList("Steve damage FALL 1.0 taken", "Steve health 20.0 -> 19.0"), run("click", "move", "die", "damage FALL 1", "damage FALL 1 item"));
        // Health goes on from 19 because the earlier damage in this test is kept.
        assertEquals(asList("Steve damage FALL 1.0 taken", "Steve health 19.0 -> 18.0"),
                run("wear CHAINMAIL_HELMET", "wear DIAMOND_CHESTPLATE", "wear GOLD_BOOTS", "sneak", "click", "move", "die", "damage FALL 1"));
    }

    @Test
    public void snowHelmetThrowsASnowball() throws Exception {
        // The default look direction is 0,0,1, as Location sets it.
        assertEquals(asList("Steve threw a snowball from 0.0,64.0,0.0 along 0.0,0.0,1.0"), run("wear 1", "click"));
    }

    @Test
    public void backpackOpensTheEnderChestOnlyWhileSneaking() throws Exception {
        assertEquals(emptyList(), run("wear 6", "click"));
        assertEquals(asList("Steve opened inventory Ender Chest (27 slots)"), run("sneak", "click"));
    }

    @Test
    public void rocketBootsLaunchAndCancelOnlyFallDamage() throws Exception {
        // Looking along 1,0,0 gives velocity 3,0,0, so the direction is scaled by three.
        assertEquals(asList("Steve velocity 3.0,0.0,0.0", "effect SMOKE" + AT + " data 971317", "effect SMOKE" + AT + " data 971317"),
                run("wear 2", "look 1 0 0", "click"));
        // The rocket boots are still worn: fall damage is cancelled while the attack takes health
        // from 20 to 18.
        assertEquals(asList("Steve damage FALL 4.0 cancelled", "Steve damage ENTITY_ATTACK 2.0 taken", "Steve health 20.0 -> 18.0"),
                run("damage FALL 4", "damage ENTITY_ATTACK 2"));
    }

    @Test
    public void fireParticleBootsPlayFlames() throws Exception {
        assertEquals(asList("effect MOBSPAWNER_FLAMES" + AT + " data 971317"), run("wear 7", "move"));
    }

    @Test
    public void enderParticleBootsPlayTheEnderSignal() throws Exception {
        assertEquals(asList("effect ENDER_SIGNAL" + AT + " data 971317"), run("wear 8", "move"));
    }

    @Test
    public void creeperHelmetSpawnsTntOnDeath() throws Exception {
        assertEquals(asList("spawned PRIMED_TNT" + AT), run("wear 9", "die"));
    }

    @Test
    public void healBodyTradesFoodForHealthWithinTheirBounds() throws Exception {
        // At full health the heal sets 20 again, since setHealth throws above the maximum, while
        // food drops from 20 to 19.
        assertEquals(asList("Steve health 20.0 -> 20.0", "Steve food 20 -> 19"), run("wear 3", "click"));
        // Nineteen more clicks take food from 19 down to 0.
        for (int i = 0; i < 19; i++) {
            run("click");
        }
        // At food 0 a click still heals 19 to 20 and food stays at 0, never below.
        assertEquals(asList("Steve damage FALL 1.0 taken", "Steve health 20.0 -> 19.0", "Steve health 19.0 -> 20.0", "Steve food 0 -> 0"),
                run("damage FALL 1", "click"));
    }

    @Test
    public void enderHelmetGivesNightVision() throws Exception {
        assertEquals(asList("effect ENDER_SIGNAL" + AT + " data 971317", "effect ENDER_SIGNAL" + AT + " data 971317",
                "sound ENDERDRAGON_GROWL" + AT + " volume 1.0 pitch 0.0", "Steve potion effect NIGHT_VISION 300/1"), run("wear 5", "click"));
    }

    @Test
    public void bodybuilderGivesStrengthOnlyOnLeftClickIntoTheAir() throws Exception {
        // A right click does nothing; a bare "click" is LEFT_CLICK_AIR.
        assertEquals(emptyList(), run("wear 4", "click RIGHT_CLICK_AIR"));
        assertEquals(asList("effect POTION_BREAK" + AT + " data 2898", "sound ZOMBIE_METAL" + AT + " volume 1.0 pitch 0.0",
                "Steve potion effect INCREASE_DAMAGE 300/2"), run("click"));
    }

    /** The setting is read at enable; an existing config.yml is kept; the creeper helmet and fall damage need no node. */
    @Test
    public void permissionsModeNeedsEachNodeAfterReload() throws Exception {
        // Written while the plug-in is already enabled with the false setting, so the next click
        // still throws a snowball.
        Files.write(new File(folder.getRoot(), "plugins/Armore/config.yml").toPath(), "usePermissions: true\n".getBytes());
        assertEquals(asList("Steve threw a snowball from 0.0,64.0,0.0 along 0.0,0.0,1.0"), run("wear 1", "click"));
        // Disables the plug-in, then enables a new instance, which reads the true setting.
        run("reload");
        assertEquals("usePermissions: true\n", config());
        assertEquals(emptyList(), run("click"));
        // Neither the creeper helmet's TNT nor the boots' fall cancelling needs a node.
        assertEquals(asList("spawned PRIMED_TNT" + AT, "Steve damage FALL 1.0 cancelled"), run("wear 9", "wear 2", "die", "damage FALL 1"));
        assertEquals(asList("Steve threw a snowball from 0.0,64.0,0.0 along 0.0,0.0,1.0"), run("wear 1", "perm am.snowhelmet", "click"));
    }

    @Test
    public void disableRemovesOnlyItsOwnRecipes() throws Exception {
        // Same result material and ingredient as the SnowHelmet but no display name, so it must
        // survive the plug-in's removal.
        ShapedRecipe other = new ShapedRecipe(new ItemStack(Material.PUMPKIN)).shape("*").setIngredient('*', Material.SNOW_BALL);
        console.server.addRecipe(other);
        run("stop");
        // All nine of the plug-in's recipes are gone and this one is left.
        assertEquals(asList(other), console.server.recipes);
    }

    @Test
    public void listenerKeepsPerPlayerFlags() throws Exception {
        ArmorListener listener = ((main) console.plugin).alisten;
        // The flag starts false and the SnowHelmet click sets it.
        assertFalse(listener.getLineOut(console.player));
        run("wear 1", "click");
        assertTrue(listener.getLineOut(console.player));
        PlayerFishEvent fish = new PlayerFishEvent();
        // Nothing is stored until setFishEvent, which then hands back the same object.
        assertNull(listener.getFishEvent(console.player));
        listener.setFishEvent(console.player, fish);
        assertSame(fish, listener.getFishEvent(console.player));
    }
}

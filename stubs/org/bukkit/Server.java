// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    /** Every line the server printed, for tests to read. */
    public final List<String> lines = new ArrayList<String>();
    public final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void addRecipe(ShapedRecipe recipe) {
        recipes.add(recipe);
        log("recipe added: " + recipe);
    }

    public void clearRecipes() {
        recipes.clear();
        log("recipes cleared");
    }

    public void log(String line) {
        System.out.println(line);
        lines.add(line);
    }
}

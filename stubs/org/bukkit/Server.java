// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public class Server {
    /** Every line the server printed, for tests to read. */
    public final List<String> lines = new ArrayList<String>();
    public final List<Recipe> recipes = new ArrayList<Recipe>();
    private final PluginManager pluginManager = new PluginManager(this);

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void addRecipe(Recipe recipe) {
        // Returns nothing here; Bukkit's addRecipe reports whether the recipe was added.
        recipes.add(recipe);
        log("recipe added: " + recipe);
    }

    /** remove() takes the last recipe returned off the server. */
    public Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }

    public void log(String line) {
        System.out.println(line);
        lines.add(line);
    }
}

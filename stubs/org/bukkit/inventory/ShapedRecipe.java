// Stand-in for the Bukkit API (served by no registry here), written from this plug-in's calls.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new LinkedHashMap<Character, Material>();

    public ShapedRecipe(ItemStack result) {
        this.result = new ItemStack(result);
    }

    public ShapedRecipe shape(String... shape) {
        // Row count and length go unchecked here, unlike Bukkit, which throws for bad shapes.
        this.shape = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public ItemStack getResult() {
        return new ItemStack(result);
    }

    @Override
    public String toString() {
        return Arrays.toString(shape) + " " + ingredients + " -> " + result;
    }
}

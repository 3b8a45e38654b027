// Stand-in for Minecraft 1.20.1's RecipeProvider: writes data/<ns>/recipes/<id>.json and the recipe's
// advancement under data/<ns>/advancements/.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    /** has: an inventory_changed criterion for the item */
    public static CriterionTriggerInstance m_125977_(ItemLike item) {
        JsonArray ids = new JsonArray();
        ids.add(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        JsonObject predicate = new JsonObject();
        predicate.add("items", ids);
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return () -> criterion("minecraft:inventory_changed", conditions);
    }

    /** getHasName */
    protected static String m_176602_(ItemLike item) {
        return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).getPath();
    }

    static JsonObject criterion(String trigger, JsonObject conditions) {
        JsonObject json = new JsonObject();
        json.add("conditions", conditions);
        json.addProperty("trigger", trigger);
        return json;
    }

    @Override
    public void run() throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            m_245200_(recipe -> {
                if (!ids.add(recipe.getId())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
                try {
                    DataProvider.saveStable(recipe.serializeRecipe(), output.json("data", "recipes", recipe.getId()));
                    // There is no null check here, while Minecraft skips writing the advancement
                    // when serializeAdvancement gives null.
                    DataProvider.saveStable(recipe.serializeAdvancement(), output.json("data", "advancements", recipe.getAdvancementId()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}

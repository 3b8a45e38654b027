// Stand-in for Minecraft 1.20.1's ShapedRecipeBuilder: checks the pattern against the key, as Minecraft
// does when the recipe is built, and writes the minecraft:crafting_shaped JSON and its advancement.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final Item result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result.m_5456_();
    }

    /** shaped */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) {
        return new ShapedRecipeBuilder(category, result);
    }

    /** define(Character, ItemLike) */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        return define(symbol, "item", ForgeRegistries.ITEMS.getKey(item.m_5456_()));
    }

    /** define(Character, TagKey) */
    public ShapedRecipeBuilder m_206416_(Character symbol, TagKey<Item> tag) {
        return define(symbol, "tag", tag.location());
    }

    private ShapedRecipeBuilder define(char symbol, String kind, ResourceLocation id) {
        if (symbol == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        if (key.containsKey(symbol)) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id.toString());
        key.put(symbol, ingredient);
        return this;
    }

    /** pattern */
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    /** unlockedBy */
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion) {
        // Reusing a name overwrites the earlier criterion here, while Minecraft throws
        // IllegalArgumentException for a duplicate criterion name.
        criteria.put(name, criterion);
        return this;
    }

    /** save: under the result item's id */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        ensureValid(id);
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        // Minecraft writes its crafting book category here, not the folder name; the two agree for
        // misc, the one category in this stub.
        recipe.addProperty("category", category.getFolderName());
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient));
        recipe.add("key", keys);
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        recipe.add("pattern", pattern);
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("item", id.toString());
        recipe.add("result", resultJson);
        recipe.addProperty("show_notification", true);

        JsonObject recipeCondition = new JsonObject();
        recipeCondition.addProperty("recipe", id.toString());
        JsonObject criteriaJson = new JsonObject();
        criteria.forEach((name, criterion) -> criteriaJson.add(name, criterion.serializeToJson()));
        // A criterion the caller already named has_the_recipe is overwritten without error here,
        // while in Minecraft the duplicate name throws.
        criteriaJson.add("has_the_recipe", RecipeProvider.criterion("minecraft:recipe_unlocked", recipeCondition));
        JsonArray anyOf = new JsonArray();
        criteriaJson.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", criteriaJson);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        advancement.addProperty("sends_telemetry_event", false);
        ResourceLocation advancementId = new ResourceLocation(id.getNamespace(), "recipes/" + category.getFolderName() + "/" + id.getPath());

        writer.accept(new FinishedRecipe() {
            public ResourceLocation getId() { return id; }

            public JsonObject serializeRecipe() { return recipe; }

            public ResourceLocation getAdvancementId() { return advancementId; }

            public JsonObject serializeAdvancement() { return advancement; }
        });
    }

    private void ensureValid(ResourceLocation id) {
        // Minecraft also rejects a pattern of one row with one character and suggests a shapeless
        // recipe; this stub makes no such check.
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        Set<Character> unused = new HashSet<>(key.keySet());
        for (String row : rows) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol))
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                unused.remove(symbol);
            }
        }
        if (!unused.isEmpty()) throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
    }
}

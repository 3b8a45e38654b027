/*
 * Runs data generation through StandInLoader into a temporary folder and parses the JSON it
 * writes. It covers a shaped recipe with its unlock advancement, a damage type tag, the English
 * language file and the Curios charm item tag.
 */
package dev.zalrovik.somerandomitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * Parses a whole generated file as one JSON object; a missing file or content that is not an
     * object fails the test with an exception.
     */
    private static JsonObject read(Path file) throws Exception {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesRecipesTagsAndLang(@TempDir Path out) throws Exception {
        StandInLoader.runData(out);
        JsonObject recipe = read(out.resolve("data/somerandomitem/recipes/empty_infinite_potion.json"));
        // Rows are compared as serialized JSON text, so their order must match exactly; key A must
        // be the forge:glass tag and key D a single item.
        assertEquals("[\"ABA\",\"CAC\",\"DDD\"]", recipe.get("pattern").toString());
        assertEquals("forge:glass", recipe.getAsJsonObject("key").getAsJsonObject("A").get("tag").getAsString());
        assertEquals("minecraft:nether_wart", recipe.getAsJsonObject("key").getAsJsonObject("D").get("item").getAsString());
        assertTrue(read(out.resolve("data/somerandomitem/advancements/recipes/misc/empty_infinite_potion.json"))
                .getAsJsonObject("criteria").has("has_empty_infinite_potion"));
        // Two optional tag references must come first, then four plain damage type ids, in exactly
        // this order.
        assertEquals("[{\"id\":\"#forge:is_magic\",\"required\":false},{\"id\":\"#neoforge:is_magic\",\"required\":false},"
                        + "\"minecraft:magic\",\"minecraft:indirect_magic\",\"minecraft:thorns\",\"minecraft:sonic_boom\"]",
                read(out.resolve("data/somerandomitem/tags/damage_type/is_magic.json")).get("values").toString());
        JsonObject lang = read(out.resolve("assets/somerandomitem/lang/en_us.json"));
        // 39 is the count of all language keys, so adding or removing any translation changes it.
        assertEquals(39, lang.size());
        assertEquals("Beacon In Bottle", lang.get("item.somerandomitem.beacon_in_bottle").getAsString());
        // Six entries are expected in the charm tag, which is written under the curios namespace
        // rather than the mod's.
        assertEquals(6, read(out.resolve("data/curios/tags/items/charm.json")).getAsJsonArray("values").size());
    }
}

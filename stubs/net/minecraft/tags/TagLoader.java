// Stand-in for Minecraft 1.20.1's TagLoader: reads data/<namespace>/tags/<folder>/<path>.json from every
// data pack on the classpath, as a data pack load does, resolving #tag references and optional entries.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public class TagLoader {
    private static final Map<TagKey<?>, Set<ResourceLocation>> LOADED = new ConcurrentHashMap<>();

    /** The ids of the tag's elements, read once; an empty set where no data pack defines the tag. */
    public static Set<ResourceLocation> load(TagKey<?> tag) {
        return LOADED.computeIfAbsent(tag, key -> {
            Set<ResourceLocation> ids = read(key.folder(), key.location(), true);
            return ids == null ? Set.of() : ids;
        });
    }

    private static Set<ResourceLocation> read(String folder, ResourceLocation tag, boolean optional) {
        String file = "data/" + tag.getNamespace() + "/tags/" + folder + "/" + tag.getPath() + ".json";
        Set<ResourceLocation> ids = new LinkedHashSet<>();
        boolean found = false;
        try {
            // Reads from the classpath, not a resource manager, and the result stays cached in
            // LOADED with no reload.
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(file))) {
                found = true;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                    for (JsonElement entry : json.getAsJsonArray("values")) {
                        boolean required = !entry.isJsonObject() || !entry.getAsJsonObject().has("required")
                                || entry.getAsJsonObject().get("required").getAsBoolean();
                        String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                        if (!id.startsWith("#")) {
                            // Plain ids are kept unchecked; Minecraft also treats an unregistered
                            // required id as a missing reference.
                            ids.add(new ResourceLocation(id));
                            continue;
                        }
                        Set<ResourceLocation> nested = read(folder, new ResourceLocation(id.substring(1)), !required);
                        if (nested != null) ids.addAll(nested);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Throws here, where Minecraft logs this error and leaves the tag out instead.
        if (!found && !optional) throw new IllegalStateException("Couldn't load tag " + tag + " as it is missing following references: #" + tag);
        return found ? ids : null;
    }
}

// Stand-in for Minecraft 1.20.1's TagsProvider (with Forge's mod id): writes each tag built in addTags to
// data/<namespace>/tags/<folder>/<path>.json, its entries in the order added.
package net.minecraft.data.tags;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<JsonElement>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
                           CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        // The registryKey, modId and existingFileHelper arguments go unused here, while Minecraft
        // takes the output folder from the registry key.
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    /** addTags */
    protected abstract void m_6577_(HolderLookup.Provider provider);

    /** tag */
    protected TagAppender<T> m_206424_(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, key -> new ArrayList<>()));
    }

    /** contentsGetter: the tags this provider built, once it has run */
    public CompletableFuture<TagLookup<T>> m_274426_() { return contents; }

    @Override
    public void run() throws IOException {
        m_6577_(lookupProvider.join());
        // Entries are written without Minecraft's check that each required element or tag exists,
        // which throws IllegalArgumentException on a missing reference.
        for (Map.Entry<TagKey<T>, List<JsonElement>> tag : builders.entrySet()) {
            JsonArray values = new JsonArray();
            tag.getValue().forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(json, output.json("data", "tags/" + tag.getKey().folder(), tag.getKey().location()));
        }
        contents.complete(builders::containsKey);
    }

    public interface TagLookup<T> {
        boolean contains(TagKey<T> tag);
    }

    public static class TagAppender<T> {
        protected final List<JsonElement> entries;

        protected TagAppender(List<JsonElement> entries) {
            this.entries = entries;
        }

        /** add */
        public TagAppender<T> m_255204_(ResourceKey<T> key) {
            entries.add(new JsonPrimitive(key.location().toString()));
            return this;
        }

        /** addOptionalTag */
        public TagAppender<T> m_176841_(ResourceLocation tag) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "#" + tag);
            entry.addProperty("required", false);
            entries.add(entry);
            return this;
        }
    }
}

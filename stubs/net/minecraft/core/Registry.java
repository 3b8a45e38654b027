// Stand-in for Minecraft 1.20.1's registries (and Forge's IForgeRegistry): ids, numeric ids, holders and tags.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagLoader;
import net.minecraftforge.registries.tags.ITagManager;

public class Registry<T> {
    public static final Map<ResourceKey<? extends Registry<?>>, Registry<?>> REGISTRIES = new LinkedHashMap<>();

    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> locations = new LinkedHashMap<>();
    private final Map<T, Integer> ids = new LinkedHashMap<>();
    private int nextId;

    private Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> of(ResourceKey<Registry<T>> key) {
        // Any key gets an empty registry on first use, where Minecraft's registry lookup throws
        // for a key it does not know.
        return (Registry<T>) REGISTRIES.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public ResourceKey<Registry<T>> key() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        return register(nextId, id, value);
    }

    public <V extends T> V register(int numericId, ResourceLocation id, V value) {
        if (byLocation.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        byLocation.put(id, value);
        locations.put(value, id);
        ids.put(value, numericId);
        nextId = Math.max(nextId, numericId + 1);
        return value;
    }

    public T getValue(ResourceLocation id) { return id == null ? null : byLocation.get(id); }

    public ResourceLocation getKey(T value) { return locations.get(value); }

    public int getId(T value) { return ids.getOrDefault(value, -1); }

    public T byId(int id) {
        return ids.entrySet().stream().filter(e -> e.getValue() == id).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() { return byLocation.keySet(); }

    /** getHolderOrThrow */
    public Holder.Reference<T> m_246971_(ResourceKey<T> id) {
        T value = byLocation.get(id.location());
        if (value == null) throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
        return new Holder.Reference<>(id, value);
    }

    /** Forge's tag manager: a tag's members, read from the data files on the classpath. */
    public ITagManager<T> tags() {
        // Tag ids missing from this registry are dropped silently, while Minecraft does not load a
        // tag that lacks a required entry.
        return tag -> TagLoader.load(tag).stream().map(byLocation::get).filter(v -> v != null).collect(Collectors.toSet());
    }
}

// Stand-in for Minecraft 1.20.1's Holder: a registry value with its key, for tag checks.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public interface Holder<T> {
    T value();

    boolean is(TagKey<T> tag);

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
        @Override
        public boolean is(TagKey<T> tag) {
            return TagLoader.load(tag).contains(key.location());
        }
    }
}

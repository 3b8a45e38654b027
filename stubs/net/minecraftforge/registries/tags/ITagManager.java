// Stand-in for Forge's ITagManager: a tag's members.
package net.minecraftforge.registries.tags;

import java.util.Set;

import net.minecraft.tags.TagKey;

public interface ITagManager<V> {
    Set<V> getTag(TagKey<V> tag);
}

/*
 * Builds tag keys for mob effects and damage types, either inside the somerandomitem namespace or
 * from a full id string.
 */
package dev.zalrovik.somerandomitem.common.registry;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;

public class ModTags {
    public static final TagKey<MobEffect> ALCHEMICAL_NO_CHANGE = create(Registries.f_256929_, "alchemical_no_change");

    public static final TagKey<DamageType> IS_MAGIC = create(Registries.f_268580_, "is_magic");

    /**
     * Prefixes the namespace, so "is_magic" becomes somerandomitem:is_magic; which entries belong
     * to the tag comes from data, not from the key.
     */
    public static <T> TagKey<T> create(ResourceKey<Registry<T>> registry, String name) {
        return TagKey.m_203882_(registry, ResourceLocation.fromNamespaceAndPath("somerandomitem", name));
    }

    /**
     * Parses name as given; a name with no colon lands in the minecraft namespace.
     */
    public static <T> TagKey<T> createFull(ResourceKey<Registry<T>> registry, String name) {
        return TagKey.m_203882_(registry, ResourceLocation.parse(name));
    }
}

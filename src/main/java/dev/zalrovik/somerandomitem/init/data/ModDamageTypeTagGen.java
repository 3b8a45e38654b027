/*
 * Produces damage-type tag data for the somerandomitem namespace; ModDataGenerator builds it with
 * the shared pack output, registry lookup future and file helper, and the overridden hook fills
 * the single ModTags.IS_MAGIC tag.
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.DamageTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModDamageTypeTagGen extends DamageTypeTagsProvider {

    public ModDamageTypeTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "somerandomitem", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // Every entry chains onto the one builder obtained for ModTags.IS_MAGIC: first two ids
        // parsed from "forge:is_magic" and "neoforge:is_magic", then four vanilla DamageTypes
        // keys.
        m_206424_(ModTags.IS_MAGIC)
                .m_176841_(ResourceLocation.parse("forge:is_magic"))
                .m_176841_(ResourceLocation.parse("neoforge:is_magic"))
                .m_255204_(DamageTypes.f_268515_)
                .m_255204_(DamageTypes.f_268530_)
                .m_255204_(DamageTypes.f_268440_)
                .m_255204_(DamageTypes.f_268679_);
    }
}

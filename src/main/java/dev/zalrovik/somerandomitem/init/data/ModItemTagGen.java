/*
 * Produces item tag data, putting mod items into the curios:charm and curios:belt tags.
 * ModDataGenerator passes the block tag lookup future from ModBlockTagsGen alongside the shared
 * registry lookup future, and the ItemTagsProvider base receives both; the overridden hook then
 * fills the two tags.
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ModItemTagGen extends ItemTagsProvider {
    public ModItemTagGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTags, "somerandomitem", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
        // ItemTags.create only builds a key for a tag in another namespace; the parsed id places
        // the generated file under curios rather than somerandomitem.
        this.m_206424_(ItemTags.create(ResourceLocation.parse("curios:charm")))
                        .m_255245_(ModItems.INFINITE_POTION.get())
                        .m_255245_(ModItems.BEACON_IN_BOTTLE.get())
                        .m_255245_(ModItems.CONDUIT_IN_BOTTLE.get())
                        .m_255245_(ModItems.CURE_MILK_BOTTLE.get())
                        .m_255245_(ModItems.ALCHEMICAL_EXTENDER.get())
                        .m_255245_(ModItems.ALCHEMICAL_REDUCER.get());
        // Five items appear in both tags; INFINITE_POTION is listed only under curios:charm.
        this.m_206424_(ItemTags.create(ResourceLocation.parse("curios:belt")))
                .m_255245_(ModItems.BEACON_IN_BOTTLE.get())
                .m_255245_(ModItems.CONDUIT_IN_BOTTLE.get())
                .m_255245_(ModItems.CURE_MILK_BOTTLE.get())
                .m_255245_(ModItems.ALCHEMICAL_EXTENDER.get())
                .m_255245_(ModItems.ALCHEMICAL_REDUCER.get());
    }
}

// Stand-in for Minecraft 1.20.1's ItemTagsProvider (with Forge's mod id).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    /** The block tags are taken for copying them into item tags, which the mod does not do. */
    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.f_256913_, lookupProvider,
                item -> ResourceKey.create(Registries.f_256913_, ForgeRegistries.ITEMS.getKey(item)), modId, existingFileHelper);
    }
}

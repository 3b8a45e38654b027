package dev.zalrovik.somerandomitem.init.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Block tags for the "somerandomitem" namespace. The mod has no blocks, so it adds none; the item
 * tags provider takes its contents getter.
 */
public class ModBlockTagsGen extends BlockTagsProvider {
    public ModBlockTagsGen(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "somerandomitem", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.@NotNull Provider provider) {
    }
}

/*
 * Generates item models for six ModItems entries, only for client output. basicItem writes each
 * one as a simple generated model whose single texture layer is named after the item's registry id
 * under item/, and the file helper is what lets that texture be checked for.
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelsGen extends ItemModelProvider {
    public ModItemModelsGen(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "somerandomitem", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.UNCOMMON_MIRROR.get());
        basicItem(ModItems.BEACON_IN_BOTTLE.get());
        basicItem(ModItems.CONDUIT_IN_BOTTLE.get());
        basicItem(ModItems.CURE_MILK_BOTTLE.get());
        basicItem(ModItems.ALCHEMICAL_EXTENDER.get());
        basicItem(ModItems.ALCHEMICAL_REDUCER.get());
    }
}

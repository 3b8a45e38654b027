/*
 * Wires every data provider of the mod into the data generator. Subscribed on the mod event bus,
 * gatherData takes the shared pack output, file helper and registry lookup future from
 * GatherDataEvent and passes them to each provider it constructs. Tag and recipe providers run
 * only when the event includes server output, and model and language providers only when it
 * includes client output.
 */
package dev.zalrovik.somerandomitem.init.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "somerandomitem", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModDataGenerator {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        // Kept in a variable because ModItemTagGen takes the future from its m_274426_ as its
        // block tag lookup, so this provider has to be built first.
        ModBlockTagsGen blockTagsProvider = generator.addProvider(event.includeServer(), new ModBlockTagsGen(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModRecipesGen(output));
        generator.addProvider(event.includeServer(), new ModItemTagGen(output, lookupProvider, blockTagsProvider.m_274426_(), existingFileHelper));
        generator.addProvider(event.includeServer(), new ModDamageTypeTagGen(output, lookupProvider, existingFileHelper));

        generator.addProvider(event.includeClient(), new ModItemModelsGen(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModEnUsLangGen(output));
        generator.addProvider(event.includeClient(), new ModZhCnLang(output));
    }
}

// Stand-in for Forge's GatherDataEvent, posted on the mod bus by a data run.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

/**
 * Forge's event also answers includeDev and includeReports; this one has only the server and
 * client flags.
 */
public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final boolean includeServer;
    private final boolean includeClient;
    private final ExistingFileHelper existingFileHelper;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    public GatherDataEvent(DataGenerator generator, boolean includeServer, boolean includeClient,
                           ExistingFileHelper existingFileHelper, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.generator = generator;
        this.includeServer = includeServer;
        this.includeClient = includeClient;
        this.existingFileHelper = existingFileHelper;
        this.lookupProvider = lookupProvider;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }

    public boolean includeServer() { return includeServer; }

    public boolean includeClient() { return includeClient; }
}

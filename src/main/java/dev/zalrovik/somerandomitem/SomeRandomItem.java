/*
 * Entry point of the mod. On construction it passes the mod event bus to ModItems and then to
 * ModCreativeModeTabs so that their registrations take part in loading. It then binds each of
 * SRIConfig's three specs, server, client and common, to its own config type.
 */
package dev.zalrovik.somerandomitem;

import dev.zalrovik.somerandomitem.common.registry.ModCreativeModeTabs;
import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("somerandomitem")
public class SomeRandomItem {
    public SomeRandomItem() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);

        // ConfigTest shows the server spec being read from somerandomitem-server.toml, with its
        // values cached in SRIConfig's static fields.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, SRIConfig.SERVER_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, SRIConfig.CLIENT_SPEC);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SRIConfig.COMMON_SPEC);
    }
}

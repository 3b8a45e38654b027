/*
 * Registers one creative tab under the somerandomitem namespace and fills it with the mod's items
 * plus prepared stacks. The tab is built lazily: the DeferredRegister holds a supplier, and the
 * ModItems lookups inside the display generator run only when that generator is invoked, after the
 * items have been registered. register must be handed the event bus, or the tab is never
 * registered.
 */
package dev.zalrovik.somerandomitem.common.registry;

import dev.zalrovik.somerandomitem.common.item.AdvancedEnderPearl;
import dev.zalrovik.somerandomitem.common.item.bottle.InfinitePotion;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "somerandomitem");

    /**
     * Built from a supplier of a BEACON_IN_BOTTLE stack, a translatable component with the key
     * itemGroup.somerandomitem, and the generator below; the final m_257652_ call produces the
     * CreativeModeTab.
     */
    public static final RegistryObject<CreativeModeTab> SOMERANDOMITEM_TAB = CREATIVE_MODE_TABS.register("somerandomitem_tab", () -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(ModItems.BEACON_IN_BOTTLE.get()))
            .m_257941_(Component.m_237115_("itemGroup.somerandomitem"))
            .m_257501_((pParameters, pOutput) -> {
                // Entries appear in the order they are added; plain items go in through m_246326_,
                // ready-made ItemStacks through m_246342_.
                pOutput.m_246326_(ModItems.EMPTY_INFINITE_POTION.get());
                pOutput.m_246326_(ModItems.INFINITE_POTION.get());
                pOutput.m_246326_(ModItems.BEACON_IN_BOTTLE.get());
                pOutput.m_246326_(ModItems.CONDUIT_IN_BOTTLE.get());
                pOutput.m_246326_(ModItems.CURE_MILK_BOTTLE.get());
                pOutput.m_246326_(ModItems.INFINITE_GOLDEN_APPLE.get());
                pOutput.m_246326_(ModItems.ALCHEMICAL_EXTENDER.get());
                pOutput.m_246326_(ModItems.ALCHEMICAL_REDUCER.get());
                pOutput.m_246326_(ModItems.ADVANCED_ENDERPEARL.get());
                // A second pearl entry, the stack returned by AdvancedEnderPearl.ofInfinity,
                // follows the plain one.
                pOutput.m_246342_(AdvancedEnderPearl.ofInfinity());
                pOutput.m_246326_(ModItems.UNCOMMON_MIRROR.get());

                // Each call builds an InfinitePotion stack for one effect id; these eight all pass
                // 20 * 14 = 280 and 1.
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:strength", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:speed", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:resistance", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:jump_boost", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:haste", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:luck", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:regeneration", 20 * 14, 1));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:hero_of_the_village", 20 * 14, 1));

                // These pass 0 instead of 1 as the last argument, and night vision alone uses 20 *
                // 25 = 500 rather than 280.
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:fire_resistance", 20 * 14, 0));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:water_breathing", 20 * 14, 0));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:night_vision", 20 * 25, 0));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:slow_falling", 20 * 14, 0));
                pOutput.m_246342_(InfinitePotion.ofCustomEffects("minecraft:invisibility", 20 * 14, 0));
            }).m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}

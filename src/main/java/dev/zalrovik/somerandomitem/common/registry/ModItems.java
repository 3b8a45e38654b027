/*
 * Declares ten items in one DeferredRegister under the somerandomitem namespace, each held as a
 * RegistryObject whose supplier constructs the item only when Forge fires item registration. Other
 * classes, such as ModCreativeModeTabs, reach the items through get() on these fields, which works
 * only after that registration has run.
 */
package dev.zalrovik.somerandomitem.common.registry;

import dev.zalrovik.somerandomitem.common.item.AdvancedEnderPearl;
import dev.zalrovik.somerandomitem.common.item.UncommonMirror;
import dev.zalrovik.somerandomitem.common.item.bottle.AlchemicalExtender;
import dev.zalrovik.somerandomitem.common.item.bottle.AlchemicalReducer;
import dev.zalrovik.somerandomitem.common.item.bottle.BeaconInBottle;
import dev.zalrovik.somerandomitem.common.item.bottle.ConduitInBottle;
import dev.zalrovik.somerandomitem.common.item.bottle.CureMilkBottle;
import dev.zalrovik.somerandomitem.common.item.bottle.InfinitePotion;
import dev.zalrovik.somerandomitem.common.item.food.InfiniteGoldenApple;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    /**
     * Each name passed to register must be unique within this register and becomes an id such as
     * somerandomitem:infinite_potion.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "somerandomitem");

    public static final RegistryObject<Item> INFINITE_POTION = ITEMS.register("infinite_potion",
            InfinitePotion::new);

    /**
     * A plain Item with default Properties and no behaviour of its own; the creative tab lists it
     * just before INFINITE_POTION.
     */
    public static final RegistryObject<Item> EMPTY_INFINITE_POTION = ITEMS.register("empty_infinite_potion",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> CURE_MILK_BOTTLE = ITEMS.register("cure_milk_bottle",
            CureMilkBottle::new);

    public static final RegistryObject<Item> ALCHEMICAL_EXTENDER = ITEMS.register("alchemical_extender",
            AlchemicalExtender::new);

    public static final RegistryObject<Item> ALCHEMICAL_REDUCER = ITEMS.register("alchemical_reducer",
            AlchemicalReducer::new);

    public static final RegistryObject<Item> BEACON_IN_BOTTLE = ITEMS.register("beacon_in_bottle",
            BeaconInBottle::new);

    public static final RegistryObject<Item> CONDUIT_IN_BOTTLE = ITEMS.register("conduit_in_bottle",
            ConduitInBottle::new);

    public static final RegistryObject<Item> UNCOMMON_MIRROR = ITEMS.register("uncommon_mirror",
            UncommonMirror::new);

    public static final RegistryObject<Item> ADVANCED_ENDERPEARL = ITEMS.register("advanced_enderpearl",
            AdvancedEnderPearl::new);

    /**
     * Constructor reference: InfiniteGoldenApple takes no arguments and sets up its own
     * Properties.
     */
    public static final RegistryObject<Item> INFINITE_GOLDEN_APPLE = ITEMS.register("infinite_golden_apple",
            InfiniteGoldenApple::new);

    /**
     * Must be called with the mod event bus during setup; until then the suppliers above never run
     * and get() on these fields fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}

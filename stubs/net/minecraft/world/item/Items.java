// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod names, under their real ids.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /**
     * From here on, the items other than the map and the compass are plain Items with default
     * properties, unlike Minecraft: the golden apples have no food or rarity, the block ones are
     * not block items, and buckets, potions and ender pearls stack to 64.
     */
    public static final Item f_42585_ = register("blaze_rod");
    public static final Item f_41836_ = register("nether_gold_ore");
    public static final Item f_42588_ = register("nether_wart");
    public static final Item f_42232_ = register("magenta_glazed_terracotta");
    public static final Item f_42110_ = register("emerald_block");
    public static final Item f_42682_ = register("creeper_head");
    public static final Item f_41912_ = register("gold_block");
    public static final Item f_260451_ = register("piglin_head");
    public static final Item f_42065_ = register("beacon");
    public static final Item f_42729_ = register("end_crystal");
    public static final Item f_42791_ = register("netherite_block");
    public static final Item f_42251_ = register("sea_lantern");
    public static final Item f_42364_ = register("conduit");
    public static final Item f_42447_ = register("water_bucket");
    public static final Item f_42437_ = register("enchanted_golden_apple");
    public static final Item f_42436_ = register("golden_apple");
    public static final Item f_41999_ = register("obsidian");
    public static final Item f_42584_ = register("ender_pearl");
    public static final Item f_220211_ = register("recovery_compass");
    public static final Item f_42417_ = register("gold_ingot");
    public static final Item f_42767_ = register("respawn_anchor");
    public static final Item f_42455_ = register("milk_bucket");
    public static final Item f_42589_ = register("potion");
    public static final Item f_42573_ = register("filled_map", new MapItem(new Item.Properties()));
    public static final Item f_42522_ = register("compass", new CompassItem(new Item.Properties()));

    private static Item register(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.of(Registries.f_256913_).register(new ResourceLocation(name), item);
    }
}

// Stand-in for Forge's ForgeRegistries: the item, mob effect and potion registries, with the vanilla
// entries already in them.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = Registry.of(Registries.f_256913_);
    public static final Registry<MobEffect> MOB_EFFECTS = Registry.of(Registries.f_256929_);
    public static final Registry<Potion> POTIONS = Registry.of(Registries.POTION);

    static {
        // The vanilla entries exist before anything looks them up by id.
        if (Items.AIR == null || MobEffects.f_19596_ == null || Potions.f_43598_ == null) throw new IllegalStateException();
    }
}

// Stand-in for Minecraft 1.20.1's Potions: the empty and water potions and the base potions of each
// effect, under their real ids.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    /**
     * Unlike Minecraft, the mundane, thick, awkward and turtle master potions and the long and
     * strong variants of each effect are not registered.
     */
    public static final Potion f_43598_ = register("empty", new Potion());
    public static final Potion WATER = register("water", new Potion());
    public static final Potion NIGHT_VISION = register("night_vision", MobEffects.f_19611_, 3600);
    public static final Potion INVISIBILITY = register("invisibility", MobEffects.f_19609_, 3600);
    public static final Potion LEAPING = register("leaping", MobEffects.f_19603_, 3600);
    public static final Potion FIRE_RESISTANCE = register("fire_resistance", MobEffects.f_19607_, 3600);
    public static final Potion SWIFTNESS = register("swiftness", MobEffects.f_19596_, 3600);
    public static final Potion SLOWNESS = register("slowness", MobEffects.f_19597_, 1800);
    public static final Potion WATER_BREATHING = register("water_breathing", MobEffects.f_19608_, 3600);
    public static final Potion HEALING = register("healing", MobEffects.f_19601_, 1);
    public static final Potion HARMING = register("harming", MobEffects.f_19602_, 1);
    public static final Potion POISON = register("poison", MobEffects.f_19614_, 900);
    public static final Potion REGENERATION = register("regeneration", MobEffects.f_19605_, 900);
    public static final Potion STRENGTH = register("strength", MobEffects.f_19600_, 3600);
    public static final Potion WEAKNESS = register("weakness", MobEffects.f_19613_, 1800);
    public static final Potion LUCK = register("luck", MobEffects.f_19621_, 6000);
    public static final Potion SLOW_FALLING = register("slow_falling", MobEffects.f_19591_, 1800);

    private static Potion register(String name, MobEffect effect, int duration) {
        return register(name, new Potion(new MobEffectInstance(effect, duration, 0)));
    }

    private static Potion register(String name, Potion potion) {
        return Registry.of(Registries.POTION).register(new ResourceLocation(name), potion);
    }
}

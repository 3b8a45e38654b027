// Stand-in for Minecraft 1.20.1's MobEffects: the 33 vanilla effects under their real ids and numeric ids.
package net.minecraft.world.effect;

import static net.minecraft.world.effect.MobEffectCategory.BENEFICIAL;
import static net.minecraft.world.effect.MobEffectCategory.HARMFUL;
import static net.minecraft.world.effect.MobEffectCategory.NEUTRAL;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19596_ = register(1, "speed", BENEFICIAL, false);
    public static final MobEffect f_19597_ = register(2, "slowness", HARMFUL, false);
    public static final MobEffect f_19598_ = register(3, "haste", BENEFICIAL, false);
    public static final MobEffect f_19599_ = register(4, "mining_fatigue", HARMFUL, false);
    public static final MobEffect f_19600_ = register(5, "strength", BENEFICIAL, false);
    public static final MobEffect f_19601_ = register(6, "instant_health", BENEFICIAL, true);
    public static final MobEffect f_19602_ = register(7, "instant_damage", HARMFUL, true);
    public static final MobEffect f_19603_ = register(8, "jump_boost", BENEFICIAL, false);
    public static final MobEffect f_19604_ = register(9, "nausea", HARMFUL, false);
    public static final MobEffect f_19605_ = register(10, "regeneration", BENEFICIAL, false);
    public static final MobEffect f_19606_ = register(11, "resistance", BENEFICIAL, false);
    public static final MobEffect f_19607_ = register(12, "fire_resistance", BENEFICIAL, false);
    public static final MobEffect f_19608_ = register(13, "water_breathing", BENEFICIAL, false);
    public static final MobEffect f_19609_ = register(14, "invisibility", BENEFICIAL, false);
    public static final MobEffect f_19610_ = register(15, "blindness", HARMFUL, false);
    public static final MobEffect f_19611_ = register(16, "night_vision", BENEFICIAL, false);
    public static final MobEffect f_19612_ = register(17, "hunger", HARMFUL, false);
    public static final MobEffect f_19613_ = register(18, "weakness", HARMFUL, false);
    public static final MobEffect f_19614_ = register(19, "poison", HARMFUL, false);
    public static final MobEffect f_19615_ = register(20, "wither", HARMFUL, false);
    public static final MobEffect f_19616_ = register(21, "health_boost", BENEFICIAL, false);
    public static final MobEffect f_19617_ = register(22, "absorption", BENEFICIAL, false);
    public static final MobEffect f_19618_ = register(23, "saturation", BENEFICIAL, true);
    public static final MobEffect f_19619_ = register(24, "glowing", NEUTRAL, false);
    public static final MobEffect f_19620_ = register(25, "levitation", HARMFUL, false);
    public static final MobEffect f_19621_ = register(26, "luck", BENEFICIAL, false);
    public static final MobEffect f_19590_ = register(27, "unluck", HARMFUL, false);
    public static final MobEffect f_19591_ = register(28, "slow_falling", BENEFICIAL, false);
    public static final MobEffect f_19592_ = register(29, "conduit_power", BENEFICIAL, false);
    public static final MobEffect f_19593_ = register(30, "dolphins_grace", BENEFICIAL, false);
    public static final MobEffect f_19594_ = register(31, "bad_omen", NEUTRAL, false);
    public static final MobEffect f_19595_ = register(32, "hero_of_the_village", BENEFICIAL, false);
    public static final MobEffect f_216964_ = register(33, "darkness", HARMFUL, false);

    /**
     * Effects made here carry no colour, attribute modifiers or per-tick action, so unlike
     * Minecraft's, speed changes no movement speed and poison deals no damage over time.
     */
    private static MobEffect register(int id, String name, MobEffectCategory category, boolean instantenous) {
        return Registry.of(Registries.f_256929_).register(id, new ResourceLocation(name), new MobEffect(category, instantenous));
    }
}

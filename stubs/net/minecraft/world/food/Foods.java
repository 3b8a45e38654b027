// Stand-in for Minecraft 1.20.1's Foods: the golden apple, with its 1.20.1 values.
package net.minecraft.world.food;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Foods {
    public static final FoodProperties f_38830_ = new FoodProperties(4, 1.2F, true, List.of(
            Pair.of(new MobEffectInstance(MobEffects.f_19605_, 100, 1), 1.0F),
            Pair.of(new MobEffectInstance(MobEffects.f_19617_, 2400, 0), 1.0F)));
}

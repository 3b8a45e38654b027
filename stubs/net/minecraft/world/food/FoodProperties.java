// Stand-in for Minecraft 1.20.1's FoodProperties.
package net.minecraft.world.food;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.world.effect.MobEffectInstance;

/**
 * Unlike Minecraft's class, this record has no meat or fast-food flags.
 */
public record FoodProperties(int nutrition, float saturationModifier, boolean canAlwaysEat, List<Pair<MobEffectInstance, Float>> effects) {
}

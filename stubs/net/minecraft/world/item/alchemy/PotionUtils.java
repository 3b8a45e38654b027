// Stand-in for Minecraft 1.20.1's PotionUtils: a stack's effects are its "Potion" id's effects and
// its "CustomPotionEffects" list.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
    /** getMobEffects */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        List<MobEffectInstance> effects = new ArrayList<>();
        CompoundTag tag = stack.m_41783_();
        if (tag == null) return effects;
        Potion potion = ForgeRegistries.POTIONS.getValue(ResourceLocation.m_135820_(tag.m_128461_("Potion")));
        effects.addAll((potion == null ? Potions.f_43598_ : potion).getEffects());
        for (Tag effect : tag.m_128437_("CustomPotionEffects", 10))
            effects.add(MobEffectInstance.load((CompoundTag) effect));
        effects.removeIf(Objects::isNull);
        return effects;
    }

    /** addPotionTooltip: one line per effect with its level and duration, or "effect.none" */
    public static void m_43555_(ItemStack stack, List<Component> tooltip, float durationFactor) {
        List<MobEffectInstance> effects = m_43547_(stack);
        if (effects.isEmpty()) tooltip.add(Component.m_237115_("effect.none"));
        // Unlike Minecraft, lines are not coloured by whether the effect is harmful or beneficial,
        // and no attribute-modifier lines follow the effects.
        for (MobEffectInstance effect : effects) {
            MutableComponent line = Component.m_237115_(effect.m_19544_().getDescriptionId());
            if (effect.m_19564_() > 0) line = Component.m_237110_("potion.withAmplifier", line, Component.m_237115_("potion.potency." + effect.m_19564_()));
            int seconds = (int) (effect.m_19557_() * durationFactor) / 20;
            if (!effect.m_19544_().m_8093_()) line = Component.m_237110_("potion.withDuration", line, seconds / 60 + ":" + String.format("%02d", seconds % 60));
            tooltip.add(line);
        }
    }
}

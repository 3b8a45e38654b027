// Stand-in for Minecraft 1.20.1's MobEffect, with Forge's curative items.
package net.minecraft.world.effect;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    private final MobEffectCategory category;
    private final boolean instantenous;

    /**
     * Instant is a constructor flag here; Minecraft marks instant effects by subclass instead.
     */
    public MobEffect(MobEffectCategory category, boolean instantenous) {
        this.category = category;
        this.instantenous = instantenous;
    }

    /** getId: the numeric registry id, 1 to 33 for vanilla effects */
    public static int m_19459_(MobEffect effect) {
        return ForgeRegistries.MOB_EFFECTS.getId(effect);
    }

    /** getCategory */
    public MobEffectCategory m_19483_() { return category; }

    /** isBeneficial */
    public boolean m_19486_() { return category == MobEffectCategory.BENEFICIAL; }

    /** isInstantenous */
    public boolean m_8093_() { return instantenous; }

    public String getDescriptionId() { return Util.m_137492_("effect", ForgeRegistries.MOB_EFFECTS.getKey(this)); }

    public List<ItemStack> getCurativeItems() { return List.of(new ItemStack(Items.f_42455_)); }

    /** applyInstantenousEffect: instant health heals, instant damage hurts with magic, saturation feeds a player */
    public void m_19461_(Entity source, Entity indirect, LivingEntity target, int amplifier, double health) {
        // Undead targets are not handled: Minecraft makes instant health hurt and instant damage
        // heal them.
        if (this == MobEffects.f_19601_) {
            target.heal((int) (health * (4 << amplifier) + 0.5));
        } else if (this == MobEffects.f_19602_) {
            target.m_6469_(new DamageSource(target.m_9236_().m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_)
                    .m_246971_(source == null ? DamageTypes.f_268515_ : DamageTypes.f_268530_), source, indirect), (int) (health * (6 << amplifier) + 0.5));
        } else if (this == MobEffects.f_19618_ && target instanceof Player player) {
            player.feed(amplifier + 1, 1.0F);
        }
    }
}

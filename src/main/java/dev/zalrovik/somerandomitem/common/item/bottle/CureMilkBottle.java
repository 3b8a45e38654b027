/*
 * Strips harmful effects from the drinker or wearer instead of applying potion effects. It keeps
 * InfinitePotion's drink and curio hooks, which all lead to applyEffect.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import dev.zalrovik.somerandomitem.SRIConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CureMilkBottle extends InfinitePotion{

    public CureMilkBottle() {
        super(new Item.Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.EPIC));
    }

    /**
     * False makes canEquip refuse when CuriosHelperUtil.isHasCurio already reports this item on
     * the entity.
     */
    @Override
    public boolean canRepeatEquip() {
        return false;
    }

    /**
     * Removes each HARMFUL effect whose isCurativeItem accepts a probe stack of Items.f_42455_;
     * stack, full and level go unused. toList() collects matches first, so m_21195_ never runs
     * while m_21220_ is still being streamed.
     */
    @Override
    public void applyEffect(ItemStack stack, Level level, LivingEntity entity, boolean full) {
        ItemStack item = new ItemStack(Items.f_42455_);
        entity.m_21220_().stream().filter(effect -> effect.m_19544_().m_19483_() == 
        MobEffectCategory.HARMFUL && effect.isCurativeItem(item)).map(MobEffectInstance::m_19544_).toList().forEach(entity::m_21195_);
    }

    @Override
    public void m_7373_(@NotNull ItemStack item, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.cure_milk_bottle1"));
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.cure_milk_bottle2"));
        // The two obtain hints show only while this config flag is true.
        if (SRIConfig.default_cure_milk_bottle_can_obtain){
            tooltip.add(Component.m_237115_("tooltip.somerandomitem.cure_milk_bottle_get1"));
            tooltip.add(Component.m_237115_("tooltip.somerandomitem.cure_milk_bottle_get2"));
        }
    }
}

/*
 * Spreads the effect list from its user to nearby entities. It keeps InfinitePotion's drink and
 * curio hooks and replaces only the choice of recipients in applyEffect.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RangeInfinitePotion extends InfinitePotion {
    public RangeInfinitePotion(Item.Properties pProperties) {
        super(pProperties);
    }

    /**
     * Amount passed to m_82400_ in applyEffect: 8 here, 20 in ConduitInBottle.
     */
    public double getRadius() {
        return 8;
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving) {
        return super.m_5922_(pStack, pLevel, pEntityLiving);
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
    }

    @Override
    public void applyEffect(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, boolean full) {
        if (!pLevel.f_46443_) {
            pEntityLiving.m_9236_().m_45976_(LivingEntity.class, new AABB(pEntityLiving.m_20183_()).m_82400_(this.getRadius())).forEach((rangeEntity) -> {
                // Recipients are entities m_7307_ with the user in either direction, plus the user
                // through the explicit identity check whatever m_7307_ returns for itself. The
                // user remains the cause for m_8093_ effects.
                if(pEntityLiving.m_7307_(rangeEntity) || rangeEntity.m_7307_(pEntityLiving) || pEntityLiving == rangeEntity) {
                    for (MobEffectInstance effectInstance : getEffectsList(pStack))
                        this.addEffect(pEntityLiving, rangeEntity, effectInstance, full);
                }
            });
        }
    }
}

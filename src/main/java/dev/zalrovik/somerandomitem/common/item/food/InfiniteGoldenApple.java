/*
 * Defines a food item that is eaten without being used up: each finished use feeds the entity a
 * copy of the stack and hands the original back. For players, a cooldown read from SRIConfig is
 * then set on the item in place of consumption.
 */
package dev.zalrovik.somerandomitem.common.item.food;

import dev.zalrovik.somerandomitem.SRIConfig;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfiniteGoldenApple extends Item {

    /**
     * Properties combine Rarity.RARE with a food definition taken from Foods; no stack size is
     * set, so the Properties default applies.
     */
    public InfiniteGoldenApple() {
        super(new Properties()
                .m_41497_(Rarity.RARE)
                .m_41489_(Foods.f_38830_)
        );
    }

    /**
     * Returns true for every stack, with no check of its contents.
     */
    @Override
    public boolean m_5812_(@NotNull ItemStack pStack) {
        return true;
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack item, @NotNull Level level, @NotNull LivingEntity entity) {
        // Eat a copy so the original stack is never consumed
        entity.m_5584_(level, item.m_41777_());
        if(!(level.m_5776_()) && entity instanceof Player player){
            // Read fresh on each use, so a config change applies to the next bite; 0 or a negative
            // value sets no cooldown, while 100 passes 100 to m_41524_.
            int cd = SRIConfig.infinite_golden_apple_cooldown;
            if (cd > 0){
                player.m_36335_().m_41524_(this, cd);
            }
        }
        return item;
    }

    @Override
    public void m_7373_(@NotNull ItemStack item, @Nullable Level level, @NotNull List<Component> tooltipComponents, @NotNull TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237115_("tooltip.somerandomitem.infinite_golden_apple"));
    }
}

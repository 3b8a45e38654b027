// Stand-in for Minecraft 1.20.1's ItemUtils.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ItemUtils {
    /** startUsingInstantly */
    public static InteractionResultHolder<ItemStack> m_150959_(Level level, Player player, InteractionHand hand) {
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.m_21120_(hand));
    }
}

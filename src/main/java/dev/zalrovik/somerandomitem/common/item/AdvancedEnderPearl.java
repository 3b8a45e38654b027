/*
 * Teleports the player to a place read from the item in the off hand, which can be a filled map or
 * a compass. Use in the main hand calls getPos to turn the off-hand item into a GlobalPos. On the
 * server only, it then passes that position to TravelHelper.teleport and spends one pearl unless
 * getNotConsume says otherwise. A true "Infinity" boolean in the stack's tag, set by ofInfinity,
 * keeps the pearl from being used up and adds a tooltip line.
 */
package dev.zalrovik.somerandomitem.common.item;

import dev.zalrovik.somerandomitem.common.registry.ModItems;
import dev.zalrovik.somerandomitem.common.util.TravelHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdvancedEnderPearl extends Item {

    public AdvancedEnderPearl() {
        super(new Item.Properties().m_41497_(Rarity.RARE));
    }

    /**
     * A 20-tick cooldown is set before any check, so even an off-hand or failed use locks the
     * item. The pearl must be in the main hand, and the off-hand item supplies the target. A
     * missing target fails on both sides with an action-bar message. The client returns success
     * without teleporting and leaves the move to the server.
     */
    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack item = player.m_21120_(hand);
        player.m_36335_().m_41524_(this, 20);

        if (hand == InteractionHand.OFF_HAND) return InteractionResultHolder.m_19100_(item);
        ItemStack offItem = player.m_21206_();
        GlobalPos pos = getPos(offItem, level, player);
        if (pos == null) {
            player.m_5661_(Component.m_237115_("message.somerandomitem.no_available_pos"), true);
            return InteractionResultHolder.m_19100_(item);
        } else if (level.m_5776_()) {
            return InteractionResultHolder.m_19090_(item);
        }

        TravelHelper.teleport(player, pos.m_122646_(), pos.m_122640_());
        // The sound plays after the teleport, at the player's block position at that point.
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 0.95F);

        if (!getNotConsume(player, item)) item.m_41774_(1);
        return InteractionResultHolder.m_19090_(item);
    }

    /**
     * The stack is always drawn with the glint.
     */
    @Override
    public boolean m_5812_(@NotNull ItemStack item) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack item, @Nullable Level level, List<Component> tooltip, @NotNull TooltipFlag isAdvanced) {
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.advanced_enderpearl1"));
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.advanced_enderpearl2"));
        // The tag is read without being created, so showing the tooltip leaves a tagless stack
        // unchanged.
        if (item.m_41782_() && item.m_41783_().m_128471_("Infinity"))
            tooltip.add(Component.m_237115_("tooltip.somerandomitem.advanced_enderpearl_not_consume"));
    }

    public static ItemStack ofInfinity() {
        ItemStack stack = new ItemStack(ModItems.ADVANCED_ENDERPEARL.get());
        stack.m_41784_().m_128379_("Infinity", true);
        return stack;
    }

    /**
     * This is true with the instant-build ability or when the Infinity flag is set. m_41784_
     * writes an empty tag onto a stack that had none.
     */
    public static boolean getNotConsume(Player player, ItemStack item) {
        return player.m_150110_().f_35937_ || item.m_41784_().m_128471_("Infinity");
    }

    /**
     * Returns null unless the item is a filled map with saved data or a compass that has a tag. A
     * map gives only X and Z, so Y is the player's block Y, or 120 when there is no player.
     */
    public static GlobalPos getPos(ItemStack item, Level level, @Nullable Player player) {
        if (item.m_150930_(Items.f_42573_)) {
            MapItemSavedData data = MapItem.m_42853_(item, level);
            int y = player == null ? 120 : player.m_146904_();
            if (data != null) {
                //determine if decoration exist. if exist, use it
                if (item.m_41782_() && item.m_41783_().m_128425_("Decorations", 9)) {
                    // Tag type 9 is a list and 10 is a compound, so only compound entries are
                    // read, and only the first decoration counts.
                    ListTag decorations = item.m_41783_().m_128437_("Decorations", 10);
                    CompoundTag decoration = decorations.m_128728_(0);
                    if (decoration.m_128441_("x") && decoration.m_128441_("z")) {
                        // The stored coordinates are doubles and the cast truncates toward zero,
                        // so x = -12.7 becomes -12, not -13.
                        int x = (int) decoration.m_128459_("x");
                        int z = (int) decoration.m_128459_("z");
                        return GlobalPos.m_122643_(data.f_77887_, new BlockPos(x, y, z));
                    }
                }
                // If no decoration has both x and z, the target is the map's centre in the map's
                // own dimension.
                return GlobalPos.m_122643_(data.f_77887_, new BlockPos(data.f_256718_, y, data.f_256789_));
            }
        } else if (item.m_150930_(Items.f_42522_) && item.m_41783_() != null) {
            // This is the lodestone position stored in the tag; use treats a null result as no
            // target.
            return CompassItem.m_220021_(item.m_41783_());
        }

        return null;
    }

    /**
     * Looks up the position without a player, so a map target gets Y = 120.
     */
    public static GlobalPos getPos(ItemStack item, Level level) {
        return getPos(item, level, null);
    }
}

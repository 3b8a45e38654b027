/*
 * Sends the player back to one of three places, picked by a mode string stored in the stack's tag:
 * the death location, their spawn, or the world spawn. Sneak-use on the server moves to the next
 * mode with cycleMode and reports it. Plain use switches on getMode to the matching TravelHelper
 * call and then sets a cooldown. getMode turns any absent or unknown stored value into "spawn", so
 * every path sees one of the entries of modes.
 */
package dev.zalrovik.somerandomitem.common.item;

import dev.zalrovik.somerandomitem.SRIConfig;
import dev.zalrovik.somerandomitem.common.util.TravelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class UncommonMirror extends Item{
    /**
     * Each entry is also the suffix of a translation key, such as
     * tooltip.somerandomitem.uncommon_mirror.death, for the message and the tooltip.
     */
    public static final ArrayList<String> modes = new ArrayList<>(Arrays.asList("death", "spawn", "world_spawn"));

    /**
     * The item stacks to one, has no durability and has uncommon rarity.
     */
    public UncommonMirror() {
        super(new Item.Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.UNCOMMON));
    }

    public void cycleMode(ItemStack itemStack) {
        String mode = getMode(itemStack);
        int index = modes.indexOf(mode);
        // A missing or unknown mode reads as "spawn", as getMode shows it, so it goes to
        // "world_spawn". The last mode, "world_spawn", wraps to index 0, "death".
        if (index >= 0 && index < modes.size() - 1) {
            index ++;
        } else index = 0;
        itemStack.m_41784_().m_128359_("mode", modes.get(index));
    }

    public String getMode(ItemStack itemStack) {
        // m_41784_ adds an empty tag to a tagless stack, and a missing key is not one of the
        // modes, so it falls back to "spawn".
        String mode = itemStack.m_41784_().m_128461_("mode");
        return modes.contains(mode) ? mode : "spawn";
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only the server acts; the client gets a pass result and nothing changes.
        if(player instanceof ServerPlayer serverPlayer) {
            ItemStack item = player.m_21120_(hand);
            if (player.m_6144_()) {
                cycleMode(item);
                // The message is shown in the action bar, with the mode's translated name as its
                // argument.
                player.m_5661_(Component.m_237110_("tooltip.somerandomitem.uncommon_mirror_mode", Component.m_237115_(String.format("tooltip.somerandomitem.uncommon_mirror.%s", getMode(item)))), true);
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            } else {
                boolean playSound = true;
                // The 40-tick value stays only when a death return fails; every other branch
                // replaces it with a configured cooldown.
                int cooldown = 40;
                switch (getMode(item)) {
                    case "death" -> {
                        // A failed return to the death location stays silent and keeps the 40-tick
                        // cooldown.
                        if (!TravelHelper.backToDeathLocation(serverPlayer)) {
                            playSound = false;
                        } else cooldown = SRIConfig.mirror_death_cooldown;
                    }
                    case "spawn" -> {
                        TravelHelper.backToSpawn(serverPlayer);
                        cooldown = SRIConfig.mirror_spawn_cooldown;
                    }
                    case "world_spawn" -> {
                        TravelHelper.backToWorldSpawn(serverPlayer);
                        cooldown = SRIConfig.mirror_spawn_cooldown;
                    }
                }

                // The cooldown is applied on every plain use, including a failed death return.
                player.m_36335_().m_41524_(this, cooldown);
                if (playSound)
                    player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 0.95F);
                return InteractionResultHolder.m_19090_(player.m_21120_(hand));
            }
        } else return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip,  @NotNull TooltipFlag pFlag) {
        pTooltip.add(Component.m_237115_("tooltip.somerandomitem.uncommon_mirror"));
        // This uses the same mode line as the sneak-use message, so the tooltip and the message
        // always agree.
        pTooltip.add(Component.m_237110_("tooltip.somerandomitem.uncommon_mirror_mode", Component.m_237115_(String.format("tooltip.somerandomitem.uncommon_mirror.%s", getMode(pStack)))));
    }
}

/*
 * Handles game events on the Forge bus that drive several items. These include a mirror cooldown
 * on respawn, using an infinite golden apple on a zombie villager, curio-based blocking,
 * lengthening or shortening of effects, and a witch drop of the cure milk bottle. All tuning
 * values come from the static cache in SRIConfig, so they reflect the last config load. The
 * handlers keep no state of their own; each checks its conditions in order and changes the entity,
 * effect or drop list in place.
 */
package dev.zalrovik.somerandomitem.common.event;

import dev.zalrovik.somerandomitem.SRIConfig;
import dev.zalrovik.somerandomitem.common.item.food.InfiniteGoldenApple;
import dev.zalrovik.somerandomitem.common.registry.ModItems;
import dev.zalrovik.somerandomitem.common.registry.ModTags;
import dev.zalrovik.somerandomitem.common.util.CuriosHelperUtil;

import java.util.Iterator;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * With no bus argument, these methods go on the default Forge event bus, where player, effect and
 * drop events are posted.
 */
@Mod.EventBusSubscriber(modid = "somerandomitem")
public class PlayerEventHandler {

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // Applies mirror_respawn_cooldown (400 ticks by default) to the mirror item as soon as the
        // player respawns.
        event.getEntity().m_36335_().m_41524_(ModItems.UNCOMMON_MIRROR.get(), SRIConfig.mirror_respawn_cooldown);
    }

    @SubscribeEvent
    public static void onPlayerInteract(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        Entity entity = event.getTarget();
        InteractionHand hand = event.getHand();
        ItemStack itemStack = player.m_21120_(hand);
        // Acts only when the target is a zombie villager and the held item is an
        // InfiniteGoldenApple. The stack is never shrunk here, so the apple can be used again.
        if (!player.m_9236_().m_5776_() && entity instanceof ZombieVillager zombieVillager
                && itemStack.m_41720_() instanceof InfiniteGoldenApple) {
            // The two checks are independent, so one interaction can pass both and swing the hand
            // twice.
            if (zombieVillager.m_21023_(MobEffects.f_19613_)) {
                zombieVillager.m_34383_(player.m_20148_(), 100);
                player.m_21011_(hand, true);
            }
            // Clamps f_34365_ down to 100 when m_34408_ holds, so 3600 becomes 100; values at or
            // below 100 are left alone and play no sound.
            if (zombieVillager.m_34408_() && zombieVillager.f_34365_ > 100) {
                zombieVillager.f_34365_ = 100;
                player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_12644_,
                        SoundSource.HOSTILE, 1.0f, 0.95f);
                player.m_21011_(hand, true);
            }
        }
    }

    @SubscribeEvent
    public static void onGetEffect(MobEffectEvent.Applicable event) {
        MobEffectInstance effect = event.getEffectInstance();
        LivingEntity entity = event.getEntity();
        // All three conditions must hold for DENY: the effect is harmful, a fresh stack of
        // Items.f_42455_ counts as its curative item, and the entity wears the cure milk bottle
        // curio. DENY stops the effect from being applied.
        if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
                && effect.isCurativeItem(new ItemStack(Items.f_42455_))
                && CuriosHelperUtil.isHasCurio(entity, ModItems.CURE_MILK_BOTTLE.get())) {
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onAddedEffect(MobEffectEvent.Added event) {
        MobEffectInstance effect = event.getEffectInstance();
        LivingEntity entity = event.getEntity();
        // Effects tagged ALCHEMICAL_NO_CHANGE keep their duration whatever curios are worn.
        if (!shouldChangeEffect(effect.m_19544_()))
            return;
        if (effect.m_19544_().m_19486_() && CuriosHelperUtil.isHasCurio(entity, ModItems.ALCHEMICAL_EXTENDER.get())
                && !effect.m_267577_()) {
            // Scales f_19503_ in place by 1 + alchemic_add and truncates, so 200 at the default
            // 0.5 becomes 300. A product above Integer.MAX_VALUE casts to Integer.MAX_VALUE.
            effect.f_19503_ = (int) (effect.f_19503_ * (1 + SRIConfig.alchemic_add));
        }
        // Runs after the extender, so when both apply the reducer scales the extended value: 200
        // becomes 300, then 75 with the defaults.
        if (effect.m_19544_().m_19483_() == MobEffectCategory.HARMFUL
                && CuriosHelperUtil.isHasCurio(entity, ModItems.ALCHEMICAL_REDUCER.get())) {
            if (!effect.m_267577_()) {
                // The multiply truncates, so 7 ticks at 0.25 gives 1.75, stored as 1.
                effect.f_19503_ = (int) (effect.f_19503_ * SRIConfig.alchemic_reduce);
            } else if (SRIConfig.alchemic_reduce <= 0) {
                // When m_267577_ is true the duration is not scaled; only a rate of 0, the lowest
                // the config allows, sets it to zero.
                effect.f_19503_ = 0;
            }
        }
    }

    public static boolean shouldChangeEffect(MobEffect effect) {
        // tags() may return null; in that case no effect is excluded and the method returns true.
        ITagManager<MobEffect> tag = ForgeRegistries.MOB_EFFECTS.tags();
        return tag == null || !tag.getTag(ModTags.ALCHEMICAL_NO_CHANGE).contains(effect);
    }

    @SubscribeEvent
    public static void onLivingDrop(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();
        DamageSource source = event.getSource();
        // Gates run in order: the config switch, then a witch killed by a Player through damage in
        // IS_MAGIC, then the items both hold, and only then the effect count.
        if (!SRIConfig.default_cure_milk_bottle_can_obtain)
            return;
        if (!(entity instanceof Witch witch)
                || !(source.m_7639_() instanceof Player player)
                || !source.m_269533_(ModTags.IS_MAGIC)) {
            return;
        }
        if (!player.m_21055_(ModItems.EMPTY_INFINITE_POTION.get())
                || !witch.m_21055_(Items.f_42589_)) {
            return;
        }
        // Count the player's active effects with ids 0 to 33, stopping at 20
        Iterator<MobEffectInstance> itr = player.m_21221_().values().iterator();
        int count = 0;
        // The break keeps count at 20 or below, so the check after the loop needs at least 20
        // qualifying effects. With 25 the loop stops at 20 and the drop happens; with 19 it does
        // not.
        while (itr.hasNext()) {
            MobEffectInstance effect = itr.next();
            int id = MobEffect.m_19459_(effect.m_19544_());
            if (id <= 33 && id >= 0) {
                count++;
            }
            if (count >= 20) {
                break;
            }
        }
        if (count != 20)
            return;
        ItemStack stack = new ItemStack(ModItems.CURE_MILK_BOTTLE.get());
        // The bottle spawns at the witch's position and goes into the event's drop list, so it
        // drops with the witch's other loot.
        ItemEntity itemEntity = new ItemEntity(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), stack);
        event.getDrops().add(itemEntity);
        // The main hand is used when it holds the empty infinite potion; otherwise the off hand is
        // used.
        InteractionHand hand = player.m_21120_(InteractionHand.MAIN_HAND)
                .m_150930_(ModItems.EMPTY_INFINITE_POTION.get()) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
        ItemStack stackInHand = player.m_21120_(hand);
        // One potion is consumed unless the player's m_150110_() flag f_35937_ is set.
        if (!player.m_150110_().f_35937_) {
            stackInHand.m_41774_(1);
        }
    }
}

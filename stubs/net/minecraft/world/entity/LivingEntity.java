// Stand-in for Minecraft 1.20.1's LivingEntity: health, hands, item use and active effects, with the
// Forge events that Minecraft posts around adding an effect and dropping loot.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;

public abstract class LivingEntity extends Entity {
    public float health = 20;
    public InteractionHand swingingArm;
    public ItemStack useItem = ItemStack.EMPTY;
    public int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    /** The effects taken off through removeEffect, whose attribute modifiers come off and of which the client is told */
    public final List<MobEffect> removedEffects = new ArrayList<>();

    protected LivingEntity(Level level) {
        super(level);
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** getOffhandItem */
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    /** isHolding */
    public boolean m_21055_(Item item) {
        return m_21120_(InteractionHand.MAIN_HAND).m_150930_(item) || m_21206_().m_150930_(item);
    }

    /** swing */
    public void m_21011_(InteractionHand hand, boolean updateSelf) { swingingArm = hand; }

    public void startUsingItem(InteractionHand hand) {
        usedHand = hand;
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    /** The use time ran out: the item finishes and its result goes back into the hand. */
    public void completeUsingItem() {
        setItemInHand(usedHand, useItem.m_41720_().m_5922_(useItem, m_9236_(), this));
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }

    /** getActiveEffects: a live view */
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }

    /** getActiveEffectsMap */
    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        if (activeEffects.remove(effect) == null) return false;
        removedEffects.add(effect);
        return true;
    }

    /** addEffect: Applicable may deny it; Added sees the instance before it is stored or merged */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectEvent.Applicable applicable = new MobEffectEvent.Applicable(this, effect);
        MinecraftForge.EVENT_BUS.post(applicable);
        if (applicable.getResult() == Event.Result.DENY) return false;
        MobEffectInstance old = activeEffects.get(effect.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, effect));
        if (old != null) return old.update(effect);
        activeEffects.put(effect.m_19544_(), effect);
        return true;
    }

    /** eat: the food's effects apply and one item is used up */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food != null && !level.m_5776_()) {
            for (Pair<MobEffectInstance, Float> effect : food.effects())
                if (level.f_46441_.m_188501_() < effect.getRight()) m_7292_(new MobEffectInstance(effect.getLeft()));
        }
        if (!(this instanceof Player player) || !player.m_150110_().f_35937_) stack.m_41774_(1);
        return stack;
    }

    public void heal(float amount) { health = Math.min(health + amount, 20); }

    /** hurt: refused while invulnerable or within the last hit's cooldown; the entity dies at 0 health */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_() || m_9236_().m_5776_() || !m_6084_() || f_19802_ > 10) return false;
        f_19802_ = 20;
        health -= amount;
        if (health <= 0) die(source);
        return true;
    }

    /** Death posts LivingDropsEvent; the drops then land in the level unless it was cancelled. */
    public void die(DamageSource source) {
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) drops.forEach(m_9236_()::addFreshEntity);
    }
}

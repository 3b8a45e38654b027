/*
 * Overrides the radius and the effect list of its RangeInfinitePotion parent and worn as a curio.
 * getEffectsList builds the list from a fixed default set plus one more effect when the stack's
 * "Extra" flag is true. Sneak-use on the server flips that flag and reports the new state. Plain
 * use does nothing: the use time is zero, there is no animation, and finishing use returns the
 * stack unchanged. Equipping plays one sound, and unequipping plays another after the parent's
 * handling.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class BeaconInBottle extends RangeInfinitePotion {

	public BeaconInBottle() {
		super(new Item.Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.RARE));
	}

	@Override
	public double getRadius() {
		return 20;
	}

	/**
	 * This override turns the glint off for this item.
	 */
	@Override
	public boolean m_5812_(@NotNull ItemStack pStack) {
		return false;
	}

	@NotNull
	@Override
	public ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
		return new ICurio.SoundInfo(SoundEvents.f_11736_, 1.0f, 1.0f);
	}

	/**
	 * The parent's unequip logic runs first, then a sound plays at the wearer's block position at
	 * volume 0.6.
	 */
	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		super.onUnequip(slotContext, newStack, stack);
		LivingEntity entity = slotContext.entity();
		Level level = entity.m_9236_();
		level.m_5594_(null, entity.m_20183_(), SoundEvents.f_11738_, SoundSource.HOSTILE, 0.6f, 1.0f);
	}

	@Override
	public boolean canRepeatEquip() {
		return false;
	}

	/**
	 * A use duration of zero and no animation mean use never starts a hold.
	 */
	@Override
	public int m_8105_(@NotNull ItemStack pStack) {
		return 0;
	}

	@Override
	@NotNull
	public UseAnim m_6164_(@NotNull ItemStack pStack) {
		return UseAnim.NONE;
	}

	@Override
	@NotNull
	public ItemStack m_5922_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving) {
		return pStack;
	}

	/**
	 * Each effect lasts 320 ticks, or 16 seconds at 20 ticks per second, at amplifier 1 (level
	 * II), except the last at level I. The two flags mark each effect ambient and hide its
	 * particles.
	 */
	private static final List<MobEffectInstance> defaultList = List.of(
			new MobEffectInstance(MobEffects.f_19598_, 320, 1, true, false),
			new MobEffectInstance(MobEffects.f_19596_, 320, 1, true, false),
			new MobEffectInstance(MobEffects.f_19606_, 320, 1, true, false),
			new MobEffectInstance(MobEffects.f_19600_, 320, 1, true, false),
			new MobEffectInstance(MobEffects.f_19605_, 320, 0, true, false)
	);

	/**
	 * This list is added only when the stack's Extra flag is true.
	 */
	private static final List<MobEffectInstance> extraList = List.of(
			new MobEffectInstance(MobEffects.f_19603_, 320, 1, true, false)
	);

	/**
	 * Reads the tag without creating it, so a fresh stack reports false.
	 */
	public boolean isApplyExtraList(ItemStack item) {
		return item.m_41782_() && item.m_41783_().m_128471_("Extra");
	}

	@Override
	public List<MobEffectInstance> getEffectsList(ItemStack item) {
		// A new list per call leaves the immutable static lists untouched and lets callers change
		// the result.
		List<MobEffectInstance> list = new ArrayList<>(defaultList);
		if (isApplyExtraList(item))
			list.addAll(extraList);
		return list;
	}

	@Override
	@NotNull
	public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, @NotNull Player player, @NotNull InteractionHand hand) {
		// The client gets a pass, and so does plain use without sneaking.
		if (!(player instanceof ServerPlayer))
			return InteractionResultHolder.m_19098_(player.m_21120_(hand));
		ItemStack item = player.m_21120_(hand);
		if (player.m_6144_()) {
			// Toggles first, then reads again, so the message key becomes
			// tooltip.somerandomitem.jump_true or jump_false from the new value.
			item.m_41784_().m_128379_("Extra", !isApplyExtraList(item));
			player.m_5661_(Component.m_237115_(String.format("tooltip.somerandomitem.jump_%s", isApplyExtraList(item))), true);
			return InteractionResultHolder.m_19090_(item);
		} else
			return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	@Override
	public void m_7373_(@NotNull ItemStack item, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
		tooltip.add(Component.m_237115_("tooltip.somerandomitem.beacon_in_bottle1"));
		tooltip.add(Component.m_237115_("tooltip.somerandomitem.beacon_in_bottle2"));
		// Uses the same jump key as the toggle message, so the tooltip shows the current Extra
		// state.
		tooltip.add(Component.m_237115_(String.format("tooltip.somerandomitem.jump_%s", isApplyExtraList(item))));
	}


}

/*
 * A reusable potion item that is also a Curios accessory. Drinking ends in m_5922_, which applies
 * full copies of getEffectsList through applyEffect, starts the item cooldown and returns the same
 * stack, so nothing is used up. Wearing it applies reduced copies on equip and every 40 counts of
 * f_19797_, skipped where m_5776_ is true. Subclasses change getEffectsList, applyEffect or
 * canRepeatEquip. The static factories write "Potion" or "CustomPotionEffects" tags onto new
 * stacks.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import dev.zalrovik.somerandomitem.SRIConfig;
import dev.zalrovik.somerandomitem.common.registry.ModItems;
import dev.zalrovik.somerandomitem.common.util.CuriosHelperUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class InfinitePotion extends Item implements ICurioItem {

    public InfinitePotion(Properties pProperties) {
        super(pProperties);
    }

    public InfinitePotion() {
        super(new Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public boolean m_5812_(@NotNull ItemStack pStack) {
        return true;
    }

    @Override
    public boolean m_8120_(@NotNull ItemStack stack) {
        return true;
    }

    /**
     * Only the two listed enchantments are accepted at the table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return (enchantment.equals(Enchantments.f_44975_) || enchantment.equals(Enchantments.f_44963_));
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return super.isBookEnchantable(stack, book);
    }

    @Override
    public int m_8105_(@NotNull ItemStack pStack) {
        return 16;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level pLevel,
                                                               @NotNull Player pPlayer,
                                                               @NotNull InteractionHand pHand) {
        return ItemUtils.m_150959_(pLevel, pPlayer, pHand);
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack pStack) {
        return UseAnim.DRINK;
    }

    /**
     * Derived from ForgeRegistries.ITEMS.getKey(this), so each subclass registered under its own
     * name gets its own key.
     */
    @Override
    public @NotNull String m_5524_() {
        return Util.m_137492_("item", ForgeRegistries.ITEMS.getKey(this));
    }

    @Override
    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltip, @NotNull TooltipFlag pFlag) {
        PotionUtils.m_43555_(pStack, pTooltip, 1.0F);
        pTooltip.add(Component.m_237115_("tooltip.somerandomitem.infinite_potion1"));
    }

    /**
     * An unknown name falls back to Potions.f_43598_. The resolved potion's registry key is stored
     * as the "Potion" string, skipped only if getKey returns null.
     */
    public static ItemStack ofPotion(String pPotion) {
        Potion potion = ForgeRegistries.POTIONS.getValue(ResourceLocation.m_135820_(pPotion));
        if (potion == null) potion = Potions.f_43598_;
        ItemStack itemStack = new ItemStack(ModItems.INFINITE_POTION.get());
        ResourceLocation potionKey = ForgeRegistries.POTIONS.getKey(potion);
        if (potionKey != null) itemStack.m_41784_().m_128359_("Potion", potionKey.toString());
        return itemStack;
    }

    /**
     * Appends one serialized instance to "CustomPotionEffects" (NBT type 10, compound entries) and
     * writes the list back, which also stores a list m_128437_ created for an absent key. Unknown
     * names fall back to MobEffects.f_19611_. Repeated calls keep appending, so an effect can
     * occur twice. The given stack is changed and returned.
     */
    public static ItemStack addCustomEffects(ItemStack pStack,
                                             String effect,
                                             int duration,
                                             int amplifier,
                                             boolean pAmbient,
                                             boolean pVisible,
                                             boolean pShowIcon) {
        CompoundTag tag = pStack.m_41784_();
        ListTag effectList = tag.m_128437_("CustomPotionEffects", 10);
        MobEffect mobEffect = ForgeRegistries.MOB_EFFECTS.getValue(ResourceLocation.m_135820_(effect));
        if (mobEffect == null) mobEffect = MobEffects.f_19611_;
        MobEffectInstance instance = new MobEffectInstance(mobEffect, duration, amplifier,
                pAmbient, pVisible, pShowIcon);
        effectList.add(instance.m_19555_(new CompoundTag()));
        tag.m_128365_("CustomPotionEffects", effectList);
        return pStack;
    }

    /**
     * Defaults: ambient false, visible true, icon false.
     */
    public static ItemStack addCustomEffects(ItemStack pStack,
                                             String effect,
                                             int duration,
                                             int amplifier) {
        return addCustomEffects(pStack, effect, duration, amplifier, false, true, false);
    }

    /**
     * Same as addCustomEffects, on a new ModItems.INFINITE_POTION stack.
     */
    public static ItemStack ofCustomEffects(String effect,
                                            int duration,
                                            int amplifier,
                                            boolean pAmbient,
                                            boolean pVisible,
                                            boolean pShowIcon) {
        ItemStack itemStack = new ItemStack(ModItems.INFINITE_POTION.get());
        return addCustomEffects(itemStack, effect, duration, amplifier, pAmbient, pVisible, pShowIcon);
    }

    public static ItemStack ofCustomEffects(String effect, int duration, int amplifier) {
        return ofCustomEffects(effect, duration, amplifier, false, true, false);
    }

    /**
     * Full copies first, then SRIConfig.infinite_potion_cooldown on the item, only for a
     * ServerPlayer.
     */
    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving) {
        this.applyEffect(pStack, pLevel, pEntityLiving, true);
        if (pEntityLiving instanceof ServerPlayer player) {
            player.m_36335_().m_41524_(pStack.m_41720_(), SRIConfig.infinite_potion_cooldown);
        }
        return pStack;
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        return false;
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack){
        LivingEntity entity = slotContext.entity();
        if (entity == null) return;
        if (entity.m_9236_().m_5776_()) return;
        // Fires when f_19797_ is a multiple of 40, e.g. 0, 40, 80.
        if (entity.f_19797_ % 40 != 0) return;
        this.applyEffect(stack, entity.m_9236_(), entity,false);
    }

    @Override
    public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
        LivingEntity entity = slotContext.entity();
        if (entity == null) return;
        if (entity.m_9236_().m_5776_()) return;
        // Applying at equip avoids waiting for the next multiple of 40 in curioTick.
        this.applyEffect(stack, entity.m_9236_(), entity, false);
    }

    @Override
    public boolean canEquip(SlotContext context, ItemStack stack) {
        // Always true while canRepeatEquip is true; otherwise refused when
        // CuriosHelperUtil.isHasCurio finds the item on the entity.
        return canRepeatEquip() || !CuriosHelperUtil.isHasCurio(context.entity(), stack.m_41720_());
    }

    public boolean canRepeatEquip() {
        return true;
    }

    public List<MobEffectInstance> getEffectsList(ItemStack item) {
        return PotionUtils.m_43547_(item);
    }

    /**
     * Each effect goes to the user, who is also its cause; nothing happens while f_46443_ is true.
     */
    public void applyEffect(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, boolean full) {
        if (!pLevel.f_46443_) {
            for (MobEffectInstance effectInstance : getEffectsList(pStack)) {
                this.addEffect(pEntityLiving, pEntityLiving, effectInstance, full);
            }
        }
    }

    /**
     * Effects passing m_8093_ act at once through m_19461_ with the amplifier and 1.0D. Others get
     * a new instance: full copies every setting, otherwise only m_19544_, m_19557_ and m_19564_
     * are kept, with ambient and visible false. The list's own instance never reaches m_7292_,
     * which matters for shared lists such as ConduitInBottle.defaultList.
     */
    public void addEffect(LivingEntity causeEntity, LivingEntity entity, MobEffectInstance effectInstance, boolean full) {
        if (effectInstance.m_19544_().m_8093_()) {
            effectInstance.m_19544_().m_19461_(causeEntity, causeEntity, entity, effectInstance.m_19564_(), 1.0D);
        } else {
            MobEffectInstance copy = full ?
                    new MobEffectInstance(effectInstance) :
                    new MobEffectInstance(effectInstance.m_19544_(), effectInstance.m_19557_(), effectInstance.m_19564_(), false, false);
            entity.m_7292_(copy);
        }
    }
}

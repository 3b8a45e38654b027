// Stand-in for the Curios API's ICurioItem: the hooks Curios calls on a worn item, with their defaults.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

/**
 * Default curio hooks: ticks and equip events do nothing, equipping is allowed, use-equip is off,
 * and equipping plays the generic armor sound.
 */
public interface ICurioItem {
    default void curioTick(SlotContext slotContext, ItemStack stack) {
    }

    default void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
    }

    default void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
    }

    default boolean canEquip(SlotContext slotContext, ItemStack stack) { return true; }

    default boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) { return false; }

    default ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
        return new ICurio.SoundInfo(SoundEvents.ARMOR_EQUIP_GENERIC, 1.0F, 1.0F);
    }
}

/*
 * Answers whether a living entity has a given item equipped through the Curios API, by one of two
 * routes: a manual scan of every equipped slot, or Curios' own first-match lookup.
 */
package dev.zalrovik.somerandomitem.common.util;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosHelperUtil {
    public static boolean hasCurio(LivingEntity entity, Item item) {
        if (entity == null) return false;
        LazyOptional<ICuriosItemHandler> opt = CuriosApi.getCuriosInventory(entity);
        // An entity without a Curios inventory counts as not having the item.
        if (opt.resolve().isEmpty()) return false;

        IItemHandlerModifiable allCurio = opt.resolve().get().getEquippedCurios();
        for (int slotIndex = 0; slotIndex < allCurio.getSlots(); slotIndex++) {
            // Stops at the first matching slot; a handler with zero slots yields false.
            if (allCurio.getStackInSlot(slotIndex).m_150930_(item))
                return true;
        }
        return false;
    }

    public static boolean isHasCurio(LivingEntity entity, Item item) {
        return (entity != null && findFirstCurio(entity, item).isPresent());
    }

    public static Optional<SlotResult> findFirstCurio(@Nonnull LivingEntity livingEntity, Item item) {
        return CuriosApi.getCuriosInventory(livingEntity).map((type) -> type.findFirstCurio(item)).orElse(Optional.empty());
    }
}

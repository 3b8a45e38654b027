// Stand-in for the Curios API's CuriosApi: a player gets one slot for each slot type that the data
// packs' curios/entities files give "minecraft:player"; other entities get no curios inventory.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosApi {
    /** The slot types of a player, filled by the loader from the curios/entities data. */
    public static final List<String> PLAYER_SLOTS = new ArrayList<>();
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        if (!(entity instanceof Player)) return LazyOptional.empty();
        return LazyOptional.of(INVENTORIES.computeIfAbsent(entity, Inventory::new));
    }

    private static class Inventory implements ICuriosItemHandler, IItemHandlerModifiable {
        private final LivingEntity entity;
        private final List<String> identifiers = List.copyOf(PLAYER_SLOTS);
        private final ItemStack[] stacks = new ItemStack[identifiers.size()];

        Inventory(LivingEntity entity) {
            this.entity = entity;
            java.util.Arrays.fill(stacks, ItemStack.EMPTY);
        }

        @Override
        public IItemHandlerModifiable getEquippedCurios() { return this; }

        @Override
        public Optional<SlotResult> findFirstCurio(Item item) {
            for (int i = 0; i < stacks.length; i++) {
                if (stacks[i].m_150930_(item))
                    return Optional.of(new SlotResult(new SlotContext(identifiers.get(i), entity, 0, false, true), stacks[i]));
            }
            return Optional.empty();
        }

        @Override
        public int getSlots() { return stacks.length; }

        @Override
        public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    }
}

// Stand-in for Minecraft 1.20.1's Item, with the Forge hooks the mod overrides.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public final int maxStackSize;
    public final int maxDamage;
    public final Rarity rarity;
    private final FoodProperties food;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.food = properties.food;
    }

    @Override
    public Item m_5456_() { return this; }

    public FoodProperties getFoodProperties() { return food; }

    /** getDescriptionId */
    public String m_5524_() { return Util.m_137492_("item", ForgeRegistries.ITEMS.getKey(this)); }

    /** isFoil */
    public boolean m_5812_(ItemStack stack) { return false; }

    /** finishUsingItem: food is eaten */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return food != null ? entity.m_5584_(level, stack) : stack;
    }

    /** getUseAnimation */
    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }

    /** use: food starts being eaten when the player may eat it */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food == null) return InteractionResultHolder.m_19098_(stack);
        if (!player.canEat(food.canAlwaysEat())) return InteractionResultHolder.m_19100_(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** getUseDuration */
    public int m_8105_(ItemStack stack) { return food != null ? 32 : 0; }

    /** isEnchantable */
    public boolean m_8120_(ItemStack stack) { return maxStackSize == 1 && maxDamage > 0; }

    /**
     * The enchantment argument is ignored here, unlike Forge's default, which asks the
     * enchantment's category whether it can go on the item.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return m_8120_(stack); }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        FoodProperties food;

        /** stacksTo */
        public Properties m_41487_(int size) { maxStackSize = size; return this; }

        /** food */
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }

        /** rarity */
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }

        /** durability: also stacks to one */
        public Properties m_41503_(int damage) { maxDamage = damage; return m_41487_(1); }
    }
}

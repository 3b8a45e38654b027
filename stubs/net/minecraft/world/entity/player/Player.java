// Stand-in for Minecraft 1.20.1's Player: abilities, cooldowns, food, the messages shown to it and its
// last death location.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    public Optional<GlobalPos> lastDeathLocation = Optional.empty();
    public int foodLevel = 20;
    public float saturationLevel = 5;
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    protected Player(Level level) {
        super(level);
    }

    /** getAbilities */
    public Abilities m_150110_() { return abilities; }

    /** getCooldowns */
    public ItemCooldowns m_36335_() { return cooldowns; }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    /** getLastDeathLocation */
    public Optional<GlobalPos> m_219759_() { return lastDeathLocation; }

    /**
     * Unlike Minecraft, the invulnerable ability is not checked here, so a creative player can
     * start eating only food that can always be eaten or while the food level is under 20.
     */
    public boolean canEat(boolean canAlwaysEat) { return canAlwaysEat || foodLevel < 20; }

    public void feed(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2, foodLevel);
    }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food != null) feed(food.nutrition(), food.saturationModifier());
        return super.m_5584_(level, stack);
    }
}

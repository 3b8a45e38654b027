// Stand-in for Minecraft 1.20.1's Enchantments: the two the mod names.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44963_ = new Enchantment();
    public static final Enchantment f_44975_ = new Enchantment();
}

// Stand-in for Minecraft 1.20.1's ItemCooldowns: the cooldown last set on each item, in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    /** addCooldown */
    public void m_41524_(Item item, int ticks) { cooldowns.put(item, ticks); }
}

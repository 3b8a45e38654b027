// Stand-in for Minecraft 1.20.1's Witch.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's potion drinking and throwing.
 */
public class Witch extends Mob implements Enemy {
    public Witch(Level level) {
        super(level);
    }
}

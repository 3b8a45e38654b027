// Stand-in for Minecraft 1.20.1's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    protected Mob(Level level) {
        super(level);
    }
}

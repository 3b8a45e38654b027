// Stand-in for Minecraft 1.20.1's ZombieVillager: its conversion state, with f_34365_ opened by the
// mod's access transformer.
package net.minecraft.world.entity.monster;

import java.util.UUID;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ZombieVillager extends Mob implements Enemy {
    /** villagerConversionTime */
    public int f_34365_;
    public UUID conversionStarter;
    private boolean converting;

    public ZombieVillager(Level level) {
        super(level);
    }

    /** startConverting: the cure takes the given ticks and removes weakness */
    public void m_34383_(UUID starter, int time) {
        conversionStarter = starter;
        f_34365_ = time;
        converting = true;
        m_21221_().remove(MobEffects.f_19613_);
    }

    /** isConverting */
    public boolean m_34408_() { return converting; }
}

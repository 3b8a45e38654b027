// Stand-in for Minecraft 1.20.1's Entity: position, box, team, level and tick counters; no physics.
package net.minecraft.world.entity;

import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    public int f_19797_;
    public int f_19802_;
    public String team;
    public boolean invulnerable;
    public boolean shiftKeyDown;
    private final UUID uuid = UUID.randomUUID();
    private Level level;
    private double x, y, z;
    private float yRot, xRot;

    protected Entity(Level level) {
        this.level = level;
    }

    /** level */
    public Level m_9236_() { return level; }

    public void setLevel(Level level) { this.level = level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public double m_20185_() { return x; }

    /** getY */
    public double m_20186_() { return y; }

    /** getZ */
    public double m_20189_() { return z; }

    /** getEyeY */
    public double m_20188_() { return y + m_20206_() * 0.85; }

    /** getBlockY */
    public int m_146904_() { return (int) Math.floor(y); }

    /** blockPosition */
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    /** getBbWidth */
    public float m_20205_() { return 0.6F; }

    /** getBbHeight */
    public float m_20206_() { return 1.8F; }

    /** getBoundingBox */
    public AABB m_20191_() {
        double half = m_20205_() / 2;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    /** getYRot */
    public float m_146908_() { return yRot; }

    /** getXRot */
    public float m_146909_() { return xRot; }

    /** isInvulnerable */
    public boolean m_20147_() { return invulnerable; }

    /** getUUID */
    public UUID m_20148_() { return uuid; }

    /** isAlive: nothing removes an entity here */
    public boolean m_6084_() { return true; }

    /** isShiftKeyDown */
    public boolean m_6144_() { return shiftKeyDown; }

    /** isAlliedTo: both on the same team */
    public boolean m_7307_(Entity other) { return team != null && team.equals(other.team); }

    /** teleportTo: moves the entity into the level at the position */
    public boolean m_264318_(ServerLevel target, double x, double y, double z, Set<RelativeMovement> relative, float yRot, float xRot) {
        if (target != level) {
            level.entities.remove(this);
            target.addFreshEntity(this);
        }
        setPos(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
        return true;
    }
}

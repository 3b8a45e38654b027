// Stand-in for Minecraft 1.20.1's LevelData: the world spawn.
package net.minecraft.world.level.storage;

public class LevelData {
    public int xSpawn;
    public int ySpawn = 64;
    public int zSpawn;

    /** getXSpawn */
    public int m_6789_() { return xSpawn; }

    /** getYSpawn */
    public int m_6527_() { return ySpawn; }

    /** getZSpawn */
    public int m_6526_() { return zSpawn; }
}

// Stand-in for Minecraft 1.20.1's MapItemSavedData: a map's dimension and centre.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, no scale, colours, lock or markers are kept.
 */
public class MapItemSavedData {
    public final int f_256718_;
    public final int f_256789_;
    public final ResourceKey<Level> f_77887_;

    public MapItemSavedData(int centerX, int centerZ, ResourceKey<Level> dimension) {
        this.f_256718_ = centerX;
        this.f_256789_ = centerZ;
        this.f_77887_ = dimension;
    }
}

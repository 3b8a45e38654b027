// Stand-in for Minecraft 1.20.1's MapItem: a filled map names its saved data by the id in its tag.
package net.minecraft.world.item;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MapItem extends Item {
    public MapItem(Properties properties) {
        super(properties);
    }

    /** getSavedData */
    public static MapItemSavedData m_42853_(ItemStack stack, Level level) {
        return stack.m_41782_() && stack.m_41783_().m_128425_("map", 99) ? level.getMapData("map_" + stack.m_41783_().getInt("map")) : null;
    }
}

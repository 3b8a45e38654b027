// Stand-in for Minecraft 1.20.1's MinecraftServer: holds the overworld, the nether and the end by key.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public class MinecraftServer {
    public final Map<String, MapItemSavedData> maps = new HashMap<>();
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();

    public MinecraftServer() {
        for (ResourceKey<Level> key : java.util.List.of(Level.OVERWORLD, Level.NETHER, Level.END))
            levels.put(key, new ServerLevel(this, key));
    }

    /** getLevel: null for an unknown dimension */
    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
}

// Stand-in for Minecraft 1.20.1's ServerLevel: a server-side level; map data lives on the server, as in
// the overworld's storage.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false, server.maps);
    }
}

// Stand-in for Minecraft 1.20.1's ServerPlayer: a player on the server, with its respawn point.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public BlockPos respawnPosition;
    public ResourceKey<Level> respawnDimension = Level.OVERWORLD;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** getRespawnPosition: null when none is set */
    public BlockPos m_8961_() { return respawnPosition; }

    /** getRespawnDimension */
    public ResourceKey<Level> m_8963_() { return respawnDimension; }
}

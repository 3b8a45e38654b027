/*
 * Moves entities and server players between positions and dimensions. Each teleport overload ends
 * in the ServerLevel one, with dimension keys resolved through the running server. The
 * death-location and spawn helpers read their target from the player, and backToSpawn falls back
 * to backToWorldSpawn.
 */
package dev.zalrovik.somerandomitem.common.util;

import java.util.EnumSet;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.server.ServerLifecycleHooks;

public class TravelHelper {
    /**
     * A null level, such as one getLevel could not find, skips the move with no signal to the
     * caller.
     */
    public static void teleport(Entity entity, double x, double y, double z, ServerLevel level) {
        if(level != null){
            entity.m_264318_(level, x, y, z, EnumSet.noneOf(RelativeMovement.class), entity.m_146908_(), entity.m_146909_());
        }
    }

    public static void teleport(Entity entity, double x, double y, double z, ResourceKey<Level> key) {
        teleport(entity, x, y, z, getLevel(key));
    }

    public static void teleport(Entity entity, BlockPos blockPos, ResourceKey<Level> key){
        // Centres horizontally on the block: BlockPos (10, 64, -3) becomes (10.5, 64.0, -2.5),
        // with y used as is.
        teleport(entity, blockPos.m_123341_() + 0.5, blockPos.m_123342_(), blockPos.m_123343_() + 0.5, getLevel(key));
    }

    /**
     * Needs a running server, since it asks ServerLifecycleHooks for the current one.
     */
    public static ServerLevel getLevel(ResourceKey<Level> key){
        return ServerLifecycleHooks.getCurrentServer().m_129880_(key);
    }

    public static boolean backToDeathLocation(ServerPlayer player){
        Optional<GlobalPos> lastDeathLocation = player.m_219759_();

        // With no recorded death location, the player gets the translatable message and the method
        // returns false without moving them.
        if(lastDeathLocation.isEmpty()){
            player.m_5661_(Component.m_237115_("someranodmitem.message.cant_find_deathlocation"), true);

            return false;
        }

        TravelHelper.teleport(player, lastDeathLocation.get().m_122646_(), lastDeathLocation.get().m_122640_());

        return true;
    }

    public static void backToSpawn(ServerPlayer player){
        ResourceKey<Level> dimension = player.m_8963_();
        BlockPos pos = player.m_8961_();

        // A null position sends the player to the world spawn instead.
        if(pos == null){
            backToWorldSpawn(player);
        } else {
            TravelHelper.teleport(player, pos, dimension);
        }
    }

    public static void backToWorldSpawn(ServerPlayer player){
        ResourceKey<Level> dimension = player.m_8963_();
        // Coordinates come from the LevelData of the player's current level as whole numbers, with
        // no 0.5 offset, because the double overload is used.
        LevelData levelData = player.m_9236_().m_6106_();
        TravelHelper.teleport(player, levelData.m_6789_(), levelData.m_6527_(), levelData.m_6526_(), dimension);
    }
}

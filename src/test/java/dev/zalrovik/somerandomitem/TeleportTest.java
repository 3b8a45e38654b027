/*
 * Tests where the uncommon mirror and the advanced ender pearl send the player, across dimensions,
 * for each mirror mode and each off-hand item. They also check which cooldowns, sounds and
 * messages follow, including the cases where no destination is found. assertAt checks level
 * identity and all three coordinates together.
 */
package dev.zalrovik.somerandomitem;

import static dev.zalrovik.somerandomitem.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import dev.zalrovik.somerandomitem.common.item.AdvancedEnderPearl;
import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TeleportTest {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        server = TestWorld.start();
        // The player starts at 0.5, 80, 0.5 in the overworld; tests that expect no teleport check
        // that it is still there.
        player = spawn(server.overworld(), new ServerPlayer(server.overworld()), 0.5, 80, 0.5);
    }

    private InteractionResult use(Player user, ItemStack stack, boolean shift) {
        user.shiftKeyDown = shift;
        user.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Keeps only the InteractionResult from the holder that m_7203_ returns.
        return stack.m_41720_().m_7203_(user.m_9236_(), user, InteractionHand.MAIN_HAND).result();
    }

    private void assertAt(Level level, double x, double y, double z) {
        assertSame(level, player.m_9236_());
        // Both sides are doubles joined into one string, so an expected 70 prints as 70.0 and must
        // equal the player's value exactly, for example "10.5 70.0 -2.5".
        assertEquals(x + " " + y + " " + z, player.m_20185_() + " " + player.m_20186_() + " " + player.m_20189_());
    }

    @Test
    void mirrorInSpawnModeGoesToTheRespawnBlockInItsDimension() {
        // Respawn block 10, 70, -3 in the nether: the player must land at its horizontal centre,
        // 10.5 and -2.5, at y 70, in the nether level.
        player.respawnPosition = new BlockPos(10, 70, -3);
        player.respawnDimension = Level.NETHER;
        use(player, new ItemStack(ModItems.UNCOMMON_MIRROR.get()), false);
        ServerLevel nether = server.m_129880_(Level.NETHER);
        assertAt(nether, 10.5, 70, -2.5);
        // 400 is the default spawn cooldown; exactly one sound must play in the target level.
        assertEquals(400, player.m_36335_().cooldowns.get(ModItems.UNCOMMON_MIRROR.get()));
        assertEquals(1, nether.sounds.size());
    }

    @Test
    void mirrorInWorldSpawnModeGoesToTheLevelsSpawn() {
        // World spawn 5, -5 is set on the overworld's m_6106_; the player must land at 5.0, 64.0,
        // -5.0, with no half-block offset, unlike the respawn block case.
        server.overworld().m_6106_().xSpawn = 5;
        server.overworld().m_6106_().zSpawn = -5;
        ItemStack mirror = new ItemStack(ModItems.UNCOMMON_MIRROR.get());
        mirror.m_41784_().m_128359_("mode", "world_spawn");
        use(player, mirror, false);
        assertAt(server.overworld(), 5.0, 64.0, -5.0);
    }

    @Test
    void mirrorInDeathModeWithoutDeathLocationStaysAndSaysSo() {
        ItemStack mirror = new ItemStack(ModItems.UNCOMMON_MIRROR.get());
        mirror.m_41784_().m_128359_("mode", "death");
        use(player, mirror, false);
        // Death mode with no death location leaves the player in place, sends the message key
        // exactly as spelled, sets a 40-tick cooldown and plays no sound.
        assertAt(server.overworld(), 0.5, 80, 0.5);
        assertEquals("someranodmitem.message.cant_find_deathlocation", player.messages.get(0).getString());
        assertEquals(40, player.m_36335_().cooldowns.get(mirror.m_41720_()));
        assertEquals(0, server.overworld().sounds.size());
    }

    @Test
    void mirrorShiftUseCyclesModesAndOnlyServerPlayersUseIt() {
        ItemStack mirror = new ItemStack(ModItems.UNCOMMON_MIRROR.get());
        // The stack starts with no mode tag; each sneak-use moves it on to world_spawn, death,
        // spawn and then back to world_spawn.
        for (String mode : new String[]{"world_spawn", "death", "spawn", "world_spawn"}) {
            use(player, mirror, true);
            assertEquals(mode, mirror.m_41783_().m_128461_("mode"));
        }
        // An anonymous Player that is not a ServerPlayer must get PASS.
        assertEquals(InteractionResult.PASS, use(spawn(server.overworld(), new Player(null) { }, 0, 64, 0), mirror, false));
    }

    private ItemStack pearls(ItemStack offHand) {
        // The off-hand item picks the destination; a 20-tick cooldown on the two main-hand pearls
        // is expected even when no destination is found.
        player.setItemInHand(InteractionHand.OFF_HAND, offHand);
        ItemStack pearls = new ItemStack(ModItems.ADVANCED_ENDERPEARL.get(), 2);
        use(player, pearls, false);
        assertEquals(20, player.m_36335_().cooldowns.get(pearls.m_41720_()));
        return pearls;
    }

    @Test
    void pearlGoesToALodestoneCompassTargetAndUsesOnePearl() {
        ItemStack compass = new ItemStack(Items.f_42522_);
        CompoundTag pos = new CompoundTag();
        pos.putInt("X", 100);
        pos.putInt("Y", 70);
        pos.putInt("Z", -20);
        // Lodestone target 100, 70, -20 in the nether: the player must land at the block centre
        // 100.5, 70, -19.5 and use one of the two pearls.
        compass.m_41784_().m_128365_("LodestonePos", pos);
        compass.m_41784_().m_128359_("LodestoneDimension", "minecraft:the_nether");
        assertEquals(1, pearls(compass).getCount());
        assertAt(server.m_129880_(Level.NETHER), 100.5, 70, -19.5);
    }

    private ItemStack map() {
        // Map data with centre 128, -64 in the nether is stored as map_5, and the stack refers to
        // it by the number 5.
        server.overworld().setMapData("map_5", new MapItemSavedData(128, -64, Level.NETHER));
        ItemStack map = new ItemStack(Items.f_42573_);
        map.m_41784_().putInt("map", 5);
        player.setItemInHand(InteractionHand.OFF_HAND, map);
        return map;
    }

    @Test
    void infinityPearlGoesToAMapCentreAtThePlayersHeight() {
        map();
        ItemStack pearl = AdvancedEnderPearl.ofInfinity();
        use(player, pearl, false);
        // The infinity pearl keeps its count of 1 after teleporting.
        assertEquals(1, pearl.getCount());
        // The map centre 128, -64 becomes 128.5, -63.5, and y stays at the player's 80.
        assertAt(server.m_129880_(Level.NETHER), 128.5, 80, -63.5);
    }

    @Test
    void pearlTakesAMapsFirstDecorationOverItsCentre() {
        CompoundTag decoration = new CompoundTag();
        // The expected -6.5 and 30.5 agree with cutting each coordinate toward zero, to -7 and 30,
        // and adding 0.5.
        decoration.putDouble("x", -7.9);
        decoration.putDouble("z", 30.2);
        ListTag decorations = new ListTag();
        decorations.add(decoration);
        map().m_41784_().m_128365_("Decorations", decorations);
        use(player, AdvancedEnderPearl.ofInfinity(), false);
        assertAt(server.m_129880_(Level.NETHER), -6.5, 80, 30.5);
    }

    @Test
    void pearlWithEmptyOffHandStaysAndSaysSo() {
        // With an empty off hand both pearls remain, the player stays put and the no_available_pos
        // key is sent.
        assertEquals(2, pearls(ItemStack.EMPTY).getCount());
        assertAt(server.overworld(), 0.5, 80, 0.5);
        assertEquals("message.somerandomitem.no_available_pos", player.messages.get(0).getString());
    }
}

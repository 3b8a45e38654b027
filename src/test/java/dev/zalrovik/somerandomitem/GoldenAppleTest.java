/*
 * Tests the infinite golden apple. Eating it must give effects and a cooldown without shrinking
 * the stack. Posting an entity-interact event on MinecraftForge.EVENT_BUS with the apple in the
 * main hand must affect zombie villagers, so a listener on that bus, not the item's m_7203_, has
 * to make those changes.
 */
package dev.zalrovik.somerandomitem;

import static dev.zalrovik.somerandomitem.TestWorld.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GoldenAppleTest {
    private ServerLevel level;
    private ServerPlayer player;
    private ItemStack apple;

    @BeforeEach
    void start() throws Exception {
        level = TestWorld.start().overworld();
        player = spawn(level, new ServerPlayer(level), 0, 64, 0);
        apple = new ItemStack(ModItems.INFINITE_GOLDEN_APPLE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, apple);
    }

    @Test
    void eatingGivesTheGoldenAppleEffectsWithoutUsingItUp() {
        apple.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.completeUsingItem();
        // f_19605_ at amplifier 1 for 100 ticks and f_19617_ for 2400 ticks are the effects
        // expected after eating.
        assertEquals(1, player.m_21221_().get(MobEffects.f_19605_).m_19564_());
        assertEquals(100, player.m_21221_().get(MobEffects.f_19605_).m_19557_());
        assertEquals(2400, player.m_21221_().get(MobEffects.f_19617_).m_19557_());
        // The count stays at 1 after eating, and the item gets a 100-tick cooldown.
        assertEquals(1, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
        assertEquals(100, player.m_36335_().cooldowns.get(apple.m_41720_()));
    }

    private ZombieVillager interact(boolean weakness) {
        ZombieVillager zombie = spawn(level, new ZombieVillager(level), 1, 64, 0);
        // Gives the zombie f_19613_ for 600 ticks only when asked, before the interaction is
        // posted.
        if (weakness) zombie.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 600, 0));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, zombie));
        return zombie;
    }

    @Test
    void appleStartsCuringAWeakenedZombieVillager() {
        ZombieVillager zombie = interact(true);
        // The conversion must start with 100 in f_34365_, record the player's m_20148_ as its
        // starter and swing the main hand.
        assertTrue(zombie.m_34408_());
        assertEquals(100, zombie.f_34365_);
        assertEquals(player.m_20148_(), zombie.conversionStarter);
        assertEquals(InteractionHand.MAIN_HAND, player.swingingArm);
    }

    @Test
    void appleDoesNothingToAZombieVillagerWithoutWeakness() {
        ZombieVillager zombie = interact(false);
        // Without f_19613_ nothing may happen: no conversion, no arm swing and no sound.
        assertFalse(zombie.m_34408_());
        assertNull(player.swingingArm);
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void appleCutsALongConversionTo100Ticks() {
        ZombieVillager zombie = spawn(level, new ZombieVillager(level), 1, 64, 0);
        // m_34383_ is called with null and 3000 first; after the interaction f_34365_ must be 100
        // and sound f_12644_ must play, even though the zombie has no f_19613_.
        zombie.m_34383_(null, 3000);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, zombie));
        assertEquals(100, zombie.f_34365_);
        assertTrue(level.sounds.contains(SoundEvents.f_12644_));
    }
}

/*
 * Tests the curio bottles: infinite potions drunk or worn, the beacon in a bottle and the conduit
 * in a bottle. start puts the wearer on team "blue", so other entities on that team count as
 * allies. use sets the sneak flag and calls the item's m_7203_ from the main hand, so passing
 * shift as true selects the sneak-use action. Some tests build a Level with true, named client
 * here, to check that nothing is applied or attacked there.
 */
package dev.zalrovik.somerandomitem;

import static dev.zalrovik.somerandomitem.TestWorld.slot;
import static dev.zalrovik.somerandomitem.TestWorld.spawn;
import static dev.zalrovik.somerandomitem.TestWorld.wear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.zalrovik.somerandomitem.common.item.bottle.BeaconInBottle;
import dev.zalrovik.somerandomitem.common.item.bottle.ConduitInBottle;
import dev.zalrovik.somerandomitem.common.item.bottle.InfinitePotion;
import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PotionCuriosTest {
    private ServerLevel level;
    private ServerPlayer wearer;

    @BeforeEach
    void start() throws Exception {
        level = TestWorld.start().overworld();
        wearer = spawn(level, new ServerPlayer(level), 0, 64, 0);
        wearer.team = "blue";
    }

    private void use(Player player, ItemStack stack, boolean shift) {
        // Set before the call so the item sees the sneak state during this use; the flag stays set
        // until the next call.
        player.shiftKeyDown = shift;
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    @Test
    void drinkingAppliesEffectsKeepsTheStackAndSetsCooldown() {
        // One stack with two custom effects: strength at amplifier 1 for 280 ticks, and jump_boost
        // at amplifier 2 for 300 ticks.
        ItemStack potion = InfinitePotion.addCustomEffects(
                InfinitePotion.ofCustomEffects("minecraft:strength", 280, 1), "minecraft:jump_boost", 300, 2);
        use(wearer, potion, false);
        // useItemRemaining must read 16 right after the use starts, before completeUsingItem.
        assertEquals(16, wearer.useItemRemaining);
        wearer.completeUsingItem();
        assertEquals(1, wearer.m_21221_().get(MobEffects.f_19600_).m_19564_());
        assertEquals(2, wearer.m_21221_().get(MobEffects.f_19603_).m_19564_());
        // The very same stack object stays in hand with count 1, and the item gets a 40-tick
        // cooldown.
        assertSame(potion, wearer.m_21120_(InteractionHand.MAIN_HAND));
        assertEquals(1, potion.getCount());
        assertEquals(40, wearer.m_36335_().cooldowns.get(potion.m_41720_()));

        wearer.health = 10;
        // An instant effect of 1 tick at amplifier 0 must heal from 10 to 14 and leave no lasting
        // f_19601_.
        use(wearer, InfinitePotion.ofCustomEffects("minecraft:instant_health", 1, 0), false);
        wearer.completeUsingItem();
        assertEquals(14, wearer.health);
        assertFalse(wearer.m_21023_(MobEffects.f_19601_));
    }

    @Test
    void unknownIdsFallBack() {
        // An unknown potion id is stored as minecraft:empty under the Potion tag.
        assertEquals("minecraft:empty", InfinitePotion.ofPotion("minecraft:no_such_potion").m_41783_().m_128461_("Potion"));
        ItemStack stack = InfinitePotion.ofCustomEffects("minecraft:no_such_effect", 100, 0);
        use(wearer, stack, false);
        wearer.completeUsingItem();
        // An unknown effect id still gives an effect when drunk: f_19611_ is the one expected.
        assertTrue(wearer.m_21023_(MobEffects.f_19611_));
    }

    @Test
    void wornPotionAppliesEvery40TicksOnTheServerOnly() {
        ItemStack potion = InfinitePotion.ofCustomEffects("minecraft:speed", 280, 0);
        InfinitePotion item = (InfinitePotion) potion.m_41720_();
        // f_19797_ is set directly: at 41 curioTick must apply nothing and at 80 it must apply,
        // consistent with a 40-tick period (41 % 40 = 1, 80 % 40 = 0).
        wearer.f_19797_ = 41;
        item.curioTick(slot(wearer), potion);
        assertFalse(wearer.m_21023_(MobEffects.f_19596_));
        wearer.f_19797_ = 80;
        item.curioTick(slot(wearer), potion);
        MobEffectInstance speed = wearer.m_21221_().get(MobEffects.f_19596_);
        // An effect given by a worn potion must be neither visible nor ambient.
        assertFalse(speed.visible || speed.ambient);

        // On the client level, wearing the potion must add no effects.
        Player client = spawn(new Level(Level.OVERWORLD, true), new Player(null) { }, 0, 64, 0);
        wear(client, potion);
        assertTrue(client.m_21221_().isEmpty());
    }

    @Test
    void beaconGivesAlliesItsEffectsAndExtraAddsJumpBoost() {
        ServerPlayer ally = spawn(level, new ServerPlayer(level), 5, 64, 0);
        ally.team = "blue";
        Witch stranger = spawn(level, new Witch(level), 3, 64, 0);
        ItemStack beacon = new ItemStack(ModItems.BEACON_IN_BOTTLE.get());
        // Sneak-using the beacon must send the jump_true message key before it is worn.
        use(wearer, beacon, true);
        assertEquals("tooltip.somerandomitem.jump_true", wearer.messages.get(0).getString());
        wear(wearer, beacon);
        for (var effect : new net.minecraft.world.effect.MobEffect[]{MobEffects.f_19598_, MobEffects.f_19596_, MobEffects.f_19606_, MobEffects.f_19600_, MobEffects.f_19603_})
            assertEquals(1, ally.m_21221_().get(effect).m_19564_());
        assertEquals(0, ally.m_21221_().get(MobEffects.f_19605_).m_19564_());
        assertTrue(stranger.m_21221_().isEmpty());
        BeaconInBottle item = (BeaconInBottle) beacon.m_41720_();
        // canEquip must refuse a fresh beacon stack for a wearer who already wears one.
        assertFalse(item.canEquip(slot(wearer), new ItemStack(item)));
        // Unequipping must play sound f_11738_ in the level.
        item.onUnequip(slot(wearer), ItemStack.EMPTY, beacon);
        assertTrue(level.sounds.contains(SoundEvents.f_11738_));
    }

    @Test
    void activeConduitHitsEnemiesButNotAlliesAndOtherMobsOnlyInAllMode() {
        ServerPlayer ally = spawn(level, new ServerPlayer(level), 3.5, 64, 0);
        ally.team = "blue";
        Witch enemy = spawn(level, new Witch(level), 3, 64, 0);
        ItemStack conduit = new ItemStack(ModItems.CONDUIT_IN_BOTTLE.get());
        // After this sneak-use a tick hits the Witch but spares the plain Mob; only after a later
        // plain use is the Mob hit as well.
        use(wearer, conduit, true);
        wear(wearer, conduit);
        // Equipping alone must already give the ally f_19592_.
        assertTrue(ally.m_21023_(MobEffects.f_19592_));
        ConduitInBottle item = (ConduitInBottle) conduit.m_41720_();
        item.curioTick(slot(wearer), conduit);
        // One tick takes 6 from the Witch, 20 → 14, matching the default conduit attack damage of
        // 6.0; the ally keeps its 20.
        assertEquals(14, enemy.health);
        assertEquals(20, ally.health);

        // With the Witch at 0 health, the next ticks only show whether the Mob at -3 gets
        // attacked.
        enemy.health = 0;
        LivingEntity cow = spawn(level, new Mob(level) { }, -3, 64, 0);
        item.curioTick(slot(wearer), conduit);
        assertEquals(20, cow.health);
        use(wearer, conduit, false);
        item.curioTick(slot(wearer), conduit);
        assertEquals(14, cow.health);
    }

    @Test
    void conduitOnAClientDrawsParticlesAtTheTargetInsteadOfAttacking() {
        Level client = new Level(Level.OVERWORLD, true);
        Player player = spawn(client, new Player(null) { }, 0, 64, 0);
        Witch enemy = spawn(client, new Witch(client), 3, 64, 0);
        ItemStack conduit = new ItemStack(ModItems.CONDUIT_IN_BOTTLE.get());
        // Active is set straight in the stack's tag, with no use call.
        conduit.m_41784_().m_128379_("Active", true);
        ((ConduitInBottle) conduit.m_41720_()).curioTick(slot(player), conduit);
        // On the client level one tick must add 6 particles and deal no damage.
        assertEquals(6, client.particles.size());
        assertEquals(20, enemy.health);
    }
}

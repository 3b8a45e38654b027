/*
 * Exercises the effect-related items on a fresh server world: the cure milk bottle drunk and worn,
 * the alchemical extender and reducer worn as curios, and the cure milk bottle dropped by witches.
 * start builds a new world and player before each test, so effects and cooldowns do not carry
 * over. Because TestWorld.start loads a fresh default config file, a static SRIConfig value
 * changed inside a test lasts only until the next start.
 */
package dev.zalrovik.somerandomitem;

import static dev.zalrovik.somerandomitem.TestWorld.spawn;
import static dev.zalrovik.somerandomitem.TestWorld.wear;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectHandlersTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        level = TestWorld.start().overworld();
        player = spawn(level, new ServerPlayer(level), 0, 64, 0);
    }

    @Test
    void cureMilkBottleRefusesHarmfulEffectsWornAndClearsThemDrunk() {
        // f_19614_ is the effect the drunk bottle must remove; f_19596_ must survive.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 0));
        ItemStack bottle = new ItemStack(ModItems.CURE_MILK_BOTTLE.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, bottle);
        // m_7203_ only starts the use; the effects change once completeUsingItem finishes it.
        bottle.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        player.completeUsingItem();
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        // removedEffects must hold exactly one entry, so f_19596_ was never removed and re-added.
        assertEquals(List.of(MobEffects.f_19614_), player.removedEffects);
        assertTrue(player.m_21023_(MobEffects.f_19596_));

        // Worn as a curio, the same bottle blocks instead of clearing: m_7292_ must return false
        // for f_19614_ but true for f_19603_.
        wear(player, bottle);
        assertFalse(player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0)));
        assertTrue(player.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 200, 0)));
    }

    @Test
    void extenderLengthensBeneficialAndReducerShortensHarmfulEffects() {
        wear(player, new ItemStack(ModItems.ALCHEMICAL_EXTENDER.get()));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        // At the extender's default rate of 50%, f_19596_ grows from 200 to 200 × 1.5 = 300, while
        // f_19614_ stays at 200.
        assertEquals(300, player.m_21221_().get(MobEffects.f_19596_).m_19557_());
        assertEquals(200, player.m_21221_().get(MobEffects.f_19614_).m_19557_());

        // A second player wears the reducer, so the extender on the first player cannot affect
        // these numbers.
        ServerPlayer other = spawn(level, new ServerPlayer(level), 0, 64, 0);
        wear(other, new ItemStack(ModItems.ALCHEMICAL_REDUCER.get()));
        other.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        other.m_7292_(new MobEffectInstance(MobEffects.f_19615_, -1, 0));
        // At the reducer's default rate of 25%, 200 ticks become 200 × 0.25 = 50; a duration of -1
        // must stay -1 rather than be scaled.
        assertEquals(50, other.m_21221_().get(MobEffects.f_19614_).m_19557_());
        assertEquals(-1, other.m_21221_().get(MobEffects.f_19615_).m_19557_());

        List<net.minecraft.network.chat.Component> tooltip = new ArrayList<>();
        // Both tooltips go into one list, so entry 0 belongs to the extender and entry 1 to the
        // reducer; the first argument of each is the rate shown as a percentage.
        ModItems.ALCHEMICAL_EXTENDER.get().m_7373_(ItemStack.EMPTY, level, tooltip, TooltipFlag.NORMAL);
        ModItems.ALCHEMICAL_REDUCER.get().m_7373_(ItemStack.EMPTY, level, tooltip, TooltipFlag.NORMAL);
        assertEquals("50.0%", ((Component) ((MutableComponent) tooltip.get(0)).args.get(0)).getString());
        assertEquals("25.0%", ((Component) ((MutableComponent) tooltip.get(1)).args.get(0)).getString());
    }

    /** Kills a potion-holding witch with the damage type, by the player holding two empty infinite potions; the bottles dropped. */
    private long killWitch(int effects, ResourceKey<DamageType> type) {
        // Each bottle dropped is expected to use up one of these two empty potions.
        ItemStack empty = new ItemStack(ModItems.EMPTY_INFINITE_POTION.get(), 2);
        player.setItemInHand(InteractionHand.OFF_HAND, empty);
        // Puts registry ids 1 through effects straight into the effect map, each for 100 ticks,
        // without calling m_7292_.
        for (int id = 1; id <= effects; id++)
            player.m_21221_().put(ForgeRegistries.MOB_EFFECTS.byId(id), new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.byId(id), 100, 0));
        Witch witch = spawn(level, new Witch(level), 1, 64, 0);
        witch.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42589_));
        // With 1 health, the 5 damage dealt by m_6469_ is enough to kill the witch.
        witch.health = 1;
        witch.m_6469_(TestWorld.damage(level, type, player), 5);
        // Counts every item entity in the level that holds a cure milk bottle.
        long drops = level.entities.stream().filter(e -> e instanceof ItemEntity item && item.getItem().m_150930_(ModItems.CURE_MILK_BOTTLE.get())).count();
        // The off-hand stack must fall by exactly the number of drops: 2 - 1 = 1 after one drop,
        // and 2 when nothing drops.
        assertEquals(2 - drops, empty.getCount());
        return drops;
    }

    @Test
    void magicWitchKillWithTwentyEffectsDropsCureMilkBottle() {
        // 20 effects with damage type f_268530_ is the case expected to yield exactly one bottle.
        assertEquals(1, killWitch(20, DamageTypes.f_268530_));
    }

    @Test
    void witchDropsNothingWithFewerEffectsOtherDamageOrConfigOff() {
        // 19 effects, one too few, gives nothing even with f_268515_.
        assertEquals(0, killWitch(19, DamageTypes.f_268515_));
        assertEquals(0, killWitch(20, DamageTypes.PLAYER_ATTACK));
        // The static field is set directly; it returns to its default when the next test's start
        // loads a new config.
        SRIConfig.default_cure_milk_bottle_can_obtain = false;
        assertEquals(0, killWitch(20, DamageTypes.f_268515_));
    }
}

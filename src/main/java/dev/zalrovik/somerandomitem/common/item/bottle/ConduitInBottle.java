/*
 * Gives nearby allies a fixed effect list through the inherited RangeInfinitePotion logic and,
 * while worn by a player, periodically damages mobs. m_7203_ toggles a boolean tag on the stack
 * instead of starting a drink: "Active" when m_6144_ holds, "isAll" otherwise. curioTick reads
 * both tags. Where m_5776_ is false it picks a target with getAttackTarget and hits it through
 * attackTarget. On the other side it runs the same search only to spawn particles.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import dev.zalrovik.somerandomitem.SRIConfig;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class ConduitInBottle extends RangeInfinitePotion {

    public ConduitInBottle() {
        super(new Item.Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.RARE));
    }

    /**
     * Shared by every stack whatever its tags: effect f_19592_ for 320 ticks at amplifier 0,
     * ambient and not visible. The inherited curioTick reapplies it every 40 counts of f_19797_,
     * well inside 320. addEffect passes a fresh instance each time, so this shared entry never
     * reaches an entity.
     */
    private static final List<MobEffectInstance> defaultList =
            List.of(new MobEffectInstance(MobEffects.f_19592_, 320, 0, true, false));

    /**
     * Filters for the splash in attackTarget: any living Mob, or only Enemy instances.
     */
    public static final Predicate<LivingEntity> ALL_MODE =
            (entity) -> entity.m_6084_() && entity instanceof Mob;
    public static final Predicate<LivingEntity> NOT_ALL_MODE =
            (entity) -> entity.m_6084_() && entity instanceof Enemy;

    @Override
    public boolean m_5812_(@NotNull ItemStack pStack) {
        return false;
    }

    @Override
    public @NotNull ICurio.SoundInfo getEquipSound(SlotContext slotContext, ItemStack stack) {
        return new ICurio.SoundInfo(SoundEvents.f_11767_, 1.0F, 1.0F);
    }

    @Override
    public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
        super.onUnequip(slotContext, newStack, stack);
        LivingEntity entity = slotContext.entity();
        Level level = entity.m_9236_();
        level.m_5594_(null, entity.m_20183_(),
                SoundEvents.f_11824_, SoundSource.HOSTILE, 0.6F, 1.0F);
    }

    /**
     * False makes InfinitePotion.canEquip refuse when CuriosHelperUtil.isHasCurio already reports
     * this item on the wearer.
     */
    @Override
    public boolean canRepeatEquip() {
        return false;
    }

    @Override
    public int m_8105_(@NotNull ItemStack pStack) {
        return 0;
    }

    @Override
    public @NotNull UseAnim m_6164_(@NotNull ItemStack pStack) {
        return UseAnim.NONE;
    }

    /**
     * Skips the parent entirely, so no drink effect or item cooldown is applied here.
     */
    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack pStack, @NotNull Level pLevel, @NotNull LivingEntity pEntityLiving) {
        return pStack;
    }

    /**
     * Sizes only the effect-sharing area in RangeInfinitePotion.applyEffect; the attack splash
     * uses SRIConfig.conduit_attack_radius instead.
     */
    @Override
    public double getRadius() {
        return 20;
    }

    /**
     * Both tag readers return false when m_41782_ fails, so an untagged stack starts inactive and
     * in Enemy-only mode.
     */
    public boolean isActiveForAttack(ItemStack item) {
        return item.m_41782_() && item.m_41783_().m_128471_("Active");
    }

    public boolean isAllMode(ItemStack item) {
        return item.m_41782_() && item.m_41783_().m_128471_("isAll");
    }

    @Override
    public List<MobEffectInstance> getEffectsList(ItemStack item) {
        return defaultList;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level,
                                                               @NotNull Player player,
                                                               @NotNull InteractionHand hand) {
        // Only a ServerPlayer toggles anything; others get the held stack back through m_19098_.
        if (!(player instanceof ServerPlayer)) return InteractionResultHolder.m_19098_(player.m_21120_(hand));
        ItemStack item = player.m_21120_(hand);
        if (player.m_6144_()) {
            // Stores the inverse, then reads it back for the message key: a stack without "Active"
            // becomes true and shows tooltip.somerandomitem.is_active_for_attack_true.
            item.m_41784_().m_128379_("Active", !isActiveForAttack(item));
            player.m_5661_(Component.m_237115_(String.format("tooltip.somerandomitem.is_active_for_attack_%s", isActiveForAttack(item))), true);
        } else {
            item.m_41784_().m_128379_("isAll", !isAllMode(item));
            player.m_5661_(Component.m_237115_(String.format("tooltip.somerandomitem.is_all_mode_%s", isAllMode(item))), true);
        }
        return InteractionResultHolder.m_19090_(item);
    }

    /**
     * Returns the first Mob listed by m_45976_ within 8.0 of the wearer's block that fits the
     * mode, is not m_7307_ with the wearer, passes m_6084_ and fails m_20147_; null if none does.
     */
    private LivingEntity getAttackTarget(Level level, LivingEntity entity, boolean isAll) {
        for (LivingEntity rangeEntity : level.m_45976_(Mob.class, new AABB(entity.m_20183_()).m_82400_(8.0))) {
            if ((isAll || rangeEntity instanceof Enemy) && !rangeEntity.m_7307_(entity) && rangeEntity.m_6084_() && !rangeEntity.m_20147_()) {
                return rangeEntity;
            }
        }
        return null;
    }

    /**
     * Radius 0 or less hits only the chosen entity. A larger radius hits every mode-matching
     * LivingEntity in entity's m_20191_ grown by that radius, including the chosen one. Targets
     * m_7307_ with the attacker are skipped, and an attacker failing m_6084_ causes nothing, not
     * even the sound.
     */
    private void attackTarget(LivingEntity attacker, LivingEntity entity, double radius, boolean isAll) {
        if (!attacker.m_6084_()) {
            return;
        }

        Level level = attacker.m_9236_();
        level.m_5594_(null, entity.m_20183_(),
                SoundEvents.f_11823_, SoundSource.PLAYERS, 0.6F, 1.0F);
        DamageSource damageSource = new DamageSource(
                level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), null, attacker
        );
        Predicate<LivingEntity> mode = isAll ? ALL_MODE : NOT_ALL_MODE;
        List<LivingEntity> list = radius <= 0 ? List.of(entity) : level.m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius), mode);
        for (LivingEntity target : list) {
            if (target.m_7307_(attacker)) continue;
            target.m_6469_(damageSource, (float) SRIConfig.conduit_attack_damage);
            // Reset the hurt cooldown so the next hit lands
            target.f_19802_ = 0;
        }
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        super.curioTick(slotContext, stack);
        LivingEntity entity = slotContext.entity();
        if (entity == null) return;
        // super.curioTick has already applied the effects, so this tag switches off only the
        // attack.
        if (!isActiveForAttack(stack)) return;
        if (entity instanceof Player) {
            Level level = entity.m_9236_();
            boolean isAll = isAllMode(stack);
            if (!level.m_5776_()) {
                // Fires when f_19797_ is a multiple of SRIConfig.conduit_attack_cooldown: with 20,
                // at 0, 20, 40. A value of 0 would throw ArithmeticException.
                if (entity.f_19797_ % SRIConfig.conduit_attack_cooldown != 0) return;
                LivingEntity target = getAttackTarget(level, entity, isAll);
                if (target != null) {
                    attackTarget(entity, target, SRIConfig.conduit_attack_radius, isAll);
                    // attackTarget clears f_19802_ only for entities it damaged; this also covers
                    // the chosen target when it was skipped or the attacker failed m_6084_.
                    target.f_19802_ = 0;
                }
            } else {
                // Same timing and search as the attack branch, used only to place six particles
                // around the selected mob.
                if (entity.f_19797_ % SRIConfig.conduit_attack_cooldown == 0) {
                    LivingEntity target = getAttackTarget(level, entity, isAll);
                    if (target != null) {
                        RandomSource random = level.f_46441_;
                        for (int i = 0; i < 6; ++i) {
                            // dx and dz scale a random factor shifted by -0.5 by 3 plus m_20205_.
                            // dy starts at -1 and grows with m_20206_.
                            float dx = (-0.5F + random.m_188501_()) * (3.0F + target.m_20205_());
                            float dy = -1.0F + random.m_188501_() * target.m_20206_();
                            float dz = (-0.5F + random.m_188501_()) * (3.0F + target.m_20205_());
                            level.m_7106_(ParticleTypes.f_123775_,
                                    target.m_20185_(), target.m_20188_(), target.m_20189_(),
                                    dx, dy, dz);
                        }

                    }
                }
            }
        }
    }

    /**
     * Two fixed lines, then the current mode and active state, with the same keys as the m_7203_
     * messages.
     */
    @Override
    public void m_7373_(@NotNull ItemStack item, @Nullable Level level, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.conduit_in_bottle1"));
        tooltip.add(Component.m_237115_("tooltip.somerandomitem.conduit_in_bottle2"));
        tooltip.add(Component.m_237115_(String.format("tooltip.somerandomitem.is_all_mode_%s", isAllMode(item))));
        tooltip.add(Component.m_237115_(String.format("tooltip.somerandomitem.is_active_for_attack_%s", isActiveForAttack(item))));
    }
}

// Stand-in for Minecraft 1.20.1's MobEffectInstance, with Forge's curative items and the access
// transformer that makes the duration f_19503_ public.
package net.minecraft.world.effect;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffectInstance {
    private final MobEffect effect;
    public int f_19503_;
    public int amplifier;
    public boolean ambient;
    public boolean visible;
    public boolean showIcon;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.f_19503_ = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this(effect, duration, amplifier, ambient, visible, visible);
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.f_19503_, other.amplifier, other.ambient, other.visible, other.showIcon);
    }

    /** getEffect */
    public MobEffect m_19544_() { return effect; }

    /** getDuration */
    public int m_19557_() { return f_19503_; }

    /** getAmplifier */
    public int m_19564_() { return amplifier; }

    /** isInfiniteDuration */
    public boolean m_267577_() { return f_19503_ == -1; }

    public boolean isCurativeItem(ItemStack stack) {
        return effect.getCurativeItems().stream().anyMatch(cure -> cure.m_150930_(stack.m_41720_()));
    }

    /** Merges a new instance of the same effect: a higher amplifier, or a longer duration at the same one, wins. */
    public boolean update(MobEffectInstance other) {
        // Keeps no hidden effect: a weaker but longer instance is dropped, whereas Minecraft
        // stores it to resume once the stronger one ends.
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.f_19503_ <= f_19503_ && !other.m_267577_()) return false;
        amplifier = other.amplifier;
        f_19503_ = other.f_19503_;
        ambient = other.ambient;
        visible = other.visible;
        showIcon = other.showIcon;
        return true;
    }

    /** save */
    public CompoundTag m_19555_(CompoundTag tag) {
        tag.putInt("Id", MobEffect.m_19459_(effect));
        tag.putInt("Amplifier", amplifier);
        tag.putInt("Duration", f_19503_);
        tag.m_128379_("Ambient", ambient);
        tag.m_128379_("ShowParticles", visible);
        tag.m_128379_("ShowIcon", showIcon);
        return tag;
    }

    public static MobEffectInstance load(CompoundTag tag) {
        MobEffect effect = ForgeRegistries.MOB_EFFECTS.byId(tag.getInt("Id"));
        // Absent ShowParticles or ShowIcon keys load as false here; Minecraft defaults
        // ShowParticles to true and ShowIcon to that value.
        return effect == null ? null : new MobEffectInstance(effect, tag.getInt("Duration"), tag.getInt("Amplifier"),
                tag.m_128471_("Ambient"), tag.m_128471_("ShowParticles"), tag.m_128471_("ShowIcon"));
    }
}

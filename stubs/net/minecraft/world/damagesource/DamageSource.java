// Stand-in for Minecraft 1.20.1's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Holder<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    /** getEntity: the entity that caused the damage */
    public Entity m_7639_() { return causingEntity; }

    /** is(TagKey) */
    public boolean m_269533_(TagKey<DamageType> tag) { return type.is(tag); }
}

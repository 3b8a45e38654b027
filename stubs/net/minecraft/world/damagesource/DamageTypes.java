// Stand-in for Minecraft 1.20.1's DamageTypes: the damage types the mod and its tests name, registered
// under their real ids as the vanilla data pack does.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268515_ = register("magic", "magic");
    public static final ResourceKey<DamageType> f_268530_ = register("indirect_magic", "indirectMagic");
    public static final ResourceKey<DamageType> f_268440_ = register("thorns", "thorns");
    public static final ResourceKey<DamageType> f_268679_ = register("sonic_boom", "sonic_boom");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack", "player");

    private static ResourceKey<DamageType> register(String name, String msgId) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
        Registry.of(Registries.f_268580_).register(key.location(), new DamageType(msgId));
        return key;
    }
}

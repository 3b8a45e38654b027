// Stand-in for Minecraft 1.20.1's SoundEvents: the sounds the mod and Curios play, under their real ids.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ARMOR_EQUIP_GENERIC = of("item.armor.equip_generic");
    public static final SoundEvent f_11736_ = of("block.beacon.activate");
    public static final SoundEvent f_11738_ = of("block.beacon.deactivate");
    public static final SoundEvent f_11767_ = of("block.conduit.activate");
    public static final SoundEvent f_11823_ = of("block.conduit.attack.target");
    public static final SoundEvent f_11824_ = of("block.conduit.deactivate");
    public static final SoundEvent f_11852_ = of("entity.enderman.teleport");
    public static final SoundEvent f_12644_ = of("entity.zombie_villager.cure");

    /**
     * Not registered anywhere, unlike Minecraft's sound events, which join the sound event
     * registry.
     */
    private static SoundEvent of(String path) {
        return new SoundEvent(new ResourceLocation(path));
    }
}

// Stand-in for Minecraft 1.20.1's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * Unlike Minecraft's, this particle type is not registered in any registry.
     */
    public static final SimpleParticleType f_123775_ = new SimpleParticleType(new ResourceLocation("nautilus"));
}

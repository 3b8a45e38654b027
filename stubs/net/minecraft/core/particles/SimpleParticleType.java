// Stand-in for Minecraft 1.20.1's SimpleParticleType.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record SimpleParticleType(ResourceLocation location) implements ParticleOptions {
}

// Stand-in for Minecraft 1.20.1's RegistryAccess: every registry is the one global Registry for its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    /** registryOrThrow */
    public <T> Registry<T> m_175515_(ResourceKey<Registry<T>> key) {
        return Registry.of(key);
    }
}

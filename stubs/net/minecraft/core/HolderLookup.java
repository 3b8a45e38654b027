// Stand-in for Minecraft 1.20.1's HolderLookup: the data providers only pass a Provider along.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}

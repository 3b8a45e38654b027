// Stand-in for Minecraft 1.20.1's Block: the mod has no blocks and names the type only for block tags.
package net.minecraft.world.level.block;

public class Block {
}

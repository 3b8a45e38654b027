// Stand-in for Minecraft 1.20.1's CompassItem: a lodestone compass keeps its target in its tag.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class CompassItem extends Item {
    public CompassItem(Properties properties) {
        super(properties);
    }

    /** getLodestonePosition: LodestonePos {X, Y, Z} in LodestoneDimension, or null */
    public static GlobalPos m_220021_(CompoundTag tag) {
        ResourceLocation dimension = ResourceLocation.m_135820_(tag.m_128461_("LodestoneDimension"));
        if (!tag.m_128441_("LodestonePos") || dimension == null) return null;
        CompoundTag pos = tag.getCompound("LodestonePos");
        return GlobalPos.m_122643_(ResourceKey.create(Registries.DIMENSION, dimension),
                new BlockPos(pos.getInt("X"), pos.getInt("Y"), pos.getInt("Z")));
    }
}

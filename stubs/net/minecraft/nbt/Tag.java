// Stand-in for Minecraft 1.20.1's NBT Tag: the compound and list tags the mod nests.
package net.minecraft.nbt;

public interface Tag {
    Tag copy();

    /** The NBT type id of a stored value: 1 byte (and boolean), 3 int, 6 double, 8 string, 9 list, 10 compound. */
    static int typeOf(Object value) {
        if (value instanceof Byte || value instanceof Boolean) return 1;
        if (value instanceof Integer) return 3;
        if (value instanceof Double) return 6;
        if (value instanceof String) return 8;
        if (value instanceof ListTag) return 9;
        return value instanceof CompoundTag ? 10 : 0;
    }
}

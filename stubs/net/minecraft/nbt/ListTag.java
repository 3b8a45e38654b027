// Stand-in for Minecraft 1.20.1's ListTag: a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int elementType() {
        return isEmpty() ? 0 : Tag.typeOf(get(0));
    }

    /** getCompound: a new empty compound where index holds none */
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(t -> copy.add(t.copy()));
        return copy;
    }
}

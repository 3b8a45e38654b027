// Stand-in for Minecraft 1.20.1's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }

    /** getItem */
    public Item m_41720_() { return isEmpty() ? Items.AIR : item; }

    /** is(Item) */
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int getCount() { return isEmpty() ? 0 : count; }

    /** shrink */
    public void m_41774_(int amount) { count -= amount; }

    /** copy: deep, tag included */
    public ItemStack m_41777_() {
        if (isEmpty()) return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** hasTag */
    public boolean m_41782_() { return !isEmpty() && tag != null; }

    /** getTag */
    public CompoundTag m_41783_() { return tag; }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * Unlike Minecraft, which prints only the count and the item, this stub also prints the tag
     * when one is set.
     */
    @Override
    public String toString() { return getCount() + " " + m_41720_() + (tag == null ? "" : " " + tag); }
}

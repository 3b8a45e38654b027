// Stand-in for Minecraft 1.20.1's CompoundTag: named values with NBT type ids and deep copies.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    /** putString */
    public void m_128359_(String key, String value) { values.put(key, value); }

    /** put */
    public Tag m_128365_(String key, Tag value) { values.put(key, value); return value; }

    /** putBoolean: stored as a byte, as in NBT */
    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    /** contains(key, type); 99 takes any number */
    public boolean m_128425_(String key, int type) {
        int found = Tag.typeOf(values.get(key));
        return found == type || type == 99 && values.get(key) instanceof Number;
    }

    /** contains */
    public boolean m_128441_(String key) { return values.containsKey(key); }

    /** getList: the stored list when its elements have this type (or it is empty), else a new empty list */
    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag list && (list.isEmpty() || list.elementType() == elementType)) return list;
        return new ListTag();
    }

    /** getDouble */
    public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

    public int getInt(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }

    /** getString */
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    /** getBoolean */
    public boolean m_128471_(String key) { return values.get(key) instanceof Number n && n.byteValue() != 0; }

    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    @Override
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.copy() : v));
        return copy;
    }

    @Override
    public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((k, v) -> out.append(out.length() > 1 ? "," : "").append(k).append(':')
                .append(v instanceof String ? "\"" + v + "\"" : v instanceof Byte ? v + "b" : v instanceof Double ? v + "d" : v));
        return out.append('}').toString();
    }
}

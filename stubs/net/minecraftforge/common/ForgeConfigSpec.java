// Stand-in for Forge's ForgeConfigSpec: records each value's section path, comment, default and range;
// the stand-in loader reads the file into it. A value read before its config is loaded gives its default.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    public final List<ConfigValue<?>> values;
    public final Map<List<String>, String> sectionComments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment = "";

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder push(String name) {
            path.add(name);
            if (!comment.isEmpty()) sectionComments.put(List.copyOf(path), comment);
            comment = "";
            return this;
        }

        public Builder pop() {
            if (path.isEmpty()) throw new IllegalArgumentException("Attempted to pop the root section");
            path.remove(path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(key(name), range(min, max), defaultValue,
                    raw -> raw instanceof Integer i && i >= min && i <= max ? i : null));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(key(name), range(min, max), defaultValue,
                    raw -> raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null));
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(key(name), comment, defaultValue, raw -> raw instanceof Boolean b ? b : null));
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T holder = consumer.apply(this);
            if (!path.isEmpty()) throw new IllegalStateException("Missing pop for " + path);
            return Pair.of(holder, new ForgeConfigSpec(values, sectionComments));
        }

        private List<String> key(String name) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            return key;
        }

        private String range(Object min, Object max) {
            return comment + "\nRange: " + min + " ~ " + max;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = "";
            return value;
        }
    }

    public static class ConfigValue<T> {
        public final List<String> path;
        public final String comment;
        public final T defaultValue;
        private final Function<Object, T> reader;
        private T value;

        ConfigValue(List<String> path, String comment, T defaultValue, Function<Object, T> reader) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.reader = reader;
        }

        /**
         * Unlike Forge, which throws in a development environment when a value is read before its
         * config is loaded, this always falls back to the default.
         */
        public T get() { return value == null ? defaultValue : value; }

        /** Takes a value read from the file; false, and the default kept, when it is missing, of another type or out of range. */
        public boolean load(Object raw) {
            // Unlike Forge, which clamps an out-of-range number to the nearer bound and saves the
            // correction to the file, here such a value is dropped and the default is kept.
            value = reader.apply(raw);
            return value != null;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, String comment, Integer defaultValue, Function<Object, Integer> reader) {
            super(path, comment, defaultValue, reader);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, String comment, Double defaultValue, Function<Object, Double> reader) {
            super(path, comment, defaultValue, reader);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, String comment, Boolean defaultValue, Function<Object, Boolean> reader) {
            super(path, comment, defaultValue, reader);
        }
    }
}

// Stand-in for Forge's LazyOptional: a capability that may be absent.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Function;

public class LazyOptional<T> {
    private final T value;

    private LazyOptional(T value) {
        this.value = value;
    }

    /**
     * Takes the value itself, unlike Forge's supplier, so nothing is lazy or invalidated.
     */
    public static <T> LazyOptional<T> of(T value) { return new LazyOptional<>(value); }

    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }

    public Optional<T> resolve() { return Optional.ofNullable(value); }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        return new LazyOptional<>(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) { return value == null ? other : value; }
}

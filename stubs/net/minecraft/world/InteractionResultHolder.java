// Stand-in for Minecraft 1.20.1's InteractionResultHolder.
package net.minecraft.world;

/**
 * Accessors here are result() and object(), not Minecraft's getResult() and getObject().
 */
public record InteractionResultHolder<T>(InteractionResult result, T object) {
    /** success */
    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(InteractionResult.SUCCESS, object); }

    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(InteractionResult.CONSUME, object); }

    /** pass */
    public static <T> InteractionResultHolder<T> m_19098_(T object) { return new InteractionResultHolder<>(InteractionResult.PASS, object); }

    /** fail */
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(InteractionResult.FAIL, object); }
}

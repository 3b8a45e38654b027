// Stand-in for Minecraft 1.20.1's chat Component: literal text or a translation key with its arguments.
package net.minecraft.network.chat;

public interface Component {
    /** The text as a server without translations shows it: the literal text, or the key. */
    String getString();

    /** literal */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /** translatable */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /** translatable with arguments */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, true, args);
    }
}

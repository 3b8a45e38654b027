// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String text;
    public final boolean translatable;
    public final List<Object> args;
    public ChatFormatting style;

    MutableComponent(String text, boolean translatable, Object... args) {
        this.text = text;
        this.translatable = translatable;
        this.args = List.of(args);
    }

    /** withStyle */
    public MutableComponent m_130940_(ChatFormatting formatting) {
        // This replaces any earlier formatting, while Minecraft adds the formatting to the
        // existing style.
        this.style = formatting;
        return this;
    }

    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return args.isEmpty() ? text : text + args; }
}

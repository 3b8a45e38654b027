// Stand-in for Minecraft 1.20.1's CreativeModeTab: a title, an icon and the generator of its entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    public final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() { return new Builder(); }

    public ItemStack getIconItem() { return icon.get(); }

    /** The entries, as the tab's generator fills them. */
    public List<ItemStack> getDisplayItems() {
        // Unlike Minecraft, which builds a tab's entries once and keeps them, this stub runs the
        // generator again and returns a new list on every call.
        List<ItemStack> items = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator generator = (parameters, output) -> { };

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        /** title */
        public Builder m_257941_(Component title) { this.title = title; return this; }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        /** build */
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters() {
    }

    public interface Output {
        /** accept(ItemStack) */
        void m_246342_(ItemStack stack);

        /** accept(ItemLike) */
        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }
}

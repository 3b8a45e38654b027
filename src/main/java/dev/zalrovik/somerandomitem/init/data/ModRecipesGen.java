/*
 * Generates the shaped crafting recipes for eight mod items, and ModDataGenerator adds it only for
 * server output. Every recipe follows one chain: the result item; three grid rows passed to
 * m_126130_; symbol bindings to an Item through m_126127_ or to an item tag through m_206416_; one
 * m_126132_ call; and m_176498_ handing the recipe to the writer that the RecipeProvider base
 * supplies.
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class ModRecipesGen extends RecipeProvider implements IConditionBuilder {
    public ModRecipesGen(PackOutput output) {
        super(output);
    }

    /**
     * Builds an item tag key from a namespaced id such as "forge:glass"; only the key is made
     * here, and the tag's contents are left to whatever defines that tag.
     */
    private TagKey<Item> tagOf(String name) {
        return TagKey.m_203882_(Registries.f_256913_, ResourceLocation.parse(name));
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> writer) {
        // A is bound to the forge:glass tag and fills three cells (the two top corners and the
        // middle centre), so any item in that tag works there; C takes two cells and D the whole
        // bottom row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.EMPTY_INFINITE_POTION.get())
                .m_126130_("ABA")
                .m_126130_("CAC")
                .m_126130_("DDD")
                .m_206416_('A', tagOf("forge:glass"))
                .m_126127_('B', Items.f_42585_)
                .m_126127_('C', Items.f_41836_)
                .m_126127_('D', Items.f_42588_)
                .m_126132_(this.m_176602_(ModItems.EMPTY_INFINITE_POTION.get()), this.m_125977_(Items.f_42585_))
                .m_176498_(writer);
        // Three A form a cross around B, with C below it; the four corners are spaces, so those
        // cells stay empty.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ALCHEMICAL_EXTENDER.get())
                .m_126130_(" A ")
                .m_126130_("ABA")
                .m_126130_(" C ")
                .m_126127_('A', Items.f_42232_)
                .m_126127_('B', Items.f_42110_)
                .m_126127_('C', Items.f_42682_)
                .m_126132_(this.m_176602_(ModItems.ALCHEMICAL_EXTENDER.get()), this.m_125977_(Items.f_42232_))
                .m_176498_(writer);
        // Same A item and cross shape as the extender, but C moves to the top and A to the bottom
        // centre, and B and C are different items, so the two grids never take the same inputs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ALCHEMICAL_REDUCER.get())
                .m_126130_(" C ")
                .m_126130_("ABA")
                .m_126130_(" A ")
                .m_126127_('A', Items.f_42232_)
                .m_126127_('B', Items.f_41912_)
                .m_126127_('C', Items.f_260451_)
                .m_126132_(this.m_176602_(ModItems.ALCHEMICAL_REDUCER.get()), this.m_125977_(Items.f_42232_))
                .m_176498_(writer);
        // Six A fill the top and bottom rows, two B the middle sides, and C the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.BEACON_IN_BOTTLE.get())
                .m_126130_("AAA")
                .m_126130_("BCB")
                .m_126130_("AAA")
                .m_126127_('A', Items.f_42065_)
                .m_126127_('B', Items.f_42729_)
                .m_126127_('C', Items.f_42791_)
                .m_126132_(this.m_176602_(ModItems.BEACON_IN_BOTTLE.get()), this.m_125977_(Items.f_42065_))
                .m_176498_(writer);
        // A fills both outer columns (six cells), B the top and bottom centres, and C the very
        // centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CONDUIT_IN_BOTTLE.get())
                .m_126130_("ABA")
                .m_126130_("ACA")
                .m_126130_("ABA")
                .m_126127_('A', Items.f_42251_)
                .m_126127_('B', Items.f_42364_)
                .m_126127_('C', Items.f_42447_)
                .m_126132_(this.m_176602_(ModItems.CONDUIT_IN_BOTTLE.get()), this.m_125977_(Items.f_42364_))
                .m_176498_(writer);
        // A checkerboard: five A on the corners and centre, and four B on the edges.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.INFINITE_GOLDEN_APPLE.get())
                .m_126130_("ABA")
                .m_126130_("BAB")
                .m_126130_("ABA")
                .m_126127_('A', Items.f_42437_)
                .m_126127_('B', Items.f_42436_)
                .m_126132_(this.m_176602_(ModItems.INFINITE_GOLDEN_APPLE.get()), this.m_125977_(Items.f_42437_))
                .m_176498_(writer);
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ADVANCED_ENDERPEARL.get())
                .m_126130_("ABA")
                .m_126130_("BAB")
                .m_126130_("ABA")
                .m_126127_('A', Items.f_41999_)
                .m_126127_('B', Items.f_42584_)
                .m_126132_(this.m_176602_(ModItems.ADVANCED_ENDERPEARL.get()), this.m_125977_(Items.f_42584_))
                .m_176498_(writer);
        // B, the forge:glass tag, takes five cells; A is the centre, C the bottom corners and D
        // the top centre, and the m_125977_ item is D.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.UNCOMMON_MIRROR.get())
                .m_126130_("BDB")
                .m_126130_("BAB")
                .m_126130_("CBC")
                .m_126127_('A', Items.f_220211_)
                .m_206416_('B', tagOf("forge:glass"))
                .m_126127_('C', Items.f_42417_)
                .m_126127_('D', Items.f_42767_)
                .m_126132_(this.m_176602_(ModItems.ADVANCED_ENDERPEARL.get()), this.m_125977_(Items.f_42767_))
                .m_176498_(writer);
    }
}

// Stand-in for Minecraft 1.20.1's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /**
     * Only MISC exists here; Minecraft defines several more categories.
     */
    MISC("misc");

    private final String folderName;

    RecipeCategory(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() { return folderName; }
}

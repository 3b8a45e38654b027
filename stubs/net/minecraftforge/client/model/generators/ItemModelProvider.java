// Stand-in for Forge's ItemModelProvider: writes a flat item model for each basicItem.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    /**
     * The mod id and the file helper are ignored, so unlike Forge no check is made that the
     * texture file exists, and a missing texture is not reported.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
    }

    protected abstract void registerModels();

    /** A model with the item/generated parent and the texture named after the item. */
    public void basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        JsonObject textures = new JsonObject();
        textures.addProperty("layer0", id.getNamespace() + ":item/" + id.getPath());
        JsonObject model = new JsonObject();
        model.addProperty("parent", "minecraft:item/generated");
        model.add("textures", textures);
        models.put(id, model);
    }

    @Override
    public void run() throws IOException {
        registerModels();
        for (Map.Entry<ResourceLocation, JsonObject> model : models.entrySet())
            DataProvider.saveStable(model.getValue(), output.json("assets", "models/item", model.getKey()));
    }
}

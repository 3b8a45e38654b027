// Stand-in for Forge's LanguageProvider: writes assets/<modid>/lang/<locale>.json; a key added twice is refused.
package net.minecraftforge.common.data;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    /**
     * Only the String and Item overloads of add exist here; Forge's LanguageProvider also has
     * overloads for blocks, effects, enchantments and entity types.
     */
    public void add(Item item, String name) {
        add(item.m_5524_(), name);
    }

    @Override
    public void run() throws IOException {
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        if (!data.isEmpty()) DataProvider.saveStable(json, output.json("assets", "lang", new ResourceLocation(modid, locale)));
    }
}

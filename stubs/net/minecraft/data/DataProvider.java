// Stand-in for Minecraft 1.20.1's DataProvider: a generator step that writes JSON files.
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    void run() throws IOException;

    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        // Keys stay in insertion order, while Minecraft sorts them.
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n", StandardCharsets.UTF_8);
    }
}

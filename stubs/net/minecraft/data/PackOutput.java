// Stand-in for Minecraft 1.20.1's PackOutput: where generated files go.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** target is "data" or "assets": target/namespace/folder/path.json */
    public Path json(String target, String folder, ResourceLocation id) {
        return outputFolder.resolve(target).resolve(id.getNamespace()).resolve(folder).resolve(id.getPath() + ".json");
    }
}

// Stand-in for Minecraft 1.20.1's Util.
package net.minecraft;

import net.minecraft.resources.ResourceLocation;

public class Util {
    /** makeDescriptionId: "type.namespace.path" */
    public static String m_137492_(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}

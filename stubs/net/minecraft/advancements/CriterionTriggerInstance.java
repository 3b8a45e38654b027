// Stand-in for Minecraft 1.20.1's CriterionTriggerInstance: a criterion as it is written in an advancement.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public interface CriterionTriggerInstance {
    /** {"conditions": {...}, "trigger": "..."} */
    JsonObject serializeToJson();
}

// Stand-in for Forge's IConditionBuilder: the mod's recipe provider implements it and uses none of its helpers.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}

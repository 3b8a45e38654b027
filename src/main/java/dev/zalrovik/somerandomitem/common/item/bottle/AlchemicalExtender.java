/*
 * A curio accessory whose tooltip shows the configured alchemic_add fraction as a percentage.
 * canEquip refuses the item when the wearer already has a curio of this same item. canEquipFromUse
 * also lets it be equipped by using it.
 */
package dev.zalrovik.somerandomitem.common.item.bottle;

import dev.zalrovik.somerandomitem.SRIConfig;
import dev.zalrovik.somerandomitem.common.util.CuriosHelperUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class AlchemicalExtender extends Item implements ICurioItem {

	public AlchemicalExtender() {
		super(new Item.Properties().m_41487_(1).m_41503_(0).m_41497_(Rarity.UNCOMMON));
	}

	// only one of this item may be equipped at a time
	@Override
	public boolean canEquip(SlotContext context, ItemStack stack) {
		// The check is by item type, not by stack, so a second copy is refused in any slot while
		// one is worn.
		return !CuriosHelperUtil.isHasCurio(context.entity(), stack.m_41720_());
	}

	/**
	 * Equipping through use is always allowed here, and canEquip still applies the one-copy rule.
	 */
	@Override
	public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
		return true;
	}

	@Override
	public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, @NotNull TooltipFlag isAdvanced) {
		// The config value is a fraction; times 100 with one decimal, 0.125 shows as 12.5%.
		tooltipComponents.add(Component.m_237110_("tooltip.somerandomitem.alchemical_extender",
				Component.m_237113_(String.format("%.1f%%", SRIConfig.alchemic_add * 100)).m_130940_(ChatFormatting.YELLOW)));
	}
}

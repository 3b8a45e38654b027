/*
 * Generates the Simplified Chinese (zh_cn) language file for the somerandomitem namespace during
 * data generation. The constructor fixes the namespace and locale. addTranslations maps the mod's
 * items and its plain tooltip, message and creative-tab keys to display strings. Strings carry
 * Minecraft § formatting codes (§7 gray, §e yellow, §b aqua, §c red).
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ModZhCnLang extends LanguageProvider {
    public ModZhCnLang(PackOutput output) {
        // The namespace and locale together choose the output file,
        // assets/somerandomitem/lang/zh_cn.json.
        super(output, "somerandomitem", "zh_cn");
    }

    @Override
    protected void addTranslations() {
        // LanguageProvider rejects a key added twice, so every key below must be unique.
        add("itemGroup.somerandomitem","一点随意物品");
        // Item overloads take the key from the item's description id, so these .get() calls need
        // the item registry already filled when data generation runs.
        add(ModItems.INFINITE_POTION.get(),"无限药水");
        add("tooltip.somerandomitem.infinite_potion1","§7无限畅饮");
        add(ModItems.EMPTY_INFINITE_POTION.get(),"空的无限药水");
        add(ModItems.CURE_MILK_BOTTLE.get(),"治愈奶瓶");
        add("tooltip.somerandomitem.cure_milk_bottle1","§7清除可以被牛奶解除的负面效果");
        add("tooltip.somerandomitem.cure_milk_bottle2","§7当它在饰品栏上时，穿戴者免疫这些效果");
        add("tooltip.somerandomitem.cure_milk_bottle_get1","§7当你携带至少§e20§7种原版状态效果并手持空的无限药水");
        add("tooltip.somerandomitem.cure_milk_bottle_get2","§7使用魔法伤害击杀正在喝药的女巫获取");
        add(ModItems.ALCHEMICAL_EXTENDER.get(),"炼金延长器");
        // %s is filled with an argument when the tooltip is built. The §7 after it restores gray
        // in case the inserted text sets its own color.
        add("tooltip.somerandomitem.alchemical_extender","§7增加 %s §7获得的大部分的正面效果时长");
        add(ModItems.ALCHEMICAL_REDUCER.get(),"炼金缩减器");
        add("tooltip.somerandomitem.alchemical_reducer","§7减少获得的大部分的负面效果时长至 %s");
        add(ModItems.UNCOMMON_MIRROR.get(),"非凡魔镜");
        add("tooltip.somerandomitem.uncommon_mirror","§7使用时传送，按住Shift更改模式");
        add("tooltip.somerandomitem.uncommon_mirror_mode","§7当前模式: %s");
        add("tooltip.somerandomitem.uncommon_mirror.death","§e死亡点");
        add("tooltip.somerandomitem.uncommon_mirror.spawn","§e生成点");
        add("tooltip.somerandomitem.uncommon_mirror.world_spawn","§e世界生成点");
        add("someranodmitem.message.cant_find_deathlocation","§c找不到死亡点");
        add(ModItems.ADVANCED_ENDERPEARL.get(),"直达末影珍珠");
        add("tooltip.somerandomitem.advanced_enderpearl1","§7直接传送至副手地图或者绑定过指南针所处的位置");
        add("tooltip.somerandomitem.advanced_enderpearl2","§7如果是地图，将会传送到与你当前Y等高的地方");
        add("tooltip.somerandomitem.advanced_enderpearl_not_consume","§7使用时不消耗");
        add("message.somerandomitem.no_available_pos","§c副手的物品不指向一个可用的位置");
        add(ModItems.BEACON_IN_BOTTLE.get(),"信标瓶");
        add("tooltip.somerandomitem.beacon_in_bottle1","§7为你和你的友军提供增益");
        add("tooltip.somerandomitem.beacon_in_bottle2","§7包含原版信标效果");
        // Each _true/_false pair describes the two states of one toggle, and only one of the two
        // is shown at a time.
        add("tooltip.somerandomitem.jump_true","§7也包括跳跃提升，按住Shift可更改");
        add("tooltip.somerandomitem.jump_false","§7不包含跳跃提升，按住Shift可更改");
        add(ModItems.CONDUIT_IN_BOTTLE.get(),"潮涌核心瓶");
        add("tooltip.somerandomitem.conduit_in_bottle1","§7为你和你的友军提供潮涌核心");
        add("tooltip.somerandomitem.conduit_in_bottle2","§7自动伤害附近的敌怪");
        add("tooltip.somerandomitem.is_active_for_attack_true","§7当前§b会自动攻击§7，按住Shift可更改");
        add("tooltip.somerandomitem.is_active_for_attack_false","§7当前§b不会自动攻击§7，按住Shift可更改");
        add("tooltip.somerandomitem.is_all_mode_true","§7当前攻击目标包括大多数§e生物§7，按下使用键以更改");
        add("tooltip.somerandomitem.is_all_mode_false","§7当前攻击目标包括大多数§e敌怪§7，按下使用键以更改");
        add(ModItems.INFINITE_GOLDEN_APPLE.get(),"无限金苹果");
        add("tooltip.somerandomitem.infinite_golden_apple","§7附魔了无限的金苹果，也是附魔金苹果");
    }
}

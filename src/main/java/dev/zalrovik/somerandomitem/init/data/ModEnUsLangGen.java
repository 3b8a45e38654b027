/*
 * Supplies the en_us translation table for the somerandomitem namespace, and ModDataGenerator adds
 * it only for client output. addTranslations pairs each ModItems entry with a display name, and
 * each plain string key for tooltips, messages and the creative tab title with its text; the
 * generated file holds just these pairs.
 */
package dev.zalrovik.somerandomitem.init.data;

import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ModEnUsLangGen extends LanguageProvider {

    public ModEnUsLangGen(PackOutput output) { super(output, "somerandomitem", "en_us"); }

    @Override
    protected void addTranslations() {
        // String keys are written verbatim, so any code that looks one up must spell it exactly as
        // it is written here.
        this.add("itemGroup.somerandomitem", "SomeRandomItem");
        // The item overload takes its key from the item's own description id, so no key string is
        // spelled out for item names.
        this.add(ModItems.INFINITE_POTION.get(), "Infinite Potion");
        this.add("tooltip.somerandomitem.infinite_potion1", "\u00A77Free Refills!");
        this.add(ModItems.EMPTY_INFINITE_POTION.get(), "Empty Infinite potion");
        this.add(ModItems.CURE_MILK_BOTTLE.get(), "Cure Milk Bottle");
        // The numeric suffixes make separate keys, one entry per line of text; nothing in this
        // table joins them.
        this.add("tooltip.somerandomitem.cure_milk_bottle1", "\u00A77Clear harmful effects that can be removed by milk");
        this.add("tooltip.somerandomitem.cure_milk_bottle2", "\u00A77When it is on the curios bar, the wearer is immune to these effects");
        this.add("tooltip.somerandomitem.cure_milk_bottle_get1", "\u00A77When you carry at least \u00A7e20 \u00A77vanilla effects and hold Empty Infinity Potion");
        this.add("tooltip.somerandomitem.cure_milk_bottle_get2", "\u00A77Kill the witch who is taking potion with magic damage to obtain");
        this.add(ModItems.ALCHEMICAL_EXTENDER.get(), "Alchemical Extender");
        // %s is left as a placeholder, filled from the arguments passed with this key when the
        // text is built.
        this.add("tooltip.somerandomitem.alchemical_extender", "\u00A77Increase the duration of the most beneficial buff gained by %s");
        this.add(ModItems.ALCHEMICAL_REDUCER.get(), "Alchemical Reducer");
        this.add("tooltip.somerandomitem.alchemical_reducer", "\u00A77Decrease the duration of the most harmful buff gained to %s");
        this.add(ModItems.UNCOMMON_MIRROR.get(), "Uncommon Mirror");
        this.add("tooltip.somerandomitem.uncommon_mirror", "\u00A77Will teleport when used and change mode when hold shift");
        this.add("tooltip.somerandomitem.uncommon_mirror_mode", "\u00A77Mode: %s");
        this.add("tooltip.somerandomitem.uncommon_mirror.death", "\u00A7eDeathLocation");
        this.add("tooltip.somerandomitem.uncommon_mirror.spawn", "\u00A7eSpawnLocation");
        this.add("tooltip.somerandomitem.uncommon_mirror.world_spawn", "\u00A7eWorldSpawnLocation");
        this.add("someranodmitem.message.cant_find_deathlocation", "\u00A7cCan not find the death location");
        this.add(ModItems.ADVANCED_ENDERPEARL.get(), "Advanced Ender Pearl");
        this.add("tooltip.somerandomitem.advanced_enderpearl1", "\u00A77Teleport to the location on map or compass which bounded");
        this.add("tooltip.somerandomitem.advanced_enderpearl2", "\u00A77If it's a map, you will be teleported to a location at current Y");
        this.add("tooltip.somerandomitem.advanced_enderpearl_not_consume", "\u00A77Not Consume");
        this.add("message.somerandomitem.no_available_pos", "\u00A7cThe item on offhand does not point to an available location");
        this.add(ModItems.BEACON_IN_BOTTLE.get(), "Beacon In Bottle");
        this.add("tooltip.somerandomitem.beacon_in_bottle1", "\u00A77Buff to you and your team");
        this.add("tooltip.somerandomitem.beacon_in_bottle2", "\u00A77Includes the vanilla beacon effect");
        // Keys ending in _true and _false come in pairs sharing a stem, with one text for each
        // state of a toggle.
        this.add("tooltip.somerandomitem.jump_true", "\u00A77It also includes jumping and lifting, change mode when hold shift");
        this.add("tooltip.somerandomitem.jump_false", "\u00A77But it does not include jump boost, change mode when hold shift");
        this.add(ModItems.CONDUIT_IN_BOTTLE.get(), "Conduit In Bottle");
        this.add("tooltip.somerandomitem.conduit_in_bottle1", "\u00A77Buff to you and your team With conduit power");
        this.add("tooltip.somerandomitem.conduit_in_bottle2", "\u00A77And hurt the enemy near you if you want");
        this.add("tooltip.somerandomitem.is_active_for_attack_true", "\u00A77It will \u00A7bauto attack\u00A77, change mode when hold shift");
        this.add("tooltip.somerandomitem.is_active_for_attack_false", "\u00A77It will \u00A7bnot auto attack\u00A77, change mode when hold shift");
        this.add("tooltip.somerandomitem.is_all_mode_true", "\u00A77The current attack target contain most \u00A7emob\u00A77, change mode when used");
        this.add("tooltip.somerandomitem.is_all_mode_false", "\u00A77The current attack target contain most \u00A7eenemy\u00A77, change mode when used");
        this.add(ModItems.INFINITE_GOLDEN_APPLE.get(), "Infinite Golden Apple");
        this.add("tooltip.somerandomitem.infinite_golden_apple", "\u00A77Golden apple which enchanted Infinity");
    }
}

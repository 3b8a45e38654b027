/*
 * Checks what loading SomeRandomItem leaves behind: the mod's ten item ids, the number of entries
 * in its creative tab, and a respawn listener on the Forge game bus that puts the mirror on
 * cooldown.
 */
package dev.zalrovik.somerandomitem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import dev.zalrovik.somerandomitem.common.registry.ModCreativeModeTabs;
import dev.zalrovik.somerandomitem.common.registry.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    @Test
    void loaderRegistersTheItemsTabAndGameBusHandlers() throws Exception {
        ServerPlayer player = new ServerPlayer(TestWorld.start().overworld());
        List<String> ids = ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> id.getNamespace().equals("somerandomitem")).map(ResourceLocation::getPath).toList();
        // Compared as an ordered list, so the order in which the registry returns the keys must
        // match as well.
        assertEquals(List.of("infinite_potion", "empty_infinite_potion", "cure_milk_bottle", "alchemical_extender", "alchemical_reducer",
                "beacon_in_bottle", "conduit_in_bottle", "uncommon_mirror", "advanced_enderpearl", "infinite_golden_apple"), ids);
        // 24 display entries, more than the ten registered ids.
        assertEquals(24, ModCreativeModeTabs.SOMERANDOMITEM_TAB.get().getDisplayItems().size());

        // Posting the respawn event alone must give the mirror a 400-tick cooldown, which matches
        // the default respawnCooldown entry.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        assertEquals(400, player.m_36335_().cooldowns.get(ModItems.UNCOMMON_MIRROR.get()));
    }
}

/*
 * Checks how StandInLoader loads SRIConfig's server values from a TOML file and caches them. An
 * out-of-range value is replaced and written back to the file. Keys missing from the file keep
 * their defaults. A reload picks up edits to the file, and a missing file is created with every
 * entry and its comment lines.
 */
package dev.zalrovik.somerandomitem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.StandInLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
    @Test
    void loadCorrectsOutOfRangeValuesAndReloadUpdatesCaches(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("somerandomitem-server.toml");
        // Only three keys are given, so the rest must come from defaults; deathCooldown = 100 is
        // expected to be kept, while reducerRate = 5 is expected to be replaced.
        Files.writeString(file, "[server.mirror]\ndeathCooldown = 100\n[server.alchemic]\nreducerRate = 5\n"
                + "[server.obtainment]\ncureMilkBottleDefaultObtain = false\n");
        StandInLoader.start(file);
        assertEquals(100, SRIConfig.mirror_death_cooldown);
        // The 5 is not kept: the cache holds 0.25, and the same value must also be saved back into
        // the file.
        assertEquals(0.25, SRIConfig.alchemic_reduce);
        assertFalse(SRIConfig.default_cure_milk_bottle_can_obtain);
        // spawnCooldown and the conduit damage are absent from the file, so their caches hold the
        // defaults, 400 and 6.0.
        assertEquals(400, SRIConfig.mirror_spawn_cooldown);
        assertEquals(6.0, SRIConfig.conduit_attack_damage);
        assertTrue(Files.readString(file).contains("reducerRate = 0.25"));

        // Edits the file in place and reloads without a new start; the cache must move from 100 to
        // 20, so cached fields are refreshed on reload too.
        Files.writeString(file, Files.readString(file).replace("deathCooldown = 100", "deathCooldown = 20"));
        StandInLoader.reloadConfigs();
        assertEquals(20, SRIConfig.mirror_death_cooldown);
    }

    @Test
    void missingFileIsWrittenWithEveryValueAndItsComment(@TempDir Path dir) throws Exception {
        // The server folder does not exist yet, so start has to create the parent directory as
        // well as the file.
        Path file = dir.resolve("server").resolve("somerandomitem-server.toml");
        StandInLoader.start(file);
        String written = Files.readString(file);
        for (String line : new String[]{"[server.conduit]", "#Conduit attack radius", "#Range: 1 ~ 400", "attackCooldown = 40",
                "spawnCooldown = 400", "respawnCooldown = 400", "infinitePotionCooldown = 40", "extenderRate = 0.5", "attackRadius = 1.0",
                "cooldown = 100", "cureMilkBottleDefaultObtain = true"})
            assertTrue(written.contains(line), line);
        // With no file at all every cache holds its default, for example 800 for the mirror death
        // cooldown.
        assertEquals(800, SRIConfig.mirror_death_cooldown);
        assertTrue(SRIConfig.default_cure_milk_bottle_can_obtain);
    }
}

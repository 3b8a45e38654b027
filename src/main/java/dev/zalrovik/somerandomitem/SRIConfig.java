/*
 * Builds the mod's server, client and common Forge config specs in a static initializer, then
 * copies the server values into plain static fields that gameplay code reads directly. Each spec
 * comes from a ForgeConfigSpec.Builder whose configure call runs one of the nested constructors.
 * Those constructors push and pop named sections, so keys nest as paths such as
 * server.mirror.deathCooldown. Only the server section defines entries; the client and common
 * sections hold none. The cache fields start at Java defaults (0, 0.0, false) and are filled only
 * when a config Loading or Reloading event reaches this class, so anything read before that sees
 * those defaults.
 */
package dev.zalrovik.somerandomitem;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "somerandomitem", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SRIConfig {
    /**
     * SERVER_SPEC and SERVER come from one configure call, so the value handles in SERVER read
     * from whichever file this spec is loaded into.
     */
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final Server SERVER;

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    public static final ForgeConfigSpec COMMON_SPEC;
    public static final Common COMMON;

    // Cache server config values
    public static int mirror_death_cooldown;
    public static int mirror_spawn_cooldown;
    public static int mirror_respawn_cooldown;
    public static int infinite_potion_cooldown;
    /**
     * Both are fractions, as the effect handler uses them: alchemic_add is the extra share added
     * (0.5 makes a duration 50% longer), and alchemic_reduce is the share kept (0.25 leaves a
     * quarter).
     */
    public static double alchemic_add;
    public static double alchemic_reduce;
    public static int conduit_attack_cooldown;
    public static double conduit_attack_damage;
    public static double conduit_attack_radius;
    public static int infinite_golden_apple_cooldown;
    public static boolean default_cure_milk_bottle_can_obtain;

    static {
        // configure passes the builder to the constructor and then builds the spec from everything
        // defined, giving the holder on the left and the spec on the right.
        Pair<Server, ForgeConfigSpec> serverPair = new ForgeConfigSpec.Builder()
                .configure(Server::new);
        SERVER_SPEC = serverPair.getRight();
        SERVER = serverPair.getLeft();

        Pair<Client, ForgeConfigSpec> clientPair = new ForgeConfigSpec.Builder()
                .configure(Client::new);
        CLIENT_SPEC = clientPair.getRight();
        CLIENT = clientPair.getLeft();

        Pair<Common, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder()
                .configure(Common::new);
        COMMON_SPEC = commonPair.getRight();
        COMMON = commonPair.getLeft();
    }

    /**
     * Holds one typed handle per server entry; each handle's get() returns the currently loaded
     * value, which refreshServerCache copies into the static fields.
     */
    public static class Server {
        public final ForgeConfigSpec.IntValue mirrorDeathCooldown;
        public final ForgeConfigSpec.IntValue mirrorSpawnCooldown;
        public final ForgeConfigSpec.IntValue mirrorRespawnCooldown;

        public final ForgeConfigSpec.IntValue infinitePotionCooldown;

        public final ForgeConfigSpec.DoubleValue alchemicAdd;
        public final ForgeConfigSpec.DoubleValue alchemicReduce;

        public final ForgeConfigSpec.IntValue conduitAttackCooldown;
        public final ForgeConfigSpec.DoubleValue conduitAttackDamage;
        public final ForgeConfigSpec.DoubleValue conduitAttackRadius;

        public final ForgeConfigSpec.IntValue infiniteGoldenAppleCooldown;

        public final ForgeConfigSpec.BooleanValue defaultCureMilkBottleCanObtain;

        /**
         * Every push needs a matching pop before the spec is built; the outer server section stays
         * open until the last pop, so every group nests under it.
         */
        Server(ForgeConfigSpec.Builder builder) {
            builder.comment("Server-side configuration for SomeRandomItem")
                    .push("server");

            builder.comment("Uncommon Mirror Settings")
                    .push("mirror");

            this.mirrorDeathCooldown = builder
                    .comment("Uncommon mirror death location mode cooldown (ticks)",
                            "非凡魔镜死亡点模式冷却 (tick)")
                    .defineInRange("deathCooldown", 800, 0, Integer.MAX_VALUE);

            this.mirrorSpawnCooldown = builder
                    .comment("Uncommon mirror spawn and world spawn location mode cooldown (ticks)",
                            "非凡魔镜重生点以及世界重生点模式冷却 (tick)")
                    .defineInRange("spawnCooldown", 400, 0, Integer.MAX_VALUE);

            this.mirrorRespawnCooldown = builder
                    .comment("Uncommon mirror cooldown when player respawn (ticks)",
                            "当玩家重生时非凡魔镜冷却 (tick)")
                    .defineInRange("respawnCooldown", 400, 0, Integer.MAX_VALUE);

            builder.pop();

            builder.comment("Potion Settings")
                    .push("potions");

            this.infinitePotionCooldown = builder
                    .comment("Infinite potion drink cooldown (ticks)",
                            "无限药水饮用冷却 (tick)")
                    .defineInRange("infinitePotionCooldown", 40, 0, Integer.MAX_VALUE);

            builder.pop();

            builder.comment("Alchemic Items Settings")
                    .push("alchemic");

            // The extender rate may go up to 1000, so a duration is scaled by at most 1001. The
            // reducer rate is capped at 1, so it can shorten or keep a duration but never lengthen
            // it.
            this.alchemicAdd = builder
                    .comment("The duration add by alchemic extender rate",
                            "炼金延长器增加的正面药水时长比例")
                    .defineInRange("extenderRate", 0.5, 0, 1000);

            this.alchemicReduce = builder
                    .comment("The duration reduce to by alchemic reducer rate",
                            "炼金缩减器缩减的负面效果至的比例")
                    .defineInRange("reducerRate", 0.25, 0, 1);

            builder.pop();

            builder.comment("Conduit in Bottle Settings")
                    .push("conduit");

            // Unlike the other tick settings, this cooldown has a lower bound of 1 and an upper
            // bound of 400.
            this.conduitAttackCooldown = builder
                    .comment("Conduit attack cooldown (ticks)",
                            "潮涌核心瓶攻击冷却 (tick)")
                    .defineInRange("attackCooldown", 40, 1, 400);

            // The upper bound is Float.MAX_VALUE widened to double, so any accepted damage still
            // fits in a float.
            this.conduitAttackDamage = builder
                    .comment("Conduit attack damage",
                            "潮涌核心瓶攻击伤害")
                    .defineInRange("attackDamage", 6.0, 0, Float.MAX_VALUE);

            this.conduitAttackRadius = builder
                    .comment("Conduit attack radius",
                            "潮涌核心瓶攻击半径")
                    .defineInRange("attackRadius", 1.0, 0, 50);
            builder.pop();

            builder.comment("Golden Apple Settings")
                    .push("goldenApple");

            this.infiniteGoldenAppleCooldown = builder
                    .comment("Infinite golden apple cooldown when eat (ticks)",
                            "无限金苹果食用后冷却 (tick)")
                    .defineInRange("cooldown", 100, 0, 10000);
            builder.pop();

            builder.comment("Obtainment Settings")
                    .push("obtainment");

            // Read by the witch drop handler; when false, the cure milk bottle drop is skipped
            // entirely.
            this.defaultCureMilkBottleCanObtain = builder
                    .comment("Can player obtain cure milk bottle by default? " +
                                    "Set false if you want change it",
                            "玩家是否可以通过默认方式获取治愈奶瓶？如果你想改变获取方式可以设置为false")
                    .define("cureMilkBottleDefaultObtain", true);
            builder.pop();

            builder.pop();
        }
    }

    /**
     * Defines an empty client section, so the holder exposes no values.
     */
    public static class Client {
        Client(ForgeConfigSpec.Builder builder) {
            builder.comment("Client-side configuration for SomeRandomItem")
                    .push("client");

            // 客户端配置选项（暂无）

            builder.pop();
        }
    }

    /**
     * Defines an empty common section, so the holder exposes no values.
     */
    public static class Common {
        Common(ForgeConfigSpec.Builder builder) {
            builder.comment("Common configuration for SomeRandomItem")
                    .push("common");

            // 通用配置选项（暂无）

            builder.pop();
        }
    }

    // 缓存服务端配置值
    private static void refreshServerCache() {
        // Each get() reads the loaded server config; unboxing once here lets event handlers read
        // plain fields instead of calling get() each time.
        mirror_death_cooldown = SERVER.mirrorDeathCooldown.get();
        mirror_spawn_cooldown = SERVER.mirrorSpawnCooldown.get();
        mirror_respawn_cooldown = SERVER.mirrorRespawnCooldown.get();
        infinite_potion_cooldown = SERVER.infinitePotionCooldown.get();
        alchemic_add = SERVER.alchemicAdd.get();
        alchemic_reduce = SERVER.alchemicReduce.get();
        conduit_attack_cooldown = SERVER.conduitAttackCooldown.get();
        conduit_attack_damage = SERVER.conduitAttackDamage.get();
        conduit_attack_radius = SERVER.conduitAttackRadius.get();
        infinite_golden_apple_cooldown = SERVER.infiniteGoldenAppleCooldown.get();
        default_cure_milk_bottle_can_obtain = SERVER.defaultCureMilkBottleCanObtain.get();
    }

    /**
     * Neither handler checks which of the mod's configs the event concerns, so any load or reload
     * re-copies every server value.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent.Loading event) {
        refreshServerCache();
    }

    @SubscribeEvent
    public static void onReload(final ModConfigEvent.Reloading event) {
        refreshServerCache();
    }
}

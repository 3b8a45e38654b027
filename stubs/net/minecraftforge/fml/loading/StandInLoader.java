// Stand-in loader: does Forge's part in starting the mod, and no more. It finds the @Mod class and the
// @Mod.EventBusSubscriber classes among the mod's compiled classes (the folder of META-INF/mods.toml),
// registers the subscribers on the bus each names, constructs the mod and fires registration. A start
// then brings up a stand-in server with the overworld, the nether and the end, and loads the registered
// configs from TOML files, correcting what is missing or out of range as Forge does.
//   main [server config path]   start, then print the mod's items and its creative tab entries
//   main data [output folder]   data run: post GatherDataEvent and run every provider added
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import top.theillusivec4.curios.api.CuriosApi;

public class StandInLoader {
    private static final Map<ModConfig, Path> CONFIG_FILES = new LinkedHashMap<>();
    private static String modId;

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("data")) {
            runData(Path.of(args.length > 1 ? args[1] : "src/generated/resources"));
            return;
        }
        start(Path.of(args.length > 0 ? args[0] : "run/serverconfig/somerandomitem-server.toml"));
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys())
            if (id.getNamespace().equals(modId)) System.out.println(id);
        Registry<CreativeModeTab> tabs = Registry.of(Registries.f_279569_);
        for (ResourceLocation id : tabs.getKeys()) {
            System.out.println("creative tab " + id + ":");
            for (ItemStack stack : tabs.getValue(id).getDisplayItems()) System.out.println("  " + stack);
        }
    }

    /** Finds, constructs and registers the mod, once; its id. */
    public static synchronized String loadMod() throws Exception {
        if (modId != null) return modId;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(StandInLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        Class<?> modClass = null;
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(Files::isRegularFile).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '/');
                if (name.matches("data/[^/]+/curios/entities/[^/]+\\.json")) readCuriosEntities(file);
                if (!name.endsWith(".class") || !new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) continue;
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, StandInLoader.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                if (type.isAnnotationPresent(Mod.class)) modClass = type;
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod class under " + root);
        ModLoadingContext.get().activeModId = modClass.getAnnotation(Mod.class).value();
        modClass.getConstructor().newInstance();
        for (ResourceKey<? extends Registry<?>> key : List.copyOf(Registry.REGISTRIES.keySet())) modBus.post(new RegisterEvent(key));
        modId = ModLoadingContext.get().activeModId;
        return modId;
    }

    private static void readCuriosEntities(Path file) throws IOException {
        JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        if (!json.getAsJsonArray("entities").contains(new JsonPrimitive("minecraft:player"))) return;
        json.getAsJsonArray("slots").forEach(slot -> {
            if (!CuriosApi.PLAYER_SLOTS.contains(slot.getAsString())) CuriosApi.PLAYER_SLOTS.add(slot.getAsString());
        });
    }

    /** Starts a new server and loads the configs: the server one from the given file, the others beside it. */
    public static MinecraftServer start(Path serverConfig) throws Exception {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleHooks.handleServerAboutToStart(server);
        CONFIG_FILES.clear();
        for (ModConfig config : ModLoadingContext.get().configs) {
            CONFIG_FILES.put(config, config.type() == ModConfig.Type.SERVER ? serverConfig : serverConfig.resolveSibling(config.getFileName()));
            loadConfig(config, false);
        }
        return server;
    }

    /** Reads the config files again, as Forge does when one is edited while the server runs. */
    public static void reloadConfigs() throws IOException {
        for (ModConfig config : CONFIG_FILES.keySet()) loadConfig(config, true);
    }

    private static void loadConfig(ModConfig config, boolean reload) throws IOException {
        Path file = CONFIG_FILES.get(config).toAbsolutePath();
        Files.createDirectories(file.getParent());
        boolean changed = Files.notExists(file);
        try (CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            if (!changed) data.load();
            for (ForgeConfigSpec.ConfigValue<?> value : config.spec().values) {
                if (!value.load(data.get(value.path))) {
                    data.set(value.path, value.defaultValue);
                    changed = true;
                }
                data.setComment(value.path, value.comment);
            }
            config.spec().sectionComments.forEach((path, comment) -> {
                if (data.contains(path)) data.setComment(path, comment);
            });
            if (changed) data.save();
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(reload ? new ModConfigEvent.Reloading(config) : new ModConfigEvent.Loading(config));
    }

    /** The data run: posts GatherDataEvent with both sides included and runs every provider added. */
    public static void runData(Path output) throws Exception {
        loadMod();
        DataGenerator generator = new DataGenerator(output);
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, true, true, new ExistingFileHelper(),
                CompletableFuture.completedFuture(new HolderLookup.Provider() { })));
        generator.run();
    }
}

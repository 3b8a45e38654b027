// Stand-in for Forge's DeferredRegister: builds its entries when RegisterEvent fires for its registry.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(Registry<B> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<Registry<B>> key, String modid) {
        return new DeferredRegister<>(Registry.of(key), modid);
    }

    /**
     * Entries added after RegisterEvent has fired are kept here but never built; Forge refuses
     * them.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        if (entries.putIfAbsent(object, supplier) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return object;
    }

    /**
     * Forge refuses a second event bus; here each call adds another listener.
     */
    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    @SuppressWarnings("unchecked")
    public void addEntries(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registry.key())) return;
        entries.forEach((object, supplier) -> ((RegistryObject<T>) object).value = registry.register(object.getId(), supplier.get()));
    }
}

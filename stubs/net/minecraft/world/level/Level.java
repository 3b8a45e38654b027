// Stand-in for Minecraft 1.20.1's Level: a client or server world that holds entities, records the sounds
// and particles asked of it, and keeps its spawn and map data. Nothing is simulated.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public static final ResourceKey<Level> END = dimension("the_end");
    private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final LevelData levelData = new LevelData();
    private final Map<String, MapItemSavedData> maps;

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this(dimension, clientSide, new HashMap<>());
    }

    protected Level(ResourceKey<Level> dimension, boolean clientSide, Map<String, MapItemSavedData> maps) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.maps = maps;
    }

    private static ResourceKey<Level> dimension(String name) {
        return ResourceKey.create(Registries.DIMENSION, new ResourceLocation(name));
    }

    public ResourceKey<Level> dimension() { return dimension; }

    /** isClientSide */
    public boolean m_5776_() { return f_46443_; }

    /** getLevelData */
    public LevelData m_6106_() { return levelData; }

    /** registryAccess */
    public RegistryAccess m_9598_() { return REGISTRY_ACCESS; }

    /**
     * Unlike Minecraft, where only the server level adds fresh entities, a client-side level adds
     * them too.
     */
    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        return entities.add(entity);
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Unlike Minecraft, where this overload leaves out spectators, every entity of the class
        // whose box meets the given one is kept.
        return m_6443_(type, box, entity -> true);
    }

    /** getEntitiesOfClass with a filter: the entities of that class whose box meets the given one */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    /** playSound */
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Every call is recorded, on either side, unlike a Minecraft server, which does not send
        // the sound to the excepted player.
        sounds.add(sound);
    }

    /** addParticle */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // Unlike Minecraft, where only a client level shows particles, a server level records them
        // too.
        particles.add(particle);
    }

    public MapItemSavedData getMapData(String id) { return maps.get(id); }

    public void setMapData(String id, MapItemSavedData data) { maps.put(id, data); }
}

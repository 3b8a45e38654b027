package dev.zalrovik.somerandomitem;

import java.nio.file.Files;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** Starts the mod through the stand-in loader with a fresh default server config, and places and equips things as the game would. */
final class TestWorld {
    static MinecraftServer start() throws Exception {
        return StandInLoader.start(Files.createTempDirectory("sri").resolve("somerandomitem-server.toml"));
    }

    static <T extends Entity> T spawn(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    static SlotContext slot(LivingEntity entity) {
        return new SlotContext("charm", entity, 0, false, true);
    }

    /** Puts the stack in the entity's first curio slot and tells the item, as Curios does on equip. */
    static void wear(LivingEntity entity, ItemStack stack) {
        CuriosApi.getCuriosInventory(entity).resolve().orElseThrow().getEquippedCurios().setStackInSlot(0, stack);
        ((ICurioItem) stack.m_41720_()).onEquip(slot(entity), ItemStack.EMPTY, stack);
    }

    static DamageSource damage(Level level, ResourceKey<DamageType> type, Entity cause) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type), cause, cause);
    }
}

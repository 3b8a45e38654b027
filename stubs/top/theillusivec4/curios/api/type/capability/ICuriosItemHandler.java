// Stand-in for the Curios API's ICuriosItemHandler: an entity's curio slots.
package top.theillusivec4.curios.api.type.capability;

import java.util.Optional;

import net.minecraft.world.item.Item;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.SlotResult;

public interface ICuriosItemHandler {
    IItemHandlerModifiable getEquippedCurios();

    Optional<SlotResult> findFirstCurio(Item item);
}

/*
 * Declares the mod's items in a deferred register under "create_nj". Each entry holds a supplier,
 * so an item is built only when the registry fires. Other classes read the registered items
 * through the returned RegistryObject handles.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.item.IncompleteNetherEngineItem;
import de.beltalio.createnj.item.NetherEngineItem;
import de.beltalio.createnj.item.NetheriteExoskeletonItem;
import de.beltalio.createnj.item.NetheriteJetpackItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Register all items
public class CreateNjModItems {
    /**
     * This register must be attached to the mod event bus for any of these entries to exist.
     */
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "create_nj");
    public static final RegistryObject<Item> NETHERITE_JETPACK_CHESTPLATE = REGISTRY.register("netherite_jetpack_chestplate",
        () -> new NetheriteJetpackItem.Chestplate());
    public static final RegistryObject<Item> NETHER_ENGINE = REGISTRY.register("nether_engine",
        () -> new NetherEngineItem());
    public static final RegistryObject<Item> INCOMPLETE_NETHER_ENGINE = REGISTRY.register("incomplete_nether_engine",
        () -> new IncompleteNetherEngineItem());
    public static final RegistryObject<Item> NETHERITE_EXOSKELETON_CHESTPLATE = REGISTRY.register("netherite_exoskeleton_chestplate",
        () -> new NetheriteExoskeletonItem.Chestplate());
    public static final RegistryObject<Item> NETHERITE_FLYWHEEL = REGISTRY.register("netherite_flywheel",
        () -> new BlockItem(CreateNjModBlocks.NETHERITE_FLYWHEEL.get(), new Item.Properties()));
}

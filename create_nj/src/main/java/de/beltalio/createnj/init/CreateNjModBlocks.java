/*
 * Declares the block registry for the create_nj namespace with a single entry, netherite_flywheel,
 * whose supplier builds a new NetheriteFlywheelBlock when the deferred register runs.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.block.NetheriteFlywheelBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateNjModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"create_nj");
	public static final RegistryObject<Block> NETHERITE_FLYWHEEL = REGISTRY.register("netherite_flywheel",
			() -> new NetheriteFlywheelBlock());
}

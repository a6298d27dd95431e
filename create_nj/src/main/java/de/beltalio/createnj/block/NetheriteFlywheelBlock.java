/*
 * A plain block built from m_284310_ properties, with no behaviour of its own.
 */
package de.beltalio.createnj.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetheriteFlywheelBlock extends Block {
	public NetheriteFlywheelBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}

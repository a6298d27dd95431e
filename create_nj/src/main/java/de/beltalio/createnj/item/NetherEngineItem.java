/*
 * An item with default properties and no behaviour of its own.
 */
package de.beltalio.createnj.item;

import net.minecraft.world.item.Item;

public class NetherEngineItem extends Item {
	public NetherEngineItem() {
		super(new Item.Properties());
	}
}

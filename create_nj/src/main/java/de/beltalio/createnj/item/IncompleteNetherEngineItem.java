/*
 * An item with default properties and no behaviour of its own.
 */
package de.beltalio.createnj.item;

import net.minecraft.world.item.Item;

public class IncompleteNetherEngineItem extends Item {
	public IncompleteNetherEngineItem() {
		super(new Item.Properties());
	}
}

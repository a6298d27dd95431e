// Stand-in for Forge 47 (Minecraft 1.20.1), which no registry here serves.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, this one cannot be canceled.
 */
public class ItemTossEvent extends Event {
	private final ItemEntity item;
	private final Player player;

	public ItemTossEvent(ItemEntity item, Player player) {
		this.item = item;
		this.player = player;
	}

	public ItemEntity getEntity() {
		return item;
	}

	public Player getPlayer() {
		return player;
	}
}

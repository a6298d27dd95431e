// Stand-in for Forge 47 (Minecraft 1.20.1), which no registry here serves.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/** Binds the mapping to its key, so that the host's presses of that key reach it. */
	public void register(KeyMapping key) {
		KeyMapping.f_90810_.put(key.getKey(), key);
	}
}

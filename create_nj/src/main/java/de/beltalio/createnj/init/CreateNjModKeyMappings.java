/*
 * Declares the flight key, bound by default to space in the movement category, and registers it on
 * the client's mod bus. Its m_7249_ override keeps the parent behaviour and compares each new
 * state with the last one it saw, so a packet goes to the server only on a change.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.CreateNjMod;
import de.beltalio.createnj.network.FlightMessage;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateNjModKeyMappings {
	/**
	 * The server hears of each press and each release, which start and end the jetpack's flight.
	 */
	public static final KeyMapping FLIGHT = new KeyMapping("key.create_nj.flight", GLFW.GLFW_KEY_SPACE, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Repeated calls with the same state send nothing, and because isDownOld starts false,
			// a first call with false sends nothing either.
			if (isDownOld != isDown) {
				CreateNjMod.PACKET_HANDLER.sendToServer(new FlightMessage(isDown ? 0 : 1));
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(FLIGHT);
	}
}

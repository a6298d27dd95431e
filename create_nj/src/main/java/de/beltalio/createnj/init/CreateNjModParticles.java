/*
 * Registers, on the client only, the sprite-based factory that creates steam cloud particles for
 * the type declared in CreateNjModParticleTypes.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.client.particle.SteamCloudParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Register the steam cloud particle factory
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateNjModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The particle type must already be registered when this event fires, or .get() fails.
		event.registerSpriteSet(CreateNjModParticleTypes.STEAM_CLOUD.get(), SteamCloudParticle::provider);
	}
}

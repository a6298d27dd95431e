/*
 * Listens on the mod bus, on the client only, and registers the layer definitions for the
 * exoskeleton and jetpack armor models by pairing each LAYER_LOCATION with its createBodyLayer
 * factory. The armor items later pass the same locations to m_171103_ when they assemble their
 * models.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.client.model.Modelbrass_exoskeleton;
import de.beltalio.createnj.client.model.Modelbrass_jetpack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateNjModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelbrass_exoskeleton.LAYER_LOCATION, Modelbrass_exoskeleton::createBodyLayer);
		
		event.registerLayerDefinition(Modelbrass_jetpack.LAYER_LOCATION, Modelbrass_jetpack::createBodyLayer);
	}
}

/*
 * Registers, on the client only, the layer definition for the brass jetpack model under its layer
 * location, so the jetpack chestplate's renderer can bake that layer later.
 */
package de.beltalio.createnj.init;

import de.beltalio.createnj.client.model.Modelbrass_jetpack;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

// Register the jetpack model
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreateNjModModels {
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The factory is passed as a method reference, so the layer geometry is built only when
        // the event asks for it.
        event.registerLayerDefinition(Modelbrass_jetpack.LAYER_LOCATION, Modelbrass_jetpack::createBodyLayer);
    }
}

/*
 * Loads the create_nj mod. The constructor hands each deferred registry of sounds, blocks, items,
 * tabs and particle types to the mod event bus, then registers the one flight packet on a network
 * channel. The channel is a static field, so it already exists when the constructor registers on
 * it.
 */
package de.beltalio.createnj;

import de.beltalio.createnj.init.CreateNjModBlocks;
import de.beltalio.createnj.init.CreateNjModItems;
import de.beltalio.createnj.init.CreateNjModParticleTypes;
import de.beltalio.createnj.init.CreateNjModSounds;
import de.beltalio.createnj.init.CreateNjModTabs;
import de.beltalio.createnj.network.FlightMessage;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("create_nj")
public class CreateNjMod {
	public static final String MODID = "create_nj";
	/**
	 * Both sides must report this exact string, because the two equals checks turn away a peer
	 * whose version differs.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(ResourceLocation.fromNamespaceAndPath(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public CreateNjMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CreateNjModSounds.REGISTRY.register(bus);
		CreateNjModBlocks.REGISTRY.register(bus);
		CreateNjModItems.REGISTRY.register(bus);
		CreateNjModTabs.REGISTRY.register(bus);
		CreateNjModParticleTypes.REGISTRY.register(bus);
		// Index 0 ties FlightMessage to its writer, its reading constructor and its handler; a
		// further message type would need another index.
		PACKET_HANDLER.registerMessage(0, FlightMessage.class, FlightMessage::buffer, FlightMessage::new, FlightMessage::handler);
	}
}

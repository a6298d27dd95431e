/*
 * Declares the sound-event registry for the create_nj namespace with a single entry, steam.
 */
package de.beltalio.createnj.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreateNjModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"create_nj");
	/**
	 * The registry name and the location handed to SoundEvent.m_262824_ are both create_nj:steam,
	 * so the entry and the event it wraps share one identifier.
	 */
	public static final RegistryObject<SoundEvent> STEAM = REGISTRY.register("steam",
					() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("create_nj", "steam")));
}

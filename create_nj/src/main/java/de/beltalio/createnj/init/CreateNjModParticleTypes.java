/*
 * Declares the steam cloud particle type in a deferred register under "create_nj". The client
 * factory that draws it is bound separately, in CreateNjModParticles.
 */
package de.beltalio.createnj.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Register all particles
public class CreateNjModParticleTypes {
        public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "create_nj");
        /**
         * The type carries no extra data. Only the registry name and the constructor flag identify
         * it.
         */
        public static final RegistryObject<SimpleParticleType> STEAM_CLOUD = REGISTRY.register("steam_cloud", () -> new SimpleParticleType(false));
}

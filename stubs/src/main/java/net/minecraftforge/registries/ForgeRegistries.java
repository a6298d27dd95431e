// Stand-in for Forge 47 (Minecraft 1.20.1), which no registry here serves.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

/** Holding the vanilla entries that the mods and their hosts name. */
public class ForgeRegistries {
	/**
	 * Only the entries below exist, unlike Forge's full vanilla registries, and the fluids and
	 * fuel items are fresh objects rather than the game's own constants.
	 */
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block", "air");
	public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>("fluid", "empty");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item", "air");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event", null);
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type", null);

	static {
		BLOCKS.register("air", Blocks.f_50016_);
		for (String fluid : List.of("empty", "water", "lava"))
			FLUIDS.register(fluid, new Fluid());
		ITEMS.register("air", Items.f_41852_);
		ITEMS.register("netherite_ingot", Items.f_42418_);
		ITEMS.register("bucket", Items.f_42446_);
		ITEMS.register("water_bucket", Items.f_42447_);
		for (String fuel : List.of("coal", "charcoal", "coal_block", "lava_bucket", "blaze_rod", "oak_log", "oak_planks", "stick"))
			ITEMS.register(fuel, new Item(new Item.Properties()));
		SOUND_EVENTS.register("item.armor.equip_netherite", SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_netherite")));
		PARTICLE_TYPES.register("bubble_column_up", ParticleTypes.f_123774_);
	}
}

// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/** Every vanilla tab that lists items, in the game's order. */
	public static final List<ResourceKey<CreativeModeTab>> TABS = List.of("building_blocks", "colored_blocks", "natural_blocks",
			"functional_blocks", "redstone_blocks", "tools_and_utilities", "combat", "food_and_drinks", "ingredients", "spawn_eggs")
			.stream().map(name -> new ResourceKey<CreativeModeTab>(Registries.f_279569_.location(), new ResourceLocation(name))).toList();
	public static final ResourceKey<CreativeModeTab> f_256797_ = TABS.get(6);
	public static final ResourceKey<CreativeModeTab> f_256968_ = TABS.get(8);
}

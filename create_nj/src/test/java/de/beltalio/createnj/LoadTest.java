/*
 * Checks what loading registers: five distinct create_nj items, none of them f_41852_, a flywheel
 * block whose m_5456_ is the flywheel item, the steam sound, the steam_cloud particle type, and
 * the creative tab contents.
 */
package de.beltalio.createnj;

import static de.beltalio.createnj.Host.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
	@Test
	void loadingRegistersTheModsContentAndFillsTwoTabs() {
		List<Item> items = List.of(item(Host.JETPACK), item(Host.EXOSKELETON), item("create_nj:nether_engine"),
				item("create_nj:incomplete_nether_engine"), item("create_nj:netherite_flywheel"));
		assertTrue(items.stream().distinct().noneMatch(i -> i == Items.f_41852_));
		// Five distinct items also shows that no two ids resolved to the same registry entry.
		assertEquals(5, items.stream().distinct().count());
		assertSame(items.get(4), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("create_nj:netherite_flywheel")).m_5456_());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_nj:steam")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("create_nj:steam_cloud")));
		ModLoader.TAB_CONTENTS.forEach((tab, entries) -> {
			List<Item> listed = entries.stream().map(ItemStack::m_41720_).toList();
			// Tab f_256797_ must list the jetpack and exoskeleton in that order, and tab f_256968_
			// the engine, incomplete engine and flywheel. Every other tab lists nothing, and there
			// are ten tabs in all.
			assertEquals(tab == CreativeModeTabs.f_256797_ ? items.subList(0, 2) : tab == CreativeModeTabs.f_256968_ ? items.subList(2, 5) : List.of(), listed);
		});
		assertEquals(10, ModLoader.TAB_CONTENTS.size());
	}
}

/*
 * Test helpers. item gets an item by id, supplied builds a stack with the given water and fuel in
 * its tag, wearing puts such a stack in a new player's chest slot, and chest reads that slot back.
 */
package de.beltalio.createnj;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** The host's part in the tests: the mods loaded from their mods.toml, and a player wearing a chestplate. */
final class Host {
	static final String JETPACK = "create_nj:netherite_jetpack_chestplate";
	static final String EXOSKELETON = "create_nj:netherite_exoskeleton_chestplate";

	static Item item(String id) {
		try {
			// The loader runs on every lookup, and any failure is rethrown as
			// IllegalStateException, so a test fails at the first item it asks for.
			ModLoader.load();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	static ItemStack supplied(String id, double water, double fuel) {
		ItemStack stack = new ItemStack(item(id));
		// Both supplies are stored as doubles under tagWater and tagFuel, the keys the tests read
		// back.
		stack.m_41784_().m_128347_("tagWater", water);
		stack.m_41784_().m_128347_("tagFuel", fuel);
		return stack;
	}

	static Player wearing(Level level, String id, double water, double fuel) {
		Player player = new Player(level);
		player.m_8061_(EquipmentSlot.CHEST, supplied(id, water, fuel));
		return player;
	}

	static ItemStack chest(Player player) {
		return player.m_6844_(EquipmentSlot.CHEST);
	}
}

/*
 * Checks both chestplates through the host. The tests cover tooltip lines under each modifier
 * state, the armor texture chosen from the stack's tagRotate, the armor model built from the baked
 * layers, and the armor values. Every check gets its item by id through Host, which loads the mods
 * first.
 */
package de.beltalio.createnj;

import static de.beltalio.createnj.Host.EXOSKELETON;
import static de.beltalio.createnj.Host.JETPACK;
import static de.beltalio.createnj.Host.item;
import static de.beltalio.createnj.Host.supplied;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

class ChestplateTest {
	/**
	 * Sets both modifier flags and gathers the tooltip of a stack holding water 5 and fuel 12.34.
	 * It then clears the flags before returning, so the next call starts from false, and returns
	 * the lines as plain strings.
	 */
	private static List<String> tooltip(String id, boolean shift, boolean ctrl) {
		Screen.shiftDown = shift;
		Screen.controlDown = ctrl;
		List<Component> lines = new ArrayList<>();
		item(id).m_7373_(supplied(id, 5, 12.34), null, lines, null);
		Screen.shiftDown = Screen.controlDown = false;
		return lines.stream().map(Component::m_118938_).toList();
	}

	@Test
	void tooltipsShowFuelAndWaterAndTheSummaryOrControls() {
		// Supplies print with one decimal, so fuel 12.34 shows as 12.3 and water 5 as 5.0, each
		// against a capacity of 6400.0.
		String fuel = "§7Fuel: §8" + String.format("%.1f", 12.34) + "/6400.0", water = "§7Water: §8" + String.format("%.1f", 5.0) + "/6400.0";
		for (String id : List.of(JETPACK, EXOSKELETON)) {
			assertTrue(tooltip(id, false, false).containsAll(List.of(fuel, water)));
			// With both keys down, the Shift hint still appears next to the supply lines for
			// either chestplate.
			assertTrue(tooltip(id, true, true).containsAll(List.of(fuel, water, "§8Hold [§fShift§8] for Summary")));
		}
		assertTrue(tooltip(JETPACK, true, true).contains("§5bucket...)"));
		assertTrue(tooltip(JETPACK, false, true).containsAll(List.of("§8Hold [§fCtrl§8] for Controls", "§7Space in the Air")));
		// With only Ctrl down, the exoskeleton's tooltip has exactly three lines, while the
		// jetpack under the same keys also lists its control lines.
		assertEquals(3, tooltip(EXOSKELETON, false, true).size());
	}

	@Test
	void armorTexturesFollowTagRotateAndExist() {
		for (String id : List.of(JETPACK, EXOSKELETON)) {
			TreeSet<String> paths = new TreeSet<>();
			// Seventeen steps from 0 to 8 in halves must give exactly eight distinct paths. Each
			// path, stripped of its create_nj: prefix, must name an existing resource.
			for (double rotate = 0; rotate <= 8; rotate += 0.5) {
				ItemStack stack = supplied(id, 0, 0);
				stack.m_41784_().m_128347_("tagRotate", rotate);
				String path = item(id).getArmorTexture(stack, null, EquipmentSlot.CHEST, null);
				assertNotNull(getClass().getResource("/assets/create_nj/" + path.substring("create_nj:".length())), path);
				paths.add(path);
			}
			assertEquals(8, paths.size());
		}
		ItemStack stack = supplied(JETPACK, 0, 0);
		stack.m_41784_().m_128347_("tagRotate", 3);
		// A tagRotate of 3 on the jetpack picks brass_jetpack_4.png.
		assertEquals("create_nj:textures/entities/brass_jetpack_4.png", item(JETPACK).getArmorTexture(stack, null, EquipmentSlot.CHEST, null));
	}

	@Test
	void armorModelsAreBuiltFromTheBakedLayers() {
		ModelPart empty = new ModelPart(List.of(), Map.of());
		// The parts given here are empty, so the 0, 5 and -5 checked below are the pose x values
		// from the model classes' layer definitions.
		HumanoidModel original = new HumanoidModel(new ModelPart(List.of(), Map.of("head", empty, "hat", empty, "body", empty, "right_arm", empty,
				"left_arm", empty, "right_leg", empty, "left_leg", empty)));
		Player player = new Player(new Level(true));
		player.m_20260_(true);
		for (String id : List.of(JETPACK, EXOSKELETON)) {
			ItemStack stack = supplied(id, 0, 0);
			HumanoidModel model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, EquipmentSlot.CHEST, original);
			assertEquals(List.of(0f, 5f, -5f), List.of(model.f_102810_.f_104200_, model.f_102812_.f_104200_, model.f_102811_.f_104200_));
		}
		// A null stack still yields a jetpack model, and with m_20260_(true) set on the player,
		// its f_102817_ is true.
		assertTrue(IClientItemExtensions.of(supplied(JETPACK, 0, 0)).getHumanoidArmorModel(player, null, EquipmentSlot.CHEST, original).f_102817_);
	}

	@Test
	void bothChestplatesAreFireResistantNetheriteChestArmor() {
		for (String id : List.of(JETPACK, EXOSKELETON)) {
			ArmorItem armor = (ArmorItem) item(id);
			// Both chestplates must share every value checked here: the chest slot, the numbers 8,
			// 592 and 3, accepting f_42418_ but not f_42446_, m_41475_ true, and piglins not made
			// neutral.
			assertSame(EquipmentSlot.CHEST, armor.m_40402_());
			assertEquals(List.of(8, 592, 3f), List.of(armor.m_40404_(), armor.m_41462_(), armor.m_40405_()));
			assertTrue(armor.m_6832_(null, new ItemStack(Items.f_42418_)));
			assertFalse(armor.m_6832_(null, new ItemStack(Items.f_42446_)));
			assertTrue(armor.m_41475_());
			assertFalse(armor.makesPiglinsNeutral(null, null));
		}
	}
}

/*
 * Checks that create_sa tanks in the inventory refill a worn chestplate, and checks the
 * exoskeleton's effects and supply use. Each test ticks a player once or more. The tanks keep
 * their fluid id and amount in their stack tag.
 */
package de.beltalio.createnj;

import static de.beltalio.createnj.Host.EXOSKELETON;
import static de.beltalio.createnj.Host.JETPACK;
import static de.beltalio.createnj.Host.chest;
import static de.beltalio.createnj.Host.item;
import static de.beltalio.createnj.Host.wearing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

class TankAndExoskeletonTest {
	/**
	 * Each tank starts with 1000 of the named fluid, stored under Fluid and Amount.
	 */
	private static ItemStack tank(String id, String fluid) {
		ItemStack tank = new ItemStack(item("create_sa:" + id));
		tank.m_41784_().m_128359_("Fluid", fluid);
		tank.m_41784_().m_128405_("Amount", 1000);
		return tank;
	}

	@Test
	void tanksInTheInventoryRefillTheWornJetpackOrExoskeleton() {
		for (String chestplate : List.of(JETPACK, EXOSKELETON)) {
			Player player = wearing(new Level(true), chestplate, 0, 0);
			List<ItemStack> inventory = player.m_150109_().f_35974_;
			inventory.set(0, tank("small_filling_tank", "minecraft:water"));
			inventory.set(1, tank("large_fueling_tank", "minecraft:lava"));
			inventory.set(2, tank("medium_filling_tank", "minecraft:lava"));
			inventory.set(35, tank("large_filling_tank", "minecraft:water"));
			player.m_8119_();
			CompoundTag tag = chest(player).m_41784_();
			// One tick raises water and fuel from 0 to 1 each. The first water tank and the lava
			// fueling tank each lose 10 of Amount for that 1, while the lava filling tank and the
			// second water tank stay at 1000.
			assertEquals(List.of(1.0, 1.0), List.of(tag.m_128459_("tagWater"), tag.m_128459_("tagFuel")));
			assertEquals(List.of(990, 990, 1000, 1000), inventory.stream().filter(s -> !s.m_41619_()).map(s -> s.m_41784_().m_128451_("Amount")).toList());
		}
	}

	@Test
	void theCreativeTankAdds64OfBothUpTo6400() {
		Player player = wearing(new Level(true), JETPACK, 6380, 0);
		player.m_150109_().f_35974_.set(3, new ItemStack(item("create_sa:creative_filling_tank")));
		player.m_8119_();
		// Adding 64 to 6380 would pass the limit, so water stops at 6400 while fuel goes from 0 to
		// 64.
		assertEquals(6400, chest(player).m_41784_().m_128459_("tagWater"));
		assertEquals(64, chest(player).m_41784_().m_128459_("tagFuel"));
	}

	@Test
	void aWornExoskeletonGivesHasteAndStrengthAndUsesItsSupply() {
		Level level = new Level(false);
		Player player = wearing(level, EXOSKELETON, 10, 10);
		player.m_8119_();
		for (MobEffectInstance effect : List.of(player.m_21124_(MobEffects.f_19598_), player.m_21124_(MobEffects.f_19600_))) {
			// Both effects must give 10 from m_19557_ and 1 from m_19564_, and false from
			// m_19572_.
			assertEquals(List.of(10, 1), List.of(effect.m_19557_(), effect.m_19564_()));
			assertFalse(effect.m_19572_());
		}
		// Fuel falls by 0.025 in the tick, and 80 more ticks bring the sound count to two.
		assertEquals(9.975, chest(player).m_41784_().m_128459_("tagFuel"), 1e-9);
		for (int tick = 0; tick < 80; tick++)
			player.m_8119_();
		assertEquals(2, level.sounds.size());
	}

	@Test
	void anEmptyExoskeletonOrTheClientSideGivesNoEffects() {
		// An exoskeleton with 10 water and 0 fuel on a server level gets no effect and keeps its
		// water. A full one on a client level gets no effect either, yet still uses 0.025 water.
		Player empty = wearing(new Level(false), EXOSKELETON, 10, 0);
		Player client = wearing(new ClientLevel(), EXOSKELETON, 10, 10);
		for (Player player : List.of(empty, client)) {
			player.m_8119_();
			assertNull(player.m_21124_(MobEffects.f_19600_));
		}
		assertEquals(10, chest(empty).m_41784_().m_128459_("tagWater"));
		assertEquals(9.975, chest(client).m_41784_().m_128459_("tagWater"), 1e-9);
	}
}

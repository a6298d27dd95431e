/*
 * Drives the jetpack through the host. The tests cover key presses sent over the channel, ticks of
 * a flying player on server and client levels, coal right-clicks and water bucket tosses. Each one
 * checks the tag values, motion, sounds or particles left afterwards.
 */
package de.beltalio.createnj;

import static de.beltalio.createnj.Host.JETPACK;
import static de.beltalio.createnj.Host.chest;
import static de.beltalio.createnj.Host.item;
import static de.beltalio.createnj.Host.supplied;
import static de.beltalio.createnj.Host.wearing;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.beltalio.createnj.client.particle.SteamCloudParticle;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class JetpackTest {
	/**
	 * Gives equal water and fuel, sets the flight flag and f_35935_, and applies setup before the
	 * single tick so its changes count in that tick. Returns the player after that one tick.
	 */
	private static Player flying(Level level, double supply, Consumer<Player> setup) {
		Player player = wearing(level, JETPACK, supply, supply);
		chest(player).m_41784_().m_128379_("flight", true);
		player.m_150110_().f_35935_ = true;
		setup.accept(player);
		player.m_8119_();
		return player;
	}

	@Test
	void flightKeySetsAndClearsFlightOnTheWornJetpackOnly() {
		ServerPlayer player = new ServerPlayer(new Level(false));
		// With this player connected, pressing space must set flight on its chest stack only when
		// the jetpack is worn, and releasing must clear it for both chestplates.
		NetworkRegistry.connectedPlayer = player;
		for (String id : List.of(JETPACK, Host.EXOSKELETON)) {
			player.m_8061_(EquipmentSlot.CHEST, supplied(id, 1, 1));
			KeyMapping.m_90837_(GLFW.GLFW_KEY_SPACE, true);
			assertEquals(id.equals(JETPACK), chest(player).m_41784_().m_128471_("flight"));
			KeyMapping.m_90837_(GLFW.GLFW_KEY_SPACE, false);
			assertFalse(chest(player).m_41784_().m_128471_("flight"));
		}
	}

	@Test
	void flyingInTheAirClimbsUsesSupplyAndPlaysSteamEveryEighthTick() {
		Level level = new Level(false);
		// After one tick with 10 of each supply, both fall by 0.025 to 9.975. Vertical speed is
		// 0.2, f_19789_ goes from 5 back to 0, and one steam sound has played.
		Player player = flying(level, 10, p -> p.f_19789_ = 5);
		CompoundTag tag = chest(player).m_41784_();
		assertEquals(9.975, tag.m_128459_("tagWater"), 1e-9);
		assertEquals(9.975, tag.m_128459_("tagFuel"), 1e-9);
		assertEquals(0.2, player.m_20184_().f_82480_, 1e-9);
		assertEquals(0, player.f_19789_);
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("create_nj:steam"))), level.sounds);
		// Eight more ticks make nine in all: tagRotate reaches 1, and a second sound plays eight
		// ticks after the first.
		for (int tick = 0; tick < 8; tick++)
			player.m_8119_();
		assertEquals(1, tag.m_128459_("tagRotate"));
		assertEquals(2, level.sounds.size());
	}

	@Test
	void flightBranchesMoveThePlayerAndPickTheJetParticles() {
		// The client particle list is shared by every flight below, so it is cleared first and the
		// counts that follow are running totals.
		List<?> particles = Minecraft.m_91087_().f_91061_.particles;
		particles.clear();
		flying(new ClientLevel(), 10, p -> {});
		assertEquals(2, particles.stream().filter(SteamCloudParticle.class::isInstance).count());
		Vec3 hover = flying(new ClientLevel(), 10, p -> {
			p.m_20256_(new Vec3(0.3, 0.3, 0));
			p.m_20260_(true);
			p.f_19798_ = true;
		}).m_20184_();
		// With m_20260_ and f_19798_ set, x speed stays 0.3 while vertical speed goes from 0.3 to
		// 0, and no particle of any kind is added.
		assertEquals(List.of(0.3, 0.0), List.of(hover.f_82479_, hover.f_82480_));
		assertEquals(2, particles.size());
		Vec3 sprint = flying(new Level(false), 10, p -> {
			p.m_146922_(90);
			p.m_6858_(true);
		}).m_20184_();
		// Turning to 90 with m_6858_ on gives x speed -0.2 and vertical speed 0.2, and m_6853_ on
		// its own leaves vertical speed at 0.
		assertEquals(-0.2, sprint.f_82479_, 1e-9);
		assertEquals(0.2, sprint.f_82480_, 1e-9);
		assertEquals(0, flying(new Level(false), 10, p -> p.m_6853_(true)).m_20184_().f_82480_);
		// m_20282_ gives z speed 1 with x at 0, and m_36320_ gives z speed 0.05. Together these
		// two client flights raise the steam cloud total from 2 to 4.
		Vec3 dive = flying(new ClientLevel(), 10, p -> p.m_20282_(true)).m_20184_();
		assertEquals(0, dive.f_82479_, 1e-9);
		assertEquals(1, dive.f_82481_, 1e-9);
		Vec3 glide = flying(new ClientLevel(), 10, Player::m_36320_).m_20184_();
		assertEquals(0.05, glide.f_82481_, 1e-9);
		assertEquals(4, particles.stream().filter(SteamCloudParticle.class::isInstance).count());
	}

	@Test
	void runningOutOfWaterOrFuelMidFlightEndsFlight() {
		// 0.02 of each supply is below the 0.025 a tick uses, yet the helper's first tick leaves
		// f_35935_ on; the next tick clears both the flight flag and f_35935_.
		Player player = flying(new Level(false), 0.02, p -> {});
		assertTrue(player.m_150110_().f_35935_);
		player.m_8119_();
		assertFalse(chest(player).m_41784_().m_128471_("flight"));
		assertFalse(player.m_150110_().f_35935_);
	}

	@Test
	void rightClickingCoalWhileWearingTheJetpackAddsFuel() {
		Player player = wearing(new Level(false), JETPACK, 0, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item("coal"), 10));
		ForgeHooks.onItemRightClick(player, InteractionHand.MAIN_HAND);
		// Ten coal add 160 fuel, 16 each, and use the whole stack.
		assertEquals(160, chest(player).m_41784_().m_128459_("tagFuel"));
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void refuelNeedsTheWornJetpackFuelBurningOver500AndStopsAt6400() {
		// Each case lists chestplate, fuel item, starting fuel, expected fuel and expected count
		// left from 5. Planks on the jetpack and coal on the exoskeleton change nothing. At 6390,
		// one coal fills to 6400, and the 6 that would overflow are cut off.
		Object[][] cases = { { JETPACK, "oak_planks", 0.0, 0.0, 5 }, { Host.EXOSKELETON, "coal", 0.0, 0.0, 5 }, { JETPACK, "coal", 6390.0, 6400.0, 4 } };
		for (Object[] c : cases) {
			Player player = wearing(new Level(false), (String) c[0], 0, (double) c[2]);
			player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item((String) c[1]), 5));
			ForgeHooks.onItemRightClick(player, InteractionHand.MAIN_HAND);
			assertEquals((double) c[3], chest(player).m_41784_().m_128459_("tagFuel"));
			assertEquals(c[4], player.m_21205_().m_41613_());
		}
	}

	@Test
	void tossingAWaterBucketWithTheJetpackInTheOffHandAddsWater() {
		// Pairs of starting and expected water: 0 gains 100, 6350 stops at 6400, and a full 6400
		// stays as it is.
		double[][] cases = { { 0, 100 }, { 6350, 6400 }, { 6400, 6400 } };
		for (double[] c : cases) {
			double water = c[0];
			Level level = new Level(false);
			Player player = new Player(level);
			player.m_21008_(InteractionHand.OFF_HAND, supplied(JETPACK, water, 0));
			player.m_36176_(new ItemStack(Items.f_42447_), false);
			assertEquals(c[1], player.m_21206_().m_41784_().m_128459_("tagWater"));
			// Below capacity, the first inventory slot ends up holding f_42446_ and nothing is
			// dropped. When the tank is full, that slot stays f_41852_ and one entity appears in
			// the level.
			assertSame(water < 6400 ? Items.f_42446_ : Items.f_41852_, player.m_150109_().f_35974_.get(0).m_41720_());
			assertEquals(water < 6400 ? 0 : 1, level.entities.size());
		}
	}
}

/*
 * Runs a short scripted session against the loaded mods. A server player set as the connected
 * player refuels the jetpack with coal, then fills it by tossing a water bucket while holding it
 * in the off hand. It then holds the flight key for four ticks and releases it. Finally the
 * tooltip and each non-empty creative tab are printed. One stack instance moves between the chest
 * slot and the off hand, and every print reads that instance's tag.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part of one short session: the loader loads the mods from their mods.toml, a player in a level refuels,
 * waters and flies the jetpack through the host's actions, and what the mod computed is printed.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		Item jetpack = ForgeRegistries.ITEMS.getValue(new ResourceLocation("create_nj:netherite_jetpack_chestplate"));
		ItemStack stack = new ItemStack(jetpack);
		Level level = new Level(false);
		ServerPlayer player = new ServerPlayer(level);
		NetworkRegistry.connectedPlayer = player;

		player.m_8061_(EquipmentSlot.CHEST, stack);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("coal")), 10));
		ForgeHooks.onItemRightClick(player, InteractionHand.MAIN_HAND);
		// Ten coal at 16 each should print fuel 160.000 with no coal left.
		System.out.printf("right-click with 10 coal: fuel %.3f, coal left %d%n", stack.m_41784_().m_128459_("tagFuel"), player.m_21205_().m_41613_());

		// The chest slot is emptied first, so during the toss the stack is held only in the off
		// hand.
		player.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, stack);
		// From 0 water, the toss adds 100, and the first inventory slot gets the item the tests
		// check for.
		player.m_36176_(new ItemStack(Items.f_42447_), false);
		System.out.printf("toss a water bucket: water %.3f, given back: %s%n", stack.m_41784_().m_128459_("tagWater"),
				ForgeRegistries.ITEMS.getKey(player.m_150109_().f_35974_.get(0).m_41720_()));

		player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
		player.m_8061_(EquipmentSlot.CHEST, stack);
		// Pressing space sends a type 0 flight message that sets flight on the worn jetpack. The
		// loop then prints flight, vertical speed and both supplies after each of four ticks.
		KeyMapping.m_90837_(GLFW.GLFW_KEY_SPACE, true);
		for (int tick = 1; tick <= 4; tick++) {
			player.m_8119_();
			System.out.printf("flight key held, tick %d: flight %b, vertical speed %.4f, water %.3f, fuel %.3f%n", tick, stack.m_41784_().m_128471_("flight"),
					player.m_20184_().f_82480_, stack.m_41784_().m_128459_("tagWater"), stack.m_41784_().m_128459_("tagFuel"));
		}
		// Releasing sends type 1, which clears flight before the sound count is printed.
		KeyMapping.m_90837_(GLFW.GLFW_KEY_SPACE, false);
		System.out.printf("flight key released: flight %b, steam sounds played %d%n", stack.m_41784_().m_128471_("flight"), level.sounds.size());

		List<Component> tooltip = new ArrayList<>();
		// The tooltip here is taken with the real level rather than null, after the flight has
		// used some supply.
		jetpack.m_7373_(stack, level, tooltip, null);
		tooltip.forEach(line -> System.out.println("tooltip: " + line.m_118938_()));
		ModLoader.TAB_CONTENTS.forEach((tab, entries) -> {
			if (!entries.isEmpty())
				System.out.println("creative tab " + tab.location() + ": " + entries.stream().map(entry -> ForgeRegistries.ITEMS.getKey(entry.m_41720_())).toList());
		});
	}
}

/*
 * Refuels a worn jetpack chestplate on right-click from the stack held in the main hand. If that
 * stack burns for more than 500, its items are eaten one per pass into the chest item's "tagFuel",
 * capped at 6400, for at most 64 items. The event handler and the public entry share one private
 * routine.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModItems;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FuelJetpackProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Events for any hand other than the one m_7655_ reports are dropped here.
		if (event.getHand() != event.getEntity().m_7655_()) {
			return;
		}
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes a null event to the shared routine.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double fuelWorth = 0;
		// The burn time is checked once, before the loop, so items at 500 or below are refused
		// outright.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get() && ForgeHooks.getBurnTime((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), null) > 500) {
			// This is integer division: a burn time of 1600 gives 16 fuel per item, and 501 gives
			// 5.
			fuelWorth = ForgeHooks.getBurnTime((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_), null) / 100;
			// At most 64 items are used per call, one per pass.
			for (int index0 = 0; index0 < 64; index0++) {
				// Once fuel reaches 6400, the remaining passes consume nothing.
				if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("tagFuel") < 6400) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("tagFuel", (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("tagFuel") + fuelWorth);

					// Overshoot is clamped here: 6390 plus 16 gives 6406, stored as 6400, and the
					// item is still used up.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128459_("tagFuel") > 6400) {
						(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_().m_128347_("tagFuel", 6400);
					}
					if (entity instanceof LivingEntity _entity) {
						ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						// One item is taken from the held stack; at count 0 the stack reads as
						// air, which the check below detects.
						_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
						_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
						// Marks the player's inventory as changed after the hand stack is edited.
						if (_entity instanceof Player _player)
							_player.m_150109_().m_6596_();
					}
				}
				// Stop once the main hand has run out of fuel items
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
					return;
				}
			}
		}
	}
}

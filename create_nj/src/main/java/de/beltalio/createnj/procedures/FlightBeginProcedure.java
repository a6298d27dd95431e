/*
 * Switches jetpack flight on by writing true to the "flight" flag of the chest item, which
 * JetpackTickEventProcedure reads each call to spend water and fuel.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModItems;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class FlightBeginProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity falls back to the empty stack, which never matches the jetpack, so
		// nothing is written.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get()) {
			((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41784_().m_128379_("flight", true);
		}
	}
}

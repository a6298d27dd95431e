/*
 * Turns a tossed Items.f_42447_ stack into water for the jetpack returned by m_21206_.
 * onItemTossed passes the tossing player and the tossed entity's stack to the private execute.
 * That method adds 100 to the jetpack's tagWater, hands back one Items.f_42446_ and applies
 * m_41764_(0) to the tossed stack.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModItems;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class WaterJetpackProcedure {
	@SubscribeEvent
	public static void onItemTossed(ItemTossEvent event) {
		execute(event, event.getPlayer(), event.getEntity().m_32055_());
	}

	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// All three must hold: the jetpack from m_21206_, a tossed Items.f_42447_, and tagWater
		// below 6400.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_))
				.m_41720_() == CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get())
				&& (itemstack.m_41720_() == Items.f_42447_)
				&& ((((entity instanceof LivingEntity _livEnt
						? _livEnt.m_21206_()
						: ItemStack.f_41583_))
								.m_41784_()
								.m_128459_("tagWater") < 6400))) {
			(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
					: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater",
							((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
									: ItemStack.f_41583_))
									.m_41784_()
									.m_128459_("tagWater"))
									+ 100));
			// The cap comes after the add, so a value under 6400 may overshoot first; e.g. 6350 +
			// 100 = 6450 is then stored as 6400.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
					: ItemStack.f_41583_))
							.m_41784_()
							.m_128459_("tagWater") > 6400)) {
				(((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_()
						: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater", 6400);
			}
			// Only players get the Items.f_42446_ back; other entities still have the tossed stack
			// changed below.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42446_);
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			itemstack.m_41764_(0);
		}
	}
}

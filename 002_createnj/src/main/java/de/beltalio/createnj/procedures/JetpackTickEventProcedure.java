/*
 * Runs one jetpack step driven by the stack's "flight" flag, which FlightBeginProcedure and
 * FlightEndProcedure write, and its "tagWater" and "tagFuel" doubles. While both supplies are
 * positive and the flag is on, it spends them, keeps a player flagged airborne and puffs steam
 * behind the entity.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModParticleTypes;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Per-call jetpack update. Water and fuel drain only while both are above zero and "flight" is set;
 * otherwise flight is switched off.
 */
public class JetpackTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("tagWater") > 0 && itemstack.m_41784_().m_128459_("tagFuel") > 0) {
			if (itemstack.m_41784_().m_128471_("flight")) {
				// The counter cycles through 0 to 7, so 7 becomes 0, and it only advances while
				// flying.
				itemstack.m_41784_().m_128347_("tagRotate", (itemstack.m_41784_().m_128459_("tagRotate") + 1) % 8);
				// With 0.05 water left this stores -0.05, so the next call fails the positive
				// check and clears flight.
				itemstack.m_41784_().m_128347_("tagWater", (itemstack.m_41784_().m_128459_("tagWater") - 0.1));
				itemstack.m_41784_().m_128347_("tagFuel", (itemstack.m_41784_().m_128459_("tagFuel") - 0.1));
				// A grounded entity still spends supplies but gets no ability change and no
				// particles.
				if (!entity.m_20096_()) {
					if (entity instanceof Player _player) {
						_player.m_150110_().f_35935_ = true;
						_player.m_6885_();
					}
					// Yaw shifted by ±145 degrees and negated places the puffs 0.485 from the
					// entity. At yaw 0 they sit at about (+0.28, -0.40) and (-0.28, -0.40), 0.8
					// up, with velocity straight down.
					world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(), (x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), (y + 0.8), (z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), 0, -1, 0);
					world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(), (x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), (y + 0.8), (z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), 0, -1, 0);
				}
			} else {
				// Supplies remain but the flag is off, so only the player's ability flag is
				// cleared.
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35935_ = false;
					_player.m_6885_();
				}
			}
		} else {
			// With water or fuel empty, the flag is forced off, so flying again needs a new begin
			// call after refilling.
			itemstack.m_41784_().m_128379_("flight", false);
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35935_ = false;
				_player.m_6885_();
			}
		}
	}
}

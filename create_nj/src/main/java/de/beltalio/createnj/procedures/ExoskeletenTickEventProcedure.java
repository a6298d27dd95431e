/*
 * Runs one step of a steam-powered item held in itemstack. While both "tagWater" and "tagFuel" are
 * above zero, it advances two counters and takes 0.025 from each resource. It also applies two
 * short effects to a living entity and plays the "create_nj:steam" sound once every 80 steps. Once
 * either resource is at or below zero nothing runs, so the effects end on their own after their
 * 10-tick duration.
 */
package de.beltalio.createnj.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ExoskeletenTickEventProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("tagWater") > 0 && itemstack.m_41784_().m_128459_("tagFuel") > 0) {
			// steamTimer cycles through 0 to 79, so the check for 1 below passes once per 80
			// calls.
			itemstack.m_41784_().m_128347_("steamTimer", (itemstack.m_41784_().m_128459_("steamTimer") + 1) % 80);
			itemstack.m_41784_().m_128347_("tagRotate", (itemstack.m_41784_().m_128459_("tagRotate") + 1) % 8);
			// Each call costs 0.025, so one point of water or fuel lasts 40 calls and a full 6400
			// lasts 256000 calls.
			itemstack.m_41784_().m_128347_("tagWater", itemstack.m_41784_().m_128459_("tagWater") - 0.025);
			itemstack.m_41784_().m_128347_("tagFuel", itemstack.m_41784_().m_128459_("tagFuel") - 0.025);
			// Both effects last 10 ticks with amplifier 1 and are reapplied on every qualifying
			// call, so they hold only while water and fuel remain.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 10, 1, false, false));
			if (itemstack.m_41784_().m_128459_("steamTimer") == 1) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("create_nj:steam")), SoundSource.PLAYERS,
								0.15f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("create_nj:steam")), SoundSource.PLAYERS, 0.15f,
								1, false);
					}
				}
			}
		}
	}
}

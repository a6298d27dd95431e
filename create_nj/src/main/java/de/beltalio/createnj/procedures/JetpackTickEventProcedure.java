/*
 * Drives flight for a steam jetpack stored in itemstack, given the wearer and its position. When
 * water and fuel remain and the "flight" flag is set, it spends both and plays a steam sound every
 * eighth call. It then sets the entity's motion by state: a push along m_20154_ in the m_21255_
 * state, a flat forward speed in the m_6069_ state, or a climb toward vertical speed 0.4 while off
 * the ground. Each of these states also spawns two particles behind the entity. When water or fuel
 * runs out, the flag is cleared, a player's f_35935_ is set false and m_6885_ is called.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class JetpackTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41784_().m_128459_("tagWater") > 0 && itemstack.m_41784_().m_128459_("tagFuel") > 0) {
			if (itemstack.m_41784_().m_128471_("flight")) {
				{
					// tagRotate cycles through 0 to 7, so the sound check at 1 plays once per 8
					// flying calls.
					itemstack.m_41784_().m_128347_("tagRotate", (itemstack.m_41784_().m_128459_("tagRotate") + 1) % 8);
					itemstack.m_41784_().m_128347_("tagWater", itemstack.m_41784_().m_128459_("tagWater") - 0.025);
					itemstack.m_41784_().m_128347_("tagFuel", itemstack.m_41784_().m_128459_("tagFuel") - 0.025);
				}
				if (itemstack.m_41784_().m_128459_("tagRotate") == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("create_nj:steam")), SoundSource.PLAYERS,
									0.1f, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("create_nj:steam")), SoundSource.PLAYERS,
									0.1f, 1, false);
						}
					}
				}
				// Adds 0.05 of the m_20154_ vector to the current motion on each call, so speed
				// keeps building. With a unit vector, one block per tick is added every 20 calls.
				if (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21255_() : false) {
					entity.m_20256_(new Vec3((0.05 * entity.m_20154_().f_82479_ + entity.m_20184_().m_7096_()),
							(0.05 * entity.m_20154_().f_82480_ + entity.m_20184_().m_7098_()),
							(0.05 * entity.m_20154_().f_82481_ + entity.m_20184_().m_7094_())));
					// Particles sit 0.8 up and 0.485 out from (x, z), at the angles a-145 and
					// a+145 degrees, where a is m_146908_(). For a=0 the first lands at (x+0.278,
					// z-0.397), which is behind the facing vector (0, 1) used for motion below.
					world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(),
							(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), y + 0.8,
							(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), 0.0, -0.2, 0.0);
					world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(),
							(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), y + 0.8,
							(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), 0.0, -0.2, 0.0);
				} else if (entity.m_6069_()) {
					// Horizontal motion is replaced, not added to, by a unit vector along angle a.
					// For example, a=90 gives (-1, 0), a speed of 1 toward -x, while vertical
					// motion is kept.
					entity.m_20256_(new Vec3((1 * Math.sin((Math.PI * (entity.m_146908_() / 180)) * -1)), entity.m_20184_().m_7098_(),
							(1 * Math.cos((Math.PI * (entity.m_146908_() / 180)) * -1))));
					world.m_7106_(ParticleTypes.f_123774_,
							(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), y + 0.8,
							(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), 0.0, -0.1, 0.0);
					world.m_7106_(ParticleTypes.f_123774_,
							(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), y + 0.8,
							(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), 0.0, -0.1, 0.0);
				} else if (!entity.m_20096_()) {
					// Zeroed on every airborne call, so f_19789_ cannot build up while the jetpack
					// is flying.
					entity.f_19789_ = 0;
					// With m_6144_ the vertical speed is forced to 0, so the entity holds its
					// height while horizontal handling continues.
					if (entity.m_6144_()) {
						if (entity.m_20142_()) {
							// Horizontal motion closes one fifth of the gap to the unit facing
							// vector per call. From rest it reaches 0.2, then 0.36, then 0.488 of
							// full speed.
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()
									+ 0.2 * ((1 * Math.sin((Math.PI * (entity.m_146908_() / 180)) * -1)) - entity.m_20184_().m_7096_())),
									0, (entity.m_20184_().m_7094_()
											+ 0.2 * ((1 * Math.cos((Math.PI * (entity.m_146908_() / 180)) * -1)) - entity.m_20184_().m_7094_()))));
						} else {
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0,
									entity.m_20184_().m_7094_()));
						}
					} else {
						if (entity.m_20142_()) {
							// Vertical speed closes half the gap to 0.4 per call. From 0 it goes
							// to 0.2, 0.3, 0.35 and then approaches 0.4.
							entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()
									+ 0.2 * ((1 * Math.sin((Math.PI * (entity.m_146908_() / 180)) * -1)) - entity.m_20184_().m_7096_())),
									(entity.m_20184_().m_7098_()
											+ 0.5 * (0.4 - entity.m_20184_().m_7098_())),
									(entity.m_20184_().m_7094_()
											+ 0.2 * ((1 * Math.cos((Math.PI * (entity.m_146908_() / 180)) * -1)) - entity.m_20184_().m_7094_()))));
						} else {
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(),
									(entity.m_20184_().m_7098_()
											+ 0.5 * (0.4 - entity.m_20184_().m_7098_())),
									entity.m_20184_().m_7094_()));
						}
					}
					// When m_20072_ is true, vanilla f_123774_ particles are used instead of the
					// mod's steam cloud.
					if (entity.m_20072_()) {
						world.m_7106_(ParticleTypes.f_123774_,
								(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), y + 0.8,
								(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), 0.0, -0.2, 0.0);
						world.m_7106_(ParticleTypes.f_123774_,
								(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), y + 0.8,
								(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), 0.0, -0.2, 0.0);
					} else {
						world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(),
								(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), y + 0.8,
								(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() - 145) / 180)) * -1)), 0.0, -0.2, 0.0);
						world.m_7106_(CreateNjModParticleTypes.STEAM_CLOUD.get(),
								(x + 0.485 * Math.sin((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), y + 0.8,
								(z + 0.485 * Math.cos((Math.PI * ((entity.m_146908_() + 145) / 180)) * -1)), 0.0, -0.2, 0.0);
					}
				}
			}
		} else {
			// Runs whenever water or fuel is at or below zero, whether or not flight was on.
			itemstack.m_41784_().m_128379_("flight", false);
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35935_ = false;
				_player.m_6885_();
			}
		}
	}
}

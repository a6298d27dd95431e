/*
 * Defines the netherite exoskeleton chestplate, an armor item whose material is an anonymous
 * ArmorMaterial built in the constructor. A client hook assembles a humanoid model from parts of
 * the Modelbrass_exoskeleton layer. The stack's tag carries tagFuel, tagWater and tagRotate: the
 * tooltip shows the first two, and getArmorTexture maps the third to one of eight textures. On
 * each inventory tick, if a player is wearing this exact stack, ExoskeletenTickEventProcedure runs
 * with the world, the entity and the stack.
 */
package de.beltalio.createnj.item;

import com.google.common.collect.Iterables;

import de.beltalio.createnj.client.model.Modelbrass_exoskeleton;
import de.beltalio.createnj.procedures.ExoskeletenTickEventProcedure;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class NetheriteExoskeletonItem extends ArmorItem {
	public NetheriteExoskeletonItem(ArmorItem.Type type, Item.Properties properties) {
		// Each constructor call creates its own material object, so item instances never share
		// one.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Both int tables have four entries and are indexed by
				// type.m_266308_().m_20749_(), so that index must lie between 0 and 3 or an
				// ArrayIndexOutOfBoundsException is thrown. The array is rebuilt on every call.
				return new int[] { 13, 15, 592, 11 }[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[] { 2, 5, 8, 2 }[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// The sound is looked up in the Forge sound registry by location on every call
				// rather than kept in a field.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// The ingredient matches a single stack of Items.f_42418_.
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}

			@Override
			public String m_6082_() {
				return "netherite_exoskeleton";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	/**
	 * The only concrete subclass: it fixes the type to CHESTPLATE and passes properties modified
	 * by m_41486_().
	 */
	public static class Chestplate extends NetheriteExoskeletonItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
		
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@OnlyIn(Dist.CLIENT)
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
					// Each call builds three separate Modelbrass_exoskeleton instances from the
					// same layer and keeps one part from each: body, right arm and left arm.
					// HumanoidModel's constructor looks up all seven named children, so head, hat
					// and both legs get empty parts that exist but draw nothing.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(),

							Map.of("body",
									new Modelbrass_exoskeleton(Minecraft.m_91087_().m_167973_()
											.m_171103_(Modelbrass_exoskeleton.LAYER_LOCATION)).body,
									"right_arm",
									new Modelbrass_exoskeleton(Minecraft.m_91087_().m_167973_()
											.m_171103_(Modelbrass_exoskeleton.LAYER_LOCATION)).rightArm,
									"left_arm",
									new Modelbrass_exoskeleton(Minecraft.m_91087_().m_167973_()
											.m_171103_(Modelbrass_exoskeleton.LAYER_LOCATION)).leftArm,
									"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg",
									new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// f_102610_ and f_102609_ are taken from the entity, while f_102817_ is copied
					// from the default model passed in.
					armorModel.f_102610_ = livingEntity.m_6162_();
					armorModel.f_102817_ = _default.f_102817_;
					armorModel.f_102609_ = livingEntity.m_20159_();
					return armorModel;
				}
			});
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			// String.format uses the default locale, so 12.34 shows as 12.3, or as 12,3 under a
			// locale with a decimal comma.
			String tagFuel = String.format("%.1f", itemstack.m_41784_().m_128459_("tagFuel"));
			String tagWater = String.format("%.1f", itemstack.m_41784_().m_128459_("tagWater"));

			// When Screen.m_96638_() is true, the first hint is highlighted with §f and the long
			// description follows. Otherwise only the hint and the two gauges appear. The 6400.0
			// limit is only text and is not checked against the tag values.
			if (Screen.m_96638_()) {
				list.add(Component.m_237113_("§8Hold [§fShift§8] for Summary"));
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
				list.add(Component.m_237113_(" "));
				list.add(Component.m_237113_("§5Allows the wielder to §dboost his"));
				list.add(Component.m_237113_("§dphysical abilities§5! You can destroy"));
				list.add(Component.m_237113_("§5enemies with bare hands and dig "));
				list.add(Component.m_237113_("§5much faster thanks to this next-gen"));
				list.add(Component.m_237113_("§5mechanism. It needs §dwater§5 and §dfuel§5 to"));
				list.add(Component.m_237113_("§5operate, put it in your water by"));
				list.add(Component.m_237113_("§5pressing Q (coal, wood, water bucket...)"));
				list.add(Component.m_237113_(" "));
				list.add(Component.m_237113_("§7When Worn"));
				list.add(Component.m_237113_("§5 Provide a §dHaste II§5 and a §dStrength II§5 effect,"));
				list.add(Component.m_237113_("§5 slowly consuming §dfuel and water"));
			} else {
				list.add(Component.m_237113_("§8Hold [§7Shift§8] for Summary"));
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
			}
			// The super call comes last, so any lines it adds appear after this item's own lines.
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Only the exact values 2.0 to 8.0 select textures 2 to 8. Any other value, such as
			// 0.0, 1.0 or 2.5, falls through to texture 1.
			double dataTexture = stack.m_41784_().m_128459_("tagRotate");

			if (dataTexture == 2.0) {
				return "create_nj:textures/entities/brass_exoskeleton_2.png";
			} else if (dataTexture == 3.0) {
				return "create_nj:textures/entities/brass_exoskeleton_3.png";
			} else if (dataTexture == 4.0) {
				return "create_nj:textures/entities/brass_exoskeleton_4.png";
			} else if (dataTexture == 5.0) {
				return "create_nj:textures/entities/brass_exoskeleton_5.png";
			} else if (dataTexture == 6.0) {
				return "create_nj:textures/entities/brass_exoskeleton_6.png";
			} else if (dataTexture == 7.0) {
				return "create_nj:textures/entities/brass_exoskeleton_7.png";
			} else if (dataTexture == 8.0) {
				return "create_nj:textures/entities/brass_exoskeleton_8.png";
			}

			return "create_nj:textures/entities/brass_exoskeleton_1.png";
		}

		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			return false;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// super runs before the wear check, so the base behavior applies whatever slot the
			// stack is in.
			super.m_6883_(itemstack, world, entity, slot, selected);

			// special use of this event handler:
			// executed every tick for wearer of this armor
			// ensure that the armor is worn in an armor slot
			if (entity instanceof Player player && Iterables.contains(player.m_6168_(), itemstack)) {
				// This line is reached only for players, and only when this stack is found by
				// equals among the entries of m_6168_(). Other entities never run the procedure.
				ExoskeletenTickEventProcedure.execute(world, entity, itemstack);
			}
		}
	}
}

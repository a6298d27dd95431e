/*
 * Defines a netherite jetpack chestplate. The base class builds its armor stats from an inline
 * material, and the nested Chestplate adds client rendering, a tooltip, an animated texture choice
 * and a per-tick hook. Rendering swaps in a model baked from the layer that CreateNjModModels
 * registers. The tooltip and texture read the numbers stored in the stack's tag under "tagFuel",
 * "tagWater" and "tagRotate", and nothing in this file writes them. The tick hook hands control to
 * JetpackTickEventProcedure only while a player wears the stack.
 */
package de.beltalio.createnj.item;

import com.google.common.collect.Iterables;

import de.beltalio.createnj.client.model.Modelbrass_jetpack;
import de.beltalio.createnj.procedures.JetpackTickEventProcedure;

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

public abstract class NetheriteJetpackItem extends ArmorItem {
	public NetheriteJetpackItem(ArmorItem.Type type, Item.Properties properties) {
		// The material is an anonymous class, so each jetpack instance carries its own copy of
		// these fixed values.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexes a four-entry table by the index of the type's equipment slot and scales
				// it by 25. For example, an index of 2 picks 16, giving 400.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 25;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The same slot index picks from a table where only index 2 is nonzero, giving 8
				// there and 0 for every other slot.
				return new int[]{0, 0, 8, 0}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				// Looks up the equip sound by id in Forge's sound registry, in the default
				// minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				// The ingredient matches a single vanilla item, given as one stack.
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}

			@Override
			public String m_6082_() {
				// Material name reported by the material.
				return "netherite_jetpack";
			}

			@Override
			public float m_6651_() {
				return 3;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	public static class Chestplate extends NetheriteJetpackItem {
		public Chestplate() {
			// The type is fixed to CHESTPLATE with default properties, so every Chestplate uses
			// the chestplate row of the tables above.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// Supplies the client extension that replaces the wearer's default armor model with
			// the jetpack model.
			consumer.accept(new IClientItemExtensions() {
				@OnlyIn(Dist.CLIENT)
				public HumanoidModel getHumanoidArmorModel(LivingEntity living, ItemStack itemstack, EquipmentSlot slot, HumanoidModel _default) {
					// Only body and arms come from the jetpack model, the rest stays empty
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(),
							Map.of("body",
							new Modelbrass_jetpack(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelbrass_jetpack.LAYER_LOCATION)).body, "left_arm",
							new Modelbrass_jetpack(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelbrass_jetpack.LAYER_LOCATION)).leftarm, "right_arm",
							new Modelbrass_jetpack(Minecraft.m_91087_().m_167973_()
							.m_171103_(Modelbrass_jetpack.LAYER_LOCATION)).rightarm, "head",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Copies two state fields from the wearer and one from the default model onto
					// the new model, so the jetpack follows the wearer's current pose state. A
					// fresh model is built, and the layer is baked three times, on every call.
					armorModel.f_102817_ = living.m_6144_();
					armorModel.f_102609_ = _default.f_102609_;
					armorModel.f_102610_ = living.m_6162_();
					return armorModel;
				}
			});
		}

		// Tooltip with the fuel and water level, plus summary (Shift) or controls (Ctrl)
		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			// Both values are formatted to one decimal place, for example 1234.56 becomes
			// "1234.6".
			String tagFuel = String.format("%.1f", itemstack.m_41784_().m_128459_("tagFuel"));
			String tagWater = String.format("%.1f", itemstack.m_41784_().m_128459_("tagWater"));

			// The Shift check comes first, so when both keys are held the summary branch wins. In
			// each branch, the header line of the active key is drawn in §f, not §7.
			if (Screen.m_96638_()) {
				list.add(Component.m_237113_("§8Hold [§fShift§8] for Summary"));
				list.add(Component.m_237113_("§8Hold [§7Ctrl§8] for Controls"));
				// The 6400.0 maximum is fixed text here; it is not read from the stack.
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
				list.add(Component.m_237113_(" "));
				list.add(Component.m_237113_("§5Take a step back on your constructions"));
				list.add(Component.m_237113_("§5by §dflying§5 in the sky. It needs §dwater"));
				list.add(Component.m_237113_("§5and §dfuel§5 to operate."));
				list.add(Component.m_237113_("§5Refill your jetpack by wearing the jetpack"));
				list.add(Component.m_237113_("§5and right-clicking coal or coal blocks"));
				list.add(Component.m_237113_("§5in your main-hand or by filling a water"));
				list.add(Component.m_237113_("§5bucket in your off-hand"));
			} else if (Screen.m_96637_()) {
				list.add(Component.m_237113_("§8Hold [§7Shift§8] for Summary"));
				list.add(Component.m_237113_("§8Hold [§fCtrl§8] for Controls"));
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
				list.add(Component.m_237113_(" "));
				list.add(Component.m_237113_("§7Space in the Air"));
				list.add(Component.m_237113_("§d Fly§5 with §dno height limit§5"));
				list.add(Component.m_237113_("§7Space while Sneaking"));
				list.add(Component.m_237113_("§5 Activate §dhover§5 mode"));
				list.add(Component.m_237113_("§7Space while Swimming"));
				list.add(Component.m_237113_("§5 Activate dive mode and move §dfaster"));
				list.add(Component.m_237113_("§5 in the §dwater"));
			} else {
				list.add(Component.m_237113_("§8Hold [§7Shift§8] for Summary"));
				list.add(Component.m_237113_("§8Hold [§7Ctrl§8] for Controls"));
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
			}
			// The superclass tooltip lines are appended after this item's own lines.
			super.m_7373_(itemstack, world, list, flag);
		}

		// Pick the texture frame from the stored rotation value
		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The stored value is truncated to an int. Values 1 to 7 pick frames 2 to 8, and
			// anything else, including 0, negatives and 8 or more, falls to frame 1. For example,
			// 3.9 becomes 3 and selects brass_jetpack_4.png.
			double tagRotateCal = stack.m_41784_().m_128459_("tagRotate");

			switch ((int) tagRotateCal) {
				case 1:
					return "create_nj:textures/entities/brass_jetpack_2.png";

				case 2:
					return "create_nj:textures/entities/brass_jetpack_3.png";

				case 3:
					return "create_nj:textures/entities/brass_jetpack_4.png";

				case 4:
					return "create_nj:textures/entities/brass_jetpack_5.png";

				case 5:
					return "create_nj:textures/entities/brass_jetpack_6.png";

				case 6:
					return "create_nj:textures/entities/brass_jetpack_7.png";

				case 7:
					return "create_nj:textures/entities/brass_jetpack_8.png";

				default:
					return "create_nj:textures/entities/brass_jetpack_1.png";
			}
		}

		// Is the jetpack neutral for piglin mobs?
		@Override
		public boolean makesPiglinsNeutral(ItemStack itemstack, LivingEntity entity) {
			// Returns false for every stack and wearer.
			return false;
		}

		@Override
		public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
			// The superclass tick runs first, whatever the holder is.
			super.m_6883_(itemstack, world, entity, slot, selected);
			if (entity instanceof Player player) {
				// Only acts when the stack is in the iterable the player returns from m_6168_. The
				// procedure then gets the world, the player's x, y and z position, the player and
				// this stack on every such tick.
				if (Iterables.contains(player.m_6168_(), itemstack))
					JetpackTickEventProcedure.execute(world, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_,
							entity, itemstack);
			}
		}
	}
}

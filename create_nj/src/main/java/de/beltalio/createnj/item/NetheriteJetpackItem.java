/*
 * Defines the netherite jetpack chestplate, an armor item whose material is an anonymous
 * ArmorMaterial built in the constructor. A client hook assembles a humanoid model from parts of
 * the Modelbrass_jetpack layer. The stack's tag carries tagFuel, tagWater and tagRotate: the
 * tooltip shows the first two with a summary or a controls page, and getArmorTexture truncates the
 * third to pick one of eight textures. On each inventory tick, if a player is wearing this exact
 * stack, JetpackTickEventProcedure runs with the world, three values from the entity's m_20182_()
 * vector, the entity and the stack.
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
		// Each constructor call creates its own material object. It has the same layout as the
		// exoskeleton material and differs only in the second table and the name.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The table has four entries indexed by type.m_266308_().m_20749_(), so the index
				// must lie between 0 and 3 or an ArrayIndexOutOfBoundsException is thrown.
				return new int[] { 13, 15, 592, 11 }[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Only index 2 is non-zero here: an index of 2 gives 8, and any other valid index
				// gives 0.
				return new int[] { 0, 0, 8, 0 }[type.m_266308_().m_20749_()];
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
				return Ingredient.m_43927_(new ItemStack(Items.f_42418_));
			}

			@Override
			public String m_6082_() {
				return "netherite_jetpack";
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
	public static class Chestplate extends NetheriteJetpackItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
		
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@OnlyIn(Dist.CLIENT)
				@Override
				public HumanoidModel getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot armorSlot, HumanoidModel _default) {
					// Each call builds three separate Modelbrass_jetpack instances from the same
					// layer and keeps body, leftarm and rightarm from them. The jetpack model
					// names its arm fields in lowercase. The empty parts fill the remaining four
					// children that HumanoidModel's constructor looks up.
					HumanoidModel armorModel = new HumanoidModel(new ModelPart(Collections.emptyList(), Map.of("body",
							new Modelbrass_jetpack(
									Minecraft.m_91087_().m_167973_().m_171103_(Modelbrass_jetpack.LAYER_LOCATION))
											.body,
							"left_arm",
							new Modelbrass_jetpack(
									Minecraft.m_91087_().m_167973_().m_171103_(Modelbrass_jetpack.LAYER_LOCATION))
											.leftarm,
							"right_arm",
							new Modelbrass_jetpack(
									Minecraft.m_91087_().m_167973_().m_171103_(Modelbrass_jetpack.LAYER_LOCATION))
											.rightarm,
							"head", new ModelPart(Collections.emptyList(), Collections.emptyMap()), "hat",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()), "right_leg",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()), "left_leg",
							new ModelPart(Collections.emptyList(), Collections.emptyMap()))));
					// Unlike the exoskeleton, f_102817_ here comes from the entity's m_6144_() and
					// f_102609_ comes from the default model. f_102610_ comes from m_6162_() in
					// both classes.
					armorModel.f_102817_ = livingEntity.m_6144_();
					armorModel.f_102609_ = _default.f_102609_;
					armorModel.f_102610_ = livingEntity.m_6162_();
					return armorModel;
				}
			});
		}

		@Override
		public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
			// String.format uses the default locale, so the separator in a value such as 12.3 can
			// appear as a comma.
			String tagFuel = String.format("%.1f", itemstack.m_41784_().m_128459_("tagFuel"));
			String tagWater = String.format("%.1f", itemstack.m_41784_().m_128459_("tagWater"));
			// Screen.m_96638_() is tested first, so when both checks are true the summary wins
			// over the controls page. Each branch highlights its own active hint with §f. The
			// 6400.0 limit is only text.
			if (Screen.m_96638_()) {
				list.add(Component.m_237113_("§8Hold [§fShift§8] for Summary"));
				list.add(Component.m_237113_("§8Hold [§7Ctrl§8] for Controls"));
				list.add(Component.m_237113_("§7Fuel: §8" + tagFuel + "/6400.0"));
				list.add(Component.m_237113_("§7Water: §8" + tagWater + "/6400.0"));
				list.add(Component.m_237113_(" "));
				list.add(Component.m_237113_("§5Take a step back on your constructions"));
				list.add(Component.m_237113_("§5by §dflying§5 in the sky. It needs §dwater"));
				list.add(Component.m_237113_("§5and §dfuel§5 to operate, put it in your"));
				list.add(Component.m_237113_("§5off-hand, then drop your fuel or your"));
				list.add(Component.m_237113_("§5water by pressing Q (coal, wood, water"));
				list.add(Component.m_237113_("§5bucket...)"));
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
			// The super call comes last, so any lines it adds appear after this item's own lines.
			super.m_7373_(itemstack, world, list, flag);
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			double dataTexture = stack.m_41784_().m_128459_("tagRotate");

			
			// The cast truncates toward zero, so 2.9 becomes 2 and selects texture 3, and -0.5
			// becomes 0 and selects texture 1. Each texture number is one above the tag value,
			// whereas the exoskeleton uses the tag value itself, so tagRotate 2.0 picks
			// exoskeleton texture 2 but jetpack texture 3.
			switch ((int)dataTexture) {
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
				// Reached only for players wearing this stack, as found by equals among the
				// entries of m_6168_(). The three values come from three separate calls to
				// entity.m_20182_().
				JetpackTickEventProcedure.execute(world, entity.m_20182_().f_82479_, entity.m_20182_().f_82480_,
						entity.m_20182_().f_82481_, entity, itemstack);
			}
		}
	}
}

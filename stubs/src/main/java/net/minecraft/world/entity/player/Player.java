// Stand-in for Minecraft 1.20.1, which no registry here serves.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.IItemHandlerModifiable;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/** Sends the abilities to the client in the game; this host has one process and nothing to send. */
	public void m_6885_() {
	}

	public Iterable<ItemStack> m_6168_() {
		return inventory.f_35975_;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return compartment(slot).get(slotIndex(slot));
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		compartment(slot).set(slotIndex(slot), stack);
	}

	private List<ItemStack> compartment(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.f_35974_ : slot == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_;
	}

	private int slotIndex(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : slot.m_20749_();
	}

	public void m_36320_() {
		m_20115_(7, true);
	}

	/** A player tick as the game runs it: the tick events around the inventory tick. */
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		inventory.m_36068_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Tosses the stack; it lands in the level unless a listener of the toss used it up. */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return ForgeHooks.onPlayerTossEvent(this, stack, includeThrowerName);
	}

	/** The item handler: 36 main slots, then 4 armor slots, then the off-hand. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap != ForgeCapabilities.ITEM_HANDLER)
			return super.getCapability(cap, side);
		return LazyOptional.of(() -> new IItemHandlerModifiable() {
			@Override
			public ItemStack getStackInSlot(int slot) {
				return slot < 36 ? inventory.f_35974_.get(slot) : slot < 40 ? inventory.f_35975_.get(slot - 36) : inventory.f_35976_.get(slot - 40);
			}

			@Override
			public void setStackInSlot(int slot, ItemStack stack) {
				(slot < 36 ? inventory.f_35974_ : slot < 40 ? inventory.f_35975_ : inventory.f_35976_).set(slot < 36 ? slot : slot < 40 ? slot - 36 : 0, stack);
			}
		}).cast();
	}
}

/*
 * Refills the water and fuel values on a worn jetpack or exoskeleton chestplate from tank items in
 * the inventory, at the end of each player tick. execute reads the chest slot and returns unless
 * it holds one of the two netherite chestplates, then scans slots 0 to 34 through the item handler
 * capability. Filling tanks holding water and fueling tanks holding lava each add one point per
 * tick for 10 fluid units. A creative filling tank adds 64 to both values, and every value is
 * capped at 6400. These are the same values the tick procedures spend.
 */
package de.beltalio.createnj.procedures;

import de.beltalio.createnj.init.CreateNjModItems;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TankJetpackProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so refilling happens once per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event to the private
	 * overload.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		ItemStack armor = (entity instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
		if (armor.m_41619_())
			return;
		if (!(armor.m_41720_() == CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get()
				|| armor.m_41720_() == CreateNjModItems.NETHERITE_EXOSKELETON_CHESTPLATE.get())) {
			return;
		}
		// The slot range is fixed at 0 to 34. Each matching tank adds on its own, so three water
		// filling tanks give 3 points in one tick.
		for (int cnt = 0; cnt < 35; cnt++) {
			final int currentSlot = cnt;
			ItemStack tank = getItemStack(cnt, entity);
			// Skips empty stacks and stacks whose item equals the item of Blocks.f_50016_.
			if (!(tank.m_41619_() || (tank.m_41720_() == Blocks.f_50016_.m_5456_()))) {
				if (isTankType(tank, "create_sa:small_filling_tank", "create_sa:medium_filling_tank", "create_sa:large_filling_tank")) {
					// Only tank 0 of the fluid handler is read. If the capability is absent the
					// lambda never runs and nothing changes.
					tank.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM, null).ifPresent(fluidHandler -> {
						FluidStack fluidStack = fluidHandler.getFluidInTank(0);
						ResourceLocation fluidResourceLocation = ForgeRegistries.FLUIDS.getKey(fluidStack.getFluid());
						if (fluidResourceLocation != null && fluidResourceLocation.toString().equals("minecraft:water")) {
							if (fluidStack.getAmount() > 0 && armor.m_41784_().m_128459_("tagWater") < 6400) {
								// 10 fluid units buy one "tagWater" point, so filling to 6400
								// costs 64000 units. The < 6400 guard and the min keep the value
								// at or below 6400.
								fluidHandler.drain(10, IFluidHandler.FluidAction.EXECUTE);
								armor.m_41784_().m_128347_("tagWater", Math.min((armor.m_41784_().m_128459_("tagWater") + 1), 6400));
								// Puts the drained stack back into its slot; this write happens
								// only when a point was added.
								setSlot(entity, currentSlot, tank);
							}
						}
					});
				} else if (isTankType(tank, "create_sa:small_fueling_tank", "create_sa:medium_fueling_tank", "create_sa:large_fueling_tank")) {
					tank.getCapability(ForgeCapabilities.FLUID_HANDLER_ITEM, null).ifPresent(fluidHandler -> {
						FluidStack fluidStack = fluidHandler.getFluidInTank(0);
						ResourceLocation fluidResourceLocation = ForgeRegistries.FLUIDS.getKey(fluidStack.getFluid());
						if (fluidResourceLocation != null && fluidResourceLocation.toString().equals("minecraft:lava")) {
							if (fluidStack.getAmount() > 0 && armor.m_41784_().m_128459_("tagFuel") < 6400) {
								// Same exchange as for water: 10 lava units buy one point, so
								// filling fuel from 0 to 6400 costs 64000 units.
								fluidHandler.drain(10, IFluidHandler.FluidAction.EXECUTE);
								armor.m_41784_().m_128347_("tagFuel", Math.min((armor.m_41784_().m_128459_("tagFuel") + 1), 6400));
								setSlot(entity, currentSlot, tank);
							}
						}
					});
				} else if (tank.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.parse("create_sa:creative_filling_tank"))) {
					// The creative tank drains nothing and adds 64 to both values each tick. From
					// 0 it fills in 100 ticks, and 6390 becomes 6400, not 6454.
					double currentWater = armor.m_41784_().m_128459_("tagWater");
					double currentFuel = armor.m_41784_().m_128459_("tagFuel");
					double maxTankCapacity = 6400;
					armor.m_41784_().m_128347_("tagWater", Math.min(currentWater + 64, maxTankCapacity));
					armor.m_41784_().m_128347_("tagFuel", Math.min(currentFuel + 64, maxTankCapacity));
				}
			}
		}
	}

	private static ItemStack getItemStack(int slot, Entity entity) {
		// Starts from the empty stack, so an entity without the item handler capability yields an
		// empty stack, which the caller skips.
		AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
			retval.set(itemHandler.getStackInSlot(slot).m_41777_());
		});
		return retval.get();
	}

	private static void setSlot(Entity entity, int slot, ItemStack itemstack) {
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(itemHandler -> {
			// If the handler is not IItemHandlerModifiable, the write is skipped and the slot
			// keeps what it held.
			if (itemHandler instanceof IItemHandlerModifiable ihcModifiable) {
				ihcModifiable.setStackInSlot(slot, itemstack);
			}
		});
	}

	/**
	 * Returns true on the first listed id whose registry item matches the stack's item, and false
	 * if none match or no ids are given.
	 */
	private static boolean isTankType(ItemStack stack, String... types) {
		for (String type : types) {
			if (stack.m_41720_() == ForgeRegistries.ITEMS.getValue(ResourceLocation.parse(type))) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Once per player tick, refills a worn NETHERITE_JETPACK_CHESTPLATE from tanks kept in the
 * player's item-handler slots. onPlayerTick passes only the END phase to the private execute,
 * which checks the CHEST slot and then walks slots 0 to 34 through ITEM_HANDLER. A filling tank
 * moves one unit of its tagStock into the jetpack's tagWater, and a fueling tank moves one into
 * tagFuel. A creative filling tank adds 64 to both without spending stock, and each jetpack value
 * is held at 6400 at most.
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TankJetpackProcedure {
	/**
	 * Forge fires this for each player in both the START and END phases, so keeping only END
	 * limits the transfer to one unit per tank per tick.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers with no event; it runs the same transfer without the END-phase
	 * filter.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// c mirrors index0 as a double and is cast to int as the slot index for every read and
		// write, so it must advance with the loop.
		double c = 0;
		ItemStack tank = ItemStack.f_41583_;
		// The transfer runs only while the CHEST slot holds the jetpack; entities that are not a
		// LivingEntity get ItemStack.f_41583_ here instead.
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_))
				.m_41720_() == CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get())) {
			c = 0;
			// Scan the inventory for tanks that refill the worn jetpack
			for (int index0 = 0; index0 < 35; index0++) {
				// Slots whose item matches the item of Blocks.f_50016_ are skipped; with no
				// ITEM_HANDLER capability the helper returns ItemStack.f_41583_ for every slot.
				if (Blocks.f_50016_.m_5456_() != new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
								.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (c), (entity)).m_41720_()) {
					tank = new Object() {
						public ItemStack getItemStack(int sltid, Entity entity) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
									.set(capability.getStackInSlot(sltid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack((int) (c), (entity));
					// Branch order: a stack that is none of the three filling tanks is tested
					// against the fueling tanks, and only one that is neither reaches the creative
					// check; filling tanks take the final else.
					if (!((tank.m_41720_() == (ForgeRegistries.ITEMS
							.getValue(new ResourceLocation("create_sa:medium_filling_tank"))))
							|| (tank.m_41720_() == (ForgeRegistries.ITEMS
									.getValue(new ResourceLocation("create_sa:large_filling_tank"))))
							|| (tank.m_41720_() == (ForgeRegistries.ITEMS
									.getValue(new ResourceLocation("create_sa:small_filling_tank")))))) {
						if (!((tank.m_41720_() == (ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("create_sa:small_fueling_tank"))))
								|| (tank.m_41720_() == (ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("create_sa:medium_fueling_tank"))))
								|| (tank.m_41720_() == (ForgeRegistries.ITEMS
										.getValue(new ResourceLocation("create_sa:large_fueling_tank")))))) {
							if ((tank.m_41720_() == (ForgeRegistries.ITEMS
									.getValue(new ResourceLocation("create_sa:creative_filling_tank"))))) {
								// Creative tank: water rises by 64 per tick under the cap, e.g.
								// 6380 + 64 = 6444 is written as 6400 while 6300 becomes 6364; the
								// tank's tagStock is never read or lowered.
								if (((((entity instanceof LivingEntity _livEnt
										? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_)).m_41784_().m_128459_("tagWater")
										+ 64) > 6400)) {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater", 6400);
								} else {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater",
													((((entity instanceof LivingEntity _livEnt
															? _livEnt.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_)).m_41784_().m_128459_("tagWater"))
															+ 64));
								}
								// Fuel gets the same +64 step and 6400 cap as water.
								if (((((entity instanceof LivingEntity _livEnt
										? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_)).m_41784_().m_128459_("tagFuel")
										+ 64) > 6400)) {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagFuel", 6400);
								} else {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagFuel",
													((((entity instanceof LivingEntity _livEnt
															? _livEnt.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_)).m_41784_().m_128459_("tagFuel"))
															+ 64));
								}
							}
						} else {
							// Fueling tank: a unit moves only if the tank has stock left and
							// tagFuel is below 6400, so an empty tank or a full jetpack is left as
							// it is.
							if (((tank.m_41784_().m_128459_("tagStock")) > 0 && (((entity instanceof LivingEntity _livEnt
									? _livEnt.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_)).m_41784_().m_128459_("tagFuel")) < 6400)) {
								// The cap also catches fractional values, e.g. 6399.5 + 1 = 6400.5
								// is stored as 6400, while the tank still loses a full unit.
								if ((((((entity instanceof LivingEntity _livEnt
										? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_)).m_41784_().m_128459_("tagFuel"))
										+ 1) > 6400)) {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagFuel", 6400);
								} else {
									(((entity instanceof LivingEntity _livEnt
											? _livEnt.m_6844_(EquipmentSlot.CHEST)
											: ItemStack.f_41583_)).m_41784_()).m_128347_("tagFuel",
													(((((entity instanceof LivingEntity _livEnt
															? _livEnt.m_6844_(EquipmentSlot.CHEST)
															: ItemStack.f_41583_)).m_41784_().m_128459_("tagFuel"))
															+ 1)));
								}
								(tank.m_41784_()).m_128347_("tagStock",
										((tank.m_41784_().m_128459_("tagStock")) - 1));
								{
									// The updated tank is put back into slot c so its lower
									// tagStock is kept; the write is skipped for handlers that are
									// not IItemHandlerModifiable.
									ItemStack _setstack = tank;
									_setstack.m_41764_(1);
									int _sltid = (int) c;
									entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
										if (capability instanceof IItemHandlerModifiable) {
											((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
										}
									});
								}
							}
						}
					} else {
						// Filling tank: the same one-unit transfer as the fueling branch, but into
						// tagWater.
						if (((tank.m_41784_().m_128459_("tagStock")) > 0 && (((entity instanceof LivingEntity _livEnt
								? _livEnt.m_6844_(EquipmentSlot.CHEST)
								: ItemStack.f_41583_)).m_41784_().m_128459_("tagWater")) < 6400)) {
							if ((((((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
									: ItemStack.f_41583_)).m_41784_().m_128459_("tagWater")) + 1) > 6400)) {
								(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater", 6400);
							} else {
								(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST)
										: ItemStack.f_41583_)).m_41784_()).m_128347_("tagWater",
												(((((entity instanceof LivingEntity _livEnt
														? _livEnt.m_6844_(EquipmentSlot.CHEST)
														: ItemStack.f_41583_)).m_41784_().m_128459_("tagWater")) + 1)));
							}
							(tank.m_41784_()).m_128347_("tagStock",
									((tank.m_41784_().m_128459_("tagStock")) - 1));
							{
								ItemStack _setstack = tank;
								_setstack.m_41764_(1);
								int _sltid = (int) c;
								entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									if (capability instanceof IItemHandlerModifiable) {
										((IItemHandlerModifiable) capability).setStackInSlot(_sltid, _setstack);
									}
								});
							}
						}
					}
				}
				// Advanced after every slot, skipped ones included, so c stays equal to index0.
				c = (c + 1);
			}
		}
	}
}

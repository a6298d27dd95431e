// Stand-in for the create_sa mod, which no registry here serves: just its tanks, as the create_nj mod reads them.
package createsa;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.registries.ForgeRegistries;

/** A tank whose fluid is kept in its stack's tag: the fluid's id under "Fluid", the mB under "Amount". */
public class TankItem extends Item {
	public TankItem() {
		super(new Item.Properties());
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
		IFluidHandlerItem handler = new IFluidHandlerItem() {
			@Override
			public FluidStack getFluidInTank(int tank) {
				CompoundTag tag = stack.m_41784_();
				return new FluidStack(ForgeRegistries.FLUIDS.getValue(new ResourceLocation(tag.m_128461_("Fluid"))), tag.m_128451_("Amount"));
			}

			@Override
			public FluidStack drain(int maxDrain, FluidAction action) {
				FluidStack contents = getFluidInTank(0);
				int drained = Math.min(maxDrain, contents.getAmount());
				if (action == FluidAction.EXECUTE)
					stack.m_41784_().m_128405_("Amount", contents.getAmount() - drained);
				return new FluidStack(contents.getFluid(), drained);
			}
		};
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return cap == ForgeCapabilities.FLUID_HANDLER_ITEM ? LazyOptional.of(() -> handler).cast() : LazyOptional.empty();
			}
		};
	}
}

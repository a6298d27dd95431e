/*
 * Listens on the mod bus while creative tabs are being filled and appends this mod's items to two
 * existing tabs chosen by key. Its own tab registry is declared here but gets no entries in this
 * class.
 */
package de.beltalio.createnj.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateNjModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_,
			"create_nj");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared by reference, and events for any other tab add nothing. Each get()
		// needs its registry entry to exist by the time this event fires.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get());
			tabData.m_246326_(CreateNjModItems.NETHERITE_EXOSKELETON_CHESTPLATE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(CreateNjModItems.NETHER_ENGINE.get());
			tabData.m_246326_(CreateNjModItems.INCOMPLETE_NETHER_ENGINE.get());
			tabData.m_246326_(CreateNjModBlocks.NETHERITE_FLYWHEEL.get().m_5456_());
		}
	}
}

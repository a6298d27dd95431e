/*
 * Listens on the mod event bus and adds the jetpack chestplate to one vanilla creative tab, and
 * the nether engine and its incomplete form to another. It also holds a deferred register for
 * creative tabs under the "create_nj" namespace.
 */
package de.beltalio.createnj.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

// Add the items to the vanilla creative tabs
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateNjModTabs {
    /**
     * This register takes effect only once it is attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "create_nj");

    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Each tab-building event carries one tab key, so at most one of these two blocks adds
        // items per event.
        if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
            // The .get() calls need the item registry to be filled already, which holds by the
            // time tab contents are built.
            tabData.m_246326_(CreateNjModItems.NETHERITE_JETPACK_CHESTPLATE.get());
        }
        if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
            // Items are added in this order, so the finished engine is listed before the
            // incomplete one.
            tabData.m_246326_(CreateNjModItems.NETHER_ENGINE.get());
            tabData.m_246326_(CreateNjModItems.INCOMPLETE_NETHER_ENGINE.get());
        }
    }
}

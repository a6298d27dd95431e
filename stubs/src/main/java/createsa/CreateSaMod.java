// Stand-in for the create_sa mod, which no registry here serves: just its tanks, as the create_nj mod reads them.
package createsa;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("create_sa")
public class CreateSaMod {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "create_sa");

	static {
		for (String size : List.of("small", "medium", "large")) {
			ITEMS.register(size + "_filling_tank", () -> new TankItem());
			ITEMS.register(size + "_fueling_tank", () -> new TankItem());
		}
		ITEMS.register("creative_filling_tank", () -> new Item(new Item.Properties()));
	}

	public CreateSaMod() {
		ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}

// Stand-in for Forge 47 (Minecraft 1.20.1), which no registry here serves.
package net.minecraftforge.common;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeHooks {
	/** The vanilla furnace fuel table, by item id. */
	private static final Map<String, Integer> VANILLA_BURN_TIMES = Map.of("coal", 1600, "charcoal", 1600, "coal_block", 16000,
			"lava_bucket", 20000, "blaze_rod", 2400, "oak_log", 300, "oak_planks", 300, "stick", 100);

	public static int getBurnTime(ItemStack stack, RecipeType<?> recipeType) {
		// Ignores the recipe type and counts only the table's ids; Forge first asks the item
		// itself and lets mods answer through a fuel event.
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		return id != null && id.getNamespace().equals("minecraft") ? VANILLA_BURN_TIMES.getOrDefault(id.getPath(), 0) : 0;
	}

	/** A right-click with the item in that hand. */
	public static void onItemRightClick(Player player, InteractionHand hand) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand));
	}

	public static ItemEntity onPlayerTossEvent(Player player, ItemStack item, boolean includeName) {
		ItemEntity entity = new ItemEntity(player.m_9236_(), player.m_20185_(), player.m_20186_() + 1.32, player.m_20189_(), item);
		MinecraftForge.EVENT_BUS.post(new ItemTossEvent(entity, player));
		if (entity.m_32055_().m_41619_())
			return null;
		player.m_9236_().m_7967_(entity);
		return entity;
	}
}

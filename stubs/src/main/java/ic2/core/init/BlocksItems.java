// Stand-in for IC2's ic2.core.init.BlocksItems: registers items into `items`.
package ic2.core.init;

import ic2.core.ref.BlockName;
import ic2.core.ref.ItemName;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BlocksItems {
	public static final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

	// Reading them makes IC2's own items (safe while one of them is being made).
	static final Object[] IC2_ITEMS = {ItemName.crafting, BlockName.resource};

	public static void registerItem(Item item, ResourceLocation name) {
		item.setRegistryName(name);
		items.put(name, item);
	}
}

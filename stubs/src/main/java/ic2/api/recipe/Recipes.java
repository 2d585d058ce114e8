// Stand-in for IC2's ic2.api.recipe.Recipes: the scrap box drops (IC2 adds a few).
package ic2.api.recipe;

import ic2.core.ref.ItemName;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class Recipes {
	/**
	 * In this stub the manager exists at class load with two fixed drops, whereas IC2 assigns its
	 * own manager during startup.
	 */
	public static IScrapboxManager scrapboxDrops = new IScrapboxManager() {
		private final Map<ItemStack, Float> drops = new LinkedHashMap<>();

		@Override
		public void addDrop(ItemStack drop, float rawChance) {
			drops.put(drop, rawChance);
		}

		@Override
		public Map<ItemStack, Float> getDrops() {
			return drops;
		}
	};

	static {
		scrapboxDrops.addDrop(new ItemStack(Items.field_151105_aU), 1.0F);
		scrapboxDrops.addDrop(new ItemStack(ItemName.fluid_cell.getInstance()), 2.0F);
	}
}

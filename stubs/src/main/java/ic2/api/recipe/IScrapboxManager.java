// Stand-in for IC2's ic2.api.recipe.IScrapboxManager: scrap box drops and chances.
package ic2.api.recipe;

import java.util.Map;

import net.minecraft.item.ItemStack;

public interface IScrapboxManager {
	void addDrop(ItemStack drop, float rawChance);

	Map<ItemStack, Float> getDrops();
}

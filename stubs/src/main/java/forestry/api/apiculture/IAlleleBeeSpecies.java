// Stand-in for Forestry's forestry.api.apiculture.IAlleleBeeSpecies: a species' products with their chances (0..1).
package forestry.api.apiculture;

import java.util.Map;
import net.minecraft.item.ItemStack;

public interface IAlleleBeeSpecies {
    Map<ItemStack, Float> getProductChances();
}

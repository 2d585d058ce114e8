// Stand-in for IC2's ic2.api.upgrade.UpgradeRegistry: registered upgrade stacks.
package ic2.api.upgrade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class UpgradeRegistry {
	public static final List<ItemStack> upgrades = new ArrayList<>();

	public static ItemStack register(ItemStack stack) {
		upgrades.add(stack);
		return stack;
	}
}

// Stand-in for IC2's ic2.api.upgrade.IUpgradeItem: an upgrade item.
package ic2.api.upgrade;

import java.util.Set;

import net.minecraft.item.ItemStack;

public interface IUpgradeItem {
	boolean isSuitableFor(ItemStack stack, Set<UpgradableProperty> types);

	default boolean onTick(ItemStack stack, IUpgradableBlock parent) {
		return false;
	}
}

// Stand-in for IC2's ic2.core.item.upgrade.ItemUpgradeModule: overclocker, transformer and energy storage upgrades.
package ic2.core.item.upgrade;

import ic2.api.upgrade.IUpgradeItem;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.block.state.IIdProvider;
import ic2.core.item.ItemMulti;

import java.util.Set;

import net.minecraft.item.ItemStack;

public class ItemUpgradeModule extends ItemMulti<ItemUpgradeModule.UpgradeType> implements IUpgradeItem {
	public ItemUpgradeModule() {
		super(null, UpgradeType.class);
	}

	@Override
	public boolean isSuitableFor(ItemStack stack, Set<UpgradableProperty> types) {
		UpgradeType type = getType(stack);
		return type != null && types.contains(type.property);
	}

	public enum UpgradeType implements IIdProvider {
		/**
		 * Only three upgrade variants exist here, unlike IC2, which also has others such as
		 * ejector and pulling upgrades.
		 */
		overclocker(UpgradableProperty.Processing), transformer(UpgradableProperty.Transformer), energy_storage(UpgradableProperty.EnergyStorage);

		final UpgradableProperty property;

		UpgradeType(UpgradableProperty property) {
			this.property = property;
		}
	}
}

// Stand-in for IC2's ic2.core.block.invslot.InvSlotUpgrade: a machine's upgrades and their summed effects.
package ic2.core.block.invslot;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.IUpgradeItem;
import ic2.core.block.TileEntityInventory;
import ic2.core.item.upgrade.ItemUpgradeModule;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InvSlotUpgrade extends InvSlot {
	public int extraEnergyStorage, extraTier;
	public double processTimeMultiplier = 1, energyDemandMultiplier = 1, energyStorageMultiplier = 1;

	public InvSlotUpgrade(TileEntityInventory base, String name, int count) {
		super(base, name, Access.NONE, count);
	}

	@Override
	public boolean accepts(ItemStack stack) {
		Item item = stack.func_77973_b();
		return item instanceof IUpgradeItem && (!(base instanceof IUpgradableBlock) || ((IUpgradeItem) item).isSuitableFor(stack, ((IUpgradableBlock) base).getUpgradableProperties()));
	}

	// Per item: an overclocker makes work take 0.7 the time at 1.6 the EU a tick, a transformer adds a tier, an energy storage upgrade 10000 EU.
	@Override
	public void onChanged() {
		extraEnergyStorage = extraTier = 0;
		processTimeMultiplier = energyDemandMultiplier = energyStorageMultiplier = 1;
		for (int i = 0; i < size(); i++) {
			ItemStack stack = get(i);
			// Only ItemUpgradeModule's three types count here, while IC2 asks each upgrade item
			// through its processing, transformer and energy storage upgrade interfaces, so other
			// items can add effects.
			ItemUpgradeModule.UpgradeType type = stack.func_77973_b() instanceof ItemUpgradeModule ? ((ItemUpgradeModule) stack.func_77973_b()).getType(stack) : null;
			if (type != null) {
				for (int n = 0; n < stack.func_190916_E(); n++) {
					switch (type) {
						case overclocker:
							processTimeMultiplier *= 0.7;
							energyDemandMultiplier *= 1.6;
							break;
						case transformer:
							extraTier++;
							break;
						case energy_storage:
							extraEnergyStorage += 10000;
					}
				}
			}
		}
	}

	public int getTier(int normalTier) {
		return normalTier + extraTier;
	}

	public void tick() {
		for (int i = 0; i < size(); i++) {
			ItemStack stack = get(i);
			if (stack.func_77973_b() instanceof IUpgradeItem) {
				((IUpgradeItem) stack.func_77973_b()).onTick(stack, (IUpgradableBlock) base);
			}
		}
	}
}

// Stand-in for IC2's ic2.core.item.BaseElectricItem: an electric item.
package ic2.core.item;

import ic2.api.item.IElectricItem;
import ic2.core.ref.ItemName;

import net.minecraft.item.ItemStack;

public class BaseElectricItem extends ItemIC2 implements IElectricItem {
	protected double maxCharge, transferLimit;
	protected int tier;

	public BaseElectricItem(ItemName name, double maxCharge, double transferLimit, int tier) {
		super(name);
		this.maxCharge = maxCharge;
		this.transferLimit = transferLimit;
		this.tier = tier;
		func_77625_d(1);
	}

	@Override
	public boolean canProvideEnergy(ItemStack stack) {
		return false;
	}

	@Override
	public double getMaxCharge(ItemStack stack) {
		return maxCharge;
	}

	@Override
	public int getTier(ItemStack stack) {
		return tier;
	}

	@Override
	public double getTransferLimit(ItemStack stack) {
		return transferLimit;
	}
}

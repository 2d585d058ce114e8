// Stand-in for IC2's ic2.api.item.IElectricItem: an item holding EU.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IElectricItem {
	boolean canProvideEnergy(ItemStack stack);

	double getMaxCharge(ItemStack stack);

	int getTier(ItemStack stack);

	double getTransferLimit(ItemStack stack);
}

// Stand-in for IC2's ic2.api.item.ElectricItem: its manager moves EU into and out of IElectricItem stacks, keeping the charge in NBT "charge".
package ic2.api.item;

import ic2.core.util.StackUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ElectricItem {
	public static final ElectricItem manager = new ElectricItem();

	// Each returns the EU moved; a holder of a lower tier than the item moves none.
	public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
		IElectricItem item = electric(stack, tier);
		return item == null ? 0 : move(stack, Math.min(amount, item.getMaxCharge(stack) - getCharge(stack)), item, ignoreTransferLimit, simulate);
	}

	public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
		IElectricItem item = electric(stack, tier);
		return item == null || externally && !item.canProvideEnergy(stack) ? 0 : -move(stack, -Math.min(amount, getCharge(stack)), item, ignoreTransferLimit, simulate);
	}

	public double getCharge(ItemStack stack) {
		return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74769_h("charge");
	}

	public boolean use(ItemStack stack, double amount, EntityLivingBase user) {
		return getCharge(stack) >= amount && discharge(stack, amount, Integer.MAX_VALUE, true, false, false) >= amount;
	}

	private static IElectricItem electric(ItemStack stack, int tier) {
		Object item = stack.func_77973_b();
		return item instanceof IElectricItem && ((IElectricItem) item).getTier(stack) <= tier ? (IElectricItem) item : null;
	}

	private double move(ItemStack stack, double delta, IElectricItem item, boolean ignoreTransferLimit, boolean simulate) {
		double limit = ignoreTransferLimit ? Double.MAX_VALUE : item.getTransferLimit(stack);
		delta = Math.max(-limit, Math.min(limit, delta));
		if (!simulate && delta != 0) {
			StackUtil.getOrCreateNbtData(stack).func_74780_a("charge", getCharge(stack) + delta);
		}
		return delta;
	}
}

// Stand-in for IC2's ic2.api.item.ElectricItem: moves EU in and out of electric items (NBT "charge").
package ic2.api.item;

import ic2.core.util.StackUtil;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public class ElectricItem {
	public static final ElectricItem manager = new ElectricItem();

	// Both return the EU moved: none for a holder of lower tier than the item.
	public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
		return move(stack, amount, tier, ignoreTransferLimit, simulate, false);
	}

	public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
		return move(stack, -amount, tier, ignoreTransferLimit, simulate, externally);
	}

	public double getCharge(ItemStack stack) {
		return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74769_h("charge");
	}

	/**
	 * This stub ignores the user and only uses the stack's own charge, whereas IC2's manager also
	 * tops the item up from the user's armor or inventory batteries before and after using it.
	 */
	public boolean use(ItemStack stack, double amount, EntityLivingBase user) {
		return getCharge(stack) >= amount && move(stack, -amount, Integer.MAX_VALUE, true, false, false) == amount;
	}

	// A negative amount discharges.
	private double move(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate, boolean externally) {
		Object o = stack.func_77973_b();
		IElectricItem item = o instanceof IElectricItem ? (IElectricItem) o : null;
		if (item == null || item.getTier(stack) > tier || externally && !item.canProvideEnergy(stack)) {
			return 0;
		}
		double charge = getCharge(stack), a = Math.abs(amount);
		double moved = Math.max(0, Math.min(ignoreTransferLimit ? a : Math.min(a, item.getTransferLimit(stack)), amount < 0 ? charge : item.getMaxCharge(stack) - charge));
		if (!simulate && moved > 0) {
			StackUtil.getOrCreateNbtData(stack).func_74780_a("charge", charge + Math.signum(amount) * moved);
		}
		return moved;
	}
}

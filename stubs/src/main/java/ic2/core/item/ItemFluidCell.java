// Stand-in for IC2's ic2.core.item.ItemFluidCell: a 1000 mB cell of a fluid (in NBT).
package ic2.core.item;

import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class ItemFluidCell extends ItemIC2 {
	public static final int CAPACITY = 1000;

	public ItemFluidCell() {
		super(null);
	}

	public static FluidStack getFluid(ItemStack stack) {
		NBTTagCompound nbt = stack.func_77978_p();
		Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("fluid"));
		return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("amount"));
	}

	public ItemStack getItemStack(FluidStack fluid) {
		ItemStack stack = new ItemStack(this);
		NBTTagCompound nbt = StackUtil.getOrCreateNbtData(stack);
		nbt.func_74778_a("fluid", fluid.getFluid().getName());
		nbt.func_74768_a("amount", fluid.amount);
		return stack;
	}
}

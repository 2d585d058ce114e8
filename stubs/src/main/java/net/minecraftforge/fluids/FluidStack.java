// Stand-in for Forge's net.minecraftforge.fluids.FluidStack: an amount (mB) of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.client.resources.I18n;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public String getLocalizedName() {
        return I18n.func_135052_a("fluid." + fluid.getName());
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }

    public boolean isFluidEqual(FluidStack other) {
        // Compares fluid only; Forge also compares the stacks' NBT tags.
        return other != null && fluid == other.fluid;
    }
}

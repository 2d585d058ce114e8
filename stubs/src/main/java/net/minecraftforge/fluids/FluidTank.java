// Stand-in for Forge's net.minecraftforge.fluids.FluidTank: holds up to a capacity of one fluid; fills, drains and saves to NBT.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidStack getFluid() {
        return fluid;
    }

    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    public int getCapacity() {
        return capacity;
    }

    public int fill(FluidStack resource, boolean doFill) {
        // Calls fillInternal directly; Forge's fill first checks canFill and returns 0 if it is
        // false.
        return fillInternal(resource, doFill);
    }

    public FluidStack drain(int maxDrain, boolean doDrain) {
        return drainInternal(maxDrain, doDrain);
    }

    public int fillInternal(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || fluid != null && !fluid.isFluidEqual(resource)) {
            return 0;
        }
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (doFill && filled > 0) {
            if (fluid == null) {
                fluid = new FluidStack(resource.getFluid(), 0);
            }
            fluid.amount += filled;
        }
        return Math.max(filled, 0);
    }

    public FluidStack drainInternal(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) {
            return null;
        }
        FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(fluid.amount, maxDrain));
        if (doDrain) {
            fluid.amount -= drained.amount;
            if (fluid.amount <= 0) {
                fluid = null;
            }
        }
        return drained;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        Fluid f = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        fluid = f == null ? null : new FluidStack(f, nbt.func_74762_e("Amount"));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // An empty tank writes no keys here; Forge's tank writes an Empty string tag instead.
        if (fluid != null) {
            nbt.func_74778_a("FluidName", fluid.getFluid().getName());
            nbt.func_74768_a("Amount", fluid.amount);
        }
        return nbt;
    }
}

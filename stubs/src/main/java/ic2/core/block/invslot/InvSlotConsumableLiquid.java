// Stand-in for IC2's ic2.core.block.invslot.InvSlotConsumableLiquid: fluid cells emptied into or filled from a tank.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;
import ic2.core.item.ItemFluidCell;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class InvSlotConsumableLiquid extends InvSlotConsumable {
	private final OpType opType;

	public InvSlotConsumableLiquid(TileEntityInventory base, String name, Access access, int count, InvSide preferredSide, OpType opType) {
		super(base, name, access, count, preferredSide);
		this.opType = opType;
	}

	// Drain takes filled cells of an accepted fluid, Fill takes empty cells.
	@Override
	public boolean accepts(ItemStack stack) {
		FluidStack fluid = ItemFluidCell.getFluid(stack);
		return stack.func_77973_b() instanceof ItemFluidCell && (opType == OpType.Fill ? fluid == null : fluid != null && acceptsLiquid(fluid.getFluid()));
	}

	protected boolean acceptsLiquid(Fluid fluid) {
		return true;
	}

	/**
	 * Only ItemFluidCell items count in this stub, whereas IC2's liquid slot works with fluid
	 * container items in general, such as buckets.
	 */
	public boolean processIntoTank(FluidTank tank, InvSlotOutput output) {
		ItemStack cell = get();
		if (opType != OpType.Drain || !accepts(cell)) {
			return false;
		}
		FluidStack fluid = ItemFluidCell.getFluid(cell);
		ItemStack empty = new ItemStack(cell.func_77973_b());
		if (tank.fillInternal(fluid, false) != fluid.amount || !output.canAdd(empty)) {
			return false;
		}
		tank.fillInternal(fluid, true);
		consume(1);
		output.add(empty);
		return true;
	}

	public boolean processFromTank(FluidTank tank, InvSlotOutput output) {
		ItemStack cell = get();
		FluidStack fluid = tank.drainInternal(ItemFluidCell.CAPACITY, false);
		if (opType != OpType.Fill || !accepts(cell) || fluid == null || fluid.amount < ItemFluidCell.CAPACITY || !acceptsLiquid(fluid.getFluid())) {
			return false;
		}
		ItemStack full = ((ItemFluidCell) cell.func_77973_b()).getItemStack(fluid);
		if (!output.canAdd(full)) {
			return false;
		}
		tank.drainInternal(ItemFluidCell.CAPACITY, true);
		consume(1);
		output.add(full);
		return true;
	}

	public enum OpType {
		Drain, Fill
	}
}

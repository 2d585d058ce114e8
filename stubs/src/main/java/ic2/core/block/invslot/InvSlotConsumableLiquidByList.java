// Stand-in for IC2's ic2.core.block.invslot.InvSlotConsumableLiquidByList: fluid cells of listed fluids.
package ic2.core.block.invslot;

import ic2.core.block.TileEntityInventory;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.fluids.Fluid;

public class InvSlotConsumableLiquidByList extends InvSlotConsumableLiquid {
	private final List<Fluid> fluids;

	public InvSlotConsumableLiquidByList(TileEntityInventory base, String name, Access access, int count, InvSide preferredSide, OpType opType, Fluid... fluids) {
		super(base, name, access, count, preferredSide, opType);
		this.fluids = Arrays.asList(fluids);
	}

	@Override
	protected boolean acceptsLiquid(Fluid fluid) {
		return fluids.contains(fluid);
	}
}

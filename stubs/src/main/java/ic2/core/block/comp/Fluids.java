// Stand-in for IC2's ic2.core.block.comp.Fluids: a tile's filtered fluid tanks.
package ic2.core.block.comp;

import ic2.core.block.TileEntityBlock;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class Fluids extends TileEntityComponent {
	private final Map<String, FluidTank> tanks = new LinkedHashMap<>();

	public Fluids(TileEntityBlock parent) {
		super(parent);
	}

	public FluidTank addTank(String name, int capacity, Predicate<Fluid> accepts) {
		FluidTank tank = new FluidTank(capacity) {
			@Override
			public int fillInternal(FluidStack resource, boolean doFill) {
				return resource == null || !accepts.test(resource.getFluid()) ? 0 : super.fillInternal(resource, doFill);
			}
		};
		tanks.put(name, tank);
		return tank;
	}

	public static Predicate<Fluid> fluidPredicate(Fluid... fluids) {
		return Arrays.asList(fluids)::contains;
	}

	@Override
	public void readFromNbt(NBTTagCompound nbt) {
		tanks.forEach((name, tank) -> tank.readFromNBT(nbt.func_74775_l(name)));
	}

	@Override
	public NBTTagCompound writeToNbt() {
		NBTTagCompound nbt = new NBTTagCompound();
		tanks.forEach((name, tank) -> nbt.func_74782_a(name, tank.writeToNBT(new NBTTagCompound())));
		return nbt;
	}
}

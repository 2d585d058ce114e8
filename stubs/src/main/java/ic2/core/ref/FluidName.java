// Stand-in for IC2's ic2.core.ref.FluidName: IC2's fluids.
package ic2.core.ref;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public enum FluidName {
	distilled_water, uu_matter;

	private Fluid fluid;

	/**
	 * Creates and registers the fluid on its first call, unlike IC2, which registers its fluids
	 * during start-up.
	 */
	public synchronized Fluid getInstance() {
		if (fluid == null) {
			ResourceLocation texture = new ResourceLocation("ic2", "blocks/fluid/" + name());
			fluid = new Fluid("ic2" + name(), texture, texture);
			FluidRegistry.registerFluid(fluid);
		}
		return fluid;
	}
}

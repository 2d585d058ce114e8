// Stand-in for IC2's ic2.core.gui.TankGauge: a tank gauge.
package ic2.core.gui;

import ic2.core.GuiIC2;
import ic2.core.init.Localization;

import java.util.List;

import net.minecraftforge.fluids.FluidTank;

/**
 * Only the tooltip exists in this stub, while IC2's gauge also draws the fluid.
 */
public class TankGauge extends GuiElement<TankGauge> {
	private final FluidTank tank;

	private TankGauge(GuiIC2<?> gui, int x, int y, int width, int height, FluidTank tank) {
		super(gui, x, y, width, height);
		this.tank = tank;
	}

	public static TankGauge createPlain(GuiIC2<?> gui, int x, int y, int width, int height, FluidTank tank) {
		return new TankGauge(gui, x, y, width, height, tank);
	}

	@Override
	protected List<String> getToolTip() {
		List<String> ret = super.getToolTip();
		ret.add(tank.getFluidAmount() + "/" + tank.getCapacity() + " " + Localization.translate("ic2.generic.text.mb"));
		return ret;
	}
}

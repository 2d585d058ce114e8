// Stand-in for IC2's ic2.core.gui.EnergyGauge: a gauge of a tile's stored EU.
package ic2.core.gui;

import ic2.core.GuiIC2;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;

public class EnergyGauge extends Gauge<EnergyGauge> {
	private final TileEntityBlock te;

	private EnergyGauge(GuiIC2<?> gui, int x, int y, TileEntityBlock te, EnergyGaugeStyle style) {
		super(gui, x, y, style.properties);
		this.te = te;
	}

	public static EnergyGauge asBar(GuiIC2<?> gui, int x, int y, TileEntityBlock te) {
		return new EnergyGauge(gui, x, y, te, EnergyGaugeStyle.Bar);
	}

	public static EnergyGauge asBolt(GuiIC2<?> gui, int x, int y, TileEntityBlock te) {
		return new EnergyGauge(gui, x, y, te, EnergyGaugeStyle.Bolt);
	}

	@Override
	protected double getRatio() {
		Energy e = te.getComponent(Energy.class);
		return e == null || e.getCapacity() <= 0 ? 0 : e.getEnergy() / e.getCapacity();
	}

	public enum EnergyGaugeStyle {
		Bar(24, 9, GaugePropertyBuilder.GaugeOrientation.Right), Bolt(7, 13, GaugePropertyBuilder.GaugeOrientation.Up);

		public final GaugeProperties properties;

		EnergyGaugeStyle(int width, int height, GaugePropertyBuilder.GaugeOrientation orientation) {
			properties = new GaugePropertyBuilder(0, 0, width, height, orientation).build();
		}
	}
}

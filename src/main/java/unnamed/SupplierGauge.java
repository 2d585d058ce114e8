/*
 * IC2 gauge whose fill ratio comes from a supplier queried on every getRatio call, so it follows
 * whatever value the supplier reads at that moment.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.gui.Gauge;

import java.util.function.DoubleSupplier;

public class SupplierGauge extends Gauge<SupplierGauge> {
    private final DoubleSupplier ratioSupplier;

    public SupplierGauge(GuiIC2<?> gui, int x, int y, GaugeProperties properties, DoubleSupplier ratioSupplier) {
        super(gui, x, y, properties);
        this.ratioSupplier = ratioSupplier;
    }

    protected double getRatio() {
        return ratioSupplier.getAsDouble();
    }
}

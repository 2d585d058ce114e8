/*
 * Gauge that reads a live int through an IntSupplier and scales its fill against a fixed maximum.
 * The tooltip adds one line of value/maximum followed by the translated unit.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.gui.Gauge;
import ic2.core.init.Localization;
import ic2.core.util.Util;

import java.util.List;
import java.util.function.IntSupplier;

public class ProgressGauge extends Gauge<ProgressGauge> {
    private final IntSupplier valueSupplier;
    private final int maxValue;
    private final String unitKey;

    public ProgressGauge(GuiIC2<?> gui, int x, int y, GaugeProperties properties, IntSupplier supplier, int maxValue, String unitKey) {
        super(gui, x, y, properties);
        this.valueSupplier = supplier;
        this.maxValue = maxValue;
        this.unitKey = unitKey;
    }

    @Override
    protected List<String> getToolTip() {
        List<String> ret = super.getToolTip();
        double value = this.valueSupplier.getAsInt();
        ret.add(Util.toSiString(value, 4) + '/' + Util.toSiString(this.maxValue, 4) + ' ' + Localization.translate(this.unitKey));
        return ret;
    }

    protected double getRatio() {
        // Division happens in double and is capped at 1, so 25 of 100 fills a quarter and 150 of
        // 100 still draws a full bar.
        return Math.min(1.0, (double)this.valueSupplier.getAsInt() / this.maxValue);
    }
}

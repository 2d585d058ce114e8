// Stand-in for AE2's ME grid with its energy store: takes the AE injected into it up to its capacity (its energy cells; none in a new grid) and returns the rest.
package appeng.me;

import appeng.api.config.Actionable;

public class Grid {
    public double stored, capacity;

    public double injectPower(double amount, Actionable mode) {
        double taken = Math.min(amount, capacity - stored);
        if (mode == Actionable.MODULATE) stored += taken;
        return amount - taken;
    }
}
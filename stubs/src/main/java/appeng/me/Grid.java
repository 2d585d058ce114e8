// Stand-in for AE2's ME grid with its energy store: records the AE injected into it.
package appeng.me;

import appeng.api.config.Actionable;

public class Grid {
    public double stored;

    public double injectPower(double amount, Actionable mode) {
        if (mode == Actionable.MODULATE) stored += amount;
        return 0;
    }
}

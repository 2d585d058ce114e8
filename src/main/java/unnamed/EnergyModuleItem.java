/*
 * Builds a TierConfig from the fixed values 10 and 1680000000.
 */
package unnamed;

public class EnergyModuleItem extends TierConfig {

    public EnergyModuleItem() {
        super(10, 1680000000);
    }
}

/*
 * Lowest of the three TierConfig presets, built from 5 and 220128000.
 */
package unnamed;

public class LowTierConfig
        extends TierConfig {
    public LowTierConfig() {
        super(5, 220128000);
    }
}

/*
 * Highest of the three TierConfig presets, built from 11 and 2100000000.
 */
package unnamed;

public class HighTierConfig
        extends TierConfig {
    public HighTierConfig() {
        super(11, 2100000000);
    }
}

/*
 * Middle TierConfig preset, between the low and high presets on both values (8 and 875200000).
 */
package unnamed;

public class MidTierConfig
        extends TierConfig {
    public MidTierConfig() {
        super(8, 875200000);
    }
}

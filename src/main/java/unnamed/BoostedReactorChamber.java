/*
 * Passes the fixed pair 9 and 1344000000 to TierConfig, so this configuration takes no constructor
 * arguments.
 */
package unnamed;

public class BoostedReactorChamber extends TierConfig {
    public BoostedReactorChamber() {
        super(9, 1344000000);
    }
}

/*
 * Fixes this variant's BoreaLisSuic2PLus constructor arguments to 1,000,000 and 5.
 */
package unnamed;

public class LargeBeehive extends BoreaLisSuic2PLus {
    public LargeBeehive() {
        super(1000000, 5);
    }
}

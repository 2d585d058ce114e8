/*
 * Overrides the accepted tier range to a minimum of 6 and a maximum of 9.
 */
package unnamed;

public class ExtendedTierConfig
        extends TileEntityMegaciver {
    @Override
    public byte getMinTier() {
        return 6;
    }

    @Override
    public byte getMaxTier() {
        return 9;
    }
}

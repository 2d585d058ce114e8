package unnamed;

/**
 * PLACEHOLDER (issue 6 fills it): the network of one wireless machine charger.
 */
public class WirelessNetwork {
    public long getId() {
        return 0;
    }
}

package unnamed;

/**
 * A machine that draws EU from a wireless machine charger through a bound receiver module.
 */
public interface WirelessReceiver {
}

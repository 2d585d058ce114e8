package unnamed;

public class WirelessChargerConfig
        extends ValueConfig {
    public WirelessChargerConfig() {
        super(10000, 1);
    }
}

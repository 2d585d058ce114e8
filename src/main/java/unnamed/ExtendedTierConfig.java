package unnamed;

public class ExtendedTierConfig
        extends ByteTierConfig {
    @Override
    public byte getInputCount() {
        return 6;
    }

    @Override
    public byte getOutputCount() {
        return 9;
    }
}

package unnamed;

public class SlowMachine
        extends MachineBase {
    @Override
    public int getTickRate() {
        return super.getTickRate() * 2 / 3;
    }
}

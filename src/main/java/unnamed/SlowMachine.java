/*
 * Returns two thirds of the inherited tick rate, multiplying before dividing so integer division
 * rounds down: 10 gives 6.
 */
package unnamed;

public class SlowMachine
        extends AbstractSolarDistiller {
    @Override
    public int getTickRate() {
        return super.getTickRate() * 2 / 3;
    }
}

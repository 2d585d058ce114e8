/*
 * A SlowMachine variant that runs at two thirds of the base tick rate and always distills 2.
 */
package unnamed;

/**
 * Тикрейт — две трети от базового.
 */
public class SlowTickItem extends SlowMachine {

    @Override
    public int getTickRate() {
        // The multiplication comes first in integer arithmetic, so a base of 20 gives 40 / 3 = 13
        // rather than 12.
        return super.getTickRate() * 2 / 3;
    }

    @Override
    public int getDistillAmount() {
        return 2;
    }

}

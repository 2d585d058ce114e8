package unnamed;

/**
 * Тикрейт — две трети от базового.
 */
public class SlowTickItem extends BoREALIsSuic2pLUs {

    @Override
    public int getTickRate() {
        return super.getTickRate() * 2 / 3;
    }

    @Override
    public int BOReaLISSUIc2pLUS() {
        return 2;
    }

}

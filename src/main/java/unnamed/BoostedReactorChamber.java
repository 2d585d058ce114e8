package unnamed;

public class BoostedReactorChamber extends boreaLIssUIC2PLus {
    public BoostedReactorChamber() {
        super(9, 1344000000);
    }
}

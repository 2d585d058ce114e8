package unnamed;

public class EnergyModuleItem extends boreaLIssUIC2PLus {

    public EnergyModuleItem() {
        super(10, 1680000000);
    }
}

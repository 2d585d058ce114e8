/*
 * Contract for hive blocks: energy use and readouts, plus hooks to refresh upgrades and outputs.
 */
package unnamed;

public interface IBeehiveEnergy {
    double consumeEnergy(double amount);
    double getMaxEnergy();
    double getEnergy();
    int getEnergyTier();
    void updateUpgrades();
    void updateOutputs();
}

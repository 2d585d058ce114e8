package unnamed;

import ic2.core.block.comp.Energy;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface EnergyMachine {
    Energy getEnergyComponent();

    boolean canPlaceAt(World world, BlockPos pos);

    double getBaseSpeed();

    double getBonusSpeed();

    void setBonusSpeed(double bonusSpeed);

    double getSpeed();

    void setSpeed(double speed);

    void refresh();
}

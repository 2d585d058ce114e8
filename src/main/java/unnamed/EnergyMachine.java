/*
 * Contract for a machine that exposes its IC2 Energy component, a world-position range check, an
 * output rate, settable per-tick and per-second transfer figures, and a refresh hook.
 */
package unnamed;

import ic2.core.block.comp.Energy;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface EnergyMachine {
    Energy getEnergyComponent();

    boolean isInRange(World world, BlockPos pos);

    double getOutputRate();

    double getTransmittedPerTick();

    void setTransmittedPerTick(double transmitted);

    double getTransmittedPerSecond();

    void setTransmittedPerSecond(double transmitted);

    void refresh();
}

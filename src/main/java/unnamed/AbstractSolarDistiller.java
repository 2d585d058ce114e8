package unnamed;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.block.machine.tileentity.TileEntitySolarDestiller;
import ic2.core.ref.FluidName;

import net.minecraftforge.fluids.FluidStack;

/**
 * Наследник {@link TileEntitySolarDestiller}, в котором подкласс может переопределить
 * {@link #getDistillAmount()} — количество mb дистиллята за одно срабатывание (по умолчанию 1).
 */
public abstract class AbstractSolarDistiller extends TileEntitySolarDestiller implements IUpgradableBlock, IHasGui {
    private int tickRate;
    private int tickCounter;

    protected void onLoaded() {
        super.onLoaded();
        this.tickRate = this.getTickRate();
        this.tickCounter = IC2.random.nextInt(this.tickRate);
    }

    /**
     * mb дистиллята за одно срабатывание (раз в {@code tickRate} тиков). Подклассы переопределяют.
     */
    public int getDistillAmount() {
        return 1;
    }

    /**
     * Серверный тик: перегоняет воду порциями по {@link #getDistillAmount()}.
     */
    protected void updateEntityServer() {
        this.waterinputSlot.processIntoTank(this.inputTank, this.wateroutputSlot);
        if (++this.tickCounter >= this.tickRate) {
            this.updateSunVisibility();
            if (this.canWork()) {
                int amount = Math.min(getDistillAmount(), this.outputTank.getCapacity() - this.outputTank.getFluidAmount());
                FluidStack consumed = this.inputTank.drainInternal(amount, true);
                if (consumed != null) {
                    this.outputTank.fillInternal(new FluidStack(FluidName.distilled_water.getInstance(), consumed.amount), true);
                }
            }
            this.tickCounter = 0;
        }
        this.destiwaterinputSlot.processFromTank(this.outputTank, this.destiwateroutputSlott);
        this.upgradeSlot.tick();
    }
}

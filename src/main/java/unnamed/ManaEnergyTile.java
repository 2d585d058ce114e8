package unnamed;

import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;

import java.util.EnumSet;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.fml.common.Optional;

import vazkii.botania.api.mana.IManaReceiver;

/**
 * Приёмник маны Botania: принимает ману через {@code recieveMana}, превращает её в EU
 * по курсу {@link #MANA_RATIO} EU за единицу маны и отдаёт энергию во все стороны.
 */
@Optional.Interface(modid = "botania", iface = "vazkii.botania.api.mana.IManaReceiver")
public class ManaEnergyTile extends TileEntityBlock implements IManaReceiver {
    private static final double MANA_RATIO = 2.5D;
    private final Energy energy;

    public ManaEnergyTile(int capacity, int tier) {
        this.energy = this.addComponent(new Energy(this, capacity, EnumSet.noneOf(EnumFacing.class), EnumSet.allOf(EnumFacing.class), 0, tier, true));
    }

    public boolean isFull() {
        return this.energy.getFreeEnergy() <= 0.0D;
    }

    public boolean canRecieveManaFromBursts() {
        return true;
    }

    public void recieveMana(int amount) {
        this.energy.addEnergy(amount * MANA_RATIO);
    }

    public int getCurrentMana() {
        return (int)(this.energy.getEnergy() / MANA_RATIO);
    }
}

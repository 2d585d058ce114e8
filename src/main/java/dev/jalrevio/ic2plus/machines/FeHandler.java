package dev.jalrevio.ic2plus.machines;

import java.util.List;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Pushes Forge Energy (FE, also called RF) into the neighbouring tiles that take it.
 */
public class FeHandler {
    public static final int FE_PER_EU = 4;

    /**
     * A neighbour seen through one side of the pushing tile.
     */
    public static class TileHolder {
        public final TileEntity tile;
        public final EnumFacing side;

        public TileHolder(TileEntity tile, EnumFacing side) {
            this.tile = tile;
            this.side = side;
        }

        public IEnergyStorage getStorage() {
            return this.tile.func_145837_r() ? null : this.tile.getCapability(CapabilityEnergy.ENERGY, this.side.func_176734_d());
        }
    }

    /**
     * Refills the holders with the neighbours of the tile that take FE.
     */
    public static void findNeighbours(TileEntity tile, List<TileHolder> holders) {
        holders.clear();
        for (EnumFacing side : EnumFacing.values()) {
            TileEntity neighbour = tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177972_a(side));
            if (neighbour != null && neighbour.hasCapability(CapabilityEnergy.ENERGY, side.func_176734_d())) {
                TileHolder holder = new TileHolder(neighbour, side);
                if (holder.getStorage() != null && holder.getStorage().canReceive()) {
                    holders.add(holder);
                }
            }
        }
    }

    /**
     * Offers up to the given FE to the holders in turn and returns what they took.
     */
    public static int push(List<TileHolder> holders, int fe) {
        int sent = 0;
        for (TileHolder holder : holders) {
            IEnergyStorage storage = holder.getStorage();
            if (storage != null && sent < fe) {
                sent += storage.receiveEnergy(fe - sent, false);
            }
        }
        return sent;
    }
}

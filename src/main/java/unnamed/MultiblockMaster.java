package unnamed;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Master tile of a 3x3x3 multiblock: its proxies pass energy, breaking and wrenching on to it.
 */
public interface MultiblockMaster {
    int getTier();

    double getMaxEnergy();

    /**
     * Fills the 26 cells of the structure with proxies that point at this master.
     */
    default void placeProxies() {
        TileEntity master = (TileEntity) this;
        World world = master.func_145831_w();
        for (BlockPos offset : ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS) {
            BlockPos pos = master.func_174877_v().func_177971_a(offset);
            world.func_175656_a(pos, MultiblockProxyBlock.INSTANCE.func_176223_P());
            ((ProxyTileEntity) world.func_175625_s(pos)).setMasterPos(master.func_174877_v());
        }
    }

    /**
     * A proxy was broken: the structure comes down and the master drops as its block would.
     */
    default void onProxyBroken() {
        this.removeStructure(true);
    }

    /**
     * A proxy was wrenched off: the wrench has already handed out the master's drops.
     */
    default void onProxyWrenched() {
        this.removeStructure(false);
    }

    default void removeStructure(boolean dropMaster) {
        TileEntity master = (TileEntity) this;
        World world = master.func_145831_w();
        BlockPos origin = master.func_174877_v();
        world.func_175655_b(origin, dropMaster);
        for (BlockPos offset : ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS) {
            BlockPos pos = origin.func_177971_a(offset);
            if (world.func_180495_p(pos).func_177230_c() == MultiblockProxyBlock.INSTANCE) {
                world.func_175698_g(pos);
            }
        }
    }
}

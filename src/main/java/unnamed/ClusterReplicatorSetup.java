/*
 * Installs a placement check for the cluster replicator. Placement is refused unless every
 * neighbor offset passes the block's position check and no entity is found in the machine's
 * volume.
 */
package unnamed;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class ClusterReplicatorSetup {
    public static void registerPlaceHandler() {
        MachineBlock.cluster_replicator.setPlaceHandler((world, clickedPos, face, held) -> {
            BlockPos[] offsets = ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS;
            for (BlockPos secondary : offsets) {
                BlockPos checkPos = clickedPos.func_177971_a(secondary);
                if (!world.func_180495_p(checkPos).func_177230_c().func_176200_f(world, checkPos)) {
                    return false;
                }
            }
            // The box spans three blocks on each axis: from one below to two above x and z, and
            // upward from y. A click at (10,64,10) checks (9,64,9) to (12,67,12).
            return world.func_72839_b(null, new AxisAlignedBB(clickedPos.func_177958_n() - 1, clickedPos.func_177956_o(), clickedPos.func_177952_p() - 1, clickedPos.func_177958_n() + 2, clickedPos.func_177956_o() + 3, clickedPos.func_177952_p() + 2)).isEmpty();
        });
    }
}

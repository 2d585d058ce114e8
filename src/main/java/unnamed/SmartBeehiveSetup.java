/*
 * Installs a place handler on the smart beehive block. Placement is allowed only when the block at
 * every BeehiveTileEntity.PORT_OFFSETS position passes func_176200_f and the entity lookup over a
 * box around the position returns an empty list.
 */
package unnamed;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class SmartBeehiveSetup {
    public static void registerPlaceHandler() {
        MachineBlock.smart_beehive.setPlaceHandler(
                (world, pos, face, stack) -> {
                    for (BlockPos offset_pos : BeehiveTileEntity.PORT_OFFSETS) {
                        BlockPos target_pos = pos.func_177971_a(offset_pos);
                        if (!world.func_180495_p(target_pos).func_177230_c().func_176200_f(world, target_pos)) {
                            return false;
                        }
                    }
                    // The box spans x-1 to x+2, y to y+3 and z-1 to z+2: a 3x3 footprint centred
                    // on pos, three blocks tall from pos upward.
                    return world.func_72839_b(null, new AxisAlignedBB(
                            pos.func_177958_n() - 1, pos.func_177956_o(), pos.func_177952_p() - 1,
                            pos.func_177958_n() + 2, pos.func_177956_o() + 3, pos.func_177952_p() + 2
                    )).isEmpty();
                }
        );
    }
}

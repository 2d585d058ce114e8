// Stand-in for AE2's appeng.api.util.DimensionalCoord: a tile's world and position.
package appeng.api.util;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DimensionalCoord {
    public final World world;
    public final BlockPos pos;

    public DimensionalCoord(TileEntity te) {
        world = te.func_145831_w();
        pos = te.func_174877_v();
    }
}

// Stand-in for IC2's ic2.core.block.machine.tileentity.TileEntityIronFurnace: its flames (no-op).
package ic2.core.block.machine.tileentity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityIronFurnace {
	public static void showFlames(World world, BlockPos pos, EnumFacing facing) {
	}
}

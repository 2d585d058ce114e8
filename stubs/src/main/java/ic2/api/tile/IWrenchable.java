// Stand-in for IC2's ic2.api.tile.IWrenchable: a block a wrench turns and removes.
package ic2.api.tile;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWrenchable {
	EnumFacing getFacing(World world, BlockPos pos);

	boolean canSetFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player);

	boolean setFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player);

	boolean wrenchCanRemove(World world, BlockPos pos, EntityPlayer player);

	List<ItemStack> getWrenchDrops(World world, BlockPos pos, IBlockState state, TileEntity te, EntityPlayer player, int fortune);
}

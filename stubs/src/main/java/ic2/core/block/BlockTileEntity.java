// Stand-in for IC2's ic2.core.block.BlockTileEntity: the block and item of the TE blocks of one identifier.
package ic2.core.block;

import ic2.api.tile.IWrenchable;
import ic2.core.IC2;
import ic2.core.IHasGui;
import ic2.core.init.BlocksItems;
import ic2.core.item.block.ItemBlockTileEntity;
import ic2.core.ref.TeBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTileEntity extends Block implements IWrenchable {
	public final List<ITeBlock> teBlocks = new ArrayList<>();
	public ITeBlock.ITeBlockCreativeRegisterer creativeRegisterer;
	public final ItemBlockTileEntity item;
	// The tile the next createTileEntity returns, set while placing.
	private TileEntityBlock placing;

	BlockTileEntity(ResourceLocation identifier) {
		super(Material.field_151573_f);
		setRegistryName(identifier);
		item = new ItemBlockTileEntity(this);
		BlocksItems.registerItem(item, identifier);
	}

	public ItemStack getItemStack(ITeBlock teBlock) {
		return new ItemStack(item, 1, teBlock.getId());
	}

	// Places a tile of the stack's TE block as a player would; false when its place handler refuses.
	public boolean placeTeBlock(ItemStack stack, EntityLivingBase placer, World world, BlockPos pos) {
		ITeBlock teBlock = item.getTeBlock(stack);
		TeBlock.ITePlaceHandler handler = teBlock == null ? null : teBlock.getPlaceHandler();
		if (teBlock == null || handler != null && !handler.canReplace(world, pos, EnumFacing.UP, stack)) {
			return false;
		}
		try {
			placing = teBlock.getTeClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		TileEntityBlock te = placing;
		world.func_175656_a(pos, func_176223_P());
		te.onPlaced(stack, placer, EnumFacing.UP);
		return true;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return true;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		TileEntityBlock te = placing == null ? new TileEntityBlock() : placing;
		placing = null;
		return te;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof IHasGui) || player.func_70093_af()) {
			return false;
		}
		IC2.platform.launchGui(player, (IHasGui) te);
		return true;
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		TileEntityBlock te = te(world, pos);
		if (te != null) {
			drops.addAll(te.getSelfDrops(fortune, false));
			drops.addAll(te.getAuxDrops(fortune));
		}
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		TileEntityBlock te = te(world, pos);
		return te == null || te.teBlock == null ? ItemStack.field_190927_a : getItemStack(te.teBlock);
	}

	@Override
	public EnumFacing getFacing(World world, BlockPos pos) {
		TileEntityBlock te = te(world, pos);
		return te == null ? EnumFacing.NORTH : te.getFacing();
	}

	@Override
	public boolean canSetFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player) {
		TileEntityBlock te = te(world, pos);
		return te != null && te.teBlock != null && te.teBlock.allowWrenchRotating() && te.teBlock.getSupportedFacings().contains(facing);
	}

	@Override
	public boolean setFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player) {
		boolean can = canSetFacing(world, pos, facing, player);
		if (can) {
			te(world, pos).setFacing(facing);
		}
		return can;
	}

	@Override
	public boolean wrenchCanRemove(World world, BlockPos pos, EntityPlayer player) {
		TileEntityBlock te = te(world, pos);
		return te != null && te.wrenchCanRemove(player);
	}

	@Override
	public List<ItemStack> getWrenchDrops(World world, BlockPos pos, IBlockState state, TileEntity te, EntityPlayer player, int fortune) {
		return te instanceof TileEntityBlock ? ((TileEntityBlock) te).getWrenchDrops(player, fortune) : Collections.emptyList();
	}

	private static TileEntityBlock te(IBlockAccess world, BlockPos pos) {
		TileEntity te = world.func_175625_s(pos);
		return te instanceof TileEntityBlock ? (TileEntityBlock) te : null;
	}
}

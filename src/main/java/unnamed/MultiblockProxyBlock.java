/*
 * Invisible block that stands in for a 3x3x3 multiblock whose target position is read from its
 * ProxyTileEntity tile entity. Nearly every interaction looks up that tile, reads the target and
 * forwards to the block there: selection box, ray trace, right-click, pick-block and the IC2
 * wrench calls. Each falls back to default behaviour when the tile or target is missing. Break and
 * hit particles are spread over the whole structure rather than the proxy cell. Wrench removal
 * shares thread-local state across calls: wrenchCanRemove caches drops and raises a flag,
 * getWrenchDrops hands the cache out once, and block removal reads the flag to choose the teardown
 * path.
 */
package unnamed;

import ic2.api.tile.IWrenchable;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MultiblockProxyBlock extends net.minecraft.block.Block implements IWrenchable {

	public static MultiblockProxyBlock INSTANCE;

	/**
	 * Box relative to the target, running -1 to 2 on x and z and 0 to 3 on y: the three-wide,
	 * three-high cube whose bottom centre cell is the target, matching the loops in
	 * addDestroyEffects.
	 */
	private static final AxisAlignedBB MULTIBLOCK_BOUNDS = new AxisAlignedBB(-1, 0, -1, 2, 3, 2);

	/**
	 * Per-thread flag, false by default, raised by wrenchCanRemove and cleared by the removal
	 * callback; a flag raised on one thread is never seen on another.
	 */
	private static final ThreadLocal<Boolean> DROPPING_FLAG = ThreadLocal.withInitial(() -> Boolean.FALSE);

	/**
	 * Per-thread drop list filled by wrenchCanRemove; null means nothing is cached, and
	 * getWrenchDrops then computes drops afresh.
	 */
	private static final ThreadLocal<List<ItemStack>> PENDING_DROPS = new ThreadLocal<>();


	/**
	 * Registers as ic2plus:multiblock_proxy with the translation key ic2plus.multiblock_proxy. The
	 * calls with 10, 10 and 0 set numeric properties on the base Block.
	 */
	public MultiblockProxyBlock() {
		super(Material.field_151573_f);
		this.func_149711_c(10);
		this.func_149752_b(10);

		this.func_149672_a(SoundType.field_185852_e);
		setRegistryName("ic2plus", "multiblock_proxy");
		this.func_149663_c("ic2plus.multiblock_proxy");

		this.func_149713_g(0);
	}

	@Override
	public boolean func_149751_l(IBlockState iBlockState) {
		return true;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) { return true; }

	@Nonnull
	@Override
	public TileEntity createTileEntity(@Nonnull World world, @Nonnull IBlockState state) {
		// Every proxy gets this tile, and every lookup below depends on it; a missing tile or one
		// of another type is treated as unlinked.
		return new ProxyTileEntity();
	}

	@Nonnull
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		// Nothing is drawn for the proxy cell itself; only particles and the selection box show
		// the structure.
		return EnumBlockRenderType.INVISIBLE;
	}
	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
	@Nonnull
	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		return EnumPushReaction.BLOCK;
	}
	@Override
	public int func_149717_k(IBlockState state) {
		return 0;
	}
	@Override
	public int func_149750_m(IBlockState state) {
		return 8;
	}

	@SideOnly(Side.CLIENT)
	@Nullable
	private static BlockPos getTargetPos(World world, BlockPos proxyPos){
		TileEntity te = world.func_175625_s(proxyPos);
		if (!(te instanceof ProxyTileEntity)) return null;
		ProxyTileEntity proxy = (ProxyTileEntity) te;
		return proxy.getMasterPos();
	};

	@Override
	@SideOnly(Side.CLIENT)
	public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager) {
		// Returning false when unlinked leaves the default break particles in place.
		BlockPos target = getTargetPos(world, pos);
		if (target == null) return false;
		// All particles are built from this block's default state, while DiggingParticle swaps in
		// its own sprite.
		IBlockState state = Blocks.field_150348_b.func_176223_P();


		// Walks the 27 cells of the cube around the target and spawns 2x2x2 particles in each
		// cell, 216 in all.
		for (int x = -1; x <= 1; ++x) {
			for (int y = 0; y <= 2; ++y) {
				for (int z = -1; z <= 1; ++z) {
					BlockPos current = target.func_177982_a(x,y,z);
					for (int i = 0; i < 2; ++i) {
						for (int j = 0; j < 2; ++j) {
							for (int k = 0; k < 2; ++k) {
								// Each particle sits at the quarter or three-quarter point of its
								// cell, and its speed is its offset from the cell centre, so
								// particles fly outward at ±0.25 per axis. For i = 0 the x offset
								// is 0.25 and the x speed is -0.25.
								double px = current.func_177958_n() + (i + 0.5D) / 2.0D;
								double py = current.func_177956_o() + (j + 0.5D) / 2.0D;
								double pz = current.func_177952_p() + (k + 0.5D) / 2.0D;

								manager.func_78873_a((new DiggingParticle(world, px, py, pz, px - current.func_177958_n() - 0.5D, py - current.func_177956_o() - 0.5D, pz - current.func_177952_p() - 0.5D, state)).withPosition(current));
							}
						}
					}
				}
			}
		}


		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, ParticleManager manager) {
		BlockPos proxy = target.func_178782_a();
		EnumFacing side = target.field_178784_b;

		BlockPos multiBlock = getTargetPos(world, proxy);
		if (multiBlock == null) return false;

		IBlockState particleState = Blocks.field_150348_b.func_176223_P();
		// centred is -1, 0 or 1 and fromBase is 0, 1 or 2; together they pick one random cell on the
		// struck face of the cube.
		int centred = world.field_73012_v.nextInt(3) - 1;
		int fromBase = world.field_73012_v.nextInt(3);

		BlockPos pos;
		// Each case fixes the struck face's coordinate (y 0 or 2, or x or z at -1 or 1 from the
		// target) and spreads the other two axes over that face. For example, UP with centred -1 and
		// fromBase 0 picks target + (-1, 2, -1).
		switch (side) {
			case DOWN: pos = multiBlock.func_177982_a(centred, 0, fromBase - 1); break;
			case UP: pos = multiBlock.func_177982_a(centred, 2, fromBase - 1); break;
			case NORTH: pos = multiBlock.func_177982_a(centred, fromBase, -1); break;
			case SOUTH: pos = multiBlock.func_177982_a(centred, fromBase, 1); break;
			case WEST: pos = multiBlock.func_177982_a(-1, fromBase, centred); break;
			case EAST: pos = multiBlock.func_177982_a(1, fromBase, centred); break;
			default: pos = proxy; break;
		}

		// Starts at a random point 0.1 to 0.9 into the chosen cell on each axis. The checks below
		// then push the face axis 0.1 outside the cell, so UP on a cell at y 66 gives y 67.1.
		double x = pos.func_177958_n() + world.field_73012_v.nextDouble() * 0.8D + 0.1D;
		double y = pos.func_177956_o() + world.field_73012_v.nextDouble() * 0.8D + 0.1D;
		double z = pos.func_177952_p() + world.field_73012_v.nextDouble() * 0.8D + 0.1D;

		if (side == EnumFacing.DOWN) {
			y = pos.func_177956_o() - 0.1D;
		}

		if (side == EnumFacing.UP) {
			y = pos.func_177956_o() + 1.1D;
		}

		if (side == EnumFacing.NORTH) {
			z = pos.func_177952_p() - 0.1D;
		}

		if (side == EnumFacing.SOUTH) {
			z = pos.func_177952_p() + 1.1D;
		}

		if (side == EnumFacing.WEST) {
			x = pos.func_177958_n() - 0.1D;
		}

		if (side == EnumFacing.EAST) {
			x = pos.func_177958_n() + 1.1D;
		}


		// Starts with no velocity; the calls with 0.2 and 0.6 adjust the particle before it is
		// added.
		DiggingParticle particle = (new DiggingParticle(world, x, y, z, 0.0D, 0.0D, 0.0D, particleState)).withPosition(pos);
		particle.func_70543_e(0.2F);
		particle.func_70541_f(0.6F);
		manager.func_78873_a(particle);
		return true;
	}

	@Nullable
	private static BlockPos findTargetPos(World world, BlockPos proxyPos){
		TileEntity tile = world.func_175625_s(proxyPos);
		if (!(tile instanceof ProxyTileEntity)) return null;
		ProxyTileEntity proxy = (ProxyTileEntity) tile;
		return proxy.getMasterPos();
	}

	@Nullable
	private static IWrenchable getWrenchable(World world, BlockPos proxyPos) {
		BlockPos target = findTargetPos(world, proxyPos);
		if (target == null) return null;
		Block block = world.func_180495_p(target).func_177230_c();
		if (block instanceof IWrenchable)
			return (IWrenchable) block;
		return null;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180640_a(IBlockState state, World source, BlockPos pos) {
		// With no linked tile or no target, the proxy shows the normal full-cell box at its own
		// position. Otherwise the large box is placed at the target, so the outline covers the
		// whole structure.
		TileEntity te = source.func_175625_s(pos);
		if (!(te instanceof ProxyTileEntity)) return field_185505_j.func_186670_a(pos);
		BlockPos target = ((ProxyTileEntity) te).getMasterPos();
		if (target == null) return field_185505_j.func_186670_a(pos);

		// Draw the bounds at the target block pos
		return MULTIBLOCK_BOUNDS.func_186670_a(target);
	}

	@Nullable
	@Override
	public RayTraceResult func_180636_a(IBlockState state, @Nonnull World world, @Nonnull BlockPos pos, @Nonnull Vec3d start, @Nonnull Vec3d end) {
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof ProxyTileEntity)) return super.func_180636_a(state, world, pos, start, end);
		ProxyTileEntity proxy = (ProxyTileEntity) te;
		BlockPos target = proxy.getMasterPos();
		if (target == null) return super.func_180636_a(state, world, pos, start, end);

		// The helper takes a box relative to pos, so the target-relative bounds are shifted by
		// target minus pos. With the proxy at (10, 65, 10) and the target at (10, 64, 10), the box
		// becomes (-1, -1, -1) to (2, 2, 2).
		return this.func_185503_a(pos, start, end, MULTIBLOCK_BOUNDS.func_72317_d(target.func_177958_n() - pos.func_177958_n(), target.func_177956_o() - pos.func_177956_o(), target.func_177952_p() - pos.func_177952_p()));
	}

	@Override
	public boolean func_180639_a(World world, BlockPos proxyPos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		BlockPos pos = findTargetPos(world, proxyPos);
		if (pos == null) return false;

		IBlockState targetState = world.func_180495_p(pos);
		return targetState.func_177230_c().func_180639_a(world, pos, targetState, player, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
		BlockPos targetPos = findTargetPos(world, pos);
		if (targetPos == null) return ItemStack.field_190927_a;

		IBlockState targetState = world.func_180495_p(targetPos);
		return targetState.func_177230_c().getPickBlock(targetState, target, world, targetPos, player);
	}

	@Override
	public EnumFacing getFacing(World world, BlockPos pos) {
		BlockPos target = findTargetPos(world, pos);
		IWrenchable wrenchable = getWrenchable(world, pos);
		if (wrenchable == null || target == null) return EnumFacing.NORTH;
		return wrenchable.getFacing(world, target);
	}

	@Override
	public boolean canSetFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player) {
		BlockPos target = findTargetPos(world, pos);
		IWrenchable wrenchable = getWrenchable(world, pos);
		if (wrenchable == null || target == null) return false;
		return wrenchable.canSetFacing(world, target, facing, player);
	}

	@Override
	public boolean setFacing(World world, BlockPos pos, EnumFacing facing, EntityPlayer player) {
		BlockPos target = findTargetPos(world, pos);
		IWrenchable wrenchable = getWrenchable(world, pos);
		if (wrenchable == null || target == null) return false;
		return wrenchable.setFacing(world, target, facing, player);
	}

	@Override
	public boolean wrenchCanRemove(World world, BlockPos pos, EntityPlayer player) {
		BlockPos target = findTargetPos(world, pos);
		IWrenchable wrenchable = getWrenchable(world, pos);
		if (wrenchable == null || target == null) return false;
		boolean result = wrenchable.wrenchCanRemove(world, target, player);
		if (result) {
			// Cache the drops
			TileEntity tile = world.func_175625_s(target);
			IBlockState state = world.func_180495_p(target);
			PENDING_DROPS.set(wrenchable.getWrenchDrops(world, target, state, tile, player, 0));
			DROPPING_FLAG.set(Boolean.TRUE);
		}
		return result;
	}

	@Override
	public List<ItemStack> getWrenchDrops(World world, BlockPos pos, IBlockState state, TileEntity te, EntityPlayer player, int fortune) {
		List<ItemStack> cached = PENDING_DROPS.get();
		if (cached != null){
			PENDING_DROPS.remove();
			return cached;
		}
		BlockPos target = findTargetPos(world, pos);
		IWrenchable wrenchable = getWrenchable(world, pos);
		if (wrenchable == null || target == null) return Collections.emptyList();
		TileEntity tile = world.func_175625_s(target);
		return wrenchable.getWrenchDrops(world, target, world.func_180495_p(target), tile, player, fortune);
	}



	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, net.minecraft.block.Block block, BlockPos neighborPos) {
		if (world.field_72995_K) return;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof ProxyTileEntity)) return;
		ProxyTileEntity proxy = (ProxyTileEntity) tile;
		BlockPos target = proxy.getMasterPos();
		if (target != null && !world.func_175667_e(target)) return;

		if (proxy.getMachine() == null) {
			// There is no multiblock connected, remove it
			world.func_175698_g(pos);
		}

	}
	@Override
	public void func_180663_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof ProxyTileEntity)) {
			super.func_180663_b(world, pos, state);
			return;
		};
		ProxyTileEntity proxy = (ProxyTileEntity) tile;
		if (DROPPING_FLAG.get()){
			DROPPING_FLAG.remove();
			MultiblockMaster master = proxy.getMachine();
			if (master != null){
				master.onProxyWrenched();
			}
		} else proxy.pushMachineUpdate();
		super.func_180663_b(world, pos, state);
	}

	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {}
}

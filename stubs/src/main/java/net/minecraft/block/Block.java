// Stand-in for Minecraft 1.12.2's net.minecraft.block.Block (with Forge's additions): material, default state, tile creation, breaking, drops, ray trace and the overridden properties.
package net.minecraft.block;

import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    private static final EnumFacing[] ENTRY = {EnumFacing.WEST, EnumFacing.EAST, EnumFacing.DOWN, EnumFacing.UP, EnumFacing.NORTH, EnumFacing.SOUTH};
    protected final Material field_149764_J;
    private final IBlockState defaultState = () -> this;
    private int lightOpacity = 255;
    private ResourceLocation registryName;
    public Block(Material material) { field_149764_J = material; }

    /**
     * A second call replaces the name here; Forge throws IllegalStateException when a registry
     * name is already set.
     */
    public Block setRegistryName(ResourceLocation name) {
        registryName = name;
        return this;
    }

    public Block setRegistryName(String domain, String path) { return setRegistryName(new ResourceLocation(domain, path)); }
    public ResourceLocation getRegistryName() { return registryName; }
    public IBlockState func_176223_P() { return defaultState; }

    /**
     * Name, hardness, resistance and sound are ignored here; vanilla stores each, and its
     * setHardness also raises resistance to at least five times the hardness.
     */
    public Block func_149663_c(String name) { return this; }
    public Block func_149711_c(float hardness) { return this; }
    public Block func_149752_b(float resistance) { return this; }
    public Block func_149672_a(SoundType sound) { return this; }

    public Block func_149713_g(int opacity) {
        lightOpacity = opacity;
        return this;
    }

    public int func_149717_k(IBlockState state) { return lightOpacity; }
    public int func_149750_m(IBlockState state) { return 0; }
    public boolean func_149751_l(IBlockState state) { return false; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    /**
     * Fixed at NORMAL here; vanilla returns the material's mobility flag.
     */
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.NORMAL; }
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean hasTileEntity(IBlockState state) { return false; }
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos fromPos) { }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state)) {
            world.func_175713_t(pos);
        }
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Item item = Item.func_150898_a(this);
        if (item != Items.field_190931_a) {
            drops.add(new ItemStack(item));
        }
    }

    public void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (!world.field_72995_K) {
            NonNullList<ItemStack> drops = NonNullList.func_191196_a();
            getDrops(drops, world, pos, state, fortune);
            for (ItemStack stack : drops) {
                func_180635_a(world, pos, stack);
            }
        }
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Spawns at the exact centre with no pickup delay and without checking the doTileDrops
        // rule; vanilla offsets the spot at random, sets the default pickup delay and checks that
        // rule.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, stack));
        }
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        Item item = Item.func_150898_a(this);
        return item == Items.field_190931_a ? ItemStack.field_190927_a : new ItemStack(item);
    }

    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) { return field_185505_j.func_186670_a(pos); }

    public RayTraceResult func_180636_a(IBlockState state, World world, BlockPos pos, Vec3d start, Vec3d end) {
        return func_185503_a(pos, start, end, field_185505_j);
    }

    // Slab test of the segment start..end against box (relative to pos); the hit is where the segment enters the box.
    protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB box) {
        // A segment that starts inside the box gives null here, where vanilla reports the face it
        // leaves through.
        AxisAlignedBB b = box.func_186670_a(pos);
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
        double[] d = {end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2]};
        double[] lo = {b.field_72340_a, b.field_72338_b, b.field_72339_c}, hi = {b.field_72336_d, b.field_72337_e, b.field_72334_f};
        double t0 = 0, t1 = 1;
        EnumFacing side = null;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) {
                if (s[i] < lo[i] || s[i] > hi[i]) {
                    return null;
                }
                continue;
            }
            double u = ((d[i] > 0 ? lo[i] : hi[i]) - s[i]) / d[i], v = ((d[i] > 0 ? hi[i] : lo[i]) - s[i]) / d[i];
            if (u > t0) {
                t0 = u;
                side = ENTRY[2 * i + (d[i] > 0 ? 0 : 1)];
            }
            t1 = Math.min(t1, v);
            if (t0 > t1) {
                return null;
            }
        }
        return side == null ? null : new RayTraceResult(new Vec3d(s[0] + d[0] * t0, s[1] + d[1] * t0, s[2] + d[2] * t0), side, pos);
    }

    public boolean addDestroyEffects(World world, BlockPos pos, ParticleManager manager) { return false; }
    public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, ParticleManager manager) { return false; }
}

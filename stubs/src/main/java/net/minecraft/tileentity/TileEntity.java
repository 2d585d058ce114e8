// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntity (with Forge's additions): world, position, NBT of the position, validity and capabilities.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);
    private boolean invalid;
    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public Block func_145838_q() { return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c).func_177230_c(); }

    public void func_145839_a(NBTTagCompound nbt) {
        field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /**
     * Writes no id entry; Minecraft also stores the tile's registered id.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    /**
     * Uses the overridable func_189515_b, so subclass data is included; Minecraft's sends only id
     * and position unless this method is overridden.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) { }

    /**
     * Unlike Minecraft, no comparator update follows.
     */
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145850_b.func_175646_b(field_174879_c, this);
        }
    }

    public boolean func_145837_r() { return invalid; }
    public void func_145843_s() { invalid = true; }
    public void func_145829_t() { invalid = false; }
    public void onLoad() { }
    public void onChunkUnload() { }
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1)); }
}

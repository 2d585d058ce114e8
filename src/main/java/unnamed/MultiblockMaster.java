package unnamed;

import ic2.core.block.invslot.InvSlotOutput;
import ic2.core.util.StackUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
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

    /**
     * The tiles touching the outer faces of the structure.
     */
    default List<TileEntity> getOuterNeighbors() {
        TileEntity master = (TileEntity) this;
        Set<BlockPos> cells = new LinkedHashSet<>();
        cells.add(master.func_174877_v());
        for (BlockPos offset : ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS) {
            cells.add(master.func_174877_v().func_177971_a(offset));
        }
        List<TileEntity> ret = new ArrayList<>();
        for (BlockPos cell : cells) {
            for (EnumFacing side : EnumFacing.field_82609_l) {
                BlockPos pos = cell.func_177972_a(side);
                TileEntity te = cells.contains(pos) ? null : master.func_145831_w().func_175625_s(pos);
                if (te != null) {
                    ret.add(te);
                }
            }
        }
        return ret;
    }

    /**
     * Moves the output into the inventories touching the structure, filling equal stacks and empty slots that take the item, in slot order.
     */
    default void pushOutput(InvSlotOutput output) {
        for (TileEntity te : this.getOuterNeighbors()) {
            if (!(te instanceof IInventory)) {
                continue;
            }
            IInventory inv = (IInventory) te;
            for (int i = 0; i < output.size(); i++) {
                ItemStack stack = output.get(i).func_77946_l();
                for (int j = 0; j < inv.func_70302_i_() && !stack.func_190926_b(); j++) {
                    if (!inv.func_94041_b(j, stack)) {
                        continue;
                    }
                    ItemStack there = inv.func_70301_a(j);
                    int n = there.func_190926_b() ? stack.func_190916_E()
                            : there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack) ? Math.min(stack.func_190916_E(), there.func_77976_d() - there.func_190916_E()) : 0;
                    if (n > 0) {
                        inv.func_70299_a(j, StackUtil.copyWithSize(stack, there.func_190916_E() + n));
                        stack.func_190918_g(n);
                    }
                }
                output.put(i, stack);
            }
        }
    }
}

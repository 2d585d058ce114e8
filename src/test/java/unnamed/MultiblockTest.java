/*
 * Checks the multiblock machines placed from the machine block. Placing a cluster replicator or
 * smart beehive fills every NEIGHBOR_OFFSETS position around the master with a proxy that points
 * back to it; using a proxy opens the master's container, EU injected into a proxy lands in the
 * master, and breaking a proxy takes the whole structure down with a single dropped item.
 * Placement fails if a solid block is in the volume, and a wrenched proxy returns the master's
 * drops without also spawning them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.comp.Energy;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MultiblockTest {
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    static BlockTileEntity block;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
        // Boot runs once for the class; each test then builds its own World.
        block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
    }

    @Test
    void placedMasterBuildsItsStructureWhichComesDownAsOne() {
        for (MachineBlock machine : new MachineBlock[] {MachineBlock.cluster_replicator, MachineBlock.smart_beehive}) {
            World world = new World();
            EntityPlayer player = new EntityPlayer(world);
            assertTrue(block.placeTeBlock(block.getItemStack(machine), player, world, ORIGIN));
            // Both machines are checked against the cluster replicator's offsets.
            for (BlockPos offset : ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS) {
                ProxyTileEntity proxy = (ProxyTileEntity) world.func_175625_s(ORIGIN.func_177971_a(offset));
                assertEquals(ORIGIN, proxy.getMasterPos());
            }

            BlockPos proxyPos = ORIGIN.func_177982_a(1, 2, 1);
            assertTrue(MultiblockProxyBlock.INSTANCE.func_180639_a(world, proxyPos, world.func_180495_p(proxyPos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0));
            // The player's open container is built on the master tile, not on the proxy.
            assertEquals(world.func_175625_s(ORIGIN), ((ic2.core.ContainerBase<?>) player.field_71070_bA).base);

            ProxyTileEntity proxy = (ProxyTileEntity) world.func_175625_s(proxyPos);
            // A return of 0 means none of the 512 EU was left over, and all of it shows up in the
            // master's Energy.
            assertEquals(0, proxy.injectEnergy(EnumFacing.UP, 512, 512));
            Energy energy = ((ic2.core.block.TileEntityBlock) world.func_175625_s(ORIGIN)).getComponent(Energy.class);
            assertEquals(512, energy.getEnergy());

            // Destroying one proxy with drops enabled removes the master and turns every offset to
            // air.
            world.func_175655_b(proxyPos, true);
            assertNull(world.func_175625_s(ORIGIN));
            for (BlockPos offset : ClusterReplicatorTileEntity.NEIGHBOR_OFFSETS) {
                assertEquals(Blocks.field_150350_a, world.func_180495_p(ORIGIN.func_177971_a(offset)).func_177230_c());
            }
            assertEquals(1, world.entities.size(), machine.getName());
            // The one item entity carries the machine's id as its damage value.
            assertEquals(machine.getId(), ((EntityItem) world.entities.get(0)).func_92059_d().func_77952_i());
        }
    }

    @Test
    void placeHandlerRefusesASolidBlockInTheVolume() {
        World world = new World();
        world.func_175656_a(ORIGIN.func_177982_a(-1, 2, 1), Blocks.field_150348_b.func_176223_P());
        // The stone at (-1, 2, 1) stops placement, and no master tile is left behind.
        assertFalse(block.placeTeBlock(block.getItemStack(MachineBlock.cluster_replicator), null, world, ORIGIN));
        assertNull(world.func_175625_s(ORIGIN));
    }

    @Test
    void wrenchedProxyHandsOutTheMastersDropsOnce() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world);
        block.placeTeBlock(block.getItemStack(MachineBlock.smart_beehive), player, world, ORIGIN);
        BlockPos proxyPos = ORIGIN.func_177982_a(0, 1, 1);

        assertTrue(MultiblockProxyBlock.INSTANCE.wrenchCanRemove(world, proxyPos, player));
        List<ItemStack> drops = MultiblockProxyBlock.INSTANCE.getWrenchDrops(world, proxyPos, world.func_180495_p(proxyPos), world.func_175625_s(proxyPos), player, 0);
        // Setting the proxy to air after taking the drops takes the structure down.
        world.func_175698_g(proxyPos);

        assertEquals(1, drops.size());
        assertNull(world.func_175625_s(ORIGIN));
        // The master is gone and nothing was dropped into the world, so the wrench drops are the
        // only copy.
        assertTrue(world.entities.isEmpty());
    }
}

/*
 * Exercises the RFactor, a reactor placed from the mod's machine block, against IC2's own nuclear
 * reactor. A shared helper places either reactor at one position, puts a core in slot (0, 0), sets
 * a Receiver tile one block east and ticks the world twenty times. The tests then read how much FE
 * and EU that receiver took, what the reactor screen draws, which item is left in the slot after
 * the core's last use, and where reactor chambers may be placed. Both blocks are fetched from the
 * registry once, after the environment boots and before any test runs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.ModItems.*;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.ref.TeBlock;
import ic2.core.util.StackUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NuclearRfactorTest {
    /**
     * Reactor position shared by every test; chamber placements are given as offsets from it.
     */
    static final BlockPos O = new BlockPos(0, 64, 0);
    /**
     * Set by boot before any test runs: mod is the block registered under MachineBlock.IDENTIFIER
     * and ic2Block is IC2's own te block.
     */
    static BlockTileEntity mod, ic2Block;

    // Takes FE and EU.
    static class Receiver extends TileEntityBlock implements IEnergyStorage {
        /**
         * A basic EU sink with capacity 1e6 and tier 14, so any EU the reactor pushes shows up
         * here instead of in fe.
         */
        final Energy eu = addComponent(Energy.asBasicSink(this, 1e6, 14));
        /**
         * Running total of FE offered through receiveEnergy.
         */
        int fe;

        /**
         * Reports the Forge energy capability on every side, and getCapability hands back this
         * receiver, so the reactor sees an FE storage.
         */
        public boolean hasCapability(Capability<?> cap, EnumFacing side) { return cap == CapabilityEnergy.ENERGY; }
        public <T> T getCapability(Capability<T> cap, EnumFacing side) { return CapabilityEnergy.ENERGY.cast(this); }
        /**
         * Accepts the whole offer and adds it to fe.
         */
        public int receiveEnergy(int max, boolean simulate) { fe += max; return max; }
        public int extractEnergy(int max, boolean simulate) { return 0; }
        public int getEnergyStored() { return fe; }
        public int getMaxEnergyStored() { return fe; }
        public boolean canExtract() { return false; }
        public boolean canReceive() { return true; }
    }

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
        mod = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
        ic2Block = TeBlockRegistry.get(new ResourceLocation("ic2", "te"));
    }

    // A reactor with the core in its first slot and a receiver east, run for one reactor cycle.
    static Receiver run(World world, boolean rfactor, ItemStack core) {
        (rfactor ? mod : ic2Block).placeTeBlock(rfactor ? mod.getItemStack(MachineBlock.nuclear_rfactor) : ic2Block.getItemStack(TeBlock.nuclear_reactor), null, world, O);
        ((TileEntityNuclearReactorElectric) world.func_175625_s(O)).setItemAt(0, 0, core);
        // The receiver is set as a tile at x + 1 after the core is in place, so it is present for
        // all twenty ticks.
        Receiver receiver = new Receiver();
        world.func_175690_a(O.func_177982_a(1, 0, 0), receiver);
        for (int i = 0; i < 20; i++) {
            world.func_72835_b();
        }
        return receiver;
    }

    @Test
    void rfactorSendsItsOutputAsRfAndShowsIt() {
        World world = new World();
        Receiver receiver = run(world, true, new ItemStack(rfcoreE1));
        // 4 cells x 3 self-pulses x 1.25 = 15 output = 75 EU/t = 300 RF/t.
        assertEquals(300, receiver.fe);
        // No EU reached the sink, so the RFactor's whole output went out as FE.
        assertEquals(0, receiver.eu.getEnergy());

        Minecraft mc = Minecraft.func_71410_x();
        // Clears the text the font renderer has recorded, so the check below sees only what this
        // screen draws.
        mc.field_71466_p.drawn.clear();
        // Right-clicks the reactor with a new player to open its screen, then draws that screen
        // once with the mouse at (0, 0).
        mod.func_180639_a(world, O, world.func_180495_p(O), new EntityPlayer(world), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertTrue(mc.field_71466_p.drawn.contains("Output: 300 RF/t"), mc.field_71466_p.drawn.toString());
    }

    @Test
    void coresYieldTheirMultiplierOnlyInAnRfactorAndLeaveTheirDepletedCore() {
        ReactorUraniumItem[] cores = {rfcoreE1, rfcoreE2, rfcoreE3};
        // Expected FE per run for E1, E2 and E3: E1's 300 matches the first test, and 300 x 1.2 =
        // 360 and 300 x 1.6 = 480 follow each core's multiplier.
        int[] rf = {300, 360, 480};
        for (int i = 0; i < 3; i++) {
            World world = new World();
            ItemStack core = new ItemStack(cores[i]);
            // Sets the core's uses to one below its maximum, so this single run uses it up and
            // leaves its depleted core in the slot.
            StackUtil.getOrCreateNbtData(core).func_74768_a("uses", cores[i].maxUses - 1);
            assertEquals(rf[i], run(world, true, core).fe);
            ItemStack left = ((TileEntityNuclearReactorElectric) world.func_175625_s(O)).getItemAt(0, 0);
            assertTrue(resources.getItemStack(DepletedRfCore.values()[i]).func_77969_a(left), left.toString());
            // The same core in IC2's own reactor gives the receiver no EU at all.
            assertEquals(0, run(new World(), false, new ItemStack(cores[i])).eu.getEnergy());
        }
    }

    @Test
    void chambersArePlacedOnlyWhereTheRulesAllow() {
        World world = new World();
        ItemStack rfactor = mod.getItemStack(MachineBlock.nuclear_rfactor), chamber = mod.getItemStack(MachineBlock.nuclear_rfactor_chamber);
        ItemStack ic2Chamber = ic2Block.getItemStack(TeBlock.reactor_chamber);
        // An RFactor at O and an IC2 reactor two blocks along z at (0, 0, 2).
        mod.placeTeBlock(rfactor, null, world, O);
        ic2Block.placeTeBlock(ic2Block.getItemStack(TeBlock.nuclear_reactor), null, world, O.func_177982_a(0, 0, 2));

        // Far from any reactor: refused.
        assertFalse(mod.placeTeBlock(chamber, null, world, O.func_177982_a(9, 0, 9)));
        // Beside the RFactor: allowed.
        assertTrue(mod.placeTeBlock(chamber, null, world, O.func_177982_a(-1, 0, 0)));
        // (0, 0, 3) touches only the IC2 reactor, so a mod chamber is refused there.
        assertFalse(mod.placeTeBlock(chamber, null, world, O.func_177982_a(0, 0, 3)));
        // (0, 0, 1) touches both reactors: refused.
        assertFalse(mod.placeTeBlock(chamber, null, world, O.func_177982_a(0, 0, 1)));
        // An IC2 chamber beside the RFactor is refused, while one at (1, 0, 2), beside only the
        // IC2 reactor, is allowed.
        assertFalse(ic2Block.placeTeBlock(ic2Chamber, null, world, O.func_177982_a(0, 0, -1)));
        assertTrue(ic2Block.placeTeBlock(ic2Chamber, null, world, O.func_177982_a(1, 0, 2)));
        // With a second RFactor at (2, 0, 0), the spot (1, 0, 0) between the two is refused.
        mod.placeTeBlock(rfactor, null, world, O.func_177982_a(2, 0, 0));
        assertFalse(mod.placeTeBlock(chamber, null, world, O.func_177982_a(1, 0, 0)));
    }
}

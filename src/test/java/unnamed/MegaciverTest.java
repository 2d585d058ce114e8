/*
 * Tests the megaciver, which draws EU from a wireless charger through a bound module in its link
 * slot and passes it on to neighbours; it reuses ORIGIN, charger, bind, tick, draw and Machine
 * from WirelessChargerTest. The GUI picks an output tier, and each neighbour gets that tier's EU
 * per tick as FE, as EU, or as energy in the megaciver's proxy. Models differ in their allowed
 * tier range, and the chosen tier is saved to NBT.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.WirelessChargerTest.*;

import dev.jalrevio.ic2plus.example.Start;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.jupiter.api.Test;

class MegaciverTest {
    // A neighbour taking any FE.
    static class FeSink extends TileEntity implements IEnergyStorage {
        int stored;
        public boolean hasCapability(Capability<?> c, EnumFacing f) { return c == CapabilityEnergy.ENERGY; }
        public <T> T getCapability(Capability<T> c, EnumFacing f) { return CapabilityEnergy.ENERGY.cast(this); }
        /**
         * Accepts every offer in full and stores it only when not simulated.
         */
        public int receiveEnergy(int max, boolean sim) { stored += sim ? 0 : max; return max; }
        public int extractEnergy(int max, boolean sim) { return 0; }
        public int getEnergyStored() { return stored; }
        public int getMaxEnergyStored() { return Integer.MAX_VALUE; }
        public boolean canExtract() { return false; }
        public boolean canReceive() { return true; }
    }

    @Test
    void boundMegaciverFillsAndOutputsAtTheTierItsGuiPicks() throws Exception {
        World world = new World();
        WirelessEnergyReceiverTileEntity charger = charger(world);
        BlockPos pos = ORIGIN.func_177982_a(4, 0, 0);
        TileEntityMegaciver megaciver = new TileEntityMegaciver();
        world.func_175690_a(pos, megaciver);
        megaciver.linkModuleSlot.put(bind(charger));
        tick(world, 10);
        // Ten ticks at 64 EU each from the charger.
        assertEquals(640, megaciver.getStored());

        GuiMegaciver gui = (GuiMegaciver) megaciver.getGui(new EntityPlayer(world), false);
        draw(gui);
        gui.func_73864_a(121, 111, 0); // the second button: (320 - 176) / 2 + 48, (240 - 196) / 2 + 88
        List<String> drawn = draw(gui);
        // At 512 EU/t the FE neighbour is offered 4 × 512 = 2048 FE and the proxy 2 × 512 = 1024.
        assertTrue(drawn.containsAll(Arrays.asList("Tier 2", "Tier 5", "2048 FE/t", "512 EU/t", "1024 AE/t")), drawn.toString());

        FeSink fe = new FeSink();
        world.func_175690_a(pos.func_177982_a(1, 0, 0), fe);
        Machine machine = new Machine();
        world.func_175690_a(pos.func_177982_a(-1, 0, 0), machine);
        // A large proxy capacity keeps the proxy from refusing part of the tier's output.
        megaciver.getProxy().getEnergy().capacity = 1e9;
        megaciver.addEnergy(10_000);
        tick(world, 1);
        assertEquals(2048, fe.stored);
        assertEquals(1024, megaciver.getProxy().getEnergy().stored);
        assertEquals(512, machine.getEnergy());
        // 640 stored, 10,000 added and 64 more from the charger, less 512 EU for each of the three
        // neighbours.
        assertEquals(640 + 10_000 + 64 - 3 * 512, megaciver.getStored());
    }

    @Test
    void tierIsClampedToTheModelsRangeAndSurvivesSaveAndLoad() throws Exception {
        Start.boot(true);
        World world = new World();
        TileEntityMegaciver mk1 = new TileEntityMegaciver();
        TileEntityMegaciver mk2 = new ExtendedTierConfig();
        world.func_175690_a(ORIGIN, mk1);
        world.func_175690_a(ORIGIN.func_177982_a(3, 0, 0), mk2);
        tick(world, 1);
        // Before any event the plain megaciver emits 128 EU/t and the ExtendedTierConfig one
        // 32,768.
        assertEquals(128, mk1.getOutput());
        assertEquals(32768, mk2.getOutput());

        mk1.onNetworkEvent(null, 9);
        // 8192 is 8 << (2 × 5): the plain model settles on tier 5 for event 9.
        assertEquals(8192, mk1.getOutput());
        mk2.onNetworkEvent(null, 12);
        // 8 << 18 is tier 9's output, reached by event 12 on the extended model.
        assertEquals(8 << 18, mk2.getOutput());

        TileEntityMegaciver loaded = new ExtendedTierConfig();
        // Writes mk2 to a new tag and reads it into a fresh instance, which is then placed and
        // ticked before its output is checked.
        loaded.func_145839_a(mk2.func_189515_b(new NBTTagCompound()));
        world.func_175690_a(ORIGIN.func_177982_a(6, 0, 0), loaded);
        tick(world, 1);
        assertEquals(8 << 18, loaded.getOutput());
    }
}

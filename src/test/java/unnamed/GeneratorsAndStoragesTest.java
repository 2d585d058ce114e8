/*
 * Places machines from the mod's machine block in a test world and measures what they move, using
 * Cell, a tile with an IC2 Energy buffer, as the source or sink beside them. It covers the
 * nuclenator burning a uranium block, energy storages filling to capacity and emitting at their
 * tier, mana converters paying out whole packets, and solar distillers by day, at night and under
 * a block. Tests that loop make a fresh World each round so placements from earlier rounds do not
 * meet.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.block.type.ResourceBlock;
import ic2.core.gui.dynamic.DynamicGui;
import ic2.core.ref.BlockName;
import ic2.core.ref.FluidName;
import ic2.core.util.Util;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class GeneratorsAndStoragesTest {
    static final BlockPos POS = new BlockPos(0, 64, 0), EAST = POS.func_177972_a(EnumFacing.EAST);
    World world = new World();

    static class Cell extends TileEntityBlock {
        /**
         * Capacity 4e9 EU, sink and source on every side and tier 14 both ways, so neither
         * direction limits the machine under test.
         */
        final Energy energy = addComponent(new Energy(this, 4e9, Util.allFacings, Util.allFacings, 14, 14, false));
    }

    BlockTileEntity machines;

    TileEntityBlock place(String type, BlockPos pos) throws Exception {
        // Boots on every call; valueOf throws if the type name matches no machine.
        Start.boot(true);
        machines = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
        machines.placeTeBlock(machines.getItemStack(MachineBlock.valueOf(type)), null, world, pos);
        return (TileEntityBlock) world.func_175625_s(pos);
    }

    // A tier-14 EU buffer at pos: empty, or a full one sending EU.
    Energy cell(BlockPos pos, boolean full) {
        Cell cell = new Cell();
        cell.energy.addEnergy(full ? 4e9 : 0);
        world.func_175690_a(pos, cell);
        return cell.energy;
    }

    void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b();
        }
    }

    @Test
    void nuclenatorBurnsUraniumBlocksInto834EuPerTick() throws Exception {
        UraniumReactorTile gen = (UraniumReactorTile) place("nuclenator", POS);
        gen.fuelSlot.put(BlockName.resource.getItemStack(ResourceBlock.uranium_block));
        Energy sink = cell(EAST, false);
        run(1);
        // 834 EU reaches the sink in the very first tick, and the block is already taken from the
        // fuel slot.
        assertEquals(834, sink.getEnergy());
        assertTrue(gen.getActive() && gen.fuelSlot.isEmpty());

        // Activating the block opens its GUI as the current screen, with a container built on the
        // generator.
        machines.func_180639_a(world, POS, null, new EntityPlayer(world), EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);
        DynamicGui<?> gui = (DynamicGui<?>) Minecraft.func_71410_x().field_71462_r;
        assertEquals(gen, gui.container.base);
        gui.func_73863_a(0, 0, 0);
        // The fuel gauge: 1 of 1199 ticks burnt.
        assertEquals(1198.0 / 1199, gen.getGuiValue("fuel"), 1e-9);

        run(1200);
        // One uranium block lasts 1199 ticks of 834 EU each, after which the generator goes
        // inactive.
        assertEquals(834 * 1199, sink.getEnergy());
        assertFalse(gen.getActive());
    }

    @Test
    void storagesHoldTheirCapacityAndEmitAtTheirTier() throws Exception {
        // Tier t emits 8 << 2t EU per tick: tier 5 gives 8192, so two ticks send 16,384.
        int[] tiers = {5, 6, 8, 9, 10, 11}, caps = {220128000, 460160000, 875200000, 1344000000, 1680000000, 2100000000};
        for (int i = 0; i < 6; i++) {
            world = new World();
            TileEntityBlock storage = place("energy_storage_" + (i == 0 ? "amfsu" : "t" + (i - 1)), POS);
            // Facing east points the output at the sink, while the west cell only feeds the
            // storage.
            storage.setFacing(EnumFacing.EAST);
            BlockPos west = POS.func_177972_a(EnumFacing.WEST);
            cell(west, true);
            run(2);
            // Two ticks from the full cell fill each storage exactly to its capacity.
            assertEquals(caps[i], storage.getComponent(Energy.class).getEnergy());

            // Removing the feeding cell leaves the storage emitting into the sink alone.
            world.func_175713_t(west);
            Energy sink = cell(EAST, false);
            run(2);
            assertEquals(2 * (8L << 2 * tiers[i]), sink.getEnergy());
        }
    }

    @Test
    void manaConvertersGive25EuPerManaInWholePacketsOfTheirTier() throws Exception {
        for (int tier : new int[] {1, 3, 5}) {
            world = new World();
            ManaEnergyTile conv = (ManaEnergyTile) place("mana2eu_t" + tier, POS);
            // 5 packets of the tier's power, 2.5 EU left.
            conv.recieveMana(2 * (8 << 2 * tier) + 1);
            Energy sink = cell(EAST, false);
            run(6);
            assertEquals(5 * (8 << 2 * tier), sink.getEnergy());
            assertEquals(1, conv.getCurrentMana());
        }
    }

    @Test
    void fullConverterTakesNoMoreMana() throws Exception {
        ManaEnergyTile conv = (ManaEnergyTile) place("mana2eu_t1", POS);
        // 3999 is one short of the 4000 cap; the next 100 fill it and the excess is not kept.
        conv.recieveMana(3999);
        assertFalse(conv.isFull());
        conv.recieveMana(100);
        assertTrue(conv.isFull());
        assertEquals(4000, conv.getCurrentMana());
    }

    // Mk2 and Mk3 side by side with water, after 48 ticks: their distilled water.
    FluidStack[] distil(boolean day) throws Exception {
        // Both distillers stand in one world, so the Mk3 at EAST shares the day setting and any
        // block placed above POS.
        world.day = day;
        AbstractSolarDistiller[] d = {(AbstractSolarDistiller) place("solar_destiller_mk2", POS), (AbstractSolarDistiller) place("solar_destiller_mk3", EAST)};
        for (AbstractSolarDistiller x : d) {
            // fillInternal fills the input tank directly, without the side checks of fill.
            x.inputTank.fillInternal(new FluidStack(new Fluid("water", null, null), 1000), true);
        }
        run(48);
        return new FluidStack[] {d[0].outputTank.getFluid(), d[1].outputTank.getFluid()};
    }

    @Test
    void destillersDistilInSunlightMk3TwiceAsMuchAndMoreOften() throws Exception {
        FluidStack[] out = distil(true);
        // Mk2 runs every 24 ticks for 1 mB, Mk3 every 16 for 2 mB.
        assertEquals(2, out[0].amount);
        assertEquals(6, out[1].amount);
        assertEquals(FluidName.distilled_water.getInstance(), out[1].getFluid());
    }

    @Test
    void destillersRestAtNightOrUnderABlock() throws Exception {
        // At night neither output tank holds fluid, so both reads are null.
        assertArrayEquals(new FluidStack[2], distil(false));

        world = new World();
        world.func_175656_a(POS.func_177972_a(EnumFacing.UP), Blocks.field_150348_b.func_176223_P());
        FluidStack[] out = distil(true);
        // Stone right on the Mk2 hides its sky; the Mk3 beside it still distils.
        assertNull(out[0]);
        assertEquals(6, out[1].amount);
    }
}

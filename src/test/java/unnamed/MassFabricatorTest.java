/*
 * Runs the mass fabricator in a test world and checks that EU turns into UU in its tank, that the
 * tank fills an empty fluid cell, that the scraponator module doubles the UU made for the same EU,
 * and that a redstone signal halts it. The private state field, which follows these phases, is
 * read by reflection.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.comp.Energy;
import ic2.core.block.wiring.TileEntityElectricBlock;
import ic2.core.item.ItemFluidCell;
import ic2.core.ref.FluidName;
import ic2.core.ref.ItemName;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class MassFabricatorTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    final World world = new World();
    MassFabricator fab;

    // The fabricator, with a charged IC2 storage east of it emitting into it when powered.
    void place(boolean powered) throws Exception {
        Start.boot(true);
        world.func_175690_a(POS, fab = new MassFabricator());
        if (powered) {
            // Tier 9, 2,000,000 EU output and 2,000,000,000 capacity; facing west points its
            // output at the fabricator.
            TileEntityElectricBlock storage = new TileEntityElectricBlock(9, 2_000_000, 2_000_000_000);
            storage.setFacing(EnumFacing.WEST);
            storage.getComponent(Energy.class).addEnergy(2e9);
            world.func_175690_a(POS.func_177972_a(EnumFacing.EAST), storage);
        }
    }

    // The state the comparator and the sounds follow: 0 idle, 1 making UU, 2 with the scraponator module.
    int state() throws Exception {
        // getDeclaredField finds only fields declared on MassFabricator itself, so state must stay
        // on that class.
        Field state = MassFabricator.class.getDeclaredField("state");
        state.setAccessible(true);
        return state.getInt(fab);
    }

    void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.func_72835_b();
        }
    }

    @Test
    void euBecomesUuAndFillsCells() throws Exception {
        place(true);
        AdvancedMatterGui gui = new AdvancedMatterGui(new AdvancedMatterContainer(new EntityPlayer(world), fab));
        // func_146280_a gives the GUI the client and a 230 × 212 screen so it can draw.
        gui.func_146280_a(Minecraft.func_71410_x(), 230, 212);
        List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
        drawn.clear();
        gui.drawForegroundLayer(0, 0);
        run(2);
        gui.drawForegroundLayer(0, 0);
        // 0% before ticking and 100% after two ticks, when the first mB is made.
        assertEquals(Arrays.asList("Progress:", "0%", "Progress:", "100%"), drawn);
        assertEquals(1, fab.fluidTank.getFluidAmount());
        assertTrue(fab.getActive());

        fab.containerSlot.put(new ItemStack(ItemName.fluid_cell.getInstance()));
        // 998 more mB on top of the 1 made so far leave the tank close enough to a full cell that
        // the next tick fills one.
        fab.fluidTank.fillInternal(new FluidStack(FluidName.uu_matter.getInstance(), 998), true);
        run(1);
        FluidStack out = ItemFluidCell.getFluid(fab.outputSlot.get());
        assertEquals(FluidName.uu_matter.getInstance(), out.getFluid());
        assertEquals(ItemFluidCell.CAPACITY, out.amount);
        // The empty cell is used up and a cell holding ItemFluidCell.CAPACITY of UU appears in the
        // output slot.
        assertTrue(fab.containerSlot.isEmpty());
    }

    @Test
    void scraponatorModuleHalvesTheCost() throws Exception {
        place(false);
        Energy energy = fab.getComponent(Energy.class);
        // With no storage attached, 1,500,000 EU buys 1 mB.
        energy.addEnergy(1_500_000);
        run(1);
        assertEquals(1, fab.fluidTank.getFluidAmount());
        assertEquals(1, state());
        fab.upgradeSlot.put(ModItems.upgradeModule.getItemStack(ModuleType.scraponator));
        // With the module the same 1,500,000 EU buys 2 mB, 3 in all.
        energy.addEnergy(1_500_000);
        run(1);
        assertTrue(fab.isHasScraponator());
        assertEquals(3, fab.fluidTank.getFluidAmount());
        assertEquals(2, state());
        // With no EU left the next tick idles and state returns to 0.
        run(1);
        assertFalse(fab.getActive());
        assertEquals(0, state());
    }

    @Test
    void redstoneStopsIt() throws Exception {
        place(true);
        // Signal strength 15 at the fabricator's own position keeps it off for five ticks.
        world.power.put(POS, 15);
        run(5);
        assertEquals(0, fab.fluidTank.getFluidAmount());
        assertFalse(fab.getActive());
        world.power.remove(POS);
        run(2);
        // Once unpowered it makes its first mB after two ticks, as in euBecomesUuAndFillsCells.
        assertEquals(1, fab.fluidTank.getFluidAmount());
    }
}

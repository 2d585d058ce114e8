/*
 * Runs a cluster replicator in a test world with a pattern storage beside it and checks what its
 * rows make and spend. Boot gives cake a UU value of 1 and the charcoal uranium ingot 2, and the
 * replicator prices the cake pattern at 0.9 B and the ingot at 1.8 B. Each test places the
 * machine, sends network events as a player's buttons would, ticks with EU topped up, and reads
 * the output slots, the UU tank, stored EU and the strings its GUI draws.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.comp.Energy;
import ic2.core.block.machine.tileentity.TileEntityPatternStorage;
import ic2.core.ref.FluidName;
import ic2.core.uu.UuIndex;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.ClusterReplicatorTileEntity.Mode;

class ClusterReplicatorTest {
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    static ItemStack cake, ingot;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
        cake = new ItemStack(Items.field_151105_aU);
        ingot = ModItems.craftingMaterial.getItemStack(MaterialType.charcoal_uranium_ingot);
        UuIndex.instance.add(cake, 1);
        UuIndex.instance.add(ingot, 2);
    }

    // A placed replicator, a pattern storage (cake, ingot) beside it and uuMb of UU in its tank.
    static ClusterReplicatorTileEntity place(World world, int uuMb) {
        BlockTileEntity block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
        block.placeTeBlock(block.getItemStack(MachineBlock.cluster_replicator), null, world, ORIGIN);
        TileEntityPatternStorage storage = new TileEntityPatternStorage();
        // func_177982_a adds (2, 1, 0), so the storage sits two blocks along x and one up from the
        // replicator; the maxIndex of 2 checked later shows the replicator found both patterns
        // there.
        world.func_175690_a(ORIGIN.func_177982_a(2, 1, 0), storage);
        storage.addPattern(cake);
        storage.addPattern(ingot);
        ClusterReplicatorTileEntity te = (ClusterReplicatorTileEntity) world.func_175625_s(ORIGIN);
        // Passing true commits the fill; false would only simulate it.
        te.fluidTank.fill(new FluidStack(FluidName.uu_matter.getInstance(), uuMb), true);
        // One world tick lets the replicator run an update with the storage and UU in place before
        // the test acts.
        world.func_72835_b();
        return te;
    }

    // Ticks with the energy buffer filled before each tick.
    static void tick(World world, ClusterReplicatorTileEntity te, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // Topping up by MAX_ENERGY before every tick keeps EU from limiting the rows, so only
            // UU and progress decide what gets made.
            te.getComponent(Energy.class).addEnergy(ClusterReplicatorTileEntity.MAX_ENERGY);
            world.func_72835_b();
        }
    }

    static int count(ClusterReplicatorTileEntity te, ItemStack like) {
        int n = 0;
        for (int i = 0; i < te.outputSlot.size(); i++) {
            // func_77969_a compares item and damage, so matching stacks spread over several output
            // slots are summed.
            n += te.outputSlot.get(i).func_77969_a(like) ? te.outputSlot.get(i).func_190916_E() : 0;
        }
        return n;
    }

    static List<String> draw(ClusterReplicatorTileEntity te, int mouseX, int mouseY) {
        Minecraft mc = Minecraft.func_71410_x();
        // Opens the replicator's GUI as the current screen, clears what the test font renderer
        // recorded, then renders once at the given mouse position so hover tooltips are drawn.
        mc.func_147108_a(te.getGui(new EntityPlayer(te.func_145831_w()), false));
        mc.field_71466_p.drawn.clear();
        mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
        return mc.field_71466_p.drawn;
    }

    @Test
    void singleRowMakesOneItemWhileRepeatRowKeepsGoing() {
        World world = new World();
        ClusterReplicatorTileEntity te = place(world, 10000);
        // Both patterns from the storage were picked up.
        assertEquals(2, te.maxIndex);
        EntityPlayer player = new EntityPlayer(world);
        for (int event : new int[] {1, 3, 9}) {
            te.onNetworkEvent(player, event);
        }
        tick(world, te, 5);
        assertEquals(Mode.STOPPED, te.getReplicatorMode(0));
        // Row 0 has stopped after a single ingot, while row 1 keeps making cakes and the machine
        // stays active.
        assertEquals(1, count(te, ingot));
        int cakes = count(te, cake);
        assertTrue(cakes >= 2 && te.getActive());
        // Every mB drawn is in an item (ingot 1.8 B, cake 0.9 B) or in row 1's progress.
        assertEquals(10000 - te.fluidTank.getFluidAmount(), 1800 + 900 * cakes + te.getUuProcessed(1) * 1000, 1e-6);
        // Two more ticks: the ingot count stays at 1 and the cake count rises.
        tick(world, te, 2);
        assertEquals(1, count(te, ingot));
        assertTrue(count(te, cake) > cakes);

        // Hovering at (111, 34) shows the ingot's costs: 1800 mB of UU at 50,000 EU per mB is
        // 90,000,000 EU, drawn as 90MEU.
        List<String> drawn = draw(te, 111, 34);
        assertTrue(drawn.toString().contains(" UU: 1.8B EU: 90MEU"), drawn.toString());
        // Hovering the energy bar at (91, 137) shows stored over maximum EU.
        assertTrue(draw(te, 91, 137).contains("55M/100M EU"));
    }

    @Test
    void withoutUuNothingIsMadeOrSpent() {
        World world = new World();
        ClusterReplicatorTileEntity te = place(world, 0);
        // After event 4, with an empty tank, three ticks use no UU and no EU and make nothing.
        te.onNetworkEvent(new EntityPlayer(world), 4);
        tick(world, te, 3);
        assertEquals(0, te.getUuProcessed(0));
        assertEquals(ClusterReplicatorTileEntity.MAX_ENERGY, te.getEnergy());
        assertTrue(te.outputSlot.isEmpty());

        te.fluidTank.fill(new FluidStack(FluidName.uu_matter.getInstance(), 500), true);
        world.func_72835_b();
        // 500 mB in one tick is 500 / 900 of a 0.9 B cake, 55.5 percent, shown as 55.
        assertEquals(55, te.getProgressPercent(0));
        // EU falls by 500 × 50,000 = 25,000,000, charged per mB of UU drawn.
        assertEquals(ClusterReplicatorTileEntity.MAX_ENERGY - 500 * 50000, te.getEnergy());
        assertEquals(0, te.fluidTank.getFluidAmount());
        assertTrue(te.outputSlot.isEmpty());
    }

    @Test
    void discountModulesLowerTheCostAndAutoOutputFillsTheChestSlotsThatTakeTheItem() {
        World world = new World();
        ClusterReplicatorTileEntity te = place(world, 10000);
        // A chest whose first slot refuses every item.
        TileEntityChest chest = new TileEntityChest() {
            public boolean func_94041_b(int index, ItemStack stack) { return index > 0; }
        };
        world.func_175690_a(ORIGIN.func_177982_a(0, -1, 0), chest);
        // The cake pattern costs 0.9 B before any module.
        assertEquals(0.9, te.getPatternUu(0), 1e-9);
        te.upgradeSlot.put(0, ModItems.upgradeModule.getItemStack(ModuleType.uu_discount_t1));
        // One tick lets the machine read the new upgrade slot before the cost is checked again;
        // the tier-1 module brings 0.9 to 0.81.
        tick(world, te, 1);
        assertEquals(0.81, te.getPatternUu(0), 1e-9);
        te.upgradeSlot.put(0, ModItems.upgradeModule.getItemStack(ModuleType.uu_discount_t2));
        te.upgradeSlot.put(1, ModItems.upgradeModule.getItemStack(ModuleType.replicator_auto_output));
        te.onNetworkEvent(new EntityPlayer(world), 3);
        // Three ticks make one cake for 729 mB, which is 0.9 × 0.81 B; the auto-output module then
        // moves it out, so the machine goes idle with empty output slots.
        tick(world, te, 3);
        assertEquals(10000 - 729, te.fluidTank.getFluidAmount());
        assertFalse(te.getActive());
        assertTrue(te.outputSlot.isEmpty());
        // Slot 0 refuses everything, so the cake lands in slot 1, the first slot that accepts it.
        assertTrue(chest.func_70301_a(0).func_190926_b());
        assertEquals(1, chest.func_70301_a(1).func_190916_E());
        assertTrue(chest.func_70301_a(1).func_77969_a(cake));
    }
}

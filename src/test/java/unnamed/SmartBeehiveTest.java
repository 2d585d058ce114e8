/*
 * Tests the smart beehive machine: placing it from the mod's machine block, powering it with EU
 * through one proxy tile, filling its tank with cursed nectar and giving it mana, then ticking the
 * world and counting output. The bee helper builds Forestry bee items whose only product is one
 * stack of the given item at chance 1. hive, count and tick set up and read a hive in each test's
 * own World. Tests cover a full work cycle, running without enough nectar, rejecting non-queens,
 * and the mana cap.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import forestry.api.apiculture.BeeItem;
import forestry.api.apiculture.EnumBeeType;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;

import java.util.Collections;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmartBeehiveTest {
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);
    /**
     * Two plain items used as products; count compares them by identity.
     */
    static final Item HONEY = new Item(), WAX = new Item();
    static BlockTileEntity block;

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
        block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
    }

    static ItemStack bee(EnumBeeType type, Item product) {
        // The product map comes from a supplier holding one stack of product at chance 1f.
        return new ItemStack(new BeeItem(type, () -> Collections.singletonMap(new ItemStack(product), 1f)));
    }

    /** A placed hive with EU fed through one of its proxies and the given nectar. */
    static BeehiveTileEntity hive(World world, int nectar) {
        block.placeTeBlock(block.getItemStack(MachineBlock.smart_beehive), null, world, ORIGIN);
        ((ProxyTileEntity) world.func_175625_s(ORIGIN.func_177982_a(1, 2, 1))).injectEnergy(EnumFacing.UP, 100_000, 512);
        BeehiveTileEntity hive = (BeehiveTileEntity) world.func_175625_s(ORIGIN);
        hive.fluidTank.fill(new FluidStack(FluidRegistry.getFluid("cursed_nectar"), nectar), true);
        return hive;
    }

    static int count(BeehiveTileEntity hive, Item item) {
        int n = 0;
        for (int i = 0; i < hive.outputSlot.size(); i++) {
            n += hive.outputSlot.get(i).func_77973_b() == item ? hive.outputSlot.get(i).func_190916_E() : 0;
        }
        return n;
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    @Test
    void queensNectarEuAndManaMakeProducts() {
        World world = new World();
        BeehiveTileEntity hive = hive(world, 4000);
        hive.inputSlot.put(0, bee(EnumBeeType.QUEEN, HONEY));
        hive.inputSlot.put(1, bee(EnumBeeType.QUEEN, WAX));
        ((ProxyTileEntity) world.func_175625_s(ORIGIN.func_177982_a(0, 2, 0))).recieveMana(50_000);

        // At 32 EU per tick, 80 ticks spend 2560 EU and reach half progress, so a cycle takes
        // about 160 ticks.
        tick(world, 80);
        assertEquals(0.5, hive.getProgressRatio(), 0.01);
        assertEquals(100_000 - 80 * 32, hive.getEnergy(), 1e-6);
        assertEquals(0, count(hive, HONEY));

        // 161 ticks in all finish the cycle: both queens yield, 1600 nectar and 20000 of the 50000
        // mana are spent, and progress restarts at 0.
        tick(world, 81);
        assertTrue(count(hive, HONEY) >= 1 && count(hive, WAX) >= 1);
        assertEquals(4000 - 1600, hive.fluidTank.getFluidAmount());
        assertEquals(30_000, hive.getManaBuffer());
        assertEquals(0, hive.getProgress());
    }

    @Test
    void withoutNectarNothingHappensUnlessBypassed() {
        World world = new World();
        BeehiveTileEntity hive = hive(world, 1000);
        hive.inputSlot.put(0, bee(EnumBeeType.QUEEN, HONEY));
        // 1000 nectar is below the 1600 a cycle used above; 200 ticks make no progress and draw no
        // EU.
        tick(world, 200);
        assertEquals(0, hive.getProgress());
        assertEquals(100_000, hive.getEnergy(), 1e-6);
        assertEquals(0, count(hive, HONEY));

        // With the liquid bypass module a cycle completes in 161 ticks and leaves the nectar at
        // 1000.
        hive.upgradeSlots.put(0, ModItems.upgradeModule.getItemStack(ModuleType.beehive_liquid_bypass));
        tick(world, 161);
        assertEquals(1, count(hive, HONEY));
        assertEquals(1000, hive.fluidTank.getFluidAmount());
    }

    @Test
    void onlyQueensWork() {
        World world = new World();
        BeehiveTileEntity hive = hive(world, 4000);
        ItemStack drone = bee(EnumBeeType.DRONE, HONEY);
        // The input slot takes only queens; the drone is then forced in with put to show that it
        // does no work.
        assertFalse(hive.inputSlot.accepts(drone));
        assertFalse(hive.inputSlot.accepts(bee(EnumBeeType.PRINCESS, HONEY)));
        assertTrue(hive.inputSlot.accepts(bee(EnumBeeType.QUEEN, HONEY)));
        hive.inputSlot.put(0, drone);
        tick(world, 200);
        assertEquals(0, hive.getProgress());
        assertEquals(0, count(hive, HONEY));
    }

    @Test
    void manaFillsUpToItsCapacity() {
        World world = new World();
        BeehiveTileEntity hive = hive(world, 0);
        // Two 60000 deposits exceed MANA_CAPACITY; the hive then holds exactly the capacity and
        // has no space left.
        hive.recieveMana(60_000);
        assertFalse(hive.isFull());
        hive.recieveMana(60_000);
        assertEquals(BeehiveTileEntity.MANA_CAPACITY, hive.getCurrentMana());
        assertTrue(hive.isFull());
        assertEquals(0, hive.getAvailableSpaceForMana());
    }
}

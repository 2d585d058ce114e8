/*
 * Drives the reactor schematic item: using it on one RFactor records that reactor's layout, and
 * using it on another fills that reactor's slots from the player's inventory. Each test gets its
 * own World and a player whose inventory slot 0 holds the schematic. The rfactor helper builds
 * reactors, and the use helper stocks inventory slots and then calls onItemUseFirst on the top
 * face of a block. The tests also check that the schematic's damage goes to 1 after copying, and
 * back to 0 with no NBT tag after a sneaking right-click.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.ModItems.*;

import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReactorSchematicTest {
    /**
     * Source and target positions, nine blocks apart on x.
     */
    static final BlockPos A = new BlockPos(0, 64, 0), B = new BlockPos(9, 64, 0);
    final World world = new World();
    final EntityPlayer player = new EntityPlayer(world);

    {
        // Runs for each test instance after world and player are built, so the schematic sits in
        // slot 0, which the tests read back as the held item.
        player.field_71071_by.field_70462_a.set(0, new ItemStack(reactorSchematic));
    }

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
    }

    // An RFactor (with a chamber above: 4 columns) holding the items from (0, 0) on.
    TileEntityNuclearReactorElectric rfactor(BlockPos pos, boolean chamber, Item... items) {
        BlockTileEntity block = TeBlockRegistry.get(MachineBlock.IDENTIFIER);
        block.placeTeBlock(block.getItemStack(MachineBlock.nuclear_rfactor), null, world, pos);
        if (chamber) {
            block.placeTeBlock(block.getItemStack(MachineBlock.nuclear_rfactor_chamber), null, world, pos.func_177982_a(0, 1, 0));
        }
        TileEntityNuclearReactorElectric reactor = (TileEntityNuclearReactorElectric) world.func_175625_s(pos);
        for (int x = 0; x < items.length; x++) {
            reactor.setItemAt(x, 0, new ItemStack(items[x]));
        }
        return reactor;
    }

    // Uses the schematic (slot 0) on the block, the items in slots 1 on.
    void use(BlockPos pos, Item... inventory) {
        for (int i = 0; i < inventory.length; i++) {
            player.field_71071_by.field_70462_a.set(i + 1, new ItemStack(inventory[i]));
        }
        reactorSchematic.onItemUseFirst(player, world, pos, EnumFacing.UP, 0, 0, 0, EnumHand.MAIN_HAND);
    }

    @Test
    void schematicCopiesALayoutPastesItFromTheInventoryAndClears() {
        rfactor(A, true, rfcoreE1, null, null, rfcoreE2);
        TileEntityNuclearReactorElectric target = rfactor(B, true);
        // Using the schematic on the chamber above A still copies A's layout, and the damage of 1
        // then marks the schematic as holding one.
        use(A.func_177982_a(0, 1, 0));
        assertEquals(1, player.func_184614_ca().func_77952_i());

        // Pastes onto B with E2 in slot 1, nothing in slot 2 and E1 in slot 3; each core lands in
        // the column the copied layout names, and both inventory slots are emptied.
        use(B, rfcoreE2, null, rfcoreE1);
        assertEquals(rfcoreE1, target.getItemAt(0, 0).func_77973_b());
        assertEquals(rfcoreE2, target.getItemAt(3, 0).func_77973_b());
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b() && player.field_71071_by.func_70301_a(3).func_190926_b());

        // A sneaking right-click with the schematic clears the copied layout.
        player.func_70095_a(true);
        reactorSchematic.func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertEquals(0, player.func_184614_ca().func_77952_i());
        assertEquals(null, player.func_184614_ca().func_77978_p());
    }

    @Test
    void pasteFillsOnlyEmptySlotsInRangeWithItemsThePlayerHas() {
        // The source fills four columns; the target has no chamber and already holds an E3 at (0,
        // 0).
        rfactor(A, true, rfcoreE1, rfcoreE2, rfcoreE1, rfcoreE3);
        TileEntityNuclearReactorElectric target = rfactor(B, false, rfcoreE3);
        use(A);

        // (0, 0) is taken, no E2 is at hand, column 3 is beyond the target: only (2, 0) gets the E1; the E3 stays.
        use(B, rfcoreE1, rfcoreE3);
        assertEquals(rfcoreE3, target.getItemAt(0, 0).func_77973_b());
        assertTrue(target.getItemAt(1, 0).func_190926_b());
        assertEquals(rfcoreE1, target.getItemAt(2, 0).func_77973_b());
        // The single E1 is taken from slot 1, while the E3 in slot 2 is never moved.
        assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());
        assertEquals(rfcoreE3, player.field_71071_by.func_70301_a(2).func_77973_b());
    }
}

/*
 * Tests the advanced treetap, an electric item used on IC2 rubber wood. hold boots the
 * environment, charges a new treetap and puts it in the player's main hand. use sets the block at
 * POS, with the given resin state when there is one, and applies the tap to its north face. spot
 * reads that state back, and drop removes the newest entity from the world and returns its item's
 * unlocalized name. Tests check extraction and its energy cost, the sneak switch to resin, and the
 * cases where the tap does nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.api.item.ElectricItem;
import ic2.core.block.BlockRubWood;
import ic2.core.block.BlockRubWood.RubberWoodState;
import ic2.core.ref.BlockName;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class TreetapTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    World world = new World();
    EntityPlayer player = new EntityPlayer(world);

    ItemStack hold(double charge) throws Exception {
        Start.boot(true);
        ItemStack tap = new ItemStack(ModItems.advancedTreetap);
        // Charges for real rather than simulated, at the highest tier and ignoring the transfer
        // limit.
        ElectricItem.manager.charge(tap, charge, Integer.MAX_VALUE, true, false);
        player.func_184611_a(EnumHand.MAIN_HAND, tap);
        return tap;
    }

    EnumActionResult use(ItemStack tap, Block block, RubberWoodState spot) {
        world.func_175656_a(POS, spot == null ? block.func_176223_P() : block.func_176223_P().func_177226_a(BlockRubWood.stateProperty, spot));
        return tap.func_77973_b().func_180614_a(player, world, POS, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
    }

    RubberWoodState spot() {
        return world.func_180495_p(POS).func_177229_b(BlockRubWood.stateProperty);
    }

    String drop() {
        // Takes the last entity added, which the tests expect to be the item the tap dropped.
        ItemStack s = ((EntityItem) world.entities.remove(world.entities.size() - 1)).func_92059_d();
        return s.func_77973_b().func_77667_c(s);
    }

    @Test
    void extractsRubberThenResinAfterSneakUseInTheAir() throws Exception {
        ItemStack tap = hold(1000);
        // A wet spot facing north turns dry and drops rubber by default, at a cost of 120 of the
        // 1000 EU.
        assertEquals(EnumActionResult.SUCCESS, use(tap, BlockName.rubber_wood.getInstance(), RubberWoodState.wet_north));
        assertEquals(RubberWoodState.dry_north, spot());
        assertEquals("ic2.crafting.rubber", drop());
        assertEquals(880, ElectricItem.manager.getCharge(tap));

        // A sneaking right-click in the air switches the tap's output, and its display name then
        // ends with Sticky Resin.
        player.func_70095_a(true);
        tap.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        assertTrue(tap.func_82833_r().endsWith("Sticky Resin"), tap.func_82833_r());
        player.func_70095_a(false);
        // After the switch, a wet spot facing east drops resin instead.
        use(tap, BlockName.rubber_wood.getInstance(), RubberWoodState.wet_east);
        assertEquals(RubberWoodState.dry_east, spot());
        assertEquals("ic2.misc_resource.resin", drop());
    }

    @Test
    void doesNothingWithoutChargeOrOnOtherBlocksOrDrySpots() throws Exception {
        // 100 EU is less than the 120 one use costs, so the tap passes and the spot stays wet.
        ItemStack tap = hold(100);
        assertEquals(EnumActionResult.PASS, use(tap, BlockName.rubber_wood.getInstance(), RubberWoodState.wet_north));
        assertEquals(RubberWoodState.wet_north, spot());

        // Adds 1000 EU for 1100 in all; the refused uses on stone and on a dry spot leave that
        // whole and drop nothing.
        ElectricItem.manager.charge(tap, 1000, Integer.MAX_VALUE, true, false);
        assertEquals(EnumActionResult.PASS, use(tap, Blocks.field_150348_b, null));
        assertEquals(EnumActionResult.PASS, use(tap, BlockName.rubber_wood.getInstance(), RubberWoodState.dry_north));
        assertEquals(1100, ElectricItem.manager.getCharge(tap));
        assertTrue(world.entities.isEmpty());
    }
}

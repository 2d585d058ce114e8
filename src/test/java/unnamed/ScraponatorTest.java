/*
 * Tests the Scrapinator tile in its three modes: making scrap from any item, packing scrap into
 * boxes, and opening boxes into loot drawn from the scrap table. place boots the environment and
 * sets a new tile at one position in the test's own World. run adds ENERGY_PER_TICK to the tile
 * before each world tick, and out counts the output items that match given stacks. Further tests
 * cover progress on mode switches, the empty-box config gate, and config entries joining the scrap
 * table.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.ScrapinatorMode.BOX;
import static unnamed.ScrapinatorMode.BOX_OPENING;
import static unnamed.ScrapinatorMode.SCRAP;

import dev.jalrevio.ic2plus.Ic2Plus;
import dev.jalrevio.ic2plus.Ic2PlusConfig;
import dev.jalrevio.ic2plus.example.Start;

import ic2.core.block.comp.Energy;
import ic2.core.util.StackUtil;

import java.util.Arrays;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class ScraponatorTest {
    final World world = new World();
    /**
     * Set by place, which every test calls first.
     */
    Scrapinator tile;

    void place() throws Exception {
        Start.boot(true);
        world.func_175690_a(new BlockPos(0, 64, 0), tile = new Scrapinator());
    }

    void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tile.getComponent(Energy.class).addEnergy(Scrapinator.ENERGY_PER_TICK);
            world.func_72835_b();
        }
    }

    // Items in the output equal to one of the given types.
    int out(ItemStack... types) {
        int n = 0;
        for (int i = 0; i < tile.outputSlot.size(); i++) {
            ItemStack s = tile.outputSlot.get(i);
            // func_77969_a compares item and damage but not count, so a stack adds its whole size
            // if it matches any given type.
            n += Arrays.stream(types).anyMatch(s::func_77969_a) ? s.func_190916_E() : 0;
        }
        return n;
    }

    /**
     * Copies the mode's cached stack at size n; tests use it both as input and as the item to look
     * for in the output.
     */
    static ItemStack of(ScrapinatorMode mode, int n) {
        return StackUtil.copyWithSize(mode.getCachedStack(), n);
    }

    @Test
    void modesMakeScrapBoxesAndLoot() throws Exception {
        place();
        // Opens the screen at 256x222 and left-clicks (120, 64) twice; the assertion shows this
        // lands on SCRAP.
        ScraponatorGui gui = new ScraponatorGui(tile.createContainer(new EntityPlayer(world)));
        gui.func_146280_a(Minecraft.func_71410_x(), 256, 222);
        gui.func_73864_a(120, 64, 0);
        gui.func_73864_a(120, 64, 0);
        assertEquals(SCRAP, tile.getMode());
        // Any item serves as scrap input; this cobblestone is a bare Item given only a registry
        // name.
        tile.inputSlot.put(new ItemStack(new Item().setRegistryName("minecraft", "cobblestone"), 2));
        // After 50 ticks progress is 0.5, so one scrap takes about 100 ticks; 55 more pass that
        // point and one scrap reaches the output.
        run(50);
        assertEquals(0.5, tile.getGuiScrapProgress(), 1e-9);
        run(55);
        assertEquals(1, out(of(SCRAP, 1)));

        // Two more left clicks on the same spot reach BOX.
        gui.func_73864_a(120, 64, 0);
        gui.func_73864_a(120, 64, 0);
        assertEquals(BOX, tile.getMode());
        // Nine scrap in input slot 1 pack into one box within 105 ticks.
        tile.inputSlot.put(1, of(SCRAP, 9));
        run(105);
        assertEquals(1, out(of(BOX, 1)));

        // A right click (button 1) on the same spot moves to BOX_OPENING.
        gui.func_73864_a(120, 64, 1);
        assertEquals(BOX_OPENING, tile.getMode());
        // Three boxes in slot 2 are all opened within 70 ticks, giving three items that each match
        // a scrap table entry.
        tile.inputSlot.put(2, of(BOX, 3));
        run(70);
        assertEquals(0, tile.getScrapBoxCount());
        assertEquals(3, out(Scrapinator.SCRAP_TABLE.values().toArray(new ItemStack[0])));
    }

    @Test
    void modeSwitchResetsProgressAsWritten() throws Exception {
        place();
        tile.inputSlot.put(of(SCRAP, 9));
        tile.inputSlot.put(1, of(BOX, 1));
        // Ten ticks bring box opening to half, so a box takes about 20 ticks at this rate.
        run(10);
        assertEquals(0.5, tile.getGuiBoxOpeningProgress(), 1e-9);
        // The mode is changed the way the screen sends it, as the target mode's ordinal through
        // onNetworkEvent.
        tile.onNetworkEvent(null, BOX.ordinal());
        assertEquals(0, tile.getGuiBoxOpeningProgress());
        assertEquals(0.1, tile.getGuiBoxProgress(), 1e-9);
        tile.onNetworkEvent(null, SCRAP.ordinal());
        assertEquals(0, tile.getGuiBoxProgress());
    }

    @Test
    void enableEmptyBoxGatesPacking() throws Exception {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        // The flag is set before place and restored in finally, so later tests see it off again.
        Ic2PlusConfig.scrapinator.enableEmptyBox = true;
        try {
            place();
            tile.onNetworkEvent(null, BOX.ordinal());
            // With the empty box slot empty, 18 scrap in BOX mode make no box in 150 ticks.
            tile.inputSlot.put(of(SCRAP, 18));
            run(150);
            assertEquals(0, out(of(BOX, 1)));
            // One empty box lets exactly one box be packed in the next 250 ticks.
            tile.emptyBoxSlot.put(new ItemStack(ModItems.emptyScrapBox));
            run(250);
            assertEquals(1, out(of(BOX, 1)));
            ModItems.emptyScrapBox.func_150895_a(Ic2Plus.creativeTab, tab);
        } finally {
            Ic2PlusConfig.scrapinator.enableEmptyBox = false;
        }
        ModItems.emptyScrapBox.func_150895_a(Ic2Plus.creativeTab, tab);
        // The creative tab list is filled once with the flag on and once with it off and ends with
        // one item, so only one of the two calls lists the empty box.
        assertEquals(1, tab.size());
    }

    @Test
    void configEntriesJoinTheTableSkippingMalformedOnes() throws Exception {
        place();
        Item diamond = new Item().setRegistryName("minecraft", "diamond");
        Ic2PlusConfig.scrapinator.enabled = true;
        // Entries take the form item=weight with an optional @damage; the second lacks a weight
        // and the third names an unknown item.
        Ic2PlusConfig.scrapinator.entries = new String[] {"minecraft:diamond=0.5", "minecraft:diamond", "nomod:nothing=1", "minecraft:diamond@2=1000"};
        try {
            Scrapinator.loadScrapTable();
        } finally {
            Ic2PlusConfig.scrapinator.enabled = false;
        }
        // SCRAP_TABLE is keyed by the running weight total, so an entry's weight is its key minus
        // the key below it: 1000 for the diamond with damage 2 and 0.5 for the plain diamond.
        Map.Entry<Double, ItemStack> last = Scrapinator.SCRAP_TABLE.lastEntry(), prev = Scrapinator.SCRAP_TABLE.lowerEntry(last.getKey());
        assertEquals(1000, last.getKey() - prev.getKey(), 1e-6);
        assertEquals(2, last.getValue().func_77952_i());
        assertEquals(0.5, prev.getKey() - Scrapinator.SCRAP_TABLE.lowerKey(prev.getKey()), 1e-6);
        assertSame(diamond, prev.getValue().func_77973_b());
        // With the 1000-weight entry outweighing the rest, five opened boxes yield at least one of
        // that diamond.
        tile.inputSlot.put(of(BOX, 5));
        run(110);
        assertTrue(out(last.getValue()) > 0);
    }
}

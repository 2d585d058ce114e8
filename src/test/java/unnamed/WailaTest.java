/*
 * Checks the lines added to the tooltip of a looked-at block, read through Start.WAILA.tail for
 * one shared World and server player. look places a tile at a position and returns those lines.
 * Tests cover the tier line of a boosted reactor chamber, a source, a proxy of a placed cluster
 * replicator and a cable. They also cover the two lines of a component whose input and output
 * tiers differ, and crop bars gated by holding an advanced cropnalyzer and by the crop's scan
 * level.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.api.crops.CropCard;
import ic2.api.crops.Crops;
import ic2.core.block.TeBlockRegistry;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.block.wiring.CableType;
import ic2.core.block.wiring.TileEntityCable;
import ic2.core.crop.TileEntityCrop;

import java.util.EnumSet;
import java.util.List;

import mcp.mobius.waila.api.SpecialChars;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WailaTest {
    /**
     * Static and shared by all tests, which is why each test places its tiles at different
     * positions.
     */
    static World world = new World();
    static EntityPlayerMP player = new EntityPlayerMP(world);

    @BeforeAll
    static void boot() throws Exception {
        Start.boot(true);
    }

    static List<String> look(BlockPos pos, TileEntity te) {
        world.func_175690_a(pos, te);
        return Start.WAILA.tail(player, te);
    }

    @Test
    void tierLinesOfMachinesProxiesAndCables() {
        // A boosted reactor chamber gives a single line starting Tier 9.
        List<String> storage = look(new BlockPos(0, 0, 0), new BoostedReactorChamber());
        assertEquals(1, storage.size());
        assertTrue(storage.get(0).startsWith("Tier 9 "), storage.toString());

        List<String> megaciver = look(new BlockPos(2, 0, 0), new TileEntityMegaciver());
        assertEquals(1, megaciver.size(), "a source alone gives one line");

        // Placing the cluster replicator at (10, 0, 10) puts a proxy at (11, 1, 10), whose line
        // reports tier 11.
        TeBlockRegistry.get(MachineBlock.IDENTIFIER).placeTeBlock(TeBlockRegistry.get(MachineBlock.IDENTIFIER).getItemStack(MachineBlock.cluster_replicator), player, world, new BlockPos(10, 0, 10));
        BlockPos proxyPos = new BlockPos(11, 1, 10);
        List<String> proxy = Start.WAILA.tail(player, world.func_175625_s(proxyPos));
        assertTrue(proxy.get(0).startsWith("Tier 11 "), proxy.toString());

        // The cable type is looked up by name; meglass_t0 reports tier 6.
        List<String> cable = look(new BlockPos(4, 0, 0), new TileEntityCable(CableType.valueOf("meglass_t0")));
        assertTrue(cable.get(0).startsWith("Tier 6 "), cable.toString());
    }

    @Test
    void transformerWithDifferentTiersShowsBothLines() {
        List<String> lines = look(new BlockPos(6, 0, 0), new TileEntityBlock() {
            {
                // An anonymous tile whose Energy component has capacity 100, takes input on UP and
                // gives output on DOWN, with sink tier 3 and source tier 5.
                addComponent(new Energy(this, 100, EnumSet.of(EnumFacing.UP), EnumSet.of(EnumFacing.DOWN), 3, 5, false));
            }
        });
        assertEquals(2, lines.size(), lines.toString());
        // With input tier 3 and output tier 5 differing, a second line names the input tier.
        assertTrue(lines.get(1).startsWith("Input tier 3 "), lines.toString());
    }

    @Test
    void cropBarsFollowTheScanLevel() {
        // A minimal crop card with owner ic2, id wheat, seven stages and growth duration 100; it
        // is registered so the tooltip can look it up by owner and id.
        CropCard card = new CropCard() {
            public String getOwner() { return "ic2"; }
            public String getId() { return "wheat"; }
            public int getMaxSize() { return 7; }
            public int getGrowthDuration(TileEntityCrop crop) { return 100; }
        };
        Crops.instance.registerCrop(card);
        TileEntityCrop crop = new TileEntityCrop();
        crop.crop = card;
        crop.currentSize = 3;

        // Without the cropnalyzer in hand, only the hint line appears.
        List<String> without = look(new BlockPos(8, 0, 0), crop);
        assertEquals("[Hold an advanced cropnalyzer for more]", without.toString());

        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.advancedCropnalyzer));
        // Scan level 1 shows the stage bar but no Stats line.
        crop.scanLevel = 1;
        List<String> low = Start.WAILA.tail(player, crop);
        assertTrue(low.contains(SpecialChars.getRenderString("borealis:crop_bars", "stage")));
        assertFalse(low.contains("Stats"));
        // At scan level 4 a growth bar appears as well.
        crop.scanLevel = 4;
        assertTrue(Start.WAILA.tail(player, crop).contains(SpecialChars.getRenderString("borealis:crop_bars", "growth")));

        // The crop_bars renderer reads owner, id and size from an NBT tag; size 3 of the card's 7
        // stages is drawn as Stage: 3/7.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("cropOwner", "ic2");
        tag.func_74778_a("cropId", "wheat");
        tag.func_74768_a("size", 3);
        Start.WAILA.tooltipRenderers.get("borealis:crop_bars").draw(new String[] {"stage"}, () -> tag);
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawn.contains("Stage: 3/7 "));
    }
}

/*
 * Opens the advanced cropnalyzer from the player's main hand and drives the scanning in its GUI. A
 * seed bag put in slot 0 is raised up to scan level 4 and then moved to slot 1, paid for from the
 * item's own charge or from a battery in slot 2, while a bag already at 4 moves at no cost. The
 * GUI then lists the crop name and its three stats out of 31, and dropping the item closes the
 * container.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.api.crops.CropCard;
import ic2.api.crops.Crops;
import ic2.api.item.ElectricItem;
import ic2.core.crop.TileEntityCrop;
import ic2.core.item.BaseElectricItem;
import ic2.core.ref.ItemName;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class CropnalyzerTest {
    static final BaseElectricItem BATTERY = new BaseElectricItem(null, 100_000, 10_000, 1) {
        // Returning true from canProvideEnergy lets the electric item manager discharge this
        // battery into the cropnalyzer.
        public boolean canProvideEnergy(ItemStack stack) { return true; }
    };
    World world = new World();
    EntityPlayerMP player = new EntityPlayerMP(world);
    ItemStack cropnalyzer = new ItemStack(ModItems.advancedCropnalyzer);
    List<Slot> slots;

    void open(double charge) throws Exception {
        Start.boot(true);
        BATTERY.setRegistryName("test", "battery");
        // Registers a wheat crop under owner ic2 so the bag's owner and id tags name a known crop.
        Crops.instance.registerCrop(new CropCard() {
            public String getOwner() { return "ic2"; }
            public String getId() { return "wheat"; }
            public int getMaxSize() { return 7; }
            public int getGrowthDuration(TileEntityCrop crop) { return 100; }
        });
        // Charges by exactly the given amount; the maximum tier and ignoring the transfer limit
        // keep anything from capping it.
        ElectricItem.manager.charge(cropnalyzer, charge, Integer.MAX_VALUE, true, false);
        player.func_184611_a(EnumHand.MAIN_HAND, cropnalyzer);
        world.func_72838_d(player);
        // Right-clicking opens the cropnalyzer's container, whose slots the tests then fill and
        // read.
        cropnalyzer.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
        slots = player.field_71070_bA.field_75151_b;
    }

    ItemStack bag(int scan) {
        ItemStack bag = new ItemStack(ItemName.crop_seed_bag.getInstance());
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74778_a("owner", "ic2");
        nbt.func_74778_a("id", "wheat");
        nbt.func_74774_a("growth", (byte) 12);
        nbt.func_74774_a("gain", (byte) 5);
        nbt.func_74774_a("resistance", (byte) 3);
        nbt.func_74774_a("scan", (byte) scan);
        bag.func_77982_d(nbt);
        return bag;
    }

    int scan(int slot) {
        return slots.get(slot).func_75211_c().func_77978_p().func_74771_c("scan");
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    @Test
    void scansTheSeedBagToLevelFourAndShowsItsStats() throws Exception {
        open(20_000);
        slots.get(0).func_75215_d(bag(0));
        tick(6);
        assertEquals(4, scan(1));
        assertTrue(slots.get(0).func_75211_c().func_190926_b());
        // Raising the bag from level 0 to 4 took 10,000 of the 20,000 EU.
        assertEquals(10_000, ElectricItem.manager.getCharge(cropnalyzer));

        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71466_p.drawn.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0);
        assertEquals("[ic2.crop.wheat, Growth: 12/31, Gain: 5/31, Resistance: 3/31]", mc.field_71466_p.drawn.toString());

        cropnalyzer.func_77973_b().onDroppedByPlayer(cropnalyzer, player);
        // Dropping the cropnalyzer closes its container, leaving openContainer null.
        assertNull(player.field_71070_bA);
    }

    @Test
    void scansOnlyWithChargeOrBatteryAndStopsAtFour() throws Exception {
        open(0);
        slots.get(0).func_75215_d(bag(0));
        tick(3);
        assertEquals(0, scan(0));

        ItemStack battery = new ItemStack(BATTERY);
        ElectricItem.manager.charge(battery, 1000, Integer.MAX_VALUE, true, false);
        slots.get(2).func_75215_d(battery);
        tick(5);
        // The battery's 1,000 EU carries the bag to level 3 and no further, leaving it in slot 0
        // and the battery empty.
        assertEquals(3, scan(0));
        assertEquals(0, ElectricItem.manager.getCharge(slots.get(2).func_75211_c()));

        // A bag that is already at level 4 moves to slot 1 without scanning, so the empty
        // cropnalyzer stays at 0.
        slots.get(0).func_75215_d(bag(4));
        tick(3);
        assertEquals(4, scan(1));
        assertEquals(0, ElectricItem.manager.getCharge(cropnalyzer));
    }
}

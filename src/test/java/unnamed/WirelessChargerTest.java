/*
 * Tests a wireless energy charger, checking that it binds receiver modules to its own network and
 * that machines holding a bound module draw EU from it without any cable. The helpers set up a
 * world holding a charger with 40,000 EU, bind modules by passing them through the charger's input
 * and output slots, and place machines whose upgrade slot runs every tick. They also render a GUI
 * so the tests can read the text it draws. The first test follows 64 EU per tick from the charger
 * to one machine and checks the rates shown in the GUI. The second test checks the range limit,
 * range upgrades, a 64 EU per tick budget shared by all receivers, and that a module tagged with
 * another network gets nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.jalrevio.ic2plus.example.Start;

import ic2.api.upgrade.IUpgradableBlock;
import ic2.api.upgrade.UpgradableProperty;
import ic2.core.block.invslot.InvSlotUpgrade;
import ic2.core.block.machine.tileentity.TileEntityElectricMachine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

class WirelessChargerTest {
    /**
     * The charger sits here, and the tests expect the network id in tooltips to be
     * ORIGIN.func_177986_g().
     */
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    // An IC2 machine taking upgrades, as a macerator: an EU buffer and an upgrade slot it ticks.
    static class Machine extends TileEntityElectricMachine implements IUpgradableBlock {
        final InvSlotUpgrade upgradeSlot = new InvSlotUpgrade(this, "upgrade", 4);
        Machine() { super(10_000, 1); }
        /**
         * The energy figures below assume the receiver module in this slot runs once per world
         * tick.
         */
        protected void updateEntityServer() { upgradeSlot.tick(); }
        public double getEnergy() { return energy.getEnergy(); }
        public boolean useEnergy(double amount) { return energy.useEnergy(amount); }
        public Set<UpgradableProperty> getUpgradableProperties() { return EnumSet.of(UpgradableProperty.Processing); }
    }

    /**
     * The single tick after placing and filling the charger lets it run its first update before
     * any module is bound to it.
     */
    static WirelessEnergyReceiverTileEntity charger(World world) throws Exception {
        Start.boot(true);
        WirelessEnergyReceiverTileEntity charger = new WirelessEnergyReceiverTileEntity();
        world.func_175690_a(ORIGIN, charger);
        charger.getEnergyComponent().addEnergy(40_000);
        tick(world, 1);
        return charger;
    }

    // Puts an unbound receiver into the charger's input and takes the bound one out.
    static ItemStack bind(WirelessEnergyReceiverTileEntity charger) {
        charger.inputSlot.put(ModItems.upgradeModule.getItemStack(ModuleType.wireless_energy_receiver));
        ItemStack out = charger.outputSlot.get();
        // Emptying the output makes each call return only the module just bound, because the
        // second test calls this three times on the same charger.
        charger.outputSlot.put(0, ItemStack.field_190927_a);
        return out;
    }

    static Machine machine(World world, BlockPos pos, ItemStack module) {
        Machine machine = new Machine();
        world.func_175690_a(pos, machine);
        machine.upgradeSlot.put(module);
        return machine;
    }

    static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    /**
     * Opens the screen, clears the strings the font renderer has recorded, and draws once, so the
     * returned list holds only this screen's text.
     */
    static List<String> draw(GuiScreen gui) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(gui);
        mc.field_71466_p.drawn.clear();
        mc.field_71462_r.func_73863_a(0, 0, 0);
        return mc.field_71466_p.drawn;
    }

    @Test
    void chargerBindsReceiversAndPowersTheMachineHoldingOne() throws Exception {
        World world = new World();
        WirelessEnergyReceiverTileEntity charger = charger(world);
        ItemStack module = bind(charger);
        List<String> tooltip = new ArrayList<>();
        ModItems.upgradeModule.func_77624_a(module, world, tooltip, ITooltipFlag.TooltipFlags.NORMAL);
        // A bound module names its network through the value derived from the charger's position.
        assertTrue(tooltip.contains("Network: " + ORIGIN.func_177986_g()), tooltip.toString());

        Machine machine = machine(world, ORIGIN.func_177982_a(5, 0, 0), module);
        // Forty ticks at 64 EU a tick give the machine 40 * 64 = 2,560 EU. The charger drops from
        // 40,000 to 37,440 because it had no receiver during the tick in charger().
        tick(world, 40);
        assertEquals(40 * 64, machine.getEnergy());
        assertEquals(40_000 - 40 * 64, charger.getEnergy());
        List<String> drawn = draw(charger.getGui(new EntityPlayer(world), false));
        // 64 EU a tick at 20 ticks a second is 1,280 EU/s, which the GUI shows as 1.28k.
        assertTrue(drawn.containsAll(Arrays.asList("Sent: 64 EU/t", "Sent: 1.28k EU/s")), drawn.toString());
    }

    @Test
    void receiversDrawOnlyInRangeFromTheirOwnChargerAndShareItsLimit() throws Exception {
        World world = new World();
        WirelessEnergyReceiverTileEntity charger = charger(world);
        Machine far = machine(world, ORIGIN.func_177982_a(20, 0, 0), bind(charger));
        ItemStack foreign = bind(charger);
        // This module is bound first and then retagged with the id of the block one above the
        // charger, so it belongs to another network.
        NetworkIdUtil.setNetworkId(foreign, ORIGIN.func_177982_a(0, 1, 0).func_177986_g());
        Machine stranger = machine(world, ORIGIN.func_177982_a(0, 0, -2), foreign);
        Machine near = machine(world, ORIGIN.func_177982_a(0, 0, 3), bind(charger));
        tick(world, 10);
        // At 20 blocks away the far machine is out of the base range, while the near one at 3
        // blocks gets 10 * 64 = 640 EU.
        assertEquals(0, far.getEnergy());
        assertEquals(640, near.getEnergy());

        ItemStack range = ModItems.upgradeModule.getItemStack(ModuleType.wireless_transmission_range);
        range.func_190920_e(12);
        // Twelve range modules put the machine 20 blocks away within reach.
        charger.upgradeSlot.put(range);
        tick(world, 10);
        // The far machine ticks first and takes the whole 64 EU a tick.
        assertEquals(640, far.getEnergy());
        // The near machine stays at 640 because the far one used the full 64 EU budget in each of
        // these ten ticks.
        assertEquals(640, near.getEnergy());
        // Over all 20 ticks the retagged module draws nothing, even though it is only 2 blocks
        // from the charger, because its id does not match.
        assertEquals(0, stranger.getEnergy());
    }
}

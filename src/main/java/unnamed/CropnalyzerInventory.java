package unnamed;

import ic2.api.item.ElectricItem;
import ic2.core.ContainerBase;
import ic2.core.item.tool.HandHeldInventory;
import ic2.core.util.StackUtil;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The advanced cropnalyzer's hand-held inventory: seed bag in, seed bag out, battery; kept in the cropnalyzer's NBT.
 */
public class CropnalyzerInventory extends HandHeldInventory {
    // EU to scan a seed bag from level 0, 1, 2, 3 to the next, as IC2's cropnalyzer charges
    private static final int[] SCAN_COST = {10, 90, 900, 9000};

    public CropnalyzerInventory(EntityPlayer player, ItemStack stack) {
        super(player, stack, 3);
    }

    public ContainerBase<?> getGuiContainer(EntityPlayer player) {
        return new CropnalyzerContainer(player, this);
    }

    @SideOnly(Side.CLIENT)
    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return new CropnalyzerGui(new CropnalyzerContainer(player, this));
    }

    // While the GUI is open: scans the bag in slot 0 one level a tick up to 4, then moves it to slot 1
    public void tick() {
        ItemStack bag = func_70301_a(0);
        if (bag.func_190926_b()) {
            return;
        }
        NBTTagCompound nbt = StackUtil.getOrCreateNbtData(bag);
        int level = nbt.func_74771_c("scan");
        if (level < 4 && useEnergy(SCAN_COST[level])) {
            nbt.func_74774_a("scan", (byte) ++level);
            func_70299_a(0, bag);
        }
        if (level >= 4 && func_70301_a(1).func_190926_b()) {
            func_70299_a(1, bag);
            func_70299_a(0, ItemStack.field_190927_a);
        }
    }

    // Tops the charge up to the amount from the battery in slot 2, then uses it
    private boolean useEnergy(double amount) {
        ItemStack battery = func_70301_a(2);
        double missing = amount - ElectricItem.manager.getCharge(containerStack);
        if (missing > 0 && !battery.func_190926_b()) {
            int tier = ModItems.advancedCropnalyzer.getTier(containerStack);
            ElectricItem.manager.charge(containerStack, ElectricItem.manager.discharge(battery, missing, tier, false, true, false), tier, true, false);
            func_70299_a(2, battery);
        }
        return ElectricItem.manager.use(containerStack, amount, player);
    }
}

package unnamed;

import ic2.core.ContainerBase;
import ic2.core.IHasGui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/**
 * PLACEHOLDER (issue 11 fills it): the advanced cropnalyzer's hand-held inventory.
 */
public class CropnalyzerInventory implements IHasGui, IInventory {
    public CropnalyzerInventory(EntityPlayer player, ItemStack stack) {
    }

    public boolean isThisContainer(ItemStack stack) {
        return false;
    }

    public ContainerBase<?> getGuiContainer(EntityPlayer player) {
        return null;
    }

    public GuiScreen getGui(EntityPlayer player, boolean isAdmin) {
        return null;
    }

    public void onGuiClosed(EntityPlayer player) {
    }

    public int func_70302_i_() {
        return 3;
    }

    public ItemStack func_70301_a(int index) {
        return ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack) {
    }
}

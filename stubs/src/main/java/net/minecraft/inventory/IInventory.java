// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.IInventory: indexed stacks, and which stack each slot takes.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();
    ItemStack func_70301_a(int index);
    void func_70299_a(int index, ItemStack stack);
    boolean func_94041_b(int index, ItemStack stack);
}

// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntityChest: a chest's 27 stacks, any item in any slot.
package net.minecraft.tileentity;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] stacks = new ItemStack[27];

    public TileEntityChest() {
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    @Override
    public int func_70302_i_() { return stacks.length; }

    @Override
    public ItemStack func_70301_a(int index) { return stacks[index]; }

    /**
     * Minecraft also caps the count at the slot limit and marks the chest dirty.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) { stacks[index] = stack; }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
}

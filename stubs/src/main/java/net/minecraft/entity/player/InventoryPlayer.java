// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: 36 main stacks (0-8 the hotbar), the off hand and the selected hotbar slot.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Indexes only the 36 main stacks, unlike Minecraft, whose 41 slot indices also reach armor and
 * off hand.
 */
public class InventoryPlayer implements IInventory {
    public final EntityPlayer field_70458_d;
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }
    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }

    @Override
    public int func_70302_i_() { return field_70462_a.size(); }

    @Override
    public ItemStack func_70301_a(int index) { return field_70462_a.get(index); }

    @Override
    public void func_70299_a(int index, ItemStack stack) { field_70462_a.set(index, stack); }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) { return true; }
}

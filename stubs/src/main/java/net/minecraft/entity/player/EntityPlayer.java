// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer: inventory, held items, sneaking, the open container and its tick.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;
    private boolean sneaking;

    public EntityPlayer(World world) { super(world); }
    public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : field_71071_by.field_184439_c.get(0); }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else {
            field_71071_by.field_184439_c.set(0, stack);
        }
    }

    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public void func_145747_a(ITextComponent message) { }
    public void func_71053_j() { field_71070_bA = null; }

    // Its tick updates every stack in the main inventory.
    @Override
    public void func_70071_h_() {
        // Empty stacks are ticked too and the off hand is not, while Minecraft skips empty stacks
        // and also ticks armour and the off hand.
        for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
            ItemStack s = field_71071_by.field_70462_a.get(i);
            s.func_77973_b().func_77663_a(s, field_70170_p, this, i, i == field_71071_by.field_70461_c);
        }
    }
}

// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityItem: a dropped stack at a position.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;

    /**
     * No motion is set here, while Minecraft gives a new drop a small random push.
     */
    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70130_N = field_70131_O = 0.25F;
        this.stack = stack;
    }

    public ItemStack func_92059_d() { return stack; }
}

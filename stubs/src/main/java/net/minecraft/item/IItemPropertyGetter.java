// Stand-in for Minecraft 1.12.2's net.minecraft.item.IItemPropertyGetter: a model property of a stack.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
    float func_185085_a(ItemStack stack, World world, EntityLivingBase entity);
}

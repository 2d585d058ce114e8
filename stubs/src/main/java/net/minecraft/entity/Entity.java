// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity: a world, a position and a size giving its box.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public Entity(World world) { field_70170_p = world; }
    public void func_70071_h_() { }

    public AxisAlignedBB func_174813_aQ() {
        double w = field_70130_N / 2.0;
        return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O, field_70161_v + w);
    }
}

// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult: the face hit and the block.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult {
    public final EnumFacing field_178784_b;
    private final BlockPos pos;

    public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
        field_178784_b = side;
        this.pos = pos;
    }

    public BlockPos func_178782_a() { return pos; }
}

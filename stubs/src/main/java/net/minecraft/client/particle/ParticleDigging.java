// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleDigging: accepts the calls and does nothing visible.
package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleDigging extends Particle {
    protected ParticleDigging(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, IBlockState state) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public ParticleDigging func_174846_a(BlockPos pos) { return this; }
}

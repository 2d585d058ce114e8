/*
 * Client-side digging particle that keeps the block-state behaviour of its base class but always
 * draws one fixed sprite, looked up by TEXTURE when it is built; withPosition returns the particle
 * itself so a caller can chain it straight into a spawn call.
 */
package unnamed;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleDigging;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DiggingParticle extends ParticleDigging {
	private static final String TEXTURE = "borealisexpansion:block/basic/cube/wyvern_metal";

	public DiggingParticle(World world, double x, double y, double z, double xSpeedIn, double ySpeedIn, double zSpeedIn, IBlockState state) {
		super(world, x, y, z, xSpeedIn, ySpeedIn, zSpeedIn, state);

		field_187119_C = Minecraft.func_71410_x().func_147117_R().func_110572_b(TEXTURE);
	}

	public DiggingParticle withPosition(BlockPos pos) {
		func_174846_a(pos);
		return this;
	}
}

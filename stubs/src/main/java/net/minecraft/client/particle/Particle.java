// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.Particle: accepts the calls and does nothing visible.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;

public class Particle {
    protected TextureAtlasSprite field_187119_C;
    protected Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { }
    public Particle func_70543_e(float multiplier) { return this; }
    public Particle func_70541_f(float scale) { return this; }
}

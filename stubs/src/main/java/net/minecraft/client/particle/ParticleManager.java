// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleManager: accepts particles and shows nothing.
package net.minecraft.client.particle;

public class ParticleManager {
    public void func_78873_a(Particle particle) { }
}

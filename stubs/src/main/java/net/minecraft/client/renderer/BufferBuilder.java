// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.BufferBuilder: accepts vertices and keeps nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class BufferBuilder {
    public void func_181668_a(int mode, VertexFormat format) { }
    public BufferBuilder func_181662_b(double x, double y, double z) { return this; }
    public void func_181675_d() { }
}

// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: GL state calls that do nothing.
package net.minecraft.client.renderer;

/**
 * Every method here is empty, while Minecraft's set OpenGL state.
 */
public class GlStateManager {
    public enum SourceFactor { ONE, SRC_ALPHA }
    public enum DestFactor { ZERO, ONE_MINUS_SRC_ALPHA }
    public static void func_179147_l() { }
    public static void func_179084_k() { }
    public static void func_179090_x() { }
    public static void func_179098_w() { }
    public static void func_187428_a(SourceFactor src, DestFactor dst, SourceFactor srcAlpha, DestFactor dstAlpha) { }
    public static void func_179131_c(float r, float g, float b, float a) { }
    public static void func_179094_E() { }
    public static void func_179121_F() { }
    public static void func_179137_b(double x, double y, double z) { }
    public static void func_179152_a(float x, float y, float z) { }
    public static void func_179114_b(float angle, float x, float y, float z) { }
}

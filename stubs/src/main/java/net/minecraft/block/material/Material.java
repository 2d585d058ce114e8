// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.Material: the materials named, and whether they can be replaced.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151576_e = new Material(false);
    public static final Material field_151573_f = new Material(false);
    public static final Material field_151575_d = new Material(false);
    private final boolean replaceable;
    private Material(boolean replaceable) { this.replaceable = replaceable; }
    public boolean func_76222_j() { return replaceable; }
}

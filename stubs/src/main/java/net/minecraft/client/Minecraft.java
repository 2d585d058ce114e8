// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the one client instance with its player, font renderer and textures.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayer field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    public GuiScreen field_71462_r;
    private final TextureMap blocks = new TextureMap();
    public static Minecraft func_71410_x() { return INSTANCE; }

    // Opens the screen on a 320x240 display.
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 320, 240);
        }
    }

    public TextureMap func_147117_R() { return blocks; }
}

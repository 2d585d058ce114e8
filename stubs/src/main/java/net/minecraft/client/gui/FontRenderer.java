// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: records every string drawn; 6 pixels per visible character.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();
    public int func_78276_b(String text, int x, int y, int color) { return func_175065_a(text, x, y, color, false); }
    public int func_175063_a(String text, float x, float y, int color) { return func_175065_a(text, x, y, color, true); }

    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        drawn.add(text);
        return (int) x + func_78256_a(text);
    }

    /**
     * Every visible character counts as 6 pixels here, while Minecraft measures each glyph's own
     * width.
     */
    public int func_78256_a(String text) { return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6; }
}

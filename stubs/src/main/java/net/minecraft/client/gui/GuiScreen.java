// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiScreen: buttons, set-up, drawing labels and tooltips through the font renderer, clicks to actionPerformed.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class GuiScreen {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    public int field_146294_l, field_146295_m;

    // Host set-up: as when the screen opens.
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() { }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton b : field_146292_n) {
            field_146289_q.func_175063_a(b.field_146126_j, b.field_146128_h + (b.field_146120_f - field_146289_q.func_78256_a(b.field_146126_j)) / 2, b.field_146129_i + (b.field_146121_g - 8) / 2, 0xE0E0E0);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (GuiButton b : new ArrayList<>(field_146292_n)) {
                if (b.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    func_146284_a(b);
                }
            }
        }
    }

    protected void func_146284_a(GuiButton button) { }

    /**
     * All lines land at one spot here, while Minecraft stacks them in a framed box.
     */
    public void func_146283_a(List<String> lines, int x, int y) {
        for (String line : lines) {
            field_146289_q.func_175063_a(line, x + 12, y - 12, -1);
        }
    }

    /**
     * Draws nothing here, while Minecraft draws that region of the bound texture.
     */
    public void func_73729_b(int x, int y, int u, int v, int width, int height) { }
}

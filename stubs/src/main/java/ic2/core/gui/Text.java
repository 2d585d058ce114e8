// Stand-in for IC2's ic2.core.gui.Text: GUI text drawn by the font renderer.
package ic2.core.gui;

import ic2.core.GuiIC2;
import ic2.core.gui.dynamic.TextProvider;

public class Text extends GuiElement<Text> {
	private final TextProvider text;
	private final int color;

	private Text(GuiIC2<?> gui, int x, int y, int width, int height, TextProvider text, int color) {
		super(gui, x, y, width, height);
		this.text = text;
		this.color = color;
	}

	// Shadow, offsets and centring only place the text; it is drawn at the element's corner.
	public static Text create(GuiIC2<?> gui, int x, int y, int width, int height, TextProvider text, int color, boolean shadow, int xOffset, int yOffset, boolean centerX, boolean centerY) {
		return new Text(gui, x, y, width, height, text, color);
	}

	@Override
	public void drawForeground(int mouseX, int mouseY) {
		gui.drawString(x, y, text.get(), color);
		super.drawForeground(mouseX, mouseY);
	}
}

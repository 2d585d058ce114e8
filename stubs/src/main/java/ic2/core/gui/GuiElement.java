// Stand-in for IC2's ic2.core.gui.GuiElement: a GUI rectangle with a tooltip.
package ic2.core.gui;

import ic2.core.GuiIC2;
import ic2.core.init.Localization;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public abstract class GuiElement<T extends GuiElement<T>> {
	protected final GuiIC2<?> gui;
	protected final int x, y, width, height;
	private Supplier<String> tooltip;

	protected GuiElement(GuiIC2<?> gui, int x, int y, int width, int height) {
		this.gui = gui;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean contains(int mouseX, int mouseY) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public T withTooltip(String text) {
		return withTooltip(() -> text);
	}

	@SuppressWarnings("unchecked")
	public T withTooltip(Supplier<String> text) {
		tooltip = text;
		return (T) this;
	}

	protected List<String> getToolTip() {
		List<String> ret = new ArrayList<>();
		String text = tooltip == null ? null : tooltip.get();
		if (text != null) {
			ret.add(Localization.translate(text));
		}
		return ret;
	}

	public void drawBackground(int mouseX, int mouseY) {
	}

	// Shows the tooltip while the mouse is over the element.
	public void drawForeground(int mouseX, int mouseY) {
		List<String> tip = contains(mouseX, mouseY) ? getToolTip() : null;
		if (tip != null && !tip.isEmpty()) {
			gui.func_146283_a(tip, mouseX, mouseY);
		}
	}

	public void onMouseClick(MouseButton button) {
	}
}

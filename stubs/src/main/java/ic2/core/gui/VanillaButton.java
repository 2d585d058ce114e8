// Stand-in for IC2's ic2.core.gui.VanillaButton: a vanilla-looking button.
package ic2.core.gui;

import ic2.core.GuiIC2;

public class VanillaButton extends CustomButton {
	public VanillaButton(GuiIC2<?> gui, int x, int y, int width, int height, IClickHandler handler) {
		super(gui, x, y, width, height, handler);
	}
}

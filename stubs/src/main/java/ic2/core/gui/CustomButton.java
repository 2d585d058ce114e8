// Stand-in for IC2's ic2.core.gui.CustomButton: a GUI area that runs its click handler.
package ic2.core.gui;

import ic2.core.GuiIC2;

public class CustomButton extends GuiElement<CustomButton> {
	private final IClickHandler handler;

	public CustomButton(GuiIC2<?> gui, int x, int y, int width, int height, IClickHandler handler) {
		super(gui, x, y, width, height);
		this.handler = handler;
	}

	@Override
	public void onMouseClick(MouseButton button) {
		handler.onClick(button);
	}
}

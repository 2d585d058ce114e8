// Stand-in for IC2's ic2.core.gui.CustomButton: a clickable GUI area with an icon.
package ic2.core.gui;

import ic2.core.GuiIC2;

import java.util.function.Supplier;

import net.minecraft.item.ItemStack;

public class CustomButton extends GuiElement<CustomButton> {
	private final IClickHandler handler;

	public CustomButton(GuiIC2<?> gui, int x, int y, int width, int height, IClickHandler handler) {
		super(gui, x, y, width, height);
		this.handler = handler;
	}

	// The icon is only drawn, which is a no-op.
	public CustomButton withIcon(Supplier<ItemStack> icon) {
		return this;
	}

	@Override
	public void onMouseClick(MouseButton button) {
		handler.onClick(button);
	}
}

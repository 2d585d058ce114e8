// Stand-in for IC2's ic2.core.gui.VanillaButton: a vanilla-looking button with an icon that runs its click handler.
package ic2.core.gui;

import ic2.core.GuiIC2;

import java.util.function.Supplier;

import net.minecraft.item.ItemStack;

public class VanillaButton extends GuiElement<VanillaButton> {
	private final IClickHandler handler;

	public VanillaButton(GuiIC2<?> gui, int x, int y, int width, int height, IClickHandler handler) {
		super(gui, x, y, width, height);
		this.handler = handler;
	}

	// The icon is drawn only, which is a no-op.
	public VanillaButton withIcon(Supplier<ItemStack> icon) {
		return this;
	}

	@Override
	public void onMouseClick(MouseButton button) {
		handler.onClick(button);
	}
}

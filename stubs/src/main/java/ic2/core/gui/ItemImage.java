// Stand-in for IC2's ic2.core.gui.ItemImage: a GUI item image (no-op).
package ic2.core.gui;

import ic2.core.GuiIC2;

import java.util.function.Supplier;

import net.minecraft.item.ItemStack;

public class ItemImage extends GuiElement<ItemImage> {
	public ItemImage(GuiIC2<?> gui, int x, int y, Supplier<ItemStack> stack) {
		super(gui, x, y, 16, 16);
	}
}

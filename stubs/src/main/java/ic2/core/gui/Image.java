// Stand-in for IC2's ic2.core.gui.Image: a GUI image (no-op).
package ic2.core.gui;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;

public class Image extends GuiElement<Image> {
	private Image(GuiIC2<?> gui, int x, int y, int width, int height) {
		super(gui, x, y, width, height);
	}

	/**
	 * The texture is dropped, so nothing is drawn, unlike IC2's Image.
	 */
	public static Image create(GuiIC2<?> gui, int x, int y, int width, int height, ResourceLocation texture, int textureWidth, int textureHeight, int u1, int v1, int u2, int v2) {
		return new Image(gui, x, y, width, height);
	}
}

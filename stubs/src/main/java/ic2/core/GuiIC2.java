// Stand-in for IC2's ic2.core.GuiIC2: a screen of GUI elements (positions GUI-relative).
package ic2.core;

import ic2.core.gui.GuiElement;
import ic2.core.gui.IClickHandler;
import ic2.core.gui.MouseButton;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class GuiIC2<T extends ContainerBase<?>> extends GuiContainer {
	public final T container;
	protected final List<GuiElement<?>> elements = new ArrayList<>();

	public GuiIC2(T container, int ySize) {
		this(container, 176, ySize);
	}

	public GuiIC2(T container, int xSize, int ySize) {
		super(container);
		this.container = container;
		field_146999_f = xSize;
		field_147000_g = ySize;
	}

	protected abstract ResourceLocation getTexture();

	protected void bindTexture() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(getTexture());
	}

	protected void addElement(GuiElement<?> element) {
		elements.add(element);
	}

	// A click handler sending the event to the tile of this GUI.
	protected IClickHandler createEventSender(int event) {
		return button -> IC2.network.get(false).initiateClientTileEntityEvent((TileEntity) container.base, event);
	}

	public void drawString(int x, int y, String text, int color) {
		field_146289_q.func_78276_b(text, x, y, color);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		drawBackgroundAndTitle(partialTicks, mouseX, mouseY);
		for (GuiElement<?> e : elements) {
			e.drawBackground(mouseX - field_147003_i, mouseY - field_147009_r);
		}
	}

	protected void drawBackgroundAndTitle(float partialTicks, int mouseX, int mouseY) {
		bindTexture();
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		drawForegroundLayer(mouseX - field_147003_i, mouseY - field_147009_r);
	}

	protected void drawForegroundLayer(int mouseX, int mouseY) {
		for (GuiElement<?> e : elements) {
			e.drawForeground(mouseX, mouseY);
		}
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int button) {
		super.func_73864_a(mouseX, mouseY, button);
		for (GuiElement<?> e : new ArrayList<>(elements)) {
			if (button < 3 && e.contains(mouseX - field_147003_i, mouseY - field_147009_r)) {
				e.onMouseClick(MouseButton.values()[button]);
			}
		}
	}
}

// Stand-in for IC2's ic2.core.gui.Gauge: a bar filled to getRatio().
package ic2.core.gui;

import ic2.core.GuiIC2;

import net.minecraft.util.ResourceLocation;

public abstract class Gauge<T extends Gauge<T>> extends GuiElement<T> {
	protected final GaugeProperties properties;

	protected Gauge(GuiIC2<?> gui, int x, int y, GaugeProperties properties) {
		super(gui, x, y, properties.width, properties.height);
		this.properties = properties;
	}

	protected abstract double getRatio();

	@Override
	public void drawBackground(int mouseX, int mouseY) {
		double r = Math.max(0, Math.min(1, getRatio()));
		boolean horizontal = properties.orientation.ordinal() > 1;
		// The texture set by withTexture is never bound and every bar grows from the top or left,
		// while IC2's Gauge binds it and fills toward its orientation.
		gui.func_73729_b(x, y, properties.u, properties.v, horizontal ? (int) (width * r) : width, horizontal ? height : (int) (height * r));
	}

	public static class GaugeProperties {
		public final int u, v, width, height;
		public final GaugePropertyBuilder.GaugeOrientation orientation;
		public ResourceLocation texture;

		GaugeProperties(int u, int v, int width, int height, GaugePropertyBuilder.GaugeOrientation orientation) {
			this.u = u;
			this.v = v;
			this.width = width;
			this.height = height;
			this.orientation = orientation;
		}
	}

	// The builder is the properties it builds.
	public static class GaugePropertyBuilder extends GaugeProperties {
		public GaugePropertyBuilder(int u, int v, int width, int height, GaugeOrientation orientation) {
			super(u, v, width, height, orientation);
		}

		public GaugePropertyBuilder withTexture(ResourceLocation texture) {
			this.texture = texture;
			return this;
		}

		public GaugeProperties build() {
			return this;
		}

		public enum GaugeOrientation {
			Up, Down, Left, Right
		}
	}
}

// Stand-in for IC2's ic2.core.gui.dynamic.DynamicGui: a screen with energy and "fuel" gauges.
package ic2.core.gui.dynamic;

import ic2.core.ContainerBase;
import ic2.core.GuiIC2;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.comp.Energy;
import ic2.core.gui.EnergyGauge;
import ic2.core.gui.Gauge;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class DynamicGui<T extends ContainerBase<?>> extends GuiIC2<T> {
	@SuppressWarnings({"rawtypes", "unchecked"})
	private DynamicGui(T container) {
		super(container, 166);
		Object base = container.base;
		if (base instanceof TileEntityBlock && ((TileEntityBlock) base).getComponent(Energy.class) != null) {
			addElement(EnergyGauge.asBolt(this, 80, 36, (TileEntityBlock) base));
		}
		if (base instanceof IGuiValueProvider) {
			addElement(new Gauge(this, 56, 36, EnergyGauge.EnergyGaugeStyle.Bolt.properties) {
				@Override
				protected double getRatio() {
					return ((IGuiValueProvider) base).getGuiValue("fuel");
				}
			});
		}
	}

	/**
	 * The node is ignored, while IC2's DynamicGui builds its elements from the parsed GUI
	 * definition, and this stub adds at most two gauges.
	 */
	public static <T> DynamicGui<ContainerBase<T>> create(T base, EntityPlayer player, GuiParser.GuiNode node) {
		return new DynamicGui<ContainerBase<T>>(DynamicContainer.create(base, player, node));
	}

	@Override
	protected ResourceLocation getTexture() {
		return new ResourceLocation("ic2", "textures/gui/common.png");
	}
}

// Stand-in for IC2's ic2.core.block.reactor.gui.GuiNuclearReactor: the reactor screen.
package ic2.core.block.reactor.gui;

import ic2.core.GuiIC2;
import ic2.core.block.reactor.container.ContainerNuclearReactor;
import ic2.core.gui.Text;
import ic2.core.gui.dynamic.TextProvider;
import ic2.core.init.Localization;

import net.minecraft.util.ResourceLocation;

public class GuiNuclearReactor extends GuiIC2<ContainerNuclearReactor> {
	public GuiNuclearReactor(ContainerNuclearReactor container) {
		super(container, 212, 243);
		// Only the EU text is added here, while IC2's reactor screen also shows the hull's heat.
		addElement(Text.create(this, 107, 136, 200, 13, TextProvider.of(() -> Localization.translate("ic2.NuclearReactor.gui.info.EU", Math.round(container.base.getReactorEUEnergyOutput()))), 5752026, false, 4, 0, false, true));
	}

	@Override
	protected ResourceLocation getTexture() {
		return new ResourceLocation("ic2", "textures/gui/GUINuclearReactor.png");
	}
}

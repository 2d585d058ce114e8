/*
 * Reactor screen that replaces the inherited output text. Fluid-cooled reactors show heat, and all
 * others show a rounded RF figure.
 */
package unnamed;

import ic2.core.block.reactor.container.ContainerNuclearReactor;
import ic2.core.block.reactor.gui.GuiNuclearReactor;
import ic2.core.gui.Text;
import ic2.core.gui.dynamic.TextProvider;
import ic2.core.init.Localization;

public class NuclearReactorRfGui extends GuiNuclearReactor {

    public NuclearReactorRfGui(final ContainerNuclearReactor container) {
        super(container);
        // Removes every Text widget covering point (108,137), which lies just inside the new text
        // at (107,136). Without fluid cooling, the base must implement RfOutputSource or the cast
        // fails.
        this.elements.removeIf(widget -> widget instanceof Text && widget.contains(108, 137));
        // Заменяем стандартную надпись вывода: при жидкостном охлаждении показываем HU,
        //   иначе — RF.
        this.addElement(Text.create(this, 107, 136, 200, 13, TextProvider.of(() -> container.base.isFluidCooled() ? Localization.translate("ic2.NuclearReactor.gui.info.HUoutput", container.base.EmitHeat) : Localization.translate("ic2plus.rfactor.gui.info.RfOutput", Math.round(((RfOutputSource)container.base).getRfOutput()))), 5752026, false, 4, 0, false, true));
    }
}

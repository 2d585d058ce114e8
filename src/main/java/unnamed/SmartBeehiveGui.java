/*
 * Draws the smart beehive screen for a MachineContainer whose base is a BeehiveTileEntity. The
 * constructor registers SupplierGauge elements whose lambdas read the beehive when a gauge needs
 * its value: one progress ratio is split across three gauges, plus fill bars for mana, EU and
 * fluid. drawForegroundLayer adds hover tooltips whose rectangles repeat the bar positions and
 * sizes set in the constructor, so a bar moved in one place has to be moved in the other too.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.gui.Gauge.GaugeProperties;
import ic2.core.gui.Gauge.GaugePropertyBuilder;
import ic2.core.gui.Gauge.GaugePropertyBuilder.GaugeOrientation;
import ic2.core.init.Localization;
import ic2.core.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;

public class SmartBeehiveGui extends GuiIC2<MachineContainer> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ic2plus", "textures/gui/gui_smart_beehive.png");

    // Границы сегментов трёхсегментной стрелки прогресса
    private static final double SEGMENT_ONE_END = 80.0 / 360.0;
    /**
     * The single progress ratio fills three gauges in turn: the left arrow from 0 to 80/360, the
     * centre gauge from 80/360 to 280/360, and the right arrow over the rest.
     */
    private static final double SEGMENT_TWO_END = 280.0 / 360.0;

    /**
     * Both arrow gauges share these properties, and every gauge here takes its image from the same
     * gui_smart_beehive texture as the background.
     */
    private static final GaugeProperties PROGRESS_ARROW = new GaugePropertyBuilder(
            244,
            240,
            12,
            16,
            GaugeOrientation.Right
    ).withTexture(TEXTURE).build();

    private static final GaugeProperties CENTER_GAUGE = new GaugePropertyBuilder(
            224,
            0,
            30,
            28,
            GaugeOrientation.Right
    ).withTexture(TEXTURE).build();

    private static final GaugeProperties FLUID_GAUGE = new GaugePropertyBuilder(
            0,
            242,
            55,
            4,
            GaugeOrientation.Right
    ).withTexture(TEXTURE).build();

    // Мана
    private static final GaugeProperties MANA_BAR = new GaugePropertyBuilder(
            0,
            246,
            182,
            5,
            GaugeOrientation.Right
    ).withTexture(TEXTURE).build();

    // EU
    private static final GaugeProperties EU_BAR = new GaugePropertyBuilder(
            0,
            251,
            182,
            5,
            GaugeOrientation.Right
    ).withTexture(TEXTURE).build();

    public SmartBeehiveGui(MachineContainer container) {
        // Passes 222 by 241 to GuiIC2 as the size of the screen.
        super(container, 222, 241);
        BeehiveTileEntity beehive = container.base;

        this.addElement(new SupplierGauge(this, 60, 45, PROGRESS_ARROW,
                () -> segmentProgress(beehive.getProgressRatio(), 0.0, SEGMENT_ONE_END)));

        this.addElement(new SupplierGauge(this, 77, 39, CENTER_GAUGE,
                () -> segmentProgress(beehive.getProgressRatio(), SEGMENT_ONE_END, SEGMENT_TWO_END)));

        this.addElement(new SupplierGauge(this, 114, 45, PROGRESS_ARROW,
                () -> segmentProgress(beehive.getProgressRatio(), SEGMENT_TWO_END, 1.0)));

        // Мана — полоса под центральным блоком
        this.addElement(new SupplierGauge(this, 20, 127, MANA_BAR,
                () -> beehive.getManaCapacity() > 0
                        ? (double) beehive.getManaBuffer() / beehive.getManaCapacity()
                        : 0.0));

        // EU — полоса под манной
        this.addElement(new SupplierGauge(this, 20, 134, EU_BAR,
                () -> beehive.getMaxEnergy() > 0
                        ? beehive.getEnergy() / beehive.getMaxEnergy()
                        : 0.0));

        // A zero-capacity tank shows an empty bar. The cast makes 500 of 1000 mB read 0.5 instead
        // of 0.
        this.addElement(new SupplierGauge(this, 69, 86, FLUID_GAUGE,
                () -> beehive.getFluidTank().getCapacity() > 0
                        ? (double) beehive.getFluidTank().getFluidAmount()
                        / beehive.getFluidTank().getCapacity()
                        : 0.0));
    }

    /**
     * Maps the overall ratio onto one segment and clamps it to 0..1. For example, progress 0.5 in
     * the centre segment (0.222 to 0.778) gives (0.5 - 0.222) / 0.556 = 0.5, while the same 0.5
     * gives 1.0 for the left arrow and 0.0 for the right one. A segment of zero width never
     * reaches the division, because one of the two checks returns first.
     */
    private static double segmentProgress(double progress, double start, double end) {
        if (progress <= start) {
            return 0.0;
        }
        if (progress >= end) {
            return 1.0;
        }
        return (progress - start) / (end - start);
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }

    @Override
    protected void drawBackgroundAndTitle(final float partialTicks, final int mouseX, final int mouseY) {
        this.bindTexture();
        // Copies the whole background from texture origin 0,0 in a single draw; the gauges are
        // drawn separately as elements.
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }

    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);
        BeehiveTileEntity beehive = this.container.base;

        String euText = Localization.translate("ic2.generic.text.EU");
        String manaText = Localization.translate("ic2plus.generic.text.mana");
        String mbText = Localization.translate("ic2.generic.text.mb");

        // This box matches the MANA_BAR element at 20,127, which is 182 wide and 5 high; the EU
        // box below is the same shape at y 134.
        if (mouseX >= 20 && mouseX < 202 && mouseY >= 127 && mouseY < 132) {
            List<String> list = new ArrayList<>();
            list.add(Util.toSiString(beehive.getManaBuffer(), 4)
                    + '/' + Util.toSiString(beehive.getManaCapacity(), 4)
                    + ' ' +manaText);
            // 30 is a fixed format argument for the mana-effect text and is not read from the
            // beehive; the EU text below gets 60 in the same way.
            list.add(I18n.func_135052_a("ic2plus.machines.smart_beehive.tooltip.mana_effect", new Object[] {30}));
            this.func_146283_a(list, mouseX, mouseY);
        }

        if (mouseX >= 20 && mouseX < 202 && mouseY >= 134 && mouseY < 139) {
            List<String> list = new ArrayList<>();
            list.add(Util.toSiString(beehive.getEnergy(), 4)
                    + '/' + Util.toSiString(beehive.getMaxEnergy(), 4)
                    + ' ' +euText);
            list.add(I18n.func_135052_a("ic2plus.machines.smart_beehive.tooltip.eu_effect", new Object[] {60}));
            this.func_146283_a(list, mouseX, mouseY);
        }

        // This box matches the FLUID_GAUGE element at 69,86, which is 55 wide and 4 high.
        if (mouseX >= 69 && mouseX < 124 && mouseY >= 86 && mouseY < 90) {
            // An empty tank still names a fluid, falling back to the fluid.cursed_nectar
            // translation.
            String fluidName = beehive.getFluidTank().getFluid() != null
                    ? beehive.getFluidTank().getFluid().getLocalizedName()
                    : I18n.func_135052_a("fluid.cursed_nectar", new Object[0]);
            List<String> list = new ArrayList<>();
            list.add(beehive.getFluidTank().getFluidAmount()
                    + "/" + beehive.getFluidTank().getCapacity()
                    + ' ' + mbText);
            // §7 is the Minecraft formatting code that colours this line grey.
            list.add("§7" + fluidName);
            this.func_146283_a(list, mouseX, mouseY);
        }
    }
}

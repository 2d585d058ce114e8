/*
 * Client-side screen for a container whose base holds a fluid tank and a progress value. The
 * constructor adds a plain tank gauge and a progress bar that reads container.base::getProgress
 * each frame. Each foreground pass writes a translated progress label followed by the base's
 * progress text, then draws from the texture over the tank gauge's area. One texture serves the
 * background, the progress bar sprite and that overlay.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.gui.Gauge;
import ic2.core.gui.TankGauge;
import ic2.core.init.Localization;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class AdvancedMatterGui extends GuiIC2<AdvancedMatterContainer> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ic2plus", "textures/gui/advanced_matter.png");
    private static final Gauge.GaugeProperties PROGRESS_PROPERTIES = new Gauge.GaugePropertyBuilder(
            0, 212, 89, 8, Gauge.GaugePropertyBuilder.GaugeOrientation.Right)
            .withTexture(TEXTURE).build();

    /**
     * Translated once in the constructor; its rendered width decides where the progress text
     * starts.
     */
    public String progressLabel;

    public AdvancedMatterGui(AdvancedMatterContainer container) {
        super(container, 230, 212);

        this.addElement(TankGauge.createPlain(
                this, 27, 38, 16, 56, container.base.fluidTank));
        this.addElement(new SupplierGauge(this, 91, 46, PROGRESS_PROPERTIES,
                container.base::getProgress));

        this.progressLabel = Localization.translate("ic2.Matter.gui.info.progress");
    }

    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);

        this.field_146289_q.func_78276_b(this.progressLabel, 92, 79, 13421772);
        // The text starts 4 pixels past the label's measured width, so a longer translation pushes
        // it right instead of overlapping.
        this.field_146289_q.func_78276_b(
                this.container.base.getProgressText(),
                92 + this.field_146289_q.func_78256_a(this.progressLabel) + 4, 79,
                13421772);

        // The texture is bound again before drawing from it; the draw reuses the tank gauge's
        // position and size (27,38, 16x56) with source offset 240,0, so it lands on the tank.
        this.bindTexture();
        this.func_73729_b(27, 38, 240, 0, 16, 56);
    }

    public ResourceLocation getTexture() {
        return TEXTURE;
    }

    @Override
    protected void drawBackgroundAndTitle(float partialTicks, int mouseX, int mouseY) {
        this.bindTexture();
        this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}

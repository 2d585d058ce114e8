/*
 * Screen for a machine base that exposes scrap counts, three progress values and a mode. It shows
 * an energy bolt and two ProgressGauge bars for scrap and scrap boxes against Scrapinator's
 * maximums. It adds a flame gauge, two arrow gauges, an image when the config allows it, and a
 * button that cycles ScrapinatorMode. A click advances the mode locally and sends its ordinal
 * through IC2's network as a client tile-entity event. The button reads its tooltip and icon back
 * from the base's current mode.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.IC2;
import ic2.core.gui.EnergyGauge;
import ic2.core.gui.EnumCycleHandler;
import ic2.core.gui.Gauge;
import ic2.core.gui.Image;
import ic2.core.gui.MouseButton;
import ic2.core.gui.VanillaButton;

import net.minecraft.util.ResourceLocation;

public class ScraponatorGui extends GuiIC2<BeehiveContainer> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ic2plus", "textures/gui/gui_scraponator.png");
    /**
     * The flame gauge fills downward; the two arrow gauges share one set of properties that fill
     * rightward.
     */
    private static final Gauge.GaugeProperties FLAME_PROPERTIES = new Gauge.GaugePropertyBuilder(
            24, 223, 15, 24, Gauge.GaugePropertyBuilder.GaugeOrientation.Down)
            .withTexture(TEXTURE).build();
    private static final Gauge.GaugeProperties ARROW_PROPERTIES = new Gauge.GaugePropertyBuilder(
            39, 223, 16, 15, Gauge.GaugePropertyBuilder.GaugeOrientation.Right)
            .withTexture(TEXTURE).build();

    public ScraponatorGui(BeehiveContainer container) {
        super(container, 256, 222);

        this.addElement(EnergyGauge.asBolt(this, 232, 99, container.base));
        // Both count bars reuse the energy bar's properties but read their own suppliers, so each
        // tooltip shows its count over its maximum with the scrap or scrap-box unit.
        this.addElement(new ProgressGauge(this, 88, 27, EnergyGauge.EnergyGaugeStyle.Bar.properties,
                this.container.base::getScrapCount, Scrapinator.MAX_SCRAP_COUNT, "ic2.crafting.scrap"));
        this.addElement(new ProgressGauge(this, 88, 100, EnergyGauge.EnergyGaugeStyle.Bar.properties,
                this.container.base::getScrapBoxCount, Scrapinator.MAX_SCRAP_BOX_COUNT, "ic2.crafting.scrap_box"));

        this.addElement(new SupplierGauge(this, 93, 58, FLAME_PROPERTIES,
                this.container.base::getGuiScrapProgress));
        this.addElement(new SupplierGauge(this, 66, 25, ARROW_PROPERTIES,
                this.container.base::getGuiBoxProgress));
        this.addElement(new SupplierGauge(this, 119, 97, ARROW_PROPERTIES,
                this.container.base::getGuiBoxOpeningProgress));

        // The config is read once at construction, so a change only appears when the screen is
        // next opened.
        if (dev.jalrevio.ic2plus.Ic2PlusConfig.scrapinator.enableEmptyBox) {
            this.addElement(Image.create(this, 11, 99, 54, 18, TEXTURE, 256, 256, 62, 223, 116, 241));
        }

        // Seeded with the base's mode when the screen opens.
        EnumCycleHandler<ScrapinatorMode> modeHandler = new EnumCycleHandler<ScrapinatorMode>(
                ScrapinatorMode.values(), this.container.base.getMode()) {
            @Override
            public void onClick(MouseButton button) {
                // super.onClick advances the value first, so the ordinal sent is the mode after
                // the click.
                super.onClick(button);
                IC2.network.get(false)
                        .initiateClientTileEntityEvent(
                        ScraponatorGui.this.container.base,
                        this.getCurrentValue().ordinal());
            }
        };
        // The tooltip and icon are suppliers on the base's mode, so they follow it as it updates
        // rather than the handler's local value.
        this.addElement(new VanillaButton(
                this, 114, 58, 20, 20, modeHandler)
                .withTooltip(() -> this.container.base.getMode().getTooltip())
                .withIcon(() -> this.container.base.getMode().getCachedStack()));
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }
}

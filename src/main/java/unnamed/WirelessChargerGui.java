/*
 * Client screen for a wireless charger whose container base supplies energy, capacity, output
 * rate, transfer totals and range. It adds an energy bar. Each foreground pass writes stored
 * energy over capacity, output rate, energy transmitted per tick and per second, and range as
 * translated text.
 */
package unnamed;

import ic2.core.GuiIC2;
import ic2.core.gui.EnergyGauge;
import ic2.core.init.Localization;
import ic2.core.util.Util;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class WirelessChargerGui
        extends GuiIC2<CropContainer> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ic2plus", "textures/gui/gui_wireless_machine_charger.png");

    public WirelessChargerGui(CropContainer container) {
        super(container, 196);

        this.addElement(EnergyGauge.asBar(this, 71, 38, container.base));
    }

    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);

        this.field_146289_q.func_78276_b(Localization.translate("ic2.EUStorage.gui.info.level"), 61, 25, 4210752);
        // Energy is capped at capacity before the int cast, so an overshoot never shows above the
        // maximum; the cast drops the fraction, so 1234.9 shows as 1234.
        int stored = (int) Math.min(this.container.base.getEnergy(), this.container.base.getCapacity());
        // The two leading spaces and the "/" on the next line keep stored and maximum aligned in
        // one column at x 102.
        this.field_146289_q.func_78276_b("  " + Util.toSiString(stored, 4), 102, 35, 4210752);
        this.field_146289_q.func_78276_b("/" + Util.toSiString(this.container.base.getCapacity(), 4), 102, 45, 4210752);
        String outputText = Localization.translate("ic2.EUStorage.gui.info.output",
                Util.toSiString(this.container.base.getOutputRate(), 4));

        this.field_146289_q.func_78276_b(outputText, 43, 60, 4210752);

        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.wireless.transmitted.perTick",
                Util.toSiString(this.container.base.getTransmittedPerTick(), 4)), 43, 72, 4210752);

        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.wireless.transmitted.perSecond",
                Util.toSiString(this.container.base.getTransmittedPerSecond(), 4)), 43, 84, 4210752);

        // The range goes into the translation as-is, without SI formatting.
        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.wireless.range",
                this.container.base.getRange()), 43, 96, 4210752);
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }
}

/*
 * Client screen for the Megaciver machine. It draws an energy bar and shows the tile's output rate
 * in three units, each scaled from getOutput. It also adds four buttons labelled with consecutive
 * levels from getMinTier; a click sends the chosen level to the tile entity as a client event over
 * the IC2 network.
 */
package unnamed;

import dev.jalrevio.ic2plus.machines.FeHandler;

import ic2.core.GuiIC2;
import ic2.core.IC2;
import ic2.core.gui.EnergyGauge;
import ic2.core.init.Localization;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

public class GuiMegaciver extends GuiIC2<ContainerMegaciver> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ic2plus", "textures/gui/gui_megaciver.png");

    public GuiMegaciver(ContainerMegaciver container) {
        // The screen is 176 by 196 pixels.
        super(container, 176, 196);
        // The bar reads energy straight from the same tile entity the text below queries.
        addElement(EnergyGauge.asBar(this, 79, 38, container.base));
    }

    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);

        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.output"), 10, 8, 4210752);


        // FE is the EU output times FE_PER_EU, so the FE line and the EU line always scale
        // together.
        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.fe", this.container.base.getOutput() * FeHandler.FE_PER_EU), 12, 21, 2157374);
        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.eu", this.container.base.getOutput()), 12, 39, 2157374);
        // The cast drops any fraction; for example, an output of 10 with a factor of 0.25 gives
        // 2.5, which displays as 2.
        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.ae", (int) (this.container.base.getOutput() * TileEntityMegaciver.OUTPUT_FACTOR)), 12, 57, 2157374);

        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.energy_level_label"), 12, 76, 4210752);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);

        // The value sent is the min tier plus the button id; a min tier of 2 and button 3 sends 5.
        byte level = this.container.base.getMinTier();

        // Each button selects the level at its index past the current offset
        IC2.network.get(false).initiateClientTileEntityEvent(
                this.container.base, level + button.field_146127_k);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        byte level = this.container.base.getMinTier();

        // The buttons are 38 wide and 42 apart, at x 6, 48, 90 and 132. Their ids 0 to 3 are the
        // offsets the click handler adds.
        this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 6, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", level)));
        this.field_146292_n.add(new GuiButton(1, this.field_147003_i + 48, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", level + 1)));
        this.field_146292_n.add(new GuiButton(2, this.field_147003_i + 90, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", level + 2)));
        this.field_146292_n.add(new GuiButton(3, this.field_147003_i + 132, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", level + 3)));
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }

}

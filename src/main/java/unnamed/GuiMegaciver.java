package unnamed;

import ic2.core.GuiIC2;
import ic2.core.IC2;
import ic2.core.block.TileEntityBlock;
import ic2.core.gui.EnergyGauge;
import ic2.core.init.Localization;
import ic2.core.network.NetworkManager;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GuiMegaciver extends GuiIC2<ContainerMegaciver> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ic2plus", "textures/gui/gui_megaciver.png");

    public GuiMegaciver(ContainerMegaciver container) {
        super(container, 176, 196);
        addElement(EnergyGauge.asBar(this, 79, 38, ((TileEntityBlock) container.base)));
    }

    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);

        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.output"), 10, 8, 4210752);


        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.fe", ((TileEntityMegaciver) ((ContainerMegaciver) this.container).base).getOutput() * 4), 12, 21, 2157374);
        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.eu", ((TileEntityMegaciver) ((ContainerMegaciver) this.container).base).getOutput()), 12, 39, 2157374);
        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.rate.ae", (int) (((TileEntityMegaciver) ((ContainerMegaciver) this.container).base).getOutput() * 2.0)), 12, 57, 2157374);

        this.field_146289_q.func_78276_b(
                Localization.translate("ic2plus.megaciver.energy_level_label"), 12, 76, 4210752);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        super.func_146284_a(button);

        byte level = ((TileEntityMegaciver) ((ContainerMegaciver) this.container).base).getMinTier();

        // Each button selects the level at its index past the current offset
        ((NetworkManager) IC2.network.get(false)).initiateClientTileEntityEvent(
                (TileEntity) ((ContainerMegaciver) this.container).base, level + button.field_146127_k);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        byte level = ((TileEntityMegaciver) ((ContainerMegaciver) this.container).base).getMinTier();

        this.field_146292_n.add(new GuiButton(0, this.field_147003_i + 6, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", new Object[] { Integer.valueOf(level) })));
        this.field_146292_n.add(new GuiButton(1, this.field_147003_i + 48, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", new Object[] { Integer.valueOf(level + 1) })));
        this.field_146292_n.add(new GuiButton(2, this.field_147003_i + 90, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", new Object[] { Integer.valueOf(level + 2) })));
        this.field_146292_n.add(new GuiButton(3, this.field_147003_i + 132, this.field_147009_r + 88, 38, 20,
                Localization.translate("ic2plus.megaciver.energy_level", new Object[] { Integer.valueOf(level + 3) })));
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }

}

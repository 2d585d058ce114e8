/*
 * Client-side screen for a cluster replicator that shows a fluid tank, an energy bar and one
 * control row per pattern slot. All of these read live from the container's tile entity through
 * suppliers. Each row holds two cycle buttons around the pattern icon, three mode buttons and a
 * progress bar. Every button sends an event id built as row * 5 + action, so the ids only make
 * sense if they are split back the same way. drawBackgroundAndTitle paints the whole texture, and
 * drawForegroundLayer adds a strip over the tank and an energy tooltip when the mouse is over the
 * bar.
 */
package unnamed;

import com.google.common.base.Supplier;

import ic2.core.GuiIC2;
import ic2.core.gui.CustomButton;
import ic2.core.gui.Gauge;
import ic2.core.gui.ItemImage;
import ic2.core.gui.TankGauge;
import ic2.core.init.Localization;
import ic2.core.util.Util;

import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ReplicatorGui extends GuiIC2<ClusterReplicatorContainer>
{
	private static final ResourceLocation TEXTURE = new ResourceLocation("ic2plus",
        "textures/gui/gui_cluster_replicator.png");
    /**
     * One row is built per pattern, so the row count follows PATTERN_COUNT.
     */
    private static final int SLOT_COUNT = ClusterReplicatorTileEntity.PATTERN_COUNT;
	private static final int FIRST_ROW_Y = 28;
    private static final int ROW_HEIGHT = 21;
	/**
	 * Both gauges fill to the right and take their graphics from TEXTURE.
	 */
	private static final Gauge.GaugeProperties ENERGY_GAUGE = new Gauge.GaugePropertyBuilder(74, 251,
        182, 5, Gauge.GaugePropertyBuilder.GaugeOrientation.Right).withTexture(TEXTURE).build();
	private static final Gauge.GaugeProperties PROGRESS_GAUGE = new Gauge.GaugePropertyBuilder(1, 253,
        16, 3, Gauge.GaugePropertyBuilder.GaugeOrientation.Right).withTexture(TEXTURE).build();

    
	public ReplicatorGui(final ClusterReplicatorContainer container)
	{
		super(container, 238, 242);
		final ClusterReplicatorTileEntity te = container.base;
        addElement(TankGauge.createPlain(this, 17, 30, 16, 70, te.fluidTank));
		// The fraction is guarded against a maximum of zero, so an unpowered machine shows an
		// empty bar instead of dividing 0 by 0 into NaN.
		addElement(new SupplierGauge(this, 40, 136, ENERGY_GAUGE, () -> {
            if (te.getMaxEnergy() > 0.0) {
                return te.getEnergy() / te.getMaxEnergy();
            }
            return 0.0;
        }));
        for (int counter = 0; counter < SLOT_COUNT; ++counter) {
            // A final copy of the loop counter lets the suppliers and lambdas below capture the
            // row index.
            final int i = counter;
            // Rows start at 28 and step by 21, so row 2 sits at 28 + 42 = 70.
            final int y = FIRST_ROW_Y + ROW_HEIGHT * counter;
            // Each row sends five event ids: previous, next, stop, single, repeat
            addElement(new CustomButton(this, 49, y, 13, 18,
                this.createEventSender(i * 5 + 0)).withTooltip("ic2.Replicator.gui.info.last"));
            addElement(new ItemImage(this, 64, y + 1, new Supplier<ItemStack>() {
                public ItemStack get() {
                    return container.base.getPattern(i);
                }
            }).withTooltip(new Supplier<String>() {
                public String get() {
                    final ClusterReplicatorTileEntity tileEntity = container.base;
                    final ItemStack template = tileEntity.getPattern(i);
                    // An empty pattern slot yields null rather than tooltip text.
                    if (template == null) {
                        return null;
                    }
                    final String amount = Util.toSiString(tileEntity.getPatternUu(i), 4) +
                        Localization.translate("ic2.generic.text.bucketUnit");
                    // The energy shown is the stored UU amount times UU_ENERGY_COST, giving the EU
                    // that the buffered UU stands for.
                    final double bufferedEnergy = tileEntity.getPatternUu(i) * ClusterReplicatorTileEntity.UU_ENERGY_COST;
                    final String energy = Util.toSiString(bufferedEnergy, 4) +
                        Localization.translate("ic2.generic.text.EU");
                    return template.func_82833_r() + " UU: " + amount + " EU: " + energy;
                }
            }));
            // With five ids per row, row 2's buttons send 10 to 14 and this one sends 11.
            addElement(new CustomButton(this, 82, y, 13, 18,
                this.createEventSender(i * 5 + 1)).withTooltip("ic2.Replicator.gui.info.next"));
            addElement(new CustomButton(this, 105, y + 1, 16, 16,
                this.createEventSender(i * 5 + 2)).withTooltip("ic2.Replicator.gui.info.Stop"));
            addElement(new CustomButton(this, 122, y + 1, 16, 16,
                this.createEventSender(i * 5 + 3)).withTooltip("ic2.Replicator.gui.info.single"));
            addElement(new CustomButton(this, 139, y + 1, 16, 16,
                this.createEventSender(i * 5 + 4)).withTooltip("ic2.Replicator.gui.info.repeat"));
            // Each row's bar reads getProgress for its own index.
            addElement(new SupplierGauge(this, 166, y + 7, PROGRESS_GAUGE, () -> {
                return container.base.getProgress(i); 
                }
            ));
        }
	}
    
	@Override
	public ResourceLocation getTexture() {
        return TEXTURE;
    }
    
	@Override
	protected void drawBackgroundAndTitle(final float partialTicks, final int mouseX, final int mouseY)
	{
		bindTexture();
		// The full background is copied from the texture's top-left corner at the screen's offset.
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}

	@Override
	protected void drawForegroundLayer(final int mouseX, final int mouseY)
	{
		super.drawForegroundLayer(mouseX, mouseY);
		bindTexture();
		// A 5 by 70 strip from texture column 251 is drawn over the tank area after the base
		// foreground layer.
		func_73729_b(28, 31, 251, 0, 5, 70);
		final ClusterReplicatorTileEntity te = container.base;
		// The bounds equal the energy gauge's area, 40 to 40 + 182 across and 136 to 136 + 5 down,
		// so the numeric energy text appears only over that bar.
		if (mouseX >= 40 && mouseX < 222 && mouseY >= 136 && mouseY < 141)
		{
			final String euName = Localization.translate("ic2.generic.text.EU");
			func_146283_a(Collections.singletonList(Util.toSiString(te.getEnergy(), 4) + '/' + Util.toSiString(te.getMaxEnergy(), 4) + ' ' + euName), mouseX, mouseY);
		}
	} 
}

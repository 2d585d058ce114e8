/*
 * Client screen for the cropnalyzer container: it draws a fixed texture and, after the superclass
 * foreground, writes the crop name and its growth, gain and resistance stats. These values come
 * from the NBT of the stack in inventory slot 1, and are shown only once that stack's scan level
 * has reached 4.
 */
package unnamed;

import ic2.api.crops.CropCard;
import ic2.api.crops.Crops;
import ic2.core.GuiIC2;
import ic2.core.init.Localization;
import ic2.core.util.StackUtil;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(value=Side.CLIENT)
public class CropnalyzerGui extends GuiIC2<CropnalyzerContainer> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ic2plus", "textures/gui/gui_advanced_cropnalyzer.png");

    public CropnalyzerGui(CropnalyzerContainer container) {
        super(container, 223);
    }

    // Shows the crop and stats (at most 31) of a fully scanned seed bag in the output slot
    @Override
    protected void drawForegroundLayer(int mouseX, int mouseY) {
        super.drawForegroundLayer(mouseX, mouseY);

        // A missing "scan" byte reads as 0, so a blank or unscanned stack stops at the check
        // below.
        NBTTagCompound nbt = StackUtil.getOrCreateNbtData(this.container.base.func_70301_a(1));
        if (nbt.func_74771_c("scan") < 4) {
            return;
        }
        // The crop is looked up from the owner and id strings saved in the stack's NBT.
        CropCard crop = Crops.instance.getCropCard(nbt.func_74779_i("owner"), nbt.func_74779_i("id"));
        this.field_146289_q.func_78276_b(Localization.translate(crop.getUnlocalized()), 8, 30, 4210752);
        // Each stat line shows the stored byte against a fixed maximum of 31, so growth 23 is
        // passed as 23 and 31; the lines step down 12 pixels from y 30.
        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.crops.statGrowth", nbt.func_74771_c("growth"), 31), 8, 42, 4210752);
        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.crops.statGain", nbt.func_74771_c("gain"), 31), 8, 54, 4210752);
        this.field_146289_q.func_78276_b(Localization.translate("ic2plus.crops.statResistance", nbt.func_74771_c("resistance"), 31), 8, 66, 4210752);
    }

    @Override
    protected ResourceLocation getTexture() {
        return TEXTURE;
    }
}

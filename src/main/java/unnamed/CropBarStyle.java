/*
 * Builds coloured Waila tooltip bars for crops. Three factories return anonymous subclasses that
 * each read one integer from the Waila NBT data as the bar value, pair it with a maximum, and add
 * localized text. The stored RGBA colour drives the GL colour calls: the primary colour is full
 * strength, while the border-restore colour is a dim, translucent version of it.
 */
package unnamed;

import ic2.api.crops.CropCard;
import ic2.core.init.Localization;

import mcp.mobius.waila.api.IWailaCommonAccessor;

import net.minecraft.client.renderer.GlStateManager;

public abstract class CropBarStyle extends BarElement<CropCard> {
    /**
     * Private, so only the anonymous subclasses built by the factories below can call it; every
     * factory passes alpha 1.0.
     */
    private CropBarStyle(float r, float g, float b, float a) {
        this.red = r;
        this.green = g;
        this.blue = b;
        this.alpha = a;
    }

    final float red;
    final float green;
    final float blue;
    final float alpha;

    public void setupBorder() {
        GlStateManager.func_179131_c(0.8F, 0.8F, 0.8F, 1.0F);
    }

    /**
     * Scales each channel to 30% at alpha 0.8; a pure red bar of 1.0 restores to (0.3, 0, 0, 0.8).
     */
    public void restoreBorder() {
        GlStateManager.func_179131_c(this.red * 0.3F, this.green * 0.3F, this.blue * 0.3F, 0.8F);
    }

    public void setPrimaryColor() {
        GlStateManager.func_179131_c(this.red, this.green, this.blue, this.alpha);
    }

    public static BarElement<CropCard> stageBar(float r, float g, float b) {
        return new CropBarStyle(r, g, b, 1.0F) {
            public int getValue(CropCard crop, IWailaCommonAccessor data) {
                // A missing key reads as 0, so a tag without crop data shows stage 0.
                return data.getNBTData().func_74762_e("size");
            }

            public int getMax(CropCard crop, IWailaCommonAccessor data) {
                return crop.getMaxSize();
            }

            public String getText(CropCard crop, IWailaCommonAccessor data) {
                int stage = this.getValue(crop, data);
                int maxStage = this.getMax(crop, data);
                // The fully-grown text is passed only once the stage reaches the crop maximum:
                // stage 4 of 4 gets it, stage 3 of 4 gets no suffix text.
                String sub = stage >= maxStage ? Localization.translate("ic2plus.crops.fullyGrown") : "";
                return Localization.translate("ic2plus.crops.stage", new Object[]{stage, maxStage, sub});
            }
        };
    }

    public static BarElement<CropCard> pointsBar(float r, float g, float b) {
        return new CropBarStyle(r, g, b, 1.0F) {
            @Override
            public boolean isVisible(CropCard crop, IWailaCommonAccessor data) {
                // Hidden once the size reaches the crop maximum: size 2 of 3 shows the bar, size 3
                // of 3 hides it.
                int maxStage = crop.getMaxSize();
                return data.getNBTData().func_74762_e("size") < maxStage;
            }

            @Override
            public int getValue(CropCard crop, IWailaCommonAccessor data) {
                return data.getNBTData().func_74762_e("growth");
            }

            @Override
            public int getMax(CropCard crop, IWailaCommonAccessor data) {
                return data.getNBTData().func_74762_e("maxGrowth");
            }

            @Override
            public String getText(CropCard crop, IWailaCommonAccessor data) {
                return Localization.translate("ic2plus.crops.growth", new Object[]{
                        this.getValue(crop, data),
                        this.getMax(crop, data)
                });
            }
        };
    }

    /**
     * statName is both the NBT key read for the value and the suffix of the translation key; the
     * maximum is always maxDefault and is never read from the data.
     */
    public static BarElement<CropCard> statBar(String statName, int maxDefault, float r, float g, float b) {
        return new CropBarStyle(r, g, b, 1.0F) {
            public int getValue(CropCard crop, IWailaCommonAccessor data) {
                return data.getNBTData().func_74762_e(statName);
            }

            public int getMax(CropCard crop, IWailaCommonAccessor data) {
                return maxDefault;
            }

            // Uses the factory's raw colour at alpha 0.8, not the stored alpha of 1.0 used for the
            // primary colour.
            public void setSecondaryColor() {
                GlStateManager.func_179131_c(r, g, b, 0.8F);
            }

            public boolean isSegmented() {
                return true;
            }

            public String getText(CropCard crop, IWailaCommonAccessor data) {
                return Localization.translate("ic2plus.crops." + statName, new Object[]{
                        this.getValue(crop, data),
                        this.getMax(crop, data)
                });
            }
        };
    }
}

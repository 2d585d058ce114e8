/*
 * Adds crop details to Waila tooltips in two halves that are joined by NBT keys. On the server,
 * the NBT provider copies the crop card identity, growth, stats, storage, terrain values and a
 * scan level into the tag. On the client, the tail provider uses that scan level to pick which bar
 * lines to append. Each line is a render string naming one element of a single shared bar
 * renderer. The renderer resolves the CropCard from cropOwner and cropId and draws the named
 * element from the same tag, so a key renamed on one side must be renamed on the other.
 */
package unnamed;

import ic2.api.crops.CropCard;
import ic2.api.crops.Crops;
import ic2.core.crop.TileEntityCrop;
import ic2.core.init.Localization;

import java.util.List;

import javax.annotation.Nonnull;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.SpecialChars;
import mcp.mobius.waila.api.WailaPlugin;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@WailaPlugin
public class CropWailaPlugin implements IWailaPlugin {
    /**
     * The renderer is registered under this id, and every render string embeds it, so both must
     * use the same value.
     */
    private static final String CROP_BARS_ID = "borealis:crop_bars";

    public void register(IWailaRegistrar reg) {
        // Each redraw looks the card up from the owner and id strings that the NBT provider
        // writes.
        WailaBarRenderer<CropCard> cropBars = new WailaBarRenderer<>(accessor -> Crops.instance.getCropCard(
                accessor.getNBTData().func_74779_i("cropOwner"),
                accessor.getNBTData().func_74779_i("cropId")
        ));
        reg.registerTooltipRenderer(CROP_BARS_ID, cropBars);
        cropBars.addElement("stage", CropBarStyle.stageBar(0.0F, 0.47F, 0.0F));
        cropBars.addElement("points", CropBarStyle.pointsBar(0.0F, 0.47F, 0.0F));
        // Each stat name must match an NBT key written below; the number is the fixed bar maximum,
        // so statGrowth is drawn out of 31.
        cropBars.addElement("growth", CropBarStyle.statBar("statGrowth", 31, 0.0F, 0.47F, 0.47F));
        cropBars.addElement("gain", CropBarStyle.statBar("statGain", 31, 0.47F, 0.0F, 0.47F));
        cropBars.addElement("resistance", CropBarStyle.statBar("statResistance", 31, 1.0F, 0.47F, 0.0F));
        cropBars.addElement("fertilizer", CropBarStyle.statBar("storedNutrients", 200, 0.33F, 0.22F, 0.11F));
        cropBars.addElement("water", CropBarStyle.statBar("storedWater", 200, 0.36F, 0.21F, 1.0F));
        cropBars.addElement("weedex", CropBarStyle.statBar("storedWeedEX", 200, 1.0F, 0.47F, 1.0F));
        cropBars.addElement("nutrients", CropBarStyle.statBar("terrainNutrients", 20, 0.0F, 1.0F, 0.08F));
        cropBars.addElement("humidity", CropBarStyle.statBar("terrainHumidity", 20, 0.36F, 0.21F, 1.0F));
        cropBars.addElement("airQuality", CropBarStyle.statBar("terrainAirQuality", 10, 0.47F, 1.0F, 1.0F));
        cropBars.addElement("light", CropBarStyle.statBar("terrainLight", 15, 1.0F, 1.0F, 0.47F));

        reg.registerTailProvider(new IWailaDataProvider() {
            @Nonnull
            public List<String> getWailaTail(ItemStack itemStack, List<String> currentTip, IWailaDataAccessor data, IWailaConfigHandler config) {
                // Starts from the default tail, so any lines it returns come before the crop
                // lines.
                currentTip = IWailaDataProvider.super.getWailaTail(itemStack, currentTip, data, config);

                // The NBT provider writes no keys for an empty crop, so a missing scan level means
                // there is no crop data and the tip is left as it is.
                if (!data.getNBTData().func_74764_b("playerScanLevel")) {
                    return currentTip;
                }

                int playerScanLevel = data.getNBTData().func_74762_e("playerScanLevel");

                // -2 marks a player who is not holding the advanced cropnalyzer, and only a hint
                // line is shown.
                if (playerScanLevel == -2) {
                    currentTip.add(Localization.translate("ic2plus.crops.hold_cropnalyzer"));
                } else {
                    // Any other negative level skips the stage and points bars but still shows
                    // storage and environment.
                    if (playerScanLevel >= 0) {
                        currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"stage"}));
                        currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"points"}));

                        // Stats need level 4 or more; level 2, for example, shows stage, points,
                        // storage and environment but not growth, gain or resistance.
                        if (playerScanLevel >= 4) {
                            currentTip.add("");
                            currentTip.add(Localization.translate("ic2plus.crops.stats"));
                            currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"growth"}));
                            currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"gain"}));
                            currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"resistance"}));
                        }
                    }

                    // The storage and environment bars follow for every level other than -2.
                    currentTip.add("");
                    currentTip.add(Localization.translate("ic2plus.crops.storage"));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"fertilizer"}));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"water"}));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"weedex"}));
                    currentTip.add("");
                    currentTip.add(Localization.translate("ic2plus.crops.environment"));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"nutrients"}));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"humidity"}));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"airQuality"}));
                    currentTip.add(SpecialChars.getRenderString(CROP_BARS_ID, new String[]{"light"}));
                }

                return currentTip;
            }
        }, TileEntityCrop.class);

        reg.registerNBTProvider(new IWailaDataProvider() {
            @Nonnull
            public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, BlockPos pos) {
                TileEntityCrop crop = (TileEntityCrop) te;
                CropCard card = crop.getCrop();
                // Without a crop card the tag is returned untouched, which the tail provider
                // treats as nothing to show.
                if (card == null) {
                    return tag;
                }
                tag.func_74778_a("cropOwner", card.getOwner());
                tag.func_74778_a("cropId", card.getId());
                tag.func_74768_a("size", crop.getCurrentSize());
                tag.func_74768_a("growth", crop.getGrowthPoints());
                // maxGrowth is asked of the card for this crop, and the points bar uses it as its
                // maximum.
                tag.func_74768_a("maxGrowth", card.getGrowthDuration(crop));
                tag.func_74768_a("statGrowth", crop.getStatGrowth());
                tag.func_74768_a("statGain", crop.getStatGain());
                tag.func_74768_a("statResistance", crop.getStatResistance());
                tag.func_74768_a("storedNutrients", crop.getStorageNutrients());
                tag.func_74768_a("storedWater", crop.getStorageWater());
                tag.func_74768_a("storedWeedEX", crop.getStorageWeedEX());
                tag.func_74768_a("terrainNutrients", crop.getTerrainNutrients());
                tag.func_74768_a("terrainHumidity", crop.getTerrainHumidity());
                tag.func_74768_a("terrainAirQuality", crop.getTerrainAirQuality());
                tag.func_74768_a("terrainLight", crop.getLightLevel());
                // -2 tells the tooltip that the player holds no advanced cropnalyzer
                tag.func_74768_a("playerScanLevel", player.func_184614_ca().func_77973_b() == ModItems.advancedCropnalyzer ? crop.getScanLevel() : -2);
                return tag;
            }
        }, TileEntityCrop.class);
    }
}

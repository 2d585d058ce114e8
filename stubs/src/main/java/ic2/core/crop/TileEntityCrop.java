// Stand-in for IC2's ic2.core.crop.TileEntityCrop: a crop stick: crop, size, growth points, stats, storage, terrain values, scan level.
package ic2.core.crop;

import ic2.api.crops.CropCard;
import ic2.core.block.TileEntityBlock;

/**
 * The fields are only held here, with nothing growing the crop or reading the terrain, which IC2's
 * crop tile does as it ticks.
 */
public class TileEntityCrop extends TileEntityBlock {
	public CropCard crop;
	public int currentSize, growthPoints, statGrowth, statGain, statResistance, storageNutrients, storageWater, storageWeedEX;
	public int terrainNutrients, terrainHumidity, terrainAirQuality, lightLevel, scanLevel;

	public CropCard getCrop() {
		return crop;
	}

	public int getCurrentSize() {
		return currentSize;
	}

	public int getGrowthPoints() {
		return growthPoints;
	}

	public int getStatGrowth() {
		return statGrowth;
	}

	public int getStatGain() {
		return statGain;
	}

	public int getStatResistance() {
		return statResistance;
	}

	public int getStorageNutrients() {
		return storageNutrients;
	}

	public int getStorageWater() {
		return storageWater;
	}

	public int getStorageWeedEX() {
		return storageWeedEX;
	}

	public int getTerrainNutrients() {
		return terrainNutrients;
	}

	public int getTerrainHumidity() {
		return terrainHumidity;
	}

	public int getTerrainAirQuality() {
		return terrainAirQuality;
	}

	public int getLightLevel() {
		return lightLevel;
	}

	public int getScanLevel() {
		return scanLevel;
	}
}

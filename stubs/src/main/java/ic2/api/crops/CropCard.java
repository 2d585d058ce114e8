// Stand-in for IC2's ic2.api.crops.CropCard: a kind of crop.
package ic2.api.crops;

import ic2.core.crop.TileEntityCrop;

public abstract class CropCard {
	public abstract String getOwner();

	public abstract String getId();

	// The lang key of its name.
	public String getUnlocalized() {
		return getOwner() + ".crop." + getId();
	}

	public abstract int getMaxSize();

	// Growth points the crop needs to reach its next stage.
	public abstract int getGrowthDuration(TileEntityCrop crop);
}

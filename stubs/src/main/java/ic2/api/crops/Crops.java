// Stand-in for IC2's ic2.api.crops.Crops: crop cards by owner and id.
package ic2.api.crops;

import java.util.HashMap;
import java.util.Map;

public class Crops {
	public static final Crops instance = new Crops();
	private final Map<String, CropCard> crops = new HashMap<>();

	public void registerCrop(CropCard crop) {
		crops.put(crop.getOwner() + ":" + crop.getId(), crop);
	}

	public CropCard getCropCard(String owner, String id) {
		return crops.get(owner + ":" + id);
	}
}

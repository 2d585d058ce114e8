// Stand-in for IC2's ic2.core.block.wiring.CableType: cable kinds.
package ic2.core.block.wiring;

import java.util.HashMap;
import java.util.Map;

public enum CableType {
	/**
	 * No constants are declared in this stub, so values is empty, while IC2 declares its cable
	 * kinds.
	 */
	;

	public static CableType[] values = values();
	private static Map<String, CableType> nameMap = new HashMap<>();
	public final int minColor, maxInsulation;
	public final float thickness;
	public final double loss;
	public final int capacity;

	static {
		for (CableType type : values) {
			nameMap.put(type.name(), type);
		}
	}

	CableType(int minColor, int maxInsulation, float thickness, double loss, int capacity) {
		this.minColor = minColor;
		this.maxInsulation = maxInsulation;
		this.thickness = thickness;
		this.loss = loss;
		this.capacity = capacity;
	}
}

/*
 * Adds five extra IC2 cable types at runtime, one per capacity, named meglass_t0 to meglass_t4 by
 * array index. It then rewrites CableType's cached values array and name map so that lookups by
 * index and by name see the new entries.
 */
package dev.jalrevio.ic2plus;

import ic2.core.block.wiring.CableType;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraftforge.common.util.EnumHelper;

public class MeglassCables {
	/**
	 * Capacities come from the tier formula, e.g. tier 6 gives 32768 and tier 11 gives 33554432,
	 * so each one fits the int cast.
	 */
	public static final int[] capacities = new int[] { (int) Ic2PlusConfig.energyCapacity(6),
			(int) Ic2PlusConfig.energyCapacity(8), (int) Ic2PlusConfig.energyCapacity(9),
			(int) Ic2PlusConfig.energyCapacity(10), (int) Ic2PlusConfig.energyCapacity(11) };
	public static final int[] tiers = new int[] { 6, 8, 9, 10, 11 };

	public static void addCableTypes() {
		for (int i = 0; i < capacities.length; ++i) {
			// The number of declared constructors picks the signature. With more than one, each
			// entry gets a sixth mod id argument; otherwise it is built with five.
			if (CableType.class.getDeclaredConstructors().length > 1) {
				EnumHelper.addEnum(CableType.class, "meglass_t" + i,
						new Class<?>[] { int.class, int.class, float.class, double.class, int.class, String.class },
						new Object[] { 0, 1, 0.25f, 0.1D, capacities[i], Ic2Plus.MOD_ID });
			}
			else {
				EnumHelper.addEnum(CableType.class, "meglass_t" + i,
						new Class<?>[] { int.class, int.class, float.class, double.class, int.class },
						new Object[] { 0, 1, 0.25f, 0.1D, capacities[i] });
			}
		}

		// Refresh the cached values array and name map so they include the added entries
		try {
			Field values = CableType.class.getField("values");
			values.setAccessible(true);
			EnumHelper.setFailsafeFieldValue(values, null, CableType.values());

			Field nameMap = CableType.class.getDeclaredField("nameMap");
			nameMap.setAccessible(true);
			EnumHelper.setFailsafeFieldValue(nameMap, null,
					Arrays.stream(CableType.values()).collect(Collectors.toMap(Enum::name, Function.identity())));
		}
        catch (Exception e) {
			// Any reflection failure is rethrown unchecked, which stops mod construction.
			throw new RuntimeException(e);
        }
    }
}

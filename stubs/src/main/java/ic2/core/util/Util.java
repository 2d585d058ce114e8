// Stand-in for IC2's ic2.core.util.Util: facing sets, SI formatting.
package ic2.core.util;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.util.EnumFacing;

public class Util {
	public static final Set<EnumFacing> noFacings = Collections.unmodifiableSet(EnumSet.noneOf(EnumFacing.class));
	public static final Set<EnumFacing> horizontalFacings = Collections.unmodifiableSet(EnumSet.of(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));
	public static final Set<EnumFacing> allFacings = Collections.unmodifiableSet(EnumSet.allOf(EnumFacing.class));
	private static final String[] PREFIXES = {"", "k", "M", "G", "T", "P", "E", "Z", "Y"};

	// The value divided by 1000 per SI prefix step, rounded to the given significant digits.
	public static String toSiString(double value, int digits) {
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			return String.valueOf(value);
		}
		int p = 0;
		while (Math.abs(value) >= 1000 && p < 8) {
			value /= 1000;
			p++;
		}
		return new BigDecimal(value).round(new MathContext(digits)).stripTrailingZeros().toPlainString() + PREFIXES[p];
	}
}

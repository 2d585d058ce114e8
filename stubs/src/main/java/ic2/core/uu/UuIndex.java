// Stand-in for IC2's ic2.core.uu.UuIndex: the UU matter value of items (by item and metadata), in buckets.
package ic2.core.uu;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class UuIndex {
	public static final UuIndex instance = new UuIndex();
	private final Map<List<Object>, Double> values = new HashMap<>();

	// The host's part: IC2 fills the index from its recipes at start-up.
	public void add(ItemStack stack, double buckets) {
		values.put(key(stack), buckets);
	}

	// An item without a value cannot be made.
	public double getInBuckets(ItemStack stack) {
		return values.getOrDefault(key(stack), Double.POSITIVE_INFINITY);
	}

	private static List<Object> key(ItemStack stack) {
		return Arrays.asList(stack.func_77973_b(), stack.func_77960_j());
	}
}

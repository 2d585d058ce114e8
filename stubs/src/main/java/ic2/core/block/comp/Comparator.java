// Stand-in for IC2's ic2.core.block.comp.Comparator: holds the supplier of a tile's comparator level.
package ic2.core.block.comp;

import java.util.function.IntSupplier;

public class Comparator {
	private IntSupplier update;

	public void setUpdate(IntSupplier update) {
		this.update = update;
	}
}

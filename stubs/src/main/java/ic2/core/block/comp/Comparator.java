// Stand-in for IC2's ic2.core.block.comp.Comparator: a tile's comparator level source.
package ic2.core.block.comp;

import java.util.function.IntSupplier;

public class Comparator {
	private IntSupplier update;

	public void setUpdate(IntSupplier update) {
		this.update = update;
	}
}

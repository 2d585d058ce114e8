// Stand-in for IC2's ic2.core.item.ContainerHandHeldInventory: a hand-held inventory's container.
package ic2.core.item;

import ic2.core.ContainerBase;

public class ContainerHandHeldInventory<T> extends ContainerBase<T> {
	public ContainerHandHeldInventory(T base) {
		super(base);
	}
}

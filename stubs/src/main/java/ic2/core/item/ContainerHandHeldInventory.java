// Stand-in for IC2's ic2.core.item.ContainerHandHeldInventory: the container of an inventory carried in an item.
package ic2.core.item;

import ic2.core.ContainerBase;

public class ContainerHandHeldInventory<T> extends ContainerBase<T> {
	public ContainerHandHeldInventory(T base) {
		super(base);
	}
}

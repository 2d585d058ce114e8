// Stand-in for IC2's ic2.core.item.ContainerHandHeldInventory: a hand-held inventory's container.
package ic2.core.item;

import ic2.core.ContainerBase;
import ic2.core.item.tool.HandHeldInventory;

public class ContainerHandHeldInventory<T extends HandHeldInventory> extends ContainerBase<T> {
	public ContainerHandHeldInventory(T base) {
		super(base);
	}
}

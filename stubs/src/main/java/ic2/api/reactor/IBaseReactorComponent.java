// Stand-in for IC2's ic2.api.reactor.IBaseReactorComponent: an item a reactor may hold.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IBaseReactorComponent {
	boolean canBePlacedIn(ItemStack stack, IReactor reactor);
}

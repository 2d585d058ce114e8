// Stand-in for IC2's ic2.api.reactor.IReactorComponent: a reactor item run each reactor cycle.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IReactorComponent extends IBaseReactorComponent {
	void processChamber(ItemStack stack, IReactor reactor, int x, int y, boolean heatRun);

	boolean acceptUraniumPulse(ItemStack stack, IReactor reactor, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatRun);
}

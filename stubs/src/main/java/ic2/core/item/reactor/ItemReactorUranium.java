// Stand-in for IC2's ic2.core.item.reactor.ItemReactorUranium: a fuel rod of 1, 2 or 4 cells.
package ic2.core.item.reactor;

import ic2.api.reactor.IReactor;
import ic2.api.reactor.IReactorComponent;
import ic2.core.item.ItemIC2;
import ic2.core.ref.ItemName;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public class ItemReactorUranium extends ItemIC2 implements IReactorComponent {
	public final int numberOfCells, maxUses;

	public ItemReactorUranium(ItemName name, int cells, int duration) {
		super(name);
		numberOfCells = cells;
		maxUses = duration;
		func_77625_d(1);
	}

	@Override
	public void processChamber(ItemStack stack, IReactor reactor, int x, int y, boolean heatRun) {
		if (!reactor.produceEnergy()) {
			return;
		}
		for (int c = 0; c < numberOfCells; c++) {
			int pulses = 1 + numberOfCells / 2;
			for (int i = 0; i < pulses; i++) {
				acceptUraniumPulse(stack, reactor, stack, x, y, x, y, heatRun);
			}
			pulses += pulse(reactor, stack, x - 1, y, x, y, heatRun) + pulse(reactor, stack, x + 1, y, x, y, heatRun)
					+ pulse(reactor, stack, x, y - 1, x, y, heatRun) + pulse(reactor, stack, x, y + 1, x, y, heatRun);
			if (heatRun) {
				// All heat goes into the reactor here; IC2 first hands it out evenly to adjacent
				// components that can store heat and adds to the reactor only what they do not
				// take.
				reactor.addHeat(2 * pulses * (pulses + 1));
			}
		}
		if (!heatRun) {
			int uses = StackUtil.getOrCreateNbtData(stack).func_74762_e("uses") + 1;
			if (uses >= maxUses) {
				reactor.setItemAt(x, y, getDepletedStack(stack, reactor));
			} else {
				stack.func_77978_p().func_74768_a("uses", uses);
			}
		}
	}

	private static int pulse(IReactor reactor, ItemStack source, int x, int y, int sourceX, int sourceY, boolean heatRun) {
		ItemStack stack = reactor.getItemAt(x, y);
		return stack.func_77973_b() instanceof IReactorComponent && ((IReactorComponent) stack.func_77973_b()).acceptUraniumPulse(stack, reactor, source, x, y, sourceX, sourceY, heatRun) ? 1 : 0;
	}

	@Override
	public boolean acceptUraniumPulse(ItemStack stack, IReactor reactor, ItemStack pulsingStack, int youX, int youY, int pulseX, int pulseY, boolean heatRun) {
		if (!heatRun) {
			reactor.addOutput(1);
		}
		return true;
	}

	// What a spent rod leaves in its slot.
	protected ItemStack getDepletedStack(ItemStack stack, IReactor reactor) {
		return ItemStack.field_190927_a;
	}

	@Override
	public boolean canBePlacedIn(ItemStack stack, IReactor reactor) {
		return true;
	}
}

// Stand-in for IC2's ic2.api.reactor.IReactor: a reactor: component grid, output, heat.
package ic2.api.reactor;

import net.minecraft.item.ItemStack;

public interface IReactor {
	ItemStack getItemAt(int x, int y);

	void setItemAt(int x, int y, ItemStack item);

	int getReactorSize();

	float addOutput(float energy);

	int addHeat(int amount);

	int getHeat();

	boolean produceEnergy();

	boolean isFluidCooled();
}

// Stand-in for IC2's ic2.core.block.machine.tileentity.TileEntityPatternStorage: the tile keeping the patterns a scanner saved into it.
package ic2.core.block.machine.tileentity;

import ic2.core.block.TileEntityInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class TileEntityPatternStorage extends TileEntityInventory {
	private final List<ItemStack> patterns = new ArrayList<>();

	public void addPattern(ItemStack stack) {
		patterns.add(stack.func_77946_l());
	}

	public List<ItemStack> getPatterns() {
		return patterns;
	}
}

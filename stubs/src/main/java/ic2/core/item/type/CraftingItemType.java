// Stand-in for IC2's ic2.core.item.type.CraftingItemType: variants of IC2's crafting item (here scrap and the scrap box).
package ic2.core.item.type;

import ic2.core.block.state.IIdProvider;

public enum CraftingItemType implements IIdProvider {
	scrap, scrap_box;

	@Override
	public String getName() {
		return name();
	}

	@Override
	public int getId() {
		return ordinal();
	}
}

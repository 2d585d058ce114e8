// Stand-in for IC2's ic2.core.item.type.CraftingItemType: crafting item variants.
package ic2.core.item.type;

import ic2.core.block.state.IIdProvider;

public enum CraftingItemType implements IIdProvider {
	scrap, scrap_box, rubber;
}

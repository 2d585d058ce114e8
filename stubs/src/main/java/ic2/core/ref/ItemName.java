// Stand-in for IC2's ic2.core.ref.ItemName: IC2's items.
package ic2.core.ref;

import ic2.core.block.state.IIdProvider;
import ic2.core.init.BlocksItems;
import ic2.core.item.ItemFluidCell;
import ic2.core.item.ItemIC2;
import ic2.core.item.ItemMulti;
import ic2.core.item.type.CraftingItemType;
import ic2.core.item.type.MiscResourceType;
import ic2.core.item.upgrade.ItemUpgradeModule;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public enum ItemName {
	crafting(new ItemMulti<>(null, CraftingItemType.class)),
	crop_seed_bag(new ItemIC2(null).func_77625_d(1)),
	fluid_cell(new ItemFluidCell()),
	misc_resource(new ItemMulti<>(null, MiscResourceType.class)),
	upgrade(new ItemUpgradeModule());

	private final Item item;

	ItemName(Item item) {
		this.item = item.func_77655_b(name());
		BlocksItems.registerItem(item, new ResourceLocation("ic2", name()));
	}

	public Item getInstance() {
		return item;
	}

	public <T extends Enum<T> & IIdProvider> ItemStack getItemStack(T type) {
		return new ItemStack(item, 1, type.getId());
	}
}

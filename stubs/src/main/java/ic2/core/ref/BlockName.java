// Stand-in for IC2's ic2.core.ref.BlockName: IC2's blocks (items of).
package ic2.core.ref;

import ic2.core.block.BlockRubWood;
import ic2.core.block.state.IIdProvider;
import ic2.core.block.type.ResourceBlock;
import ic2.core.init.BlocksItems;
import ic2.core.item.ItemMulti;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public enum BlockName {
	resource(new ItemMulti<>(null, ResourceBlock.class)),
	rubber_wood(new BlockRubWood());

	private final Item item;
	private Block block;

	BlockName(Block block) {
		this(new ItemBlock(block));
		this.block = block;
	}

	BlockName(Item item) {
		this.item = item.func_77655_b(name());
		BlocksItems.registerItem(item, new ResourceLocation("ic2", name()));
	}

	public <T extends Enum<T> & IIdProvider> ItemStack getItemStack(T type) {
		return new ItemStack(item, 1, type.getId());
	}

	/**
	 * Gives null for resource, which is built here from an item alone, unlike IC2, where resource
	 * is a block.
	 */
	@SuppressWarnings("unchecked")
	public <T extends Block> T getInstance() {
		return (T) block;
	}
}

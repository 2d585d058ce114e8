// Stand-in for IC2's ic2.core.item.block.ItemBlockTileEntity: a BlockTileEntity's item; metadata is the TE id.
package ic2.core.item.block;

import ic2.core.block.BlockTileEntity;
import ic2.core.block.ITeBlock;
import ic2.core.init.Localization;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemBlockTileEntity extends ItemBlock {
	public ItemBlockTileEntity(BlockTileEntity block) {
		super(block);
		func_77627_a(true);
	}

	public ITeBlock getTeBlock(ItemStack stack) {
		for (ITeBlock teBlock : ((BlockTileEntity) field_150939_a).teBlocks) {
			if (teBlock.getId() == stack.func_77952_i()) {
				return teBlock;
			}
		}
		return null;
	}

	// Like "ic2plus.machines.<name>".
	@Override
	public String func_77667_c(ItemStack stack) {
		ITeBlock teBlock = getTeBlock(stack);
		return field_150939_a.getRegistryName().toString().replace(':', '.') + (teBlock == null ? "" : "." + teBlock.getName());
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return Localization.translate(func_77657_g(stack));
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		BlockTileEntity block = (BlockTileEntity) field_150939_a;
		if (block.creativeRegisterer != null) {
			block.creativeRegisterer.addSubBlocks(items, block, this, tab);
		} else if (func_194125_a(tab)) {
			for (ITeBlock teBlock : block.teBlocks) {
				if (teBlock.hasItem()) {
					items.add(block.getItemStack(teBlock));
				}
			}
		}
	}
}

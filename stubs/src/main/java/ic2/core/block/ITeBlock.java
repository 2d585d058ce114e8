// Stand-in for IC2's ic2.core.block.ITeBlock: a kind of TE block.
package ic2.core.block;

import ic2.core.block.state.IIdProvider;
import ic2.core.item.block.ItemBlockTileEntity;
import ic2.core.ref.TeBlock;
import ic2.core.util.Util;

import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public interface ITeBlock extends IIdProvider {
	ResourceLocation getIdentifier();

	Class<? extends TileEntityBlock> getTeClass();

	void setPlaceHandler(TeBlock.ITePlaceHandler handler);

	TeBlock.ITePlaceHandler getPlaceHandler();

	default boolean hasItem() {
		return true;
	}

	default Set<EnumFacing> getSupportedFacings() {
		return Util.noFacings;
	}

	default boolean allowWrenchRotating() {
		return false;
	}

	default float getHardness() {
		return 5;
	}

	default float getExplosionResistance() {
		return 10;
	}

	default TeBlock.HarvestTool getHarvestTool() {
		return TeBlock.HarvestTool.Wrench;
	}

	default TeBlock.DefaultDrop getDefaultDrop() {
		return TeBlock.DefaultDrop.Machine;
	}

	default EnumRarity getRarity() {
		return EnumRarity.COMMON;
	}

	default boolean isTransparent() {
		return false;
	}

	interface ITeBlockCreativeRegisterer {
		void addSubBlocks(NonNullList<ItemStack> list, BlockTileEntity block, ItemBlockTileEntity item, CreativeTabs tab);
	}
}

// Stand-in for IC2's ic2.core.block.ITeBlock: one kind of TE block: its tile class, facings, drops and place handler.
package ic2.core.block;

import ic2.core.block.state.IIdProvider;
import ic2.core.item.block.ItemBlockTileEntity;
import ic2.core.ref.TeBlock;

import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public interface ITeBlock extends IIdProvider {
	ResourceLocation getIdentifier();

	boolean hasItem();

	Class<? extends TileEntityBlock> getTeClass();

	Set<EnumFacing> getSupportedFacings();

	float getHardness();

	float getExplosionResistance();

	TeBlock.HarvestTool getHarvestTool();

	TeBlock.DefaultDrop getDefaultDrop();

	EnumRarity getRarity();

	boolean allowWrenchRotating();

	void setPlaceHandler(TeBlock.ITePlaceHandler handler);

	TeBlock.ITePlaceHandler getPlaceHandler();

	boolean isTransparent();

	TileEntityBlock getDummyTe();

	interface ITeBlockCreativeRegisterer {
		void addSubBlocks(NonNullList<ItemStack> list, BlockTileEntity block, ItemBlockTileEntity item, CreativeTabs tab);
	}
}

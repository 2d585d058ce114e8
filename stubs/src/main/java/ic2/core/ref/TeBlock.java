// Stand-in for IC2's ic2.core.ref.TeBlock: IC2's TE blocks (reactor, chamber) and nested types.
package ic2.core.ref;

import ic2.core.block.ITeBlock;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.reactor.tileentity.TileEntityReactorChamberElectric;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public enum TeBlock implements ITeBlock {
	nuclear_reactor(TileEntityNuclearReactorElectric.class), reactor_chamber(TileEntityReactorChamberElectric.class);

	private static final ResourceLocation IDENTIFIER = new ResourceLocation("ic2", "te");
	private final Class<? extends TileEntityBlock> teClass;
	private ITePlaceHandler placeHandler;

	TeBlock(Class<? extends TileEntityBlock> teClass) {
		this.teClass = teClass;
	}

	@Override
	public ResourceLocation getIdentifier() {
		return IDENTIFIER;
	}

	@Override
	public Class<? extends TileEntityBlock> getTeClass() {
		return teClass;
	}

	// Set once: a second handler is refused.
	@Override
	public void setPlaceHandler(ITePlaceHandler handler) {
		if (placeHandler != null) {
			throw new IllegalStateException("place handler already set for " + this);
		}
		placeHandler = handler;
	}

	@Override
	public ITePlaceHandler getPlaceHandler() {
		return placeHandler;
	}

	public interface ITePlaceHandler {
		boolean canReplace(World world, BlockPos pos, EnumFacing side, ItemStack stack);
	}

	public enum HarvestTool {
		Wrench
	}

	public enum DefaultDrop {
		Self, Machine
	}
}

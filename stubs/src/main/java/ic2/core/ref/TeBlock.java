// Stand-in for IC2's ic2.core.ref.TeBlock: IC2's own TE blocks (here the electric reactor and its chamber, ic2:te) and the nested types of TE blocks.
package ic2.core.ref;

import ic2.core.block.ITeBlock;
import ic2.core.block.TileEntityBlock;
import ic2.core.block.reactor.tileentity.TileEntityNuclearReactorElectric;
import ic2.core.block.reactor.tileentity.TileEntityReactorChamberElectric;
import ic2.core.util.Util;

import java.util.Set;

import net.minecraft.item.EnumRarity;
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
	public boolean hasItem() {
		return true;
	}

	@Override
	public Class<? extends TileEntityBlock> getTeClass() {
		return teClass;
	}

	@Override
	public Set<EnumFacing> getSupportedFacings() {
		return Util.noFacings;
	}

	@Override
	public float getHardness() {
		return 5;
	}

	@Override
	public float getExplosionResistance() {
		return 10;
	}

	@Override
	public HarvestTool getHarvestTool() {
		return HarvestTool.Wrench;
	}

	@Override
	public DefaultDrop getDefaultDrop() {
		return DefaultDrop.Machine;
	}

	@Override
	public EnumRarity getRarity() {
		return EnumRarity.COMMON;
	}

	@Override
	public boolean allowWrenchRotating() {
		return false;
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

	@Override
	public boolean isTransparent() {
		return false;
	}

	@Override
	public TileEntityBlock getDummyTe() {
		return null;
	}

	@Override
	public String getName() {
		return name();
	}

	@Override
	public int getId() {
		return ordinal();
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

// Stand-in for IC2's ic2.core.block.BlockRubWood: rubber wood, its state telling whether it has a resin spot and whether that is wet.
package ic2.core.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockRubWood extends Block {
	public static final IProperty<RubberWoodState> stateProperty = PropertyEnum.func_177709_a("state", RubberWoodState.class);
	private final IBlockState defaultState = new BlockStateContainer(this, stateProperty).func_177621_b().func_177226_a(stateProperty, RubberWoodState.plain_y);

	public BlockRubWood() {
		super(Material.field_151575_d);
	}

	@Override
	public IBlockState func_176223_P() {
		return defaultState;
	}

	public enum RubberWoodState {
		plain_y, dry_north, dry_south, dry_west, dry_east, wet_north, wet_south, wet_west, wet_east;

		public final boolean wet = name().startsWith("wet_");

		// The same spot, dried out.
		public RubberWoodState getDry() {
			return wet ? valueOf("dry_" + name().substring(4)) : this;
		}
	}
}

// Stand-in for IC2's ic2.core.block.type.ResourceBlock: resource block variants.
package ic2.core.block.type;

import ic2.core.block.state.IIdProvider;

public enum ResourceBlock implements IIdProvider {
	uranium_block;
}

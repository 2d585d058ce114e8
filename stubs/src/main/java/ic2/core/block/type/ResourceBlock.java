// Stand-in for IC2's ic2.core.block.type.ResourceBlock: variants of IC2's resource block (here the uranium block).
package ic2.core.block.type;

import ic2.core.block.state.IIdProvider;

public enum ResourceBlock implements IIdProvider {
	uranium_block;

	@Override
	public String getName() {
		return name();
	}

	@Override
	public int getId() {
		return ordinal();
	}
}

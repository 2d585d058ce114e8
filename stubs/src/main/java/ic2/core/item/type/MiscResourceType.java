// Stand-in for IC2's ic2.core.item.type.MiscResourceType: misc resource variants.
package ic2.core.item.type;

import ic2.core.block.state.IIdProvider;

public enum MiscResourceType implements IIdProvider {
	resin;
}

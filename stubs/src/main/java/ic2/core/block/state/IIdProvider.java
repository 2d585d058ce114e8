// Stand-in for IC2's ic2.core.block.state.IIdProvider: a variant with a name and id.
package ic2.core.block.state;

public interface IIdProvider {
	// An enum's name and ordinal unless it says otherwise.
	default String getName() {
		return ((Enum<?>) this).name();
	}

	default int getId() {
		return ((Enum<?>) this).ordinal();
	}

	default String getModelName() {
		return getName();
	}
}

// Stand-in for IC2's ic2.core.block.state.IIdProvider: a variant with a name and id.
package ic2.core.block.state;

public interface IIdProvider {
	String getName();

	int getId();

	default String getModelName() {
		return getName();
	}
}

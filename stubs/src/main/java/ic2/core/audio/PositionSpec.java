// Stand-in for IC2's ic2.core.audio.PositionSpec: where a sound comes from.
package ic2.core.audio;

public enum PositionSpec {
	Center, Hand
}

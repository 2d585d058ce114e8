// Stand-in for IC2's ic2.core.audio.PositionSpec: sound positions.
package ic2.core.audio;

public enum PositionSpec {
	Center, Hand
}

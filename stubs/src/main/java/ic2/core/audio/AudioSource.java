// Stand-in for IC2's ic2.core.audio.AudioSource: a sound.
package ic2.core.audio;

public interface AudioSource {
	void play();

	void stop();
}

// Stand-in for the called members of sun.audio.AudioStream (gone from the JDK since Java 9),
// working over javax.sound.sampled.
package sun.audio;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Audio data (WAV, AU, AIFF) whose header has been read; reading the stream gives its sample
 * frames.
 */
public class AudioStream extends FilterInputStream {

	/**
	 * Throws IOException when javax.sound cannot read the data as audio.
	 */
	public AudioStream(InputStream in) throws IOException {
		super(open(in));
	}

	private static AudioInputStream open(InputStream in) throws IOException {
		try {
			return AudioSystem.getAudioInputStream(in.markSupported() ? in : new BufferedInputStream(in));
		} catch (UnsupportedAudioFileException e) {
			throw new IOException("Not a supported audio stream", e);
		}
	}

	AudioInputStream getAudioInputStream() {
		return (AudioInputStream) in;
	}
}

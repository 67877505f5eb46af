// Stand-in for the called members of sun.audio.AudioPlayer (gone from the JDK since Java 9),
// working over javax.sound.sampled.
package sun.audio;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * Plays audio streams on the default output line.
 */
public class AudioPlayer {

	public static final AudioPlayer player = new AudioPlayer();

	private AudioPlayer() {
	}

	/**
	 * Plays the stream on a thread of its own and returns at once; the stream is closed when it
	 * has been played. A stream that is not an AudioStream is read as audio data first. When it
	 * cannot be played (no output line, unsupported data) the reason goes to standard error.
	 */
	public void start(InputStream in) {
		Thread thread = new Thread(() -> play(in), "AudioPlayer");
		thread.setDaemon(true);
		thread.start();
	}

	private static void play(InputStream in) {
		try (InputStream stream = in) {
			AudioInputStream audio = (in instanceof AudioStream ? (AudioStream) in : new AudioStream(in))
					.getAudioInputStream();
			AudioFormat format = audio.getFormat();
			if (format.getEncoding() != AudioFormat.Encoding.PCM_SIGNED
					&& format.getEncoding() != AudioFormat.Encoding.PCM_UNSIGNED) {
				// e.g. mu-law .au data: the output line takes PCM
				audio = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, audio);
				format = audio.getFormat();
			}
			try (SourceDataLine line = AudioSystem.getSourceDataLine(format)) {
				line.open(format);
				line.start();
				byte[] buffer = new byte[Math.max(1, format.getFrameSize()) * 4096];
				int n;
				while ((n = audio.read(buffer)) > 0) {
					line.write(buffer, 0, n);
				}
				line.drain();
			}
		} catch (IOException | LineUnavailableException | IllegalArgumentException e) {
			System.err.println("Cannot play audio: " + e);
		}
	}
}

/*
 * Loads one audio file into a javax.sound Clip when constructed and lets callers start and stop
 * playback. The path is tried as given, then relative to the install directory. If neither exists
 * or the audio cannot be opened, the error is logged and audioClip stays null, and start and stop
 * then do nothing. The instance registers itself as the clip's line listener, but update only
 * tells the event types apart.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.Activator;

import java.io.File;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

public class AudioPlayback implements LineListener {
    /**
     * Null until the constructor opens the clip successfully.
     */
    Clip audioClip;
    String audioFilePath;

    public AudioPlayback( String audioFilePath ) {
        this.audioFilePath =
                audioFilePath;

        File audioFile = new File( audioFilePath );

        // check if the file path is already absolute or if it is relative to
        // the installation directory
        if ( !audioFile.exists() ) {
            // The fallback puts a separator between the install directory and the given path, so a
            // path such as sounds/beep.wav is looked up under the install folder.
            String relativePath = Activator.getInstallDirectory()
                    + File.separator + audioFilePath;
            audioFile = new File( relativePath );
            if ( !audioFile.exists() ) {
                Log.getInstance().logError(
                        "Could not find audio file at location " + "\""
                                + audioFilePath + "\"" + " or " + "\""
                                + relativePath + "\"" );

                return;
            }
        }


        // The stream is closed when this block ends; the clip has already read the audio data
        // during open, so playback does not depend on the stream.
        try ( AudioInputStream audioStream =
                    AudioSystem.getAudioInputStream( audioFile ) ) {
            AudioFormat format = audioStream.getFormat();
            DataLine.Info info = new DataLine.Info( Clip.class, format );
            audioClip = ( Clip ) AudioSystem.getLine( info );
            // The listener is added before open, so the OPEN event also reaches update.
            audioClip.addLineListener( this );
            audioClip.open( audioStream );
        }

        catch ( UnsupportedAudioFileException ex ) {
            Log.getInstance().logError(
                    "The specified audio file is not supported.", ex );
        }

        catch ( LineUnavailableException ex ) {
            Log.getInstance().logError(
                    "Audio line for playing back is unavailable.", ex );
        }

        catch ( IOException ex ) {
            Log.getInstance().logError(
                    "Error playing the audio file.", ex );
        }

    }

    /**
     * start plays from the clip's current frame position; no method here resets that position.
     */
    public void start() {
        if ( audioClip != null ) {
            audioClip.start();
        }
    }

    /**
     * isRunning only decides which message is logged; the clip is stopped only while running and
     * is never closed here.
     */
    public void stop() {
        if ( audioClip != null ) {
            if ( audioClip.isRunning() ) {
                Log.getInstance().logInfo(
                        "Playback stopped before completion." );
                audioClip.stop();
            } else {
                Log.getInstance().logInfo(
                        "Playback stop requested, but playback already complete." );
            }
        }
    }

    @Override
    public void update( LineEvent event ) {
        LineEvent.Type type = event.getType();
        if ( type == LineEvent.Type.START ) {
            // playback started
        } else if ( type == LineEvent.Type.STOP ) {
            // playback completed
        } else if ( type == LineEvent.Type.CLOSE ){
            // playback line closed
        } else if ( type == LineEvent.Type.OPEN ){
            // playback line opened
        }
    }

}

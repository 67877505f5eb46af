/*
 * Finds an audio file, wraps it in an AudioStream and starts it on the shared sun.audio
 * AudioPlayer, returning the stream so callers can stop it later. Playback starts and the method
 * returns at once. A missing file returns null after logging. An IOException is logged and also
 * returns null, because the stream variable is assigned only on success.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.Activator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.IStatus;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

public class MediaUtil
{
	public static AudioStream playSoundFromPlugin(String plugin_id, String plugin_dir, String audio_filename)
	{
		File source = WorkspaceUtil.getFileFromPlugin(plugin_id, plugin_dir, audio_filename);
		String strSource = source.getAbsolutePath();
				
		File audioFile = new File(strSource);
		// A file that does not exist is logged with its full path and yields null, with nothing
		// opened.
		if (!audioFile.exists())
		{
			LoggingUtil.logError("Could not find audio file at location \"" + strSource + "\"");
			return null;
		}

		AudioStream as = null;
		InputStream in;
		try
		{
			in = new FileInputStream(strSource);
			try
			{
				as = new AudioStream(in);
			}
			catch (IOException e)
			{
				// If the AudioStream cannot be built, the raw file stream is closed first and the
				// exception rethrown so the outer handler logs it.
				try { in.close(); } catch (IOException ignored) { }
				throw e;
			}
			AudioPlayer.player.start(as);

		}
		catch (IOException e)
		{
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		
		return as;		
	}
	
	public static AudioStream playSoundFromDirectory(String strSource)
	{
		File audioFile = new File(strSource);
		// When strSource does not exist as given, it is tried again relative to the install
		// directory.
		if (!audioFile.exists())
		{
			// fall back to a path relative to the install directory
			String strSourceAlternative = Activator.getInstallDirectory()
					+ File.separator + strSource;
		
			audioFile = new File(strSourceAlternative);
			
			if (!audioFile.exists())
			{
				// Both tried paths are logged so a missing file can be traced from either
				// location.
				LoggingUtil.logError("Could not find audio file at location \""
						+ strSource + "\" or \"" + strSourceAlternative + "\"");
				return null;
			}
		}

		AudioStream as = null;
		InputStream in;
		try
		{
			in = new FileInputStream(audioFile);
			try
			{
				as = new AudioStream(in);
			}
			catch (IOException e)
			{
				try { in.close(); } catch (IOException ignored) { }
				throw e;
			}
			AudioPlayer.player.start(as);

		}
		catch (IOException e)
		{
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}

		return as;
	}
}

/*
 * Drives an ffmpeg executable through shell commands to list capture devices and their video
 * modes, stream a device, measure video length and trim videos. An OS-specific visitor, chosen by
 * the constructor from the running OS, supplies tool paths and command arguments, and parses
 * ffmpeg's text output for that platform. listDevices runs the listing, parses it, sanitizes
 * names, filters, then queries modes for each remaining video device. startStream records a paired
 * uptime and wall-clock reading on the stream, then launches ffmpeg on a background thread and
 * blocks until the launch has succeeded or failed. trimVideo uses ffprobe durations before and
 * after the cut to correct the caller's offset.
 */
package com.zalrito.motionstudio.video.ffmpeg;

import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.entity.Io;
import cc.alcina.framework.entity.SEUtilities;
import cc.alcina.framework.entity.util.Shell;
import cc.alcina.framework.entity.util.Shell.Output;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.video.AvDevice;
import com.zalrito.motionstudio.video.AvDevice.AvDeviceMode;
import com.zalrito.motionstudio.video.AvDevice.AvDeviceType;
import com.zalrito.motionstudio.video.AvDeviceStream;
import com.zalrito.motionstudio.video.LocalAvException;
import com.zalrito.motionstudio.video.LocalAvException.LocalAvExceptionType;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.SystemUtils;

public class AvDriverFfmpeg {
	/**
	 * Root folder for the bundled tools; the platform ffmpeg builds and uptime helpers are
	 * resolved below it.
	 */
	static String videoToolsDir = Activator.getInstallDirectory()
			+ "videoTools";

	/**
	 * Set once by the constructor; main replaces it to force the Windows parser.
	 */
	private AvDriverFfmpeg_OsVisitor osVisitor;

	/**
	 * Default behaviour shared by the platform visitors; every method here that throws
	 * UnsupportedOperationException is overridden by each of the three subclasses.
	 */
	static class AvDriverFfmpeg_OsVisitor {
		/**
		 * No filtering by default; the Linux visitor relies on this.
		 */
		public List<AvDevice> filterDevices(List<AvDevice> devices) {
			return devices;
		}

		public String getExePath() {
			throw new UnsupportedOperationException();
		}

		public String getFfmpegPath() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Used by the Linux and macOS visitors; Windows overrides it to add the "video=" prefix
		 * that dshow expects.
		 */
		public String getInputStreamArg(String handle) {
			return Ax.format("-i \"%s\"", handle);
		}

		/**
		 * Used by macOS and Windows, giving for example " -f dshow -list_devices true -i \"\"";
		 * Linux overrides it with "-sources".
		 */
		public String getListVideoDevicesArgString() {
			return String.format(" -f %s -list_devices true -i \"\"",
					getOsDependentFormat());
		}

		protected String getOsDependentFormat() {
			throw new UnsupportedOperationException();
		}

		public String getTmpVidOutputPath(AvDeviceStream stream) {
			// One file per port in the system's temporary folder, so streams on different ports
			// never share an output file.
			return new File(System.getProperty("java.io.tmpdir"),
					Ax.format("output-%s.mp4", stream.port)).getPath();
		}

		/**
		 * Used by macOS; the modes are then read from ffmpeg's error text by
		 * parseVideoModesOutput.
		 */
		public String getVideoDeviceListModesArgstring(String handle) {
			return Ax.format(" -f %s -r 999 -i \"%s\"", getOsDependentFormat(),
					handle);
		}

		/**
		 * Null means no helper, so runWallClockExeAndGetOutput returns null and getWallClockTime
		 * leaves the stream timing untouched.
		 */
		public String getWallClockExePath() {
			return null;
		}

		public List<AvDevice> parseListDevicesOutput(String output) {
			throw new UnsupportedOperationException("");
		}

		public List<AvDeviceMode> parseVideoModesOutput(String output) {
			throw new UnsupportedOperationException("");
		}

		/**
		 * Runs the platform uptime helper and returns its stdout for getWallClockTime to parse.
		 */
		public String runWallClockExeAndGetOutput() throws Exception {
			String wallClockExePath = getWallClockExePath();
			if (wallClockExePath != null) {
				Shell shell = new Shell();
				if (wallClockExePath.contains(" ")) {
					wallClockExePath = Ax.format("\"%s\"", wallClockExePath);
				}
				// Output is captured and returned instead of echoed.
				shell.logToStdOut = false;
				Output output = shell
						.runProcessCatchOutputAndWait(new String[] { wallClockExePath });
				return output.output;
			} else {
				return null;
			}
		}
	}

	static class AvDriverFfmpeg_OsVisitor_Linux extends
			AvDriverFfmpeg_OsVisitor {
		@Override
		public String getExePath() {
			return Ax.format("%s/ffmpeg", getFfmpegPath());
		}

		@Override
		public String getFfmpegPath() {
			return videoToolsDir + "/ffmpeg-3.4.2-64bit-static";
		}

		@Override
		public String getListVideoDevicesArgString() {
			return " -sources v4l2";
		}

		@Override
		protected String getOsDependentFormat() {
			return "v4l2";
		}

		@Override
		public String getVideoDeviceListModesArgstring(String handle) {
			return Ax.format(" -f %s -list_formats all -i \"%s\"",
					getOsDependentFormat(), handle);
		}

		@Override
		public String getWallClockExePath() {
			return Ax.format("%s/%s", videoToolsDir, "com.zalrito.video.uptime.linux");
		}

		/**
		 * A line equal to the v4l2 header opens the section; each following line such as "
		 * /dev/video0 [USB Camera]" yields a device with handle "/dev/video0" and name "USB
		 * Camera", and the first line that does not match closes the section.
		 */
		@Override
		public List<AvDevice> parseListDevicesOutput(String output) {
			boolean inVideoDevices = false;
			List<AvDevice> result = new ArrayList<AvDevice>();
			for (String line : output.split("\n")) {
				if (line.matches("Auto-detected sources for video4linux2,v4l2:")) {
					inVideoDevices = true;
				} else if (inVideoDevices) {
					Matcher m = Pattern.compile("\\s*(/dev/\\S+) \\[(.+?)\\]")
							.matcher(line);
					if (m.matches()) {
						AvDevice avDevice = new AvDevice();
						result.add(avDevice);
						avDevice.setName(m.group(2));
						avDevice.setHandle(m.group(1));
						avDevice.type = inVideoDevices ? AvDeviceType.Video
								: AvDeviceType.Audio;
					} else {
						inVideoDevices = false;
					}
				}
			}
			return result;
		}

		/**
		 * Each match runs from a "[video4linux2,v4l2 ...]" prefix to a run of WxH tokens on the
		 * same line, since "." does not cross newlines; the inner loop splits that run, so "... :
		 * 640x480 1280x720" gives two modes. No rate is parsed, so every mode gets 30.
		 */
		@Override
		public List<AvDeviceMode> parseVideoModesOutput(String output) {
			Matcher m = Pattern.compile(
					"\\[video4linux2,v4l2.+?\\].*?((([0-9]+)x([0-9]+) ?)+)")
					.matcher(output);
			List<AvDeviceMode> modes = new ArrayList<>();
			while (m.find()) {
				Matcher m2 = Pattern.compile("([0-9]+)x([0-9]+)").matcher(m
						.group(1));
				while (m2.find()) {
					AvDeviceMode mode = new AvDeviceMode();
					mode.width = Integer.parseInt(m2.group(1));
					mode.height = Integer.parseInt(m2.group(2));
					mode.frameRate = 30;
					modes.add(mode);
				}
			}
			return modes;
		}
	}

	static class AvDriverFfmpeg_OsVisitor_OsX extends AvDriverFfmpeg_OsVisitor {
		@Override
		public List<AvDevice> filterDevices(List<AvDevice> devices) {
			return devices
					.stream()
					.filter(device -> {
						// Keeps only video devices and drops screen-capture entries, whose names
						// are already sanitized ("Capture screen 0" is "Capture_screen_0").
						return device.type == AvDeviceType.Video
								&& !device.getName().matches(
										"(?i)Capture_screen.*");
					}).collect(Collectors.toList());
		}

		@Override
		public String getExePath() {
			return Ax.format("%s/ffmpeg", getFfmpegPath());
		}

		@Override
		public String getFfmpegPath() {
			return videoToolsDir + "/ffmpeg-20180629-27662ed-macos64-static/bin";
		}

		@Override
		protected String getOsDependentFormat() {
			return "avfoundation";
		}

		@Override
		public String getWallClockExePath() {
			return Ax.format("%s/%s", videoToolsDir, "com.zalrito.video.uptime.osx");
		}

		/**
		 * Header lines switch between video and audio sections; any other AVFoundation device line
		 * is read as "[index] name", so "... [1] Capture screen 0" gives handle "1" and name
		 * "Capture screen 0", and the handle is that numeric index.
		 */
		@Override
		public List<AvDevice> parseListDevicesOutput(String output) {
			boolean inVideoDevices = false;
			List<AvDevice> result = new ArrayList<>();
			for (String line : output.split("\n")) {
				if (line.matches(".*AVFoundation input device.*")) {
					if (line.matches(".*AVFoundation video devices.*")) {
						inVideoDevices = true;
					} else if (line.matches(".*AVFoundation audio devices.*")) {
						inVideoDevices = false;
					} else {
						Matcher m = Pattern.compile(".*\\[(\\d+)\\] (.+)")
								.matcher(line);
						m.matches();
						AvDevice avDevice = new AvDevice();
						result.add(avDevice);
						avDevice.setName(m.group(2));
						avDevice.setHandle(m.group(1));
						avDevice.type = inVideoDevices ? AvDeviceType.Video
								: AvDeviceType.Audio;
					}
				}
			}
			return result;
		}

		/**
		 * Each "WxH@[min max]fps" entry after "avfoundation" becomes one mode; for example
		 * "1280x720@[1.000000 30.000000]fps" gives 1280, 720 and 30.0.
		 */
		@Override
		public List<AvDeviceMode> parseVideoModesOutput(String output) {
			Matcher m = Pattern.compile(
					"avfoundation.+?([0-9]+)x([0-9]+)@\\[([0-9.]+) ([0-9.]+)\\]fps").matcher(output);
			List<AvDeviceMode> modes = new ArrayList<>();
			while (m.find()) {
				AvDeviceMode mode = new AvDeviceMode();
				mode.width = Integer.parseInt(m.group(1));
				mode.height = Integer.parseInt(m.group(2));
				// The listing gives a range, "[minimum maximum]fps"; the maximum is used.
				mode.frameRate = Double.parseDouble(m.group(4));
				modes.add(mode);
			}
			return modes;
		}
	}

	static class AvDriverFfmpeg_OsVisitor_Win extends AvDriverFfmpeg_OsVisitor {
		@Override
		public List<AvDevice> filterDevices(List<AvDevice> devices) {
			return devices
					.stream()
					.filter(device -> {
						// Alternative-name entries ("@device_pnp...", sanitized to
						// "_device_pnp...") are dropped.
						return !device.getName().contains("_device_pnp");
					}).collect(Collectors.toList());
		}

		/**
		 * Together with getFfmpegPath this yields the executable path wrapped in double quotes:
		 * the opening quote comes from getFfmpegPath and the closing one is added here.
		 */
		@Override
		public String getExePath() {
			return Ax.format("%s\\ffmpeg.exe\"", getFfmpegPath());
		}

		@Override
		public String getFfmpegPath() {
			return "\"" + videoToolsDir + "/bin".replace("/", "\\");
		}

		@Override
		public String getInputStreamArg(String handle) {
			return Ax.format("-i video=\"%s\"", handle);
		}

		@Override
		protected String getOsDependentFormat() {
			return "dshow";
		}

		@Override
		public String getVideoDeviceListModesArgstring(String handle) {
			return Ax.format(" -f %s -list_options true -i video=\"%s\"",
					getOsDependentFormat(), handle);
		}

		@Override
		public String getWallClockExePath() {
			return Ax.format("%s/%s", videoToolsDir, "com.zalrito.motionstudio.videotools.uptime.winvc.exe");
		}

		/**
		 * Only lines containing "dshow @ " are examined; header lines set the section, and other
		 * lines with a quoted string yield a device whose name and handle are both that text, so a
		 * line ending "Integrated Camera" in quotes gives name and handle "Integrated Camera".
		 * Alternative-name lines also match here and are removed later by filterDevices.
		 */
		@Override
		public List<AvDevice> parseListDevicesOutput(String output) {
			boolean inVideoDevices = false;
			List<AvDevice> result = new ArrayList<AvDevice>();
			for (String line : output.split("\n")) {
				if (line.matches(".*dshow @ .*")) {
					if (line.matches(".*DirectShow video devices.*")) {
						inVideoDevices = true;
					} else if (line.matches(".*DirectShow audio devices.*")) {
						inVideoDevices = false;
					} else {
						Matcher m = Pattern.compile(".*dshow @ .*\"(.+?)\"")
								.matcher(line);
						if (m.matches()) {
							AvDevice avDevice = new AvDevice();
							result.add(avDevice);
							avDevice.setName(m.group(1));
							avDevice.setHandle(m.group(1));
							avDevice.type = inVideoDevices ? AvDeviceType.Video
									: AvDeviceType.Audio;
						}
					}
				}
			}
			return result;
		}

		/**
		 * Reads only the "max" side of each option line, so "... max s=1280x720 fps=30" gives
		 * 1280, 720 and 30.0.
		 */
		@Override
		public List<AvDeviceMode> parseVideoModesOutput(String output) {
			Matcher m = Pattern.compile(
					".*dshow.+ max s=([0-9]+)x([0-9]+) fps=([0-9.]+)").matcher(
					output);
			List<AvDeviceMode> modes = new ArrayList<>();
			while (m.find()) {
				AvDeviceMode mode = new AvDeviceMode();
				mode.width = Integer.parseInt(m.group(1));
				mode.height = Integer.parseInt(m.group(2));
				mode.frameRate = Double.parseDouble(m.group(3));
				modes.add(mode);
			}
			return modes;
		}
	}

	/**
	 * Parses a bundled sample listing with the Windows visitor and discards the result; the
	 * constructor still picks a visitor for the running OS first, so it throws on an unsupported
	 * OS.
	 */
	public static void main(String[] args) {
		AvDriverFfmpeg driver = new AvDriverFfmpeg();
		driver.osVisitor = new AvDriverFfmpeg_OsVisitor_Win();
		String log = Io.read()
				.relativeTo(AvDriverFfmpeg.class)
				.resource("res/sample-list-devices-modes-win.txt").asString();
		driver.osVisitor.parseVideoModesOutput(log);
	}

	/**
	 * macOS is checked first, then Windows, then Linux; any other OS makes construction fail.
	 */
	public AvDriverFfmpeg() {
		if (SystemUtils.IS_OS_MAC_OSX) {
			osVisitor = new AvDriverFfmpeg_OsVisitor_OsX();
		} else if (SystemUtils.IS_OS_WINDOWS) {
			osVisitor = new AvDriverFfmpeg_OsVisitor_Win();
		} else if (SystemUtils.IS_OS_LINUX) {
			osVisitor = new AvDriverFfmpeg_OsVisitor_Linux();
		} else {
			throw new UnsupportedOperationException("OS not supported");
		}
	}

	/**
	 * Derives the ffprobe path from the ffmpeg one: the Windows form has "ffmpeg.exe" swapped for
	 * "ffprobe.exe", and a path ending ".../ffmpeg" becomes ".../ffprobe".
	 */
	public String getFfProbePath() {
		return osVisitor.getExePath().replace("ffmpeg.exe", "ffprobe.exe")
				.replaceFirst("(.+)/ffmpeg$", "$1/ffprobe");
	}

	public File getTempStreamFile(AvDeviceStream stream) {
		return new File(osVisitor.getTmpVidOutputPath(stream));
	}

	/**
	 * With "-v error" and the no-key output format, a successful probe prints just the duration in
	 * seconds, so "12.345\n\n" is trimmed and becomes 12345 ms; any other text makes parseDouble
	 * throw NumberFormatException.
	 */
	public long getVideoLengthMs(String fileName) throws Exception {
		String cmd = getFfProbePath();
		String argString = "-v error -show_entries format=duration -of default=noprint_wrappers=1:nokey=1 %s";
		String result = runShellGetErrAndOutput(cmd,
				Ax.format(argString, fileName));
		return (long) (1000 * Double.parseDouble(SEUtilities.normalizeWhitespaceAndTrim(result)));
	}

	/**
	 * Fills stream.timing with an uptime reading and the wall time at that moment, so that video
	 * timestamps can later be related to wall-clock time.
	 */
	private void getWallClockTime(AvDeviceStream stream) throws Exception {
		String uptimeExeOutput = osVisitor.runWallClockExeAndGetOutput();
		if (uptimeExeOutput != null) {
			// A helper whose output contains "tickcount" gives uptime in milliseconds directly,
			// alongside the wall milliseconds.
			if (uptimeExeOutput.contains("tickcount")) {
				Pattern p = Pattern.compile("tickcount:\\s*(\\d+)");
				Matcher m = p.matcher(uptimeExeOutput);
				// find() is not checked, so a missing field makes group() throw
				// IllegalStateException.
				m.find();
				long tickCount = Long.parseLong(m.group(1));
				stream.timing.setUpTime(tickCount);
				p = Pattern.compile("millis since epoch:\\s*(\\d+)");
				m = p.matcher(uptimeExeOutput);
				m.find();
				long wallMillis = Long.parseLong(m.group(1));
				stream.timing.setWallTimeAtUptime(wallMillis);
			} else {
				// The other format splits uptime into seconds and nanoseconds; "up secs:5" with
				// "up nsecs:250000000" gives 5 * 1000 + 250 = 5250 ms.
				Pattern p = Pattern.compile("up secs:(\\d+)");
				Matcher m = p.matcher(uptimeExeOutput);
				m.find();
				long upSecs = Long.parseLong(m.group(1));
				p = Pattern.compile("up nsecs:(\\d+)");
				m = p.matcher(uptimeExeOutput);
				m.find();
				long upNSecs = Long.parseLong(m.group(1));
				p = Pattern.compile("wall: millis since epoch: (\\d+)");
				m = p.matcher(uptimeExeOutput);
				m.find();
				long wallMillis = Long.parseLong(m.group(1));
				stream.timing.setWallTimeAtUptime(wallMillis);
				stream.timing.setUpTime(upSecs * 1000 + upNSecs / (long) 1e6);
			}
		}
	}

	/**
	 * Names are sanitized before filterDevices runs, which matters because the macOS and Windows
	 * filters match sanitized names.
	 */
	public List<AvDevice> listDevices() throws Exception {
		String cmd = osVisitor.getExePath();
		String argString = osVisitor.getListVideoDevicesArgString();
		String result = runShellGetErrAndOutput(cmd, argString);
		cc.alcina.framework.common.client.util.Ax.out(result);
		List<AvDevice> devices = parseListDevicesOutput(result);
		devices = osVisitor.filterDevices(devices);
		for (AvDevice avDevice : devices) {
			listModes(avDevice);
		}
		return devices;
	}

	/**
	 * Audio devices are skipped and keep whatever modes they had; for video devices the modes are
	 * parsed from stderr only, where ffmpeg writes its listings.
	 */
	private void listModes(AvDevice device) throws Exception {
		if (device.type == AvDeviceType.Video) {
			Shell shell = new Shell();
			String cmd = osVisitor.getExePath();
			String argString = osVisitor
					.getVideoDeviceListModesArgstring(device.getHandle());
			String script = Ax.format("%s %s", cmd, argString);
			cc.alcina.framework.common.client.util.Ax.out(script);
			Output result = shell.runBashScript(script);
			device.modes = osVisitor.parseVideoModesOutput(result.error);
		}
	}

	/**
	 * Replaces every character outside letters, digits, "_", "." and brackets with "_", so
	 * "FaceTime HD Camera" becomes "FaceTime_HD_Camera"; handles are left unchanged, which keeps
	 * the raw Windows name usable for "video=".
	 */
	private List<AvDevice> parseListDevicesOutput(String output) {
		List<AvDevice> devices = osVisitor.parseListDevicesOutput(output);
		devices.stream().forEach(
				d -> d.setName(d.getName().replaceAll("[^A-Za-z0-9_.()]", "_")));
		return devices;
	}

	/**
	 * Returns stdout, a newline, then stderr, so callers can parse listings that ffmpeg prints to
	 * either stream.
	 */
	private String runShellGetErrAndOutput(String cmd, String argString)
			throws Exception {
		cc.alcina.framework.common.client.util.Ax.out("%s %s", cmd, argString);
		Shell shell = new Shell();
		shell.logToStdOut = false;
		Output tuple = shell.runShell(argString, cmd);
		return Ax.format("%s\n%s", tuple.output, tuple.error);
	}

	/**
	 * Audio devices and streams without a selected mode return silently without launching
	 * anything.
	 */
	public void startStream(AvDeviceStream stream, boolean streamSelector)
			throws Exception {
		if (stream.device.type == AvDeviceType.Audio
				|| stream.getSelectedMode() == null) {
			return;
		}
		String cmd = osVisitor.getExePath();
		AvDeviceMode selectedMode = stream.getSelectedMode();
		stream.streamingMode = stream.getSelectedMode();
		// ffmpeg encodes to the temp file and also writes raw frames to the
		// local port (where we listen). -use_wallclock_as_timestamps makes
		// the timestamps clock time rather than frame time, so they align
		// with system timestamps.
		new File(osVisitor.getTmpVidOutputPath(stream)).delete();
		// The uptime and wall-clock pair is taken just before launch, next to the moment ffmpeg
		// starts.
		getWallClockTime(stream);
		cc.alcina.framework.common.client.util.Ax.out("AvStreamReceiver: %s %s",
				System.currentTimeMillis() % 10000, "launching ffmpeg");
		// One ffmpeg process writes two outputs: an x264 encode of the selected mode to the temp
		// file, and raw rgb24 frames scaled to the preview size sent to the stream's port on
		// localhost.
		String argString = Ax
				.format(" -f %s -r %s -s %sx%s %s  -c:v libx264 -timestamp now -timecode hh:mm:ssSEPff  -an -preset ultrafast -crf 26 -pix_fmt yuv420p -use_wallclock_as_timestamps 1 -movflags faststart -copyts %s  -c:v rawvideo -f rawvideo -pix_fmt rgb24 -s %sx%s tcp://127.0.0.1:%s",
						osVisitor.getOsDependentFormat(),
						selectedMode.frameRate, selectedMode.width,
						selectedMode.height,
						osVisitor.getInputStreamArg(stream.device.getHandle()),
						getTempStreamFile(stream).getPath(),
						stream.previewWidth(streamSelector),
						stream.previewHeight(streamSelector), stream.port);
		ExecutorService executor = Executors.newSingleThreadExecutor();
		StreamLauncher streamLauncher = new StreamLauncher(cmd, argString,
				stream);
		executor.submit(streamLauncher);
		// Blocks until StreamLauncher has either launched the process or caught a failure; in both
		// cases it counts the latch down.
		streamLauncher.latch.await();
		if (streamLauncher.throwable != null) {
			throw new LocalAvException(
					LocalAvExceptionType.UNABLE_TO_START_CAMERA, null,
					streamLauncher.throwable);
		}
	}

	/**
	 * Trims the start of a video by temporalOffset milliseconds and returns the part of the offset
	 * that the cut did not remove, measured with ffprobe.
	 */
	public int trimVideo(String fileName, String trimmedFileName,
			int temporalOffset) throws Exception {
		String cmd = osVisitor.getExePath();
		long initialLengthMs = getVideoLengthMs(fileName);
		new File(trimmedFileName).delete();
		// Formatting the offset as a UTC time of day turns 2500 ms into "00:00:02.500"; the HH
		// field wraps, so this holds only for offsets under 24 hours.
		DateFormat offsetFormat = new SimpleDateFormat("HH:mm:ss.SSS");
		offsetFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		String offsetString = offsetFormat.format(new Date(temporalOffset));
		String argString = Ax
				.format("-i %s -ss %s %s", fileName, offsetString,
						trimmedFileName);
		cc.alcina.framework.common.client.util.Ax.out("Trimming (offset %s)",
				temporalOffset);
		runShellGetErrAndOutput(cmd, argString);
		long trimmedLengthMs = getVideoLengthMs(trimmedFileName);
		// The cut seldom matches the requested offset exactly; for example with offset 2500, an
		// original of 10000 ms and a trimmed file of 7600 ms, 2400 ms was removed and 100 is
		// returned.
		int newOffset = (int) (temporalOffset - (initialLengthMs - trimmedLengthMs));
		return newOffset;
	}

	/**
	 * Runs ffmpeg on the executor thread; startStream waits on latch and then reads throwable, so
	 * both are written before countDown.
	 */
	private final class StreamLauncher implements Callable<Void> {
		Throwable throwable;

		CountDownLatch latch = new CountDownLatch(1);

		private String cmd;

		private String argString;

		private AvDeviceStream stream;

		public StreamLauncher(String cmd, String argString,
				AvDeviceStream stream) {
			this.cmd = cmd;
			this.argString = argString;
			this.stream = stream;
		}

		@Override
		public Void call() throws Exception {
			File tmpScript = null;
			try {
				Shell shell = new Shell();
				shell.logToStdOut = false;
				String script = Ax.format("%s %s", cmd, argString);
				tmpScript = shell.launchBashScript(script);
				cc.alcina.framework.common.client.util.Ax.out(script);
				// The shell is exposed on the stream before the latch is released, so once
				// startStream returns the process can be reached through stream.processWrapper.
				stream.processWrapper = shell;
				stream.streaming = true;
				latch.countDown();
				// Blocks until ffmpeg exits; startStream has already returned by now.
				Output tuple = shell.waitFor();
				// Timing is parsed only when the shell does not report termination; ffmpeg's
				// "start:" value is in seconds, so 1234.567 becomes 1234567 ms.
				if (!shell.isTerminated()) {
					cc.alcina.framework.common.client.util.Ax.out(tuple.error);
					cc.alcina.framework.common.client.util.Ax.out(tuple.output);
					Pattern p = Pattern
							.compile("Duration: N/A, start: ([0-9.]+), bitrate: N/A");
					Matcher m = p.matcher(tuple.error);
					if (m.find()) {
						long videoStreamUptime = (long) (Double
								.parseDouble(m.group(1)) * 1000);
						stream.timing.setVideoStreamUptime(videoStreamUptime);
					} else {
						cc.alcina.framework.common.client.util.Ax
								.err("No timing determined from ffmpeg output");
					}
				}
			} catch (Throwable throwable) {
				// If the failure happens after the launch, countDown has no further effect and
				// startStream, which has already returned, does not see this throwable.
				this.throwable = throwable;
				latch.countDown();
				throwable.printStackTrace();
				throw throwable;
			} finally {
				// The launch script file is removed whether the run succeeded or failed.
				if (tmpScript != null) {
					tmpScript.delete();
				}
			}
			return null;
		}
	}
}

package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.ApplicationWorkbenchAdvisor;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.dialogs.StreamingDialog;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.video.LocalAv;
import com.zalrito.motionstudio.video.LocalAvDialog;

/**
 * A local camera chosen in the stream selector (the start-up hook) and captured beside a
 * recording. The camera is the stand-in of stubs/videotools: Debian's ffmpeg, with its test source
 * as a v4l2 camera, put where the program looks for its ffmpeg. The error test runs last: it
 * leaves no camera.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LocalAvJob {

	static final String CAMERA = "Stand_in_camera_(testsrc)";
	static final File TOOLS = new File(Activator.getInstallDirectory(), "videoTools");
	static final Path FFMPEG = new File(TOOLS, "ffmpeg-3.4.2-64bit-static/ffmpeg").toPath();

	/** Puts ffmpeg where the program looks for it: the stand-in with its camera, or Debian's without. */
	static void ffmpeg(boolean camera) throws Exception {
		Files.createDirectories(FFMPEG.getParent());
		Files.deleteIfExists(FFMPEG);
		Files.deleteIfExists(FFMPEG.resolveSibling("ffprobe"));
		if (camera) {
			Files.copy(Paths.get("../stubs/videotools/ffmpeg"), FFMPEG, StandardCopyOption.COPY_ATTRIBUTES);
		} else {
			Files.createSymbolicLink(FFMPEG, Paths.get("/usr/bin/ffmpeg"));
		}
		Files.createSymbolicLink(FFMPEG.resolveSibling("ffprobe"), Paths.get("/usr/bin/ffprobe"));
		Files.copy(Paths.get("../stubs/videotools/com.zalrito.video.uptime.linux"),
				new File(TOOLS, "com.zalrito.video.uptime.linux").toPath(), StandardCopyOption.COPY_ATTRIBUTES,
				StandardCopyOption.REPLACE_EXISTING);
	}

	/** Opens the stream selector as the start-up hook does, once it has listed the cameras; returns the names shown. */
	static List<String> openSelector(Shell[] shell) throws Exception {
		startSelector();
		shell[0] = Ui.sync(Ui.waitForWindow(LocalAvDialog.class, 10_000)::getShell);
		Thread.sleep(1000);
		// the user refreshes the list, as after plugging a camera in or out
		Ui.click(Ui.sync(() -> Ui.button(shell[0], "Refresh")));
		return Ui.sync(() -> {
			List<Label> labels = Ui.widgets(shell[0], Label.class);
			return labels.stream().filter(l -> "Device: ".equals(l.getText()))
					.map(l -> labels.get(labels.indexOf(l) + 1).getText()).collect(Collectors.toList());
		});
	}

	/** Has the start-up hook open the stream selector. */
	static void startSelector() {
		System.setProperty("MotionStudio.instrumentUiCommand", "streamSelector");
		try {
			Ui.sync(() -> {
				new ApplicationWorkbenchAdvisor().postStartup();
				return null;
			});
		} finally {
			System.clearProperty("MotionStudio.instrumentUiCommand");
		}
	}

	/**
	 * Turns local capture on. The program reads the setting when it makes its LocalAv (at the first
	 * use): one made before, by another job's recording, is dropped, as a start with the setting on.
	 */
	@BeforeClass
	public static void enable() throws Exception {
		ApplicationPropertyManager.getInstance().setPropertyValue("enable_local_av", "enabled");
		Field instance = LocalAv.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@AfterClass
	public static void unplug() throws Exception {
		Files.deleteIfExists(FFMPEG);
		Files.deleteIfExists(FFMPEG.resolveSibling("ffprobe"));
		ApplicationPropertyManager.getInstance().setPropertyValue("enable_local_av", "disabled");
	}

	@Test
	public void j29CapturesTheChosenCameraBesideARecording() throws Exception {
		ffmpeg(true);
		Shell[] selector = new Shell[1];
		assertEquals(List.of(CAMERA), openSelector(selector));
		Ui.click(Ui.sync(() -> Ui.widgets(selector[0], Button.class).stream()
				.filter(b -> (b.getStyle() & SWT.CHECK) != 0).findFirst().get()));
		Ui.pressButton("Close", 5000);
		assertTrue(PropertyManager.getInstance().getPropertyValue("local_av_configuration_json").contains("\"selected\":true"));

		StreamRecordJob.configure(true);
		StreamRecordJob.saveAs("j29camera");
		Ui.runCommand("MotionStudio.command.ArmRecord");
		StreamingDialog dialog = Ui.waitForWindow(StreamingDialog.class, 30_000);
		Ui.waitForWindow(LocalAvDialog.class, 10_000); // the camera's preview beside the dialog
		StreamRecordJob.record(dialog, false);
		Ui.pressButton("Exit", 10_000);

		File video = new File(VideoFile.getVideoFolder(), "j29camera_" + CAMERA.replace("(", "%28").replace(")", "%29") + ".mp4");
		assertTrue(video.exists());
		Process probe = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-count_frames", "-show_entries",
				"stream=width,height,nb_read_frames", "-of", "csv=p=0", video.getPath()).start();
		String[] stream = new String(probe.getInputStream().readAllBytes()).trim().split(",");
		assertEquals("640", stream[0]);
		assertEquals("480", stream[1]);
		// the camera ran while the dialog was open and during the two seconds of recording, at 30 frames/s
		assertTrue(stream[2], Integer.parseInt(stream[2]) > 60);

		// the raw data view of the recording shows the video, which the local web server serves
		File h5 = new File(StreamRecordJob.dataFolder(), "j29camera.h5");
		Ui.popup(H5ActionsJob.NAVIGATOR, H5ActionsJob.inWorkspace(h5), "Plot Data");
		PlotJob.pageStatus(h5);
		String src = PlotJob.evaluate(h5, "return document.querySelector('video').src;");
		assertEquals(src, "video/mp4", new URL(src).openConnection().getContentType());
		StreamRecordJob.waitFor(() -> "640".equals(PlotJob.evaluate(h5, "return String(document.querySelector('video').videoWidth);")), 10_000);
	}

	/** As after a start with no configure: the stream waits for the access point, the preview open beside it. */
	@Test
	public void j29cancelWhileWaitingClosesTheStreamAndItsPreview() throws Exception {
		Context_.getInstance().destroy();
		Ui.runCommand("MotionStudio.command.ArmRecord");
		ProgressMonitorDialog waiting = Ui.waitForWindow(ProgressMonitorDialog.class, 30_000);
		Ui.waitForWindow(LocalAvDialog.class, 10_000);
		Ui.click(Ui.sync(() -> Ui.button(waiting.getShell(), "Cancel")));
		Ui.waitWhileOpen(StreamingDialog.class, 10_000);
		Ui.waitWhileOpen(LocalAvDialog.class, 10_000);
	}

	/** The selector closed while it still lists the cameras (held back here): the late list shows no error. */
	@Test
	public void j29closedBeforeTheCamerasAreListedShowsNoError() throws Exception {
		ffmpeg(true);
		synchronized (LocalAv.get()) {
			startSelector();
			Ui.waitForWindow(LocalAvDialog.class, 10_000);
			Ui.pressButton("Close", 5000);
		}
		Thread.sleep(2000);
		try {
			assertEquals(List.of(), Ui.sync(() -> Arrays.stream(Ui.display.getShells()).filter(Shell::isVisible)
					.map(Shell::getText).filter(t -> t.contains("video")).collect(Collectors.toList())));
		} finally {
			Ui.closeDialogs();
		}
	}

	@Test
	public void noCameraListedMeansARecordingTakesNoVideo() throws Exception {
		ffmpeg(false);
		Shell[] selector = new Shell[1];
		assertEquals(List.of(), openSelector(selector));
		Ui.pressButton("Close", 5000);
		assertFalse(LocalAv.get().hasSelectedVideoStreams());
	}
}

package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Combo;
import org.junit.After;
import org.junit.Test;

import com.zalrito.AP;
import com.zalrito.APDMAPOpenException;
import com.zalrito.Context;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.WorkspaceUtil;

/**
 * A device job (the external synchronization dialog reading the access points) recorded
 * under hardware.proxy/, then replayed from there while the stand-in's access point cannot be
 * opened.
 * The proxy reads its mode from the workspace settings once, when the program starts; each
 * switch here sets the settings and starts the proxy anew as a program start would.
 */
public class HardwareProxyJob {

	private static final File RECORDINGS = new File(WorkspaceUtil.getWorkspacePath(), "hardware.proxy");

	private static void startProxy(String mode, String replayPath) throws Throwable {
		PropertyManager settings = PropertyManager.getInstance();
		settings.setPropertyValue(PropertyManager.HARDWARE_PROXY_MODE, mode);
		settings.setPropertyValue(PropertyManager.HARDWARE_PROXY_REPLAY_PATH, replayPath);
		settings.saveProperties();
		Constructor<ApdmHardwareProxy> start = ApdmHardwareProxy.class.getDeclaredConstructor();
		start.setAccessible(true);
		Field instance = ApdmHardwareProxy.class.getDeclaredField("instance");
		instance.setAccessible(true);
		try {
			instance.set(null, start.newInstance());
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Records a job: the folder its calls were written to. */
	private static File record(Runnable job) throws Throwable {
		List<String> before = RECORDINGS.exists() ? Arrays.asList(RECORDINGS.list()) : List.of();
		startProxy("RECORD", "");
		job.run();
		ApdmHardwareProxy.shutdown(); // as at program exit: writes the calls still buffered
		for (File f : RECORDINGS.listFiles()) {
			if (!before.contains(f.getName())) {
				return f;
			}
		}
		throw new AssertionError("nothing recorded under " + RECORDINGS);
	}

	/** What the external synchronization dialog shows: its access point and sync settings. */
	private static List<String> externalSyncDialog() {
		try {
			List<Combo> combos = ExternalSyncJob.openDialog();
			List<String> shown = Ui.sync(() -> combos.stream().map(Combo::getText).collect(Collectors.toList()));
			Ui.pressButton("Cancel", 10_000);
			return shown;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private static void accessPointInBootloader(boolean bootloader) throws Exception {
		AP ap = AP.openAPByIndex(0);
		try {
			if (bootloader) {
				ap.reset_into_bootloader();
			} else {
				ap.reset_into_firmware();
			}
		} finally {
			ap.close();
		}
	}

	@After
	public void passthrough() throws Throwable {
		startProxy("PASSTHROUGH", "");
	}

	@Test
	public void dialogIsRecordedThenReplayedWhileTheAccessPointCannotBeOpened() throws Throwable {
		List<List<String>> recorded = new ArrayList<>();
		File folder = record(() -> recorded.add(externalSyncDialog()));
		assertEquals("#7001", recorded.get(0).get(0)); // the stand-in's access point
		assertTrue(folder.getPath(), folder.list((dir, name) -> name.endsWith(".json.gz")).length > 0);

		accessPointInBootloader(true);
		try {
			try {
				Context.getInstance().open();
				fail("the stand-in's access point opened in its bootloader");
			} catch (APDMAPOpenException expected) {
			}
			startProxy("REPLAY", folder.getPath());
			assertEquals(recorded.get(0), externalSyncDialog());
		} finally {
			accessPointInBootloader(false);
		}
	}

	/** Set Clocks on Docked Sensors, then Configure; each runs a thread per dock. */
	private static void setClocksAndConfigure() {
		try {
			DockedMonitorsJob.run("SetClocks");
			ConfigureJob.openConfigureDialog();
			ConfigureJob.configure();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Test
	public void jobsWithAThreadPerDockAreReplayedToTheirEnd() throws Throwable {
		File folder = record(HardwareProxyJob::setClocksAndConfigure);
		// the monitors' clocks are set back behind the program's back, where a replay does not reach
		DockedMonitorsJob.monitors((ds, d) -> d.cmd_time_set(DockedMonitorsJob.PAST));
		try {
			startProxy("REPLAY", folder.getPath());
			setClocksAndConfigure();
			DockedMonitorsJob.monitors((ds, d) -> assertEquals(DockedMonitorsJob.PAST.getTime(), d.cmd_time_get().getTime(), 600_000));
		} finally {
			DockedMonitorsJob.monitors((ds, d) -> d.cmd_time_set_now());
		}
	}

	@Test
	public void unknownModeMissingRecordingAndDivergingReplayAreRefused() throws Throwable {
		for (String[] setting : new String[][] { { "PLAYBACK", "" }, { "REPLAY", new File(RECORDINGS, "none").getPath() } }) {
			try {
				startProxy(setting[0], setting[1]);
				fail("proxy started with " + Arrays.asList(setting));
			} catch (IllegalArgumentException | IllegalStateException expected) {
			}
		}
		File folder = record(() -> {
			try {
				DockingStation_.getNumAttached();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		startProxy("REPLAY", folder.getPath());
		try {
			AP_.getNumAPsAttached(); // not the call recorded
			fail("replay answered a call that was not recorded");
		} catch (IllegalArgumentException expected) {
		}
	}
}

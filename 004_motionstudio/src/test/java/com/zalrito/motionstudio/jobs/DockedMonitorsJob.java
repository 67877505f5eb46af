package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.junit.After;
import org.junit.Test;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.swig.APDMDeviceConfig;

/**
 * The commands on the docked monitors, from their menu entries; what they did is read back
 * from the stand-in's monitors through the SDK, as the jig docks and undocks them.
 */
public class DockedMonitorsJob {

	static final Date PAST = new Date(978307200000L);

	interface MonitorAction {
		void run(DockingStation ds, Device d) throws Exception;
	}

	@After
	public void closeDialogs() {
		Ui.closeDialogs();
	}

	/** Acts on the monitor of every docking station that holds one. */
	static void monitors(MonitorAction action) throws Exception {
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			try {
				if (ds.isMonitorPresent()) {
					action.run(ds, ds.attachedDevice);
				}
			} finally {
				ds.close();
			}
		}
	}

	/** Starts a command from its menu entry, confirms it and waits for its progress to end. */
	static void run(String command) throws Exception {
		Ui.runCommand("MotionStudio.command." + command);
		Ui.pressButton("OK", 10_000);
		Ui.waitWhileOpen(ProgressMonitorDialog.class, 120_000);
	}

	/** The jig undocks a monitor set to log (SD card on, radio off) for a moment and docks it again. */
	static String undockAndDock(DockingStation ds) throws Exception {
		ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_SD, 1);
		ds.attachedDevice.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, 0);
		ds.attachedDevice.cmd_config_commit();
		ds.send_cmd("undock\n", 1, 5000);
		Thread.sleep(500);
		return ds.send_cmd("dock\n", 1, 5000).trim();
	}

	/** Each monitor is set always off: undocked it powers down and logs nothing. Then it is set back. */
	static void assertOffWhenUndocked() throws Exception {
		monitors((ds, d) -> {
			try {
				assertEquals(1, d.cmd_config_get(APDMDeviceConfig.CONFIG_ALWAYS_OFF));
				assertEquals("OK", undockAndDock(ds));
			} finally {
				d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, 0);
				d.cmd_config_commit();
			}
		});
	}

	@Test
	public void setClocksSetsTheDockedMonitorsClocksToTheComputers() throws Exception {
		monitors((ds, d) -> d.cmd_time_set(PAST));
		run("SetClocks");
		monitors((ds, d) -> assertEquals(System.currentTimeMillis(), d.cmd_time_get().getTime(), 2000));
	}

	@Test
	public void powerOffMakesTheDockedMonitorsPowerDownWhenUndocked() throws Exception {
		run("PowerOffMonitors");
		assertOffWhenUndocked();
	}

	@Test
	public void haltMakesTheDockedMonitorsTurnOffWhenUndocked() throws Exception {
		run("HaltMonitors");
		assertOffWhenUndocked();
	}

	@Test
	public void eraseRemovesTheDockedMonitorsLoggedData() throws Exception {
		monitors((ds, d) -> assertTrue(undockAndDock(ds).startsWith("OK ") && d.getMegabytesUsed() > 0));
		run("EraseSensors");
		Ui.waitForShell("Erase logged data", 10_000);
		Ui.pressButton("OK", 10_000);
		monitors((ds, d) -> assertEquals(0, d.getMegabytesUsed()));
	}

	@Test
	public void monitorsThatAreNotDockedAreLeftAlone() throws Exception {
		monitors((ds, d) -> d.cmd_time_set(PAST));
		Ui.jig(0, "undock");
		run("SetClocks");
		Ui.jig(0, "dock");
		List<Long> clocks = new ArrayList<>();
		monitors((ds, d) -> clocks.add(d.cmd_time_get().getTime()));
		assertEquals(PAST.getTime(), clocks.get(0), 600_000);
		assertEquals(System.currentTimeMillis(), clocks.get(1), 2000);
		// with no monitor docked there is nothing to erase
		for (int i = 0; i < DockingStation.getNumAttached(); i++) {
			Ui.jig(i, "undock");
		}
		try {
			run("EraseSensors");
			Ui.waitForShell("Warning erasing logged data", 10_000);
			Ui.pressButton("OK", 10_000);
		} finally {
			for (int i = 0; i < DockingStation.getNumAttached(); i++) {
				Ui.jig(i, "dock");
			}
		}
	}
}

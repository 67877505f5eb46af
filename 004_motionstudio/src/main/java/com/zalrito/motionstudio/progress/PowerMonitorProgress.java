/*
 * Sets the always-off configuration of every docked monitor to power it on or off, and on power-on
 * re-applies a saved synchronized-streaming configuration. The progress task gets one step per
 * docking station, plus two when powering on with access points attached in either synchronized
 * streaming mode. Trouble with a single monitor only sets a warning and moves on, while any other
 * exception is logged and recorded as a failure. Results reach the caller through the shared
 * ReturnStatus, and on power-on the configuration_active property records whether the
 * configuration is now in effect.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.AP;
import com.zalrito.Context;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.swig.APDMDeviceConfig;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class PowerMonitorProgress implements IRunnableWithProgress {
	/**
	 * Shared with the caller; problems are reported here as warnings or failures instead of being
	 * thrown.
	 */
	ReturnStatus returnStatus;
	boolean poweringOn;

	public PowerMonitorProgress(ReturnStatus returnStatus, boolean poweringOn) {
		this.returnStatus = returnStatus;
		this.poweringOn = poweringOn;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		try {

			int numAttached = DockingStation.getNumAttached();
			// Example: three docking stations and two access points in Rapid Synchronized
			// Streaming mode while powering on gives 3 + 2 = 5 steps.
			int totalWork = numAttached; // one step for each iteration to
											// turn on/off devices
			if (poweringOn
					&& AP.getNumAPsAttached() > 0
					&& (PropertyManager
							.getInstance()
							.getPropertyValue("recording_mode")
							.equals("Rapid Synchronized Streaming") || PropertyManager
							.getInstance()
							.getPropertyValue("recording_mode")
							.equals("Robust Synchronized Streaming")))
				totalWork += 2; // to account for restoring configuration

			if (poweringOn)
				monitor.beginTask("Re-applying stored configuration",
						totalWork);
			else
				// powering off
				monitor.beginTask("Powering off all docked monitors",
						totalWork);

			if (numAttached > 0) {
				if (poweringOn)
					monitor.subTask("Powering on docked monitors");
				else
					// powering off
					monitor.subTask("Powering off docked monitors");
			}

			for (int i = 0; i < numAttached; i++) {
				DockingStation ds = null;
				try {
					ds = DockingStation.openByIndex(i);
					if (ds.isMonitorPresent()) {
						Device d = ds.attachedDevice;
						if (poweringOn) {
							// Writing 0 to CONFIG_ALWAYS_OFF powers the monitor on and writing 1
							// powers it off; each branch commits only after its settings are
							// written.
							d.cmd_config_set(
									APDMDeviceConfig.CONFIG_ALWAYS_OFF, 0L);
							d.setTimeNow(Activator.getHardwareState().equals("V2"));
							d.cmd_config_commit();
						} else {
							d.cmd_config_set(
									APDMDeviceConfig.CONFIG_ALWAYS_OFF, 1L);
							d.cmd_config_commit();
						}
					}
				} catch (Exception e) {
					// A warning never overwrites a failure already set.
					if (!returnStatus.failure())
						returnStatus
								.setWarning("One or more docked monitors could not be "
										+ (poweringOn ? "powered on." : "powered off."));
					LoggingUtil.logInfo(
							"Error encountered setting power state of docked monitor",
							e);
				} finally {
					// Running in finally means each station advances progress by one and is
					// closed, even when it has no monitor or a command throws.
					monitor.worked(1);
					if (ds != null) {
						ds.close();
					}
				}
			}

			// Undocked streaming monitors are halted only on power-off, and only if an access
			// point is attached.
			if (!poweringOn && AP.getNumAPsAttached() > 0) {

				monitor.subTask("Powering off all streaming monitors");
				Context.haltAllStreamingDevices();
			}

			if (poweringOn) {

				monitor.subTask("Re-applying saved configuration");
				boolean configIsActive = false;
				int nAPs = AP.getNumAPsAttached();
				String currentMode = PropertyManager.getInstance()
						.getPropertyValue("recording_mode");
				if (currentMode.equals("Rapid Synchronized Streaming")
						|| currentMode.equals("Robust Synchronized Streaming")) {
					int min_latency_seconds = 0;
					int max_latency_seconds = 65535;

					// Without access points nothing is restored and configuration_active becomes
					// false.
					if (nAPs == 0)
						returnStatus
								.setWarning("No access points detected.\n\nPlug in your access point(s) before re-applying the configuration.");
					else {
						monitor.worked(1);
						Context context = Context.getInstance();

						File dumpFile = new File(
								PropertyManager
										.getInstance()
										.getPropertyValue("context_dump_file"));
						try {
							if (dumpFile.exists()) {
								context.restoreContextFromDisk(dumpFile);
								context.open();
								// Latency is held at the minimum for three seconds before the
								// maximum is applied.
								context.setMaxLatency(min_latency_seconds);
								Thread.sleep(3000);
								context.setMaxLatency(max_latency_seconds);
								Console.writeToDebugConsole("Successfully restored stored configuration");
								configIsActive = true;
							}
						} catch (Exception ex) {

							returnStatus
									.setWarning("Your saved configuration could not be restored.\n\nHave you changed access points since your last configuration?");
							LoggingUtil.logInfo(
									"Error encountered restoring stored configuration",
									ex);
						} finally {
							// The context is closed and the task ends whether or not the dump file
							// existed or restoring it threw.
							context.close();
							monitor.done();
						}
					}
				} else {
					// Modes other than the two synchronized streaming ones need no restore, so
					// they count as active.
					configIsActive = true;
				}
				PropertyManager.getInstance().setPropertyValue(
						"configuration_active", String.valueOf(configIsActive));
			}

		} catch (Exception e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus
					.setFailure("Error encountered restoring stored configuration.\n\n"
							+ e.getMessage());
		}
	}
}

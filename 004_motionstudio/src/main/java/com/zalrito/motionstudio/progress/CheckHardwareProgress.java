/*
 * Probes attached access points, docking stations and their monitors for unsupported firmware,
 * then reads each monitor's device configuration into an ad-hoc SystemConfig. run calls
 * checkSystemFirmware first, because readConfigurations reuses the docking-station count it
 * stores. Any exception ends the run with a warning or failure in the shared ReturnStatus. On
 * success, an array of the configuration, counts and flags is stored there.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.AP;
import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.SystemConfig;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.swig.APDM_Status;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class CheckHardwareProgress implements IRunnableWithProgress {

	private IProgressMonitor monitor = null;
	File firmwareFile;
	ReturnStatus returnStatus;
	SystemConfig sysConfig = null;
	int numAPs = 0;
	int numDockingStations = 0;
	int numMonitors = 0;
	boolean apNeedsUpdate = false;
	boolean dsNeedsUpdate = false;
	boolean monitorNeedsUpdate = false;

	/**
	 * Constructor.
	 * 
	 * @param returnStatus
	 */
	public CheckHardwareProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
		sysConfig = new SystemConfig("ad-hoc");
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		this.monitor = monitor;
		try {
			// A total of -1 is IProgressMonitor.UNKNOWN, so the monitor shows indeterminate
			// progress.
			this.monitor.beginTask("Checking for out of date firmware.", -1);
			checkSystemFirmware();
		} catch (APDMException ex) {
			ex.printStackTrace();
			// Timeouts, missing data and communication errors are reported as a warning about
			// setup conditions; any other device error is a failure.
			if (ex.code == APDM_Status.APDM_READ_TIMEOUT_ERROR.swigValue() ||
				ex.code == APDM_Status.APDM_NO_MORE_DATA.swigValue() ||
				ex.code == APDM_Status.APDM_COMMUNICATIONS_ERROR.swigValue()) {
				returnStatus.setWarning();
				returnStatus
						.setMessage("Error checking hardware. Make sure that all plugged in cables have sensors attached to them and that their LEDs are blue. This condition can occur if setup is attempted while the monitors are still starting up after being plugged in.");

			} else {
				returnStatus.setFailure();
				returnStatus
						.setMessage("Error encountered while checking firmware. Please try again.");
			}
			// Returning here skips the configuration scan and leaves no return object on the
			// status.
			return;
		} catch (Exception e) {
			e.printStackTrace();
			returnStatus.setFailure();
			returnStatus
					.setMessage("Error encountered while checking firmware. Please try again.");
			return;
		}
		
		try {
			this.monitor.setTaskName("Scanning attached hardware");
			readConfigurations();
		} catch (Exception e) {
			e.printStackTrace();
			returnStatus.setFailure();
			returnStatus
					.setMessage("Error encountered while reading device configurations. Please try again.");
			return;
		}

		// Callers read this array by position: 0 is the SystemConfig, 1 to 3 the AP,
		// docking-station and monitor counts, 4 to 6 the AP, station and monitor update flags.
		Object[] returnData = new Object[] { sysConfig, numAPs,
				numDockingStations, numMonitors, apNeedsUpdate, dsNeedsUpdate,
				monitorNeedsUpdate };
		returnStatus.setReturnObject(returnData);
		this.monitor.done();
	}
	
	/**
	 * Checks the firmware of any attached items and records whether updates
	 * are needed.
	 * 
	 * @throws Exception
	 */
	private void checkSystemFirmware() throws Exception {
		monitor.subTask("Checking access points");
		numAPs = AP.getNumAPsAttached();
		AP ap = null;
		// The scan stops at the first AP with an unsupported version; the finally block still
		// closes the AP when the loop continues or breaks.
		for (int i = 0; i < numAPs; i++) {
			try {
				ap = AP.openAPByIndex(i);
				if (ap.verifySupportedVersion()) {
					continue;
				} else {
					apNeedsUpdate = true;
					break;
				}
			} finally {
				// Clearing the reference keeps a failed open on the next index from closing this
				// AP a second time.
				if (ap != null) { ap.close(); ap = null; }
			}
		}

		monitor.subTask("Checking docking stations and monitors");
		numDockingStations = DockingStation.getNumAttached();
		DockingStation ds = null;
		// Unlike the AP loop, this continues after one flag is set, since a later station may
		// raise the other.
		for (int i = 0; i < numDockingStations; i++) {
			try {
				ds = DockingStation.openByIndex(i);
				Device d = ds.attachedDevice;
				if (!ds.verifySupportedVersion()) {
					dsNeedsUpdate = true;
				}
				if (!d.verifySupportedVersion()) {
					monitorNeedsUpdate = true;
				}
				numMonitors++;

				// Once both flags are set, later stations cannot change either flag. Each station
				// counts one monitor, as above, so the count is completed before the loop stops.
				if (dsNeedsUpdate && monitorNeedsUpdate) {
					numMonitors = numDockingStations;
					break;
				}
			} finally {
				if (ds != null) { ds.close(); ds = null; }
			}
		}

	}

	/**
	 * Scans all attached docking stations and reads and validates the device
	 * configuration for all monitors attached to them.
	 * 
	 * @throws Exception
	 */
	private void readConfigurations() throws Exception {
		monitor.subTask("Reading and validating device configurations");
		// Entry i of this list is taken as the ID of the device on station i, matching
		// openByIndex.
		List<Long> deviceIdList = DockingStation.getDeviceIdList();
		DockingStation ds = null;
		for (int i = 0; i < numDockingStations; i++) {
			try {
				ds = DockingStation.openByIndex(i);
				Device d = ds.attachedDevice;
				DeviceConfiguration config = d.readConfiguration();
				// The device is added before validate runs, so a configuration failing validation
				// is already in sysConfig when run reports failure.
				sysConfig.addDevice(deviceIdList.get(i).longValue(), deviceIdList.get(i)
						.toString(), config);
				config.validate();
			}
			finally {
				if (ds != null) { ds.close(); ds = null; }
			}
		}
	}
}

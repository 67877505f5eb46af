/*
 * Auto-configures access points and sensors, then writes cached per-device configurations back to
 * the docked devices, recording the outcome in a caller-supplied ReturnStatus. The constructor
 * presets a success result, and run overwrites it only when a step fails, so the caller reads
 * returnStatus after the runnable finishes. In streaming mode the context is opened and configured
 * for wireless streaming; otherwise it is set up for mesh-synchronised recording. The context is
 * closed whichever way run ends.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMBadConfigurationException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.IContext;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class AutoConfigProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;
	boolean streaming;
	ArrayList<DeviceConfiguration> configurationList;

	public AutoConfigProgress(ReturnStatus returnStatus, boolean streaming,
			ArrayList<DeviceConfiguration> configurationList) {
		super();

		this.returnStatus = returnStatus;
		this.streaming = streaming;
		this.configurationList = configurationList;

		// Set defaults
		returnStatus.success = true;
		// Because the status starts as success, a run that finishes without failure leaves this
		// message in place.
		returnStatus.message = "Configuration was successful. Disconnect all Opals before recording.";
	}

	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {

		IContext ap = Context.getInstance();
		int wirelessChannel = 90;

		try {
			monitor.beginTask("Configuring Access Points and Sensors", -1);

			// Configure the Wireless Access Points
			if (streaming == true) {
				ap.open();
				ap.autoConfigureDevicesAndAccessPoint3(wirelessChannel, true,
						false);
			} else {
				boolean enable_sd_card = true;
				boolean erase_sd_card = false;
				boolean accel_full_scale_mode = true;
				boolean enable_accel = true;
				boolean enable_gyro = true;
				boolean enable_mag = true;
				ap.autoConfigureMeshSync((short) wirelessChannel,
						enable_sd_card, erase_sd_card, accel_full_scale_mode,
						enable_accel, enable_gyro, enable_mag);
			}

			// The cached user configuration was read from the currently
			// attached Opal device.
			// Now that they've been autoconfigured, we need to write the
			// previous configuration
			// (cached in Opal's config file) to each attached device.
			monitor.subTask("Writing user configuration to devices");
			writeConfigurationsToDevices();

			monitor.subTask("Configuration Successful");

			// Pause for effect.
			Thread.sleep(2000);

			// Reached only after the two-second pause, so the success subtask stays visible before
			// the dialog closes.
			monitor.done();
		} catch (APDMAPOpenException E) {

			// This branch comes before the general APDMException branch, so a failure to open any
			// access point gets its own message.
			E.printStackTrace();

			returnStatus.success = false;
			returnStatus.message = "No Access Points could be opened"
					+ "\n\n" + "Make sure that:" + "\n"
					+ " * At least one Access Point is attached to your computer";

		} catch (APDMException E) {

			E.printStackTrace();

			returnStatus.success = false;
			returnStatus.message = "There was an error while trying to configure your Access Points and Opals"
					+ "\n\n"
					+ "Make sure that:"
					+ "\n"
					+ " * At least one Access Point is attached to your computer"
					+ "\n"
					+ " * All Opals to be configured are all attached to their cables";

		} catch (Exception e) {

			e.printStackTrace();

			returnStatus.success = false;
			returnStatus.message = "There was an error while trying to configure your Access Points and Opals"
					+ "\n\n"
					+ "Make sure that:"
					+ "\n"
					+ " * At least one Access Point is attached to your computer"
					+ "\n"
					+ " * All Opals to be configured are all attached to their cables";

		} finally {
			try {
				// The close runs after both success and failure; a failed close is only printed
				// and leaves returnStatus unchanged.
				ap.close();
			} catch (APDMException e2) {
				System.err.println("Could not close Access Point");
			}
		}

	}
	/**
	 * Pairs docking station index i with configurationList entry i, so the list must be in the
	 * same order as the docking stations, and one station is opened for each entry. A validation
	 * failure only records a message and the write still goes ahead. Any exception from opening,
	 * writing or reading propagates to run, where it becomes a failure status.
	 */
	private void writeConfigurationsToDevices() throws Exception {

		// loop over all connected devices and do things
		DockingStation ds = null;
		for (int iDevice = 0; iDevice < configurationList.size(); iDevice++) {

			try {
				ds = DockingStation.openByIndex(iDevice);

				final Device device = ds.attachedDevice;
				
				// Update and validate the configuration
				DeviceConfiguration config = configurationList.get(iDevice);
				
				try {
					// A later failure overwrites an earlier message, so only the last validation
					// problem is reported.
					config.validate();
				} catch (APDMBadConfigurationException ex) {
					returnStatus.success = false;
					returnStatus.message = "Error encountered in cached configuration being written to device. " + ex.getMessage();
				}
				device.writeSimpleConfiguration(config);

				// Read configuration and validate it. This catches a case of
				// overwritting ROM if the device already had flash in the
				// config sector without a valid allocation table.
				config = device.readConfiguration();
				try {
					config.validate();
				} catch (APDMBadConfigurationException ex) {
					returnStatus.success = false;
					returnStatus.message = "Error encountered in configuration read back from device after setting it. " + ex.getMessage();
				}

			} finally {
				if (ds != null) {
					ds.close();
					// Cleared after closing so that, if the next openByIndex throws, this finally
					// block does not close the same station a second time.
					ds = null;
				}
			}
		}
	}
}

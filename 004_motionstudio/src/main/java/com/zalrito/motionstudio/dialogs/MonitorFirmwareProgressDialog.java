/*
 * Updates the firmware of the sensor in every attached docking station, with one worker thread per
 * dock. `createDialogArea` builds one group of widgets per dock and stores each widget in parallel
 * lists indexed by dock. It then starts a background thread that runs `updateMonitorFirmware`,
 * which starts one `MonitorFirmwareUpdateThread` per dock and joins them all. Workers touch
 * widgets only through `Display.asyncExec`, so every widget change runs on the UI thread. While
 * the `updating` flag is set, `close` refuses, and OK is enabled only after every worker has
 * ended.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DeviceConfiguration_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Device_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.FirmwareUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.APDM_Status;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.core.runtime.IStatus;

public class MonitorFirmwareProgressDialog extends TitleAreaDialog {

	/**
	 * Read once in the constructor; if that query throws, it stays 0, so no dock groups are built
	 * and no workers start.
	 */
	int nDocks;
	File firmwareFile = null;
	boolean force = false;
	/**
	 * Shown when an unexpected exception reaches a worker's outer catch.
	 */
	String defaultDSFirmwareErrorMessage = "Error encountered while updating sensor firmware. Please try again.";

	public MonitorFirmwareProgressDialog(Shell parentShell, File firmwareFile,
			boolean force) {
		super(parentShell);
		this.firmwareFile = firmwareFile;
		this.force = force;
		try {
			nDocks = DockingStation_.getNumAttached();
		} catch (APDMException e) {
			LoggingUtil.logEntry(IStatus.ERROR,
					"com.zalrito.motionstudio", "", e);
		}

	}

	/**
	 * Set by the background thread for the whole update and read by `close` on the UI thread.
	 */
	boolean updating = false;

	@Override
	public boolean close() {
		// Returning false keeps the dialog open, so neither OK nor the window's close control can
		// dismiss it mid-update.
		if (updating) {
			return false;
		} else {
			return super.close();
		}
	}

	@Override
	public void create() {
		super.create();
		// provide the title image
		setTitleImage(ImageUtil.FIRMWARE_32);
		// provide the title
		setTitle("Updating Sensor Firmware");
		// provide a message
		setMessage(
				"Updating sensor firmware on all detected sensors. Do not interrupt until complete.",
				IMessageProvider.INFORMATION);
	}

	Button okButton;

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.END, SWT.FILL, true, false);
		parent.setLayoutData(gridData);
		okButton = createButton(parent, IDialogConstants.OK_ID, "OK", true);
		// OK starts disabled and is the only button; `updateMonitorFirmware` enables it once all
		// workers have finished.
		okButton.setEnabled(false);
	}

	/**
	 * These five lists receive exactly one entry per dock, in dock order, and
	 * `updateMonitorFirmware` reads index `iDock` from each, so they must stay the same length and
	 * order.
	 */
	final ArrayList<ProgressBar> progressBars = new ArrayList<ProgressBar>();
	final ArrayList<Label> progressLabels = new ArrayList<Label>();
	final ArrayList<Label> icons = new ArrayList<Label>();
	final ArrayList<StringHolder> details = new ArrayList<StringHolder>();
	final ArrayList<Button> detailButtons = new ArrayList<Button>();

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NULL);
		mainComposite.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		mainComposite.setLayoutData(gridData);

		ScrolledComposite scrolledComposite = new ScrolledComposite(mainComposite,
				SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		scrolledComposite.setLayoutData(gridData);
		// With more than six docks the scroll area is held at 400 pixels high and scrolls
		// vertically; with fewer it grows to fit its content.
		if (nDocks > 6) {
			gridData.heightHint = 400;
		}
		
		Composite composite = new Composite(scrolledComposite, SWT.NULL);
		composite.setLayout(new GridLayout(1, false));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		composite.setLayoutData(gridData);

		for (int i = 0; i < nDocks; i++) {
			Group dockGroup = new Group(composite, SWT.SHADOW_IN);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			dockGroup.setLayout(new GridLayout(3, false));
			dockGroup.setLayoutData(gridData);
			dockGroup.setText("Dock " + (i+1));

			ProgressBar progressBar = new ProgressBar(dockGroup, SWT.SMOOTH);
			progressBar.setMaximum(100);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
			gridData.horizontalSpan = 3;
			progressBar.setLayoutData(gridData);
			progressBars.add(progressBar);
			
			Label icon = new Label(dockGroup, SWT.NULL);
			icon.setImage(ImageUtil.OPAL_16);
			icons.add(icon);
			
			Label label = new Label(dockGroup, SWT.NULL);
			gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
			label.setLayoutData(gridData);
			label.setText("Checking for docked sensor");
			progressLabels.add(label);
			
			StringHolder detail = new StringHolder();
			details.add(detail);
			
			Button detailButton = new Button(dockGroup, SWT.PUSH);
			detailButton.setText("Details>>");
			detailButton.setEnabled(false);
			// `detail.string` is read at click time, so the dialog shows whatever the worker
			// stored later through `setComplete`.
			detailButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					MessageDialog.openInformation(getShell(),
							"Error", detail.string);
				}
			});
			detailButtons.add(detailButton);
		}

		// `ScrolledComposite` does not size its content, so the content gets an explicit size: 500
		// wide and as tall as all dock groups need.
		Point preferredSize = composite.computeSize(500, SWT.DEFAULT);
		composite.setSize(preferredSize);

		scrolledComposite.setContent(composite);

		// start with a progress bar that will indicate progress with each
		// update packet processed
		Thread t = new Thread() {

			@Override
			public void run() {
				updateMonitorFirmware();
			}

		};

		t.start();

		return parent;

	}

	/**
	 * Runs on the background thread and blocks until every dock's worker has returned, whatever
	 * its outcome.
	 */
	public void updateMonitorFirmware() {
		
		updating = true;
		ArrayList<Thread> workingThreads = new ArrayList<Thread>();
		for (int iDock = 0; iDock < nDocks; iDock++) {
			Thread thread = new MonitorFirmwareUpdateThread(iDock, firmwareFile,
					progressBars.get(iDock),
					progressLabels.get(iDock),
					icons.get(iDock),
					details.get(iDock),
					detailButtons.get(iDock));
			workingThreads.add(thread);
			thread.start();
		}
		
		for (Thread thread : workingThreads) {
			try {
				// Joins happen in start order; an interrupted join is only printed, and waiting
				// moves on to the next thread.
				thread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// Widgets may only be touched on the UI thread, so enabling OK is posted there.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				okButton.setEnabled(true);
				okButton.setFocus();
			}
		});
		updating = false;

	}

	/**
	 * Updates the sensor in one dock and shows the result only in that dock's widgets. It is also
	 * the listener passed to the device's update and verify calls, so their progress events arrive
	 * through `firmwareUpdateProgress`.
	 */
	class MonitorFirmwareUpdateThread extends Thread implements
			FirmwareUpdateListener {

		int iDock;
		ProgressBar progressBar;
		Label label;
		Label icon;
		StringHolder detail;
		Button detailButton;
		/**
		 * A per-thread copy: when the dialog was given null, each worker picks its own default
		 * file from its sensor's bootloader version without touching the dialog's field.
		 */
		File firmwareFile;

		MonitorFirmwareUpdateThread(int iDock, File firmwareFile,
				ProgressBar progressBar, Label label,
				Label icon, StringHolder detail, Button detailButton) {
			this.iDock = iDock;
			this.progressBar = progressBar;
			this.label = label;
			this.icon = icon;
			this.detail = detail;
			this.detailButton = detailButton;
			this.firmwareFile = firmwareFile;
		}

		/**
		 * Set the progress label based on an update event
		 * 
		 * @param event
		 */
		public void firmwareUpdateProgress(FirmwareUpdateEvent event) {
			// The overall progress fraction is scaled to the bar's 0 to 100 range, and the cast
			// truncates; for example, 0.375 gives 37.
			int progress = (int) (event.getOverallProgress() * 100.0);
			String newStatus = event.getMessage();
			setProgress(progress, newStatus);
		}

		@Override
		public void run() {
			DockingStation dockingStation = null;
			try {
				dockingStation = DockingStation_.openByIndex(iDock);
			} catch (APDMException e1) {
				LoggingUtil.logEntry(IStatus.ERROR,
						"com.zalrito.motionstudio", "", e1);
				setError("Cannot open the Docking Station", StringUtil.getStackTraceAsString(e1));
				// Returns before the main try, so the `finally` below never runs with a null
				// docking station.
				return;
			}

			try {

				boolean useDefaultFirmware = firmwareFile == null;

				if (dockingStation.isMonitorPresent()) {
					Device device = dockingStation.getAttachedDevice();
					
					// check to see if sensor is working as we expect (it may be bricked)
					boolean monitorBricked = false;
					
					// Let's be sure we can establish communications with the device
					long startTime = System.currentTimeMillis();
					// Polls data forwarding about once a second, logging the elapsed time, until
					// it turns on or 20 seconds have passed; if it is still off, the dock ends
					// with an error.
					boolean monitorForwarding = dockingStation
							.isMonitorDataForwardingEnabled();
					while (!monitorForwarding
							&& ((System.currentTimeMillis() - startTime) < (20 * 1000))) {
						monitorForwarding = dockingStation
								.isMonitorDataForwardingEnabled();
						Thread.sleep(1000);
						Console.writeToLogConsole("Waiting to connect to unresponsive sensor. It may still be booting up. (" + (System.currentTimeMillis() - startTime) + " ms)");
					}
					
					if (monitorForwarding == false) {
						setError("Cannot establish communications with the sensor", null);
						return;
					}
					
					startTime = System.currentTimeMillis();
					// A ping result of 1 or less counts as unresponsive; the code waits 6 s and
					// pings again. If the result is still 1 or less, the sensor is treated as
					// bricked, which skips both the version comparison and the reading of the user
					// configuration.
					int pingMode = device.cmd_ping();
					
					if (pingMode <= 1) {
						Console.writeToLogConsole("Waiting for unresponsive sensor to boot... (" + (System.currentTimeMillis() - startTime) + " ms)");
						// wait 6 seconds and try again
						Thread.sleep(6000);
					}
					
					// Try once more
					pingMode = device.cmd_ping();
					if (pingMode <= 1) {
						monitorBricked = true;					
					}

					// The bootloader version chooses the default file (1 or 2), and otherwise ends
					// the dock with a warning. With an explicit file, the file's bootloader
					// version must equal the sensor's exactly.
					long bootloaderVersion = device.cmd_bootloader_version();
					// For monitors we have existing defaults
					if (useDefaultFirmware) {

						if (bootloaderVersion == 1) {
							firmwareFile = FirmwareUtil
									.getDeviceFirmwareFileV1_0();
						} else if (bootloaderVersion == 2) {
							firmwareFile = FirmwareUtil
									.getDeviceFirmwareFileV1_2();
						} else {
							setWarning("Firmware bootloader version "
									+ bootloaderVersion + " not supported.", null);
							return;
						}

					} else {
						
						int fileBootloaderVersion = Device_.getFirmwareFileBootloaderVersion(firmwareFile);
						if (fileBootloaderVersion != bootloaderVersion) {
							setWarning("Bootloader is incompatible", "The bootloader on the sensor is incompatible "
									+ "with the firmware file specified (file bootloader version = "
									+ fileBootloaderVersion
									+ "). You should reflash with a compatible version to complete your update.");
							return;
						}

					}
					
					// Only evaluated when JVM assertions are enabled.
					assert(firmwareFile != null && firmwareFile.exists());

					// Unless forced or bricked, equal version strings on the sensor and in the
					// file end the dock as a success without flashing.
					if (MonitorFirmwareProgressDialog.this.force == false && !monitorBricked) {

						String currentFirmwareVersion = device
								.cmd_version_string_2();
						String newFirmwareVersion = null;
						try {
							newFirmwareVersion = Device_
									.getFirmwareFileVersion(firmwareFile);
						} catch (Exception e) {
							setError("Could not determine firmware file version.", StringUtil.getStackTraceAsString(e));
							return;
						}

						// check firmware version to see if we need to update
						if (currentFirmwareVersion.equals(newFirmwareVersion)) {
							setSuccess("Firmware already up to date.", null);
							return;
						}

					}

					try {
						// Starts as a default configuration and is replaced by the sensor's stored
						// one when that can be read, so it can be written back after flashing. A
						// read failure is logged with severity 4, the value of `IStatus.ERROR`,
						// and the default is kept.
						DeviceConfiguration config = DeviceConfiguration_
								.__newInstance();
						if (!monitorBricked) {
							try {
								setStatus("Reading user configuration");
								config = device.readUserConfiguration();
							} catch (Exception e) {
								LoggingUtil
										.logEntry(
												4,
												"com.zalrito.motionstudio",
												"", e);
								config = DeviceConfiguration_.__newInstance();
							}
						}

						// Version 1 uses the V1 update and version 2 uses V1_2. Any other version
						// reaches this point only with an explicit file whose bootloader version
						// matches, and it ends with an error.
						if (bootloaderVersion == 1) {
							
							device.updateFirmwareV1(
									firmwareFile, this);
							
						} else if (bootloaderVersion == 2) {
							
							device.updateFirmwareV1_2(
									firmwareFile, this);
						} else {
							
							setError("Firmware bootloader version "
									+ bootloaderVersion + " not supported.", null);
							return;							
						}
						
						setStatus("Rebooting sensor");
						// A fixed 13 s wait for the reboot; the sensor's state is not polled
						// before the configuration is written.
						Thread.sleep(13000);
						setStatus("Re-applying user configuration");
						// If the configuration fails validation for the current hardware state
						// ("V1" or not), a fresh default is written instead.
						if (!config.validate(false, Activator
								.getHardwareState().equals(
										"V1"))) {
							// Fall back to a default configuration when the
							// stored one is not valid for this hardware
							config = DeviceConfiguration_.__newInstance();
						}

						boolean isV2 = false;
						device.writeUserConfiguration(config, isV2);
						
					} catch (Exception e) {
						LoggingUtil
								.logEntry(IStatus.ERROR,
										"com.zalrito.motionstudio", "", e);
						setError(
								"Error encountered while updating the sensor firmware",
								StringUtil.getStackTraceAsString(e));
						return;
					}

					// Only bootloader-1 sensors are verified after flashing. A
					// device-response-error code is ignored and the dock still ends as a success;
					// any other APDM code ends with an error.
					if (bootloaderVersion == 1) {
						try {
							setStatus("Verifying sensor firmware");
							boolean verified = device
									.verifyFirmware(
											firmwareFile, null,
											this);
							if (verified) {
								setStatus("Sensor firmware verified");
							} else {
								setWarning("Sensor failed firmware verification", null);
								return;
							}
						} catch (APDMException e) {
							if (e.getCode() != APDM_Status.APDM_DEVICE_RESPONSE_ERROR
									.swigValue()) {
								setError(e.getMessage(),
										StringUtil.getStackTraceAsString(e));
								return;
							}
						} catch (Exception e) {
							LoggingUtil.logEntry(IStatus.ERROR, 
									"com.zalrito.motionstudio", "", e);
							setError("Error encountered while updating the sensor firmware",
									StringUtil.getStackTraceAsString(e));
							return;
						}
					}

					setSuccess("Success", null);
					
				} else {
					setInfo("No sensor detected", null);
				}

			} catch (Exception e) {
				LoggingUtil
						.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
								"", e);
				setError(
						defaultDSFirmwareErrorMessage,
						StringUtil.getStackTraceAsString(e));
				return;
			} finally {
				// Runs on every path after a successful open, including the early returns above.
				try {
					dockingStation.close();
				} catch (APDMException e) {
					LoggingUtil.logEntry(IStatus.ERROR,
							"com.zalrito.motionstudio", "", e);
				}
			}

		}

		/**
		 * The four result setters differ only in icon; each reports the dock's final outcome.
		 */
		private void setSuccess(final String message, final String detail) {
			setComplete(message, detail, ImageUtil.CHECK_MARK_GREEN_16);
		}

		private void setWarning(final String message, final String detail) {
			setComplete(message, detail, ImageUtil.WARNING_ORANGE_16);
		}

		private void setError(final String message, final String detail) {
			setComplete(message, detail, ImageUtil.CROSS_RED_16);
		}

		private void setInfo(final String message, final String detail) {
			setComplete(message, detail, ImageUtil.INFO_16);
		}

		private void setComplete(final String warningString, final String resultDetail, final Image image) {

			// Whatever the outcome, the bar is filled to 100. Details are enabled only when a
			// detail string was given.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					label.setText(warningString);
					progressBar.setSelection(100);
					icon.setImage(image);
					if (resultDetail != null) {
						detail.string = resultDetail;
						detailButton.setEnabled(true);
					}
				}
			});
		}

		private void setProgress(final int progress, final String newStatus) {

			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					progressBar.setSelection(progress);
					// A null message from an event leaves the previous label text in place.
					if (newStatus != null) {
						label.setText(newStatus);
					}
				}
			});
		}
		
		private void setStatus(final String newStatus) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					label.setText(newStatus);
				}
			});
		}
	}

	/**
	 * A mutable box shared between a dock's worker and its Details button. The worker writes it
	 * inside `asyncExec`, so both the write and the read happen on the UI thread.
	 */
	class StringHolder {
		public String string;
	}
}

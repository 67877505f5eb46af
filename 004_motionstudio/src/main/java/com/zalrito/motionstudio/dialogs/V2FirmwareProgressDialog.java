/*
 * Flashes firmware files onto one or more USB devices with dfu-util and shows progress for each
 * device in a JFace dialog. createDialogArea builds one row per entry of usbPaths and fills five
 * parallel lists, so index i always belongs to usbPaths.get(i). It then starts a background thread
 * running updateDeviceFirmware, which starts one FirmwareUpdateThread per path in batches of seven
 * and joins them. Each worker launches its commands through a lock shared by the whole class,
 * parses the tool output for percentages and posts every widget change through Display.asyncExec.
 * The updating flag blocks close() until the final step enables OK, or closes the dialog itself
 * when waitForOK is false.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.common.jvm.util.RunUtil;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.V2FirmwareUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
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

public class V2FirmwareProgressDialog extends TitleAreaDialog {

	static final boolean						writeOutputToFile					= false;
	List<File>									firmwareFiles;
	boolean										force;
	/**
	 * Shown as the row message when a worker's run() catches an unexpected exception.
	 */
	String										defaultDSFirmwareErrorMessage		= "Error encountered while updating firmware. Please try again.";

	Button										okButton;
	Button										cancelButton;
	/**
	 * Checked by close(). It is set when updateDeviceFirmware starts and cleared by the final UI
	 * runnable before it may call close().
	 */
	boolean										updating							= false;
	Composite									parent;
	/**
	 * Written by the Cancel button on the UI thread. Each worker reads it once, as doUpdate
	 * starts, and the reset countdown is skipped when it is set.
	 */
	boolean										cancel								= false;
	/**
	 * Becomes true as soon as a thread is started for a real path (anything but "-1" or "-2"),
	 * even if that device later fails.
	 */
	boolean										somethingUpdated					= false;

	boolean										waitForOK							= true;
	/**
	 * One entry per device row. "-1" and "-2" mean the access point or the sensor is already up to
	 * date, so nothing is flashed for them.
	 */
	ArrayList<String>							usbPaths;

	/**
	 * Shared with the caller, and written from worker threads: setError marks it as a failure.
	 */
	final ReturnStatus							returnStatus;
	/**
	 * Width of 550 at 96 DPI scaled to the monitor. For example, at 144 DPI the scale is 1.5, so
	 * the width hint becomes 825.
	 */
	float										DPI_SCALE;
	/**
	 * These lists are filled in the same loop, so they stay aligned by device index and
	 * updateDeviceFirmware can use get(iDevice) on each one.
	 */
	final ArrayList<ProgressBar>				progressBars						= new ArrayList<ProgressBar>();
	final ArrayList<Label>						progressLabels						= new ArrayList<Label>();
	final ArrayList<Label>						icons								= new ArrayList<Label>();
	final ArrayList<StringHolder>				details								= new ArrayList<StringHolder>();
	final ArrayList<Button>						detailButtons						= new ArrayList<Button>();

	public V2FirmwareProgressDialog(ReturnStatus returnStatus,
			Shell parentShell, List<File> firmwareFiles, boolean force,
			ArrayList<String> usbPaths, boolean waitForOK)
	{
		super(parentShell);
		this.returnStatus = returnStatus;
		this.firmwareFiles = firmwareFiles;
		this.usbPaths = usbPaths;
		this.force = force;
		this.waitForOK = waitForOK;
	}

	@Override
	public boolean close() {
		// Returning false keeps the dialog open. This covers Escape and the window close box as
		// well as OK, because they also end up in close().
		if (updating) {
			return false;
		} else {
			return super.close();
		}
	}

	@Override
	public void create() {
		/* Scale the GUI based on DPI so it looks similar on all monitors */
		int DPI_CURRENT = Display.getDefault().getDPI().x;
		float DPI_DEFAULT = 96;
		// The int DPI is divided by a float, so the result keeps its fraction: 120 / 96 gives
		// 1.25.
		DPI_SCALE = DPI_CURRENT / DPI_DEFAULT;
		// DPI_SCALE must be set before super.create(), because that call builds the dialog area,
		// which reads the scale.
		super.create();
		setTitleImage(ImageUtil.FIRMWARE_32);
		setTitle("Updating Firmware");
		setMessage(
				"Updating firmware on all detected devices. Do not interrupt until complete.",
				IMessageProvider.INFORMATION);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.END, GridData.FILL, true, false);
		parent.setLayoutData(gridData);
		// The Cancel button exists only for more than one device. Later code tests usbPaths.size()
		// > 1 before touching it, because the field stays null otherwise.
		if (usbPaths.size() > 1) {
			cancelButton = createButton(parent, Dialog.CANCEL,
					"Cancel", false);
			cancelButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// The flag is only checked before each device's first firmware file. A running dfu-util is
					// not stopped, and threads that start later skip every file and report "Update
					// Cancelled".
					cancel = true;
					cancelButton.setEnabled(false);
				}
			});
			cancelButton.setEnabled(true);
			cancelButton.setToolTipText(
					"Cancel the firmware update process after the current device is complete");
		}
		okButton = createButton(parent, Dialog.OK, "OK",
				true);
		// Stays disabled until the final runnable in updateDeviceFirmware enables it.
		okButton.setEnabled(false);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		this.parent = parent;

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				parent, SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true,
				true);
		scrolledComposite.setLayoutData(gridData);
		gridData.widthHint = (int) (550 * DPI_SCALE);
		// A height is fixed only past five rows, so the scroll bar shows up then. Smaller lists
		// size the dialog to fit.
		if (usbPaths.size() > 5) {
			gridData.heightHint = (int) (500 * DPI_SCALE);
		}

		final Group composite = new Group(scrolledComposite, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		composite.setLayoutData(gridData);

		/* Create a progress bar for each device to be updated */
		for (int i = 0; i < usbPaths.size(); i++) {
			final Group dockGroup = new Group(composite,
					SWT.SHADOW_IN);
			gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
			dockGroup.setLayout(new GridLayout(3, false));
			dockGroup.setLayoutData(gridData);
			dockGroup.setText("Device " + (i + 1));
			final ProgressBar progressBar = new ProgressBar(dockGroup,
					SWT.SMOOTH);
			progressBar.setMaximum(100);
			gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
			gridData.horizontalSpan = 3;
			progressBar.setLayoutData(gridData);
			progressBars.add(progressBar);
			Label icon = new Label(dockGroup, SWT.NONE);
			icon.setImage(ImageUtil.MONITOR_16);
			icons.add(icon);
			Label label = new Label(dockGroup, SWT.NONE);
			gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
			label.setLayoutData(gridData);
			label.setText("Waiting...");
			progressLabels.add(label);
			// A mutable holder lets the Details listener, which captures only this final
			// reference, show text that the worker stores later in setComplete.
			final StringHolder detail = new StringHolder();
			details.add(detail);
			final Button detailButton = new Button(dockGroup, SWT.PUSH);
			detailButton.setText("Details>>");
			detailButton.setEnabled(false);
			detailButton.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					MessageDialog.openInformation(getShell(), "Error",
							detail.string);
				}
			});
			detailButtons.add(detailButton);
		}

		scrolledComposite.setContent(composite);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		// Recomputes the content height for the current client width, so the vertical scroll range
		// follows wrapping and resizing.
		scrolledComposite.addListener(SWT.Resize, event -> {
			int width = scrolledComposite.getClientArea().width;
			scrolledComposite.setMinSize(composite.computeSize(width, SWT.DEFAULT));
		});

		/* Update the firmware */
		new Thread() {
			@Override
			public void run()
			{
				// Runs off the UI thread because updateDeviceFirmware blocks in joins and sleeps.
				// The UI thread stays free to run the asyncExec updates. It starts only after
				// every row has been added to the lists it reads.
				updateDeviceFirmware();
			}
		}.start();

		return parent;

	}

	/**
	 * Locking on the class object keeps command launches from overlapping, even across separate
	 * dialog instances. doUpdate reads the output and waits for the process after this method
	 * returns, outside the lock.
	 */
	private int runCommand(ArrayList<String> command,
			ReturnStatus threadStatus, ArrayList<String> libraryPaths, boolean waitToFinish)
	{
		int returnCode;
		/* Run only one command at a time across all update threads */
		synchronized (V2FirmwareProgressDialog.class) {
			returnCode = RunUtil.run(command, threadStatus, libraryPaths, waitToFinish);
			/* Pause briefly after each command */
			try {
				// The pause sits inside the lock, so it also spaces out launches made by different
				// threads.
				Thread.sleep(250);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return returnCode;
	}

	public void updateDeviceFirmware()
	{

		/* Prevent the dialog from closing while the update is in process */
		updating = true;

		/* Update devices in parallel batches */
		boolean paralellize = true;
		// With 10 devices, threads 0–6 start 250 ms apart. When iDevice reaches 7, 7 % 7 == 0, so
		// all seven are joined and the list is cleared. The last 3 are then joined after the loop.
		int nToUpdateInParallel = 7;

		int iDevice = 0;
		ArrayList<Thread> workingThreads = new ArrayList<Thread>();
		for (String usbPath : usbPaths) {
			// Index iDevice picks this device's widgets, so every list must hold at least
			// usbPaths.size() entries.
			FirmwareUpdateThread thread = new FirmwareUpdateThread(iDevice, usbPath,
					firmwareFiles, progressBars.get(iDevice), progressLabels.get(iDevice),
					icons.get(iDevice), details.get(iDevice), detailButtons.get(iDevice));
			workingThreads.add(thread);
			thread.start();
			if (!paralellize) {
				try {
					thread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					// Staggers thread starts by 250 ms instead of joining each thread, which the
					// non-parallel branch does.
					Thread.sleep(250);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			iDevice++;
			if (!(usbPath.equals("-1") || usbPath.equals("-2"))) {
				somethingUpdated = true;
			}
			// Tested after the increment, so a batch is joined right after its seventh thread
			// starts.
			if (paralellize && (iDevice % nToUpdateInParallel == 0)) {
				for (Thread workingThread : workingThreads) {
					try {
						workingThread.join();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				workingThreads.clear();
			}
		}

		/* Wait until all updates complete if we spawned threads for parallelization */
		if (paralellize) {
			for (Thread thread : workingThreads) {
				try {
					thread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		/* Give devices time to reset */
		if (somethingUpdated && !cancel) {
			// A 15-step countdown, one second per step, so flashed devices can reset. Each step
			// posts its message to the UI thread. It is skipped when nothing real was updated or
			// Cancel was pressed.
			for (int i = 15; i > 0; i--) {
				final int iFinal = i;
				/* The countdown message is shown on the UI thread */
				Display.getDefault().asyncExec(new Runnable() {

					@Override
					public void run()
					{
						setMessage("Please wait for devices to reset. Ready in "
								+ iFinal + "s.", IMessageProvider.WARNING);
						if (usbPaths.size() > 1) {
							cancelButton.setEnabled(false);
						}
					}
				});
				int wait = 1000;
				try {
					Thread.sleep(wait);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
			}
		}

		/* The progress monitor is done */
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run()
			{
				if (somethingUpdated) {
					setMessage("Update complete. It is recommended that you reconfigure your hardware.",
							IMessageProvider.WARNING);
				} else {
					setMessage("Process complete. Nothing updated.",
							IMessageProvider.INFORMATION);
				}
				if (usbPaths.size() > 1) {
					cancelButton.setEnabled(false);
				}
				okButton.setEnabled(true);
				okButton.setFocus();
				// Cleared here on the UI thread, before close(), so that close() is not refused by
				// its own updating check.
				updating = false;
				if (!waitForOK) {
					close();
				}
			}
		});

		updating = false;
	}

	/**
	 * A mutable box shared by a worker thread, which writes it, and its row's Details button,
	 * which reads it.
	 */
	class StringHolder {
		public String string;
	}

	/**
	 * Flashes one device. It owns that device's row widgets and changes them only through helpers
	 * that post to the UI thread.
	 */
	class FirmwareUpdateThread extends Thread {

		int								iDevice;
		String							usbPath;
		ProgressBar						progressBar;
		Label							label;
		Label							icon;
		StringHolder					detail;
		Button							detailButton;
		List<File>						firmwareFiles;

		FirmwareUpdateThread(int iDock,
				String usbPath,
				List<File> firmwareFiles,
				ProgressBar progressBar,
				Label label,
				Label icon,
				StringHolder detail,
				Button detailButton)
		{
			this.iDevice = iDock;
			this.usbPath = usbPath;
			this.progressBar = progressBar;
			this.label = label;
			this.icon = icon;
			this.detail = detail;
			this.detailButton = detailButton;
			this.firmwareFiles = firmwareFiles;
		}

		private void doUpdate(String usbPath)
		{
			setStatus("Updating firmware");

			ReturnStatus threadStatus = new ReturnStatus();
			// The DFU folder serves both as the place of the executable and as the library path
			// handed to RunUtil.
			String dfuFolder = V2FirmwareUtil.getDFUPath();
			ArrayList<String> libraryPaths = new ArrayList<String>();
			libraryPaths.add(dfuFolder);

			boolean waitToFinish = false;
			String executable;
			String os = System.getProperty("os.name");
			// os.name must match exactly. Any other value, such as a Windows name, uses the .exe
			// file name for the existence check.
			if (os.equals("Linux") || os.equals("Mac OS X")) {
				executable = "dfu-util";
			} else {
				executable = "dfu-util.exe";
			}
			String pathToDfuUtil = dfuFolder + File.separator + executable;
			File dfuUtil = new File(pathToDfuUtil);
			if (!dfuUtil.exists()) {
				LoggingUtil.logError("Could not find " + pathToDfuUtil);
				setError("Error encountered updating firmware.",
						"Could not find the firmware update application. Expecting to find it here: "
								+ pathToDfuUtil + " . Check to see if your anti-virus software quarantined this file.");
				return;
			}
			// A failure here is only logged, and the update still goes on.
			boolean success = dfuUtil.setExecutable(true);
			if (!success) {
				LoggingUtil.logError("Could not set dfutil application to be executable");
			}
			int returnCode = 0;

			String messageString = "Update Cancelled. Resetting...";
			Integer percentDone = 0;
			int currentPercentDone = 0;
			int overallPercentDone = 0;
			int iFirmwareFile = 0;
			int nFirmwareFiles = firmwareFiles.size();
			// Cancel is sampled once per device. If it is already set, the loop skips every file
			// and the device reports "Update Cancelled". A cancel pressed later has no effect on
			// this device.
			boolean cancelled = cancel;
			for (File firmwareFile : firmwareFiles) {
				iFirmwareFile++;
				if (!cancelled) {
					ArrayList<String> command = new ArrayList<String>();
					command.add(dfuFolder + File.separator + "dfu-util"); //$NON-NLS-1$
					command.add("--device"); //$NON-NLS-1$
					command.add("0483:df11"); //$NON-NLS-1$
					command.add("--cfg"); //$NON-NLS-1$
					command.add("1"); //$NON-NLS-1$
					command.add("--intf"); //$NON-NLS-1$
					command.add("0"); //$NON-NLS-1$
					command.add("--alt"); //$NON-NLS-1$
					command.add("0");
					command.add("--download");
					command.add(firmwareFile.getAbsolutePath());
					command.add("--dfuse-address");
					String address = "";
					// The flash address is chosen by substring of the file name. "bootloader" is
					// checked first, so a name that contains both words gets the bootloader
					// address.
					if (firmwareFile.getName().contains("bootloader")) {
						address = "0x08000000";
					} else if (firmwareFile.getName().contains("actigraphy")) {
						address = "0x08120000";
					} else {
						/* Normal firmware update */
						address = "0x08040000";
					}
					// Only the last file gets the ":leave" suffix, so the device leaves DFU mode
					// after the final download and stays in DFU mode between files.
					if (iFirmwareFile == nFirmwareFiles) {
						address += ":leave";
					}
					command.add(address);
					command.add("--path");
					// --path picks this thread's device by its USB path, so parallel threads each
					// target their own device.
					command.add(usbPath);
					returnCode = runCommand(command, threadStatus, libraryPaths, waitToFinish);
					// A launch failure ends this device's update at once, and the remaining files
					// are not flashed.
					if (threadStatus.failure()) {
						Log.getInstance().logError(threadStatus.getMessageWithException());
						Console.writeToLogConsole(threadStatus.getMessageWithException());
						if (returnCode != 0) {
							setError(
									"Error encountered updating firmware.", "Bad status returned from firmware update process. Return status was "
											+ returnCode + ". Try unpluging your devices, re-plugging them, and updating the firmware again. Sensors or access points that have already been successfully updated will not be updated again.");
						} else {
							setError(
									"Error encountered updating firmware.",
									"Try unpluging your devices, re-plugging them, and updating the firmware again. Sensors or access points that have already been successfully updated will not be updated again.");
						}
						return;
					}
					if (returnCode != 0) {
						setError(
								"Error encountered updating firmware.", "Bad status returned from firmware update process. Return status was "
										+ returnCode + ". Try unpluging your devices, re-plugging them, and updating the firmware again. Sensors or access points that have already been successfully updated will not be updated again.");
						return;
					}

					/* Read the process output to track the update progress */
					@SuppressWarnings("unchecked")
					ArrayList<Object> output = (ArrayList<Object>) threadStatus.getReturnObject();
					BufferedReader stdOutputAndError = (BufferedReader) output.get(0);
					Process process = (Process) output.get(1);
					PrintWriter stdOutputAndErrorFile = null;
					String line = null;
					System.out.println("Here is the standard output of the command:\n"); //$NON-NLS-1$
					try {
						int previousPercentDone = 0;
						/* Print the output and parse the progress from it */
						while ((line = stdOutputAndError.readLine()) != null) {
							System.out.println(line);
							percentDone = V2FirmwareUtil.getDFUFirmwareUpdateProgress(line);
							if (percentDone != null) {
								// The tool reports progress in two passes per file. A drop in the
								// value means the second pass has begun, so the progress reached
								// so far becomes the new base.
								if (percentDone < previousPercentDone) {
									// Second "pass"
									overallPercentDone = currentPercentDone;
									previousPercentDone = 0;
								} else {
									previousPercentDone = percentDone;
								}
								// The integer division happens before the cast. Each pass adds up
								// to 100 / (2 × files). With 2 files, a reading of 50 adds 50 / 4
								// = 12. With 1 file, the first pass ends at 50 and the second ends
								// at 100.
								percentDone = (int) (overallPercentDone + (double) (percentDone / (firmwareFiles.size() * 2)));
								currentPercentDone = percentDone;
								setStatus("Updating firmware");
								setProgress(percentDone.intValue());
							}
						}
					} catch (IOException e) {
						setError("Error encountered updating firmware.",
								e.getLocalizedMessage());
						e.printStackTrace();
					} finally {
						try {
							stdOutputAndError.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					// Waits for exit by polling, because exitValue() throws if the process is
					// still running.
					while (process.isAlive()) {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					if (process.exitValue() != 0) {
						messageString = "Update Incomplete.";
						setError(
								"Error encountered updating firmware.",
								"Bad status returned from firmware update process. Return status was "
										+ process.exitValue()
										+ ". Try unpluging your devices, re-plugging them, and updating the firmware again by selecting Tools->\"Update Firmware\"->\"Flash Default Firmware\". Sensors or access points that have already been successfully updated will not be updated again.");
						return;
					}
					// Carries this file's final progress forward as the base for the next file.
					overallPercentDone = currentPercentDone;
				}
			}
			// Reached when every file succeeded or when all were skipped because of cancel. The
			// bar is forced to 100 either way.
			messageString = "Resetting...";
			setProgress(100, messageString);
			threadStatus.clear();
			if (cancelled) {
				setSuccess("Update Cancelled",null);
			} else {
				setSuccess("Update Successful",null);
			}
		}

		@Override
		public void run()
		{
			try {
				// The sentinel paths flash nothing and just mark the row as a success.
				if (usbPath.equals("-1")) {
					setSuccess("Access point firmware is already up to date",null);
					return;
				} else if (usbPath.equals("-2")) {
					setSuccess("Sensor firmware is already up to date",null);
					return;
				} else {
					doUpdate(usbPath);
				}
			} catch (Exception e) {
				LoggingUtil.logEntry(IStatus.ERROR,
						"com.zalrito.motionstudio", "", e); //$NON-NLS-1$
				setError(defaultDSFirmwareErrorMessage,
						StringUtil.getStackTraceAsString(e));
			}
		}

		/**
		 * Sets the final look of a row. The bar goes to 100 even on error, and Details is enabled
		 * only when a detail text is given, which success calls never pass.
		 */
		private void setComplete(final String warningString,
				final String resultDetail, final Image image)
		{
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run()
				{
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

		private void setError(String message, String detail)
		{
			returnStatus.setFailure(message);
			setComplete(message, detail, ImageUtil.CROSS_RED_16);
		}

		private void setInfo(String message, String detail)
		{
			setComplete(message, detail, ImageUtil.INFO_16);
		}

		private void setProgress(final int progress)
		{
			setProgress(progress, null);
		}

		/**
		 * Leaves the label unchanged when newStatus is null, which is how the one-argument
		 * overload calls it.
		 */
		private void setProgress(final int progress,final String newStatus)
		{
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run()
				{
					progressBar.setSelection(progress);
					if (newStatus != null){
						label.setText(newStatus);
					}
				}
			});
		}

		private void setStatus(final String newStatus)
		{
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run()
				{
					label.setText(newStatus);
				}
			});
		}

		private void setSuccess(String message, String detail)
		{
			setComplete(message, detail, ImageUtil.CHECK_MARK_GREEN_16);
		}

		private void setWarning(String message, String detail)
		{
			if (!returnStatus.failure()) {
				returnStatus.setWarning(message);
			}
			setComplete(message, detail, ImageUtil.WARNING_ORANGE_16);
		}
	}

}

/*
 * Runs a sensor recalibration on every attached docking station and shows one progress row per
 * dock in a dialog. createDialogArea builds the rows, then starts a background thread that calls
 * updateMonitorCalibration, which starts one MonitorCalibrationUpdateThread per dock, one after
 * another unless parallelize is set. Each worker opens its dock, makes sure the docked sensor
 * responds, and gets a calibration block. The block comes either from the SystemConfig given to
 * the first constructor, or from converting and fitting the newest recording on the sensor's
 * mounted drive; the worker then writes it to the device. Workers report to the widgets only
 * through Display runnables and to their own ReturnStatus; after all of them are joined, failures
 * are merged into the dialog's ReturnStatus and OK is enabled.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.DoubleArray_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.UCharArray_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.progress.ImportProgressListener;
import com.zalrito.motionstudio.progress.ImportRawDataProgressMonitor;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.util.LocaleUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.wizards.CalibrationWizard;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.DoubleArray;
import com.zalrito.swig.UCharArray;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_progress_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Status;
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

public class MonitorCalibrationProgressDialog extends TitleAreaDialog  {

	/**
	 * Read once in the constructor; if the dock count query throws it stays 0, so no rows or
	 * workers are created and updateMonitorCalibration enables OK at once.
	 */
	int nDocks;
	/**
	 * Shown as the row's status text when a worker catches an exception it did not map to a
	 * specific message.
	 */
	String defaultCalibrationErrorMessage = "Error encountered while updating sensor calibration. Please try again.";
	Button okButton;
	/**
	 * These per-dock lists are filled in createDialogArea in dock order, so index i belongs to
	 * dock i; updateMonitorCalibration reads entry iDock from each and relies on each having
	 * nDocks entries.
	 */
	final List<ProgressBar> progressBars = new ArrayList<ProgressBar>();
	final List<Label> progressLabels = new ArrayList<Label>();
	final List<Label> icons = new ArrayList<Label>();
	final List<StringHolder> details = new ArrayList<StringHolder>();
	final List<Button> detailButtons = new ArrayList<Button>();
	final CalibrationWizard.CalibrationType calibrationType;
	/**
	 * 0x0800 is 2048 bytes; both the native recalibration buffer and the copy of a stored block
	 * use this length.
	 */
	final int calBlockSize = 0x0800;  // calibration block size expected by sensor

	final SystemConfig systemConfig;
	/**
	 * Case IDs checked against each docked sensor; null with the second constructor and only read
	 * when systemConfig is non-null.
	 */
	final List<String> monitorCaseIdsToUpdate;

	/**
	 * The caller's status container; this class only ever sets it to failure, with a bulleted list
	 * of per-dock messages.
	 */
	final ReturnStatus returnStatus;
	/**
	 * When false, each worker is joined before the next one starts, so docks are handled strictly
	 * in index order.
	 */
	boolean parallelize = false;  // set true to run multiple docks at once, set false to run one at a time
	
	/**
	 * Constructor for use when the recalibration blocks are taken from a system configuration
	 * @param parentShell parent shell
	 * @param returnStatus status result container
	 * @param calibrationType calibration type to be updated
	 * @param systemConfig SystemConfig object holding the stored recalibration blocks
	 * @param monitorCaseIdsToUpdate List of Sensor Case IDs that must be recalibrated
	 */
	public MonitorCalibrationProgressDialog(Shell parentShell, ReturnStatus returnStatus, 
			CalibrationWizard.CalibrationType calibrationType, 
			SystemConfig systemConfig, ArrayList<String> monitorCaseIdsToUpdate) {

		super(parentShell);
		this.returnStatus = returnStatus;
		this.calibrationType = calibrationType;

		this.systemConfig = systemConfig;
		this.monitorCaseIdsToUpdate = monitorCaseIdsToUpdate;

		try {
			// The dock count is fixed here; the number of rows and workers never changes after
			// construction.
			nDocks = DockingStation_.getNumAttached();
		} catch (APDMException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
		}
	}
	
	/**
	 * Constructor for use when the calibration recordings are read from the sensors' mounted drives
	 * @param parentShell parent shell
	 * @param returnStatus status result container
	 * @param calibrationType calibration type to be updated
	 */
	public MonitorCalibrationProgressDialog(Shell parentShell, 
			ReturnStatus returnStatus, 
			CalibrationWizard.CalibrationType calibrationType) {

		super(parentShell);
		this.returnStatus = returnStatus;
		this.calibrationType = calibrationType;

		// A null systemConfig makes each worker take the mounted-drive path in run instead of the
		// stored-block path.
		this.systemConfig = null;
		this.monitorCaseIdsToUpdate = null;

		try {
			nDocks = DockingStation_.getNumAttached();
		} catch (APDMException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
		}

	}

	@Override
	public void create() {

		// super.create builds the title area, so the title, image and message can only be set
		// after it.
		super.create();
		setTitleImage(ImageUtil.CALIBRATE_32);
		setTitle("Updating Sensor Calibration");
		setMessage("Updating sensor calibration. Do not interrupt until complete.", IMessageProvider.INFORMATION);
	}


	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button is created, with no Cancel. It stays disabled until
		// updateMonitorCalibration has joined every worker.
		parent.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(GridData.END, GridData.FILL, true, false);
		parent.setLayoutData(gridData);						
		okButton = createButton(parent, IDialogConstants.OK_ID, "OK", true);
		okButton.setEnabled(false);
	}
	
	
	@Override
	protected Control createDialogArea(Composite parent) {
  
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		mainComposite.setLayoutData(gridData);						

		// The dock rows scroll vertically inside this composite.
		ScrolledComposite scrolledComposite = new ScrolledComposite(mainComposite, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setLayout(new GridLayout(1, false));
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		scrolledComposite.setLayoutData(gridData);
		
		// With more than six docks the height is capped at 400 pixels and the remaining rows are
		// reached by scrolling.
		if(nDocks > 6) gridData.heightHint = 400;

		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		composite.setLayoutData(gridData);

		// Each dock gets a group with a progress bar spanning three columns, then a row with an
		// icon, a status label and a Details button.
		for(int i = 0; i < nDocks; i++) {
			
			Group dockGroup = new Group(composite, SWT.SHADOW_ETCHED_IN);
			gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
			dockGroup.setLayout(new GridLayout(3, false));
			dockGroup.setLayoutData(gridData);
			dockGroup.setText("Dock " + (i + 1));
			
			ProgressBar progressBar = new ProgressBar(dockGroup, SWT.SMOOTH);
			progressBar.setMaximum(100);
			gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
			gridData.horizontalSpan = 3;
			progressBar.setLayoutData(gridData);
			progressBars.add(progressBar);

			Label icon = new Label(dockGroup, SWT.NONE);
			icon.setImage(ImageUtil.OPAL_16);
			icons.add(icon);
			
			Label label = new Label(dockGroup, SWT.NONE);
			gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
			label.setLayoutData(gridData);
			label.setText("Checking for docked sensor");
			progressLabels.add(label);
			
			// The holder is captured by the button's listener, so setComplete can change the text
			// the button shows later without replacing the listener.
			final StringHolder detail = new StringHolder();
			details.add(detail);
			
			Button detailButton = new Button(dockGroup, SWT.PUSH);
			detailButton.setText("Details>>");
			detailButton.setEnabled(false);
			detailButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					MessageDialog.openInformation(getShell(), "Error", detail.string); 
				}
			});
			detailButtons.add(detailButton);
		}
		
		// ScrolledComposite does not size its content, so the size is computed at a width of 600
		// and set by hand before the content is attached.
		Point preferredSize = composite.computeSize(600, SWT.DEFAULT);
		composite.setSize(preferredSize);
		scrolledComposite.setContent(composite);
		
		// run work in a separate thread to keep dialog drawing responsive and add status updating functionality
		new Thread() {
			public void run() {

				updateMonitorCalibration(calibrationType);

			}
		}.start();

		return parent;
	}
	
			
	/** process the calibration file
	 * 
	 * @param importProgressListener
	 * @param sourceFilePaths
	 * @param calibrationFilePaths
	 * @param destFilePath
	 */
	private synchronized int processCalibrationData(ImportProgressListener importProgressListener, 
			String[] sourceFilePaths, 
			String[] calibrationFilePaths, 
			String destFilePath 
			) {
		
		boolean storeRaw = true;
		boolean formatHdf = true;
		boolean compress = false;
		boolean storeSiUnits = true;
		int nFilesPerImport = 1;
		
		apdm_progress_t progress = new apdm_progress_t();
		ImportRawDataProgressMonitor progressMonitor =
				new ImportRawDataProgressMonitor(importProgressListener, progress);

		progressMonitor.start();

		// The locale's list separator is passed as the CSV delimiter, even though formatHdf
		// selects HDF output.
		char csvDelimiter = LocaleUtil.getLocaleListSeparator();

		int r = apdm_.apdm_process_raw(
				sourceFilePaths, calibrationFilePaths, nFilesPerImport, destFilePath, 
				storeRaw, storeSiUnits, formatHdf, compress, csvDelimiter, progress);
		
		progressMonitor.done();

		return r;
	}
	
	
	/**
	 * Recalibrate the associated sensor, using the calibration file
	 * Show any errors encountered into the progress dialog and log 
	 * 
	 * @param thread
	 * @param calibrationFile
	 * @param caseId used for logging messages only
	 * @return byte array storing the calibrated block
	 */
	private synchronized byte[] recalibrate(MonitorCalibrationUpdateThread thread, File calibrationFile, String caseId) {
		
		// This native buffer of calBlockSize unsigned chars is where the recalibration call writes
		// the block.
		UCharArray calibration_block = UCharArray_.__newInstance(this.calBlockSize);
		
		if(calibrationType == CalibrationWizard.CalibrationType.GYROSCOPE) {

			int r = apdm_.apdm_recalibrate_gyroscopes_from_h5(calibrationFile.getAbsolutePath(), calibration_block.cast());
			
			if(r != 0) {
				
				String statusMessage = "Error encountered processing calibration data for sensor " + caseId;		
				// Known status codes map to advice for the user. Any other code gets generic text
				// here, while the magnetometer branch shows the enum name instead.
				if(r == APDM_Status.APDM_RECALIBRATION_BAD_FIT.swigValue()) {
					thread.setError(statusMessage, "No recalibration could be found which provided a good fit for the collected calibration data.\n\nPerhaps the sensor was not sitting silently while collecting the calibration data.");				
				}  else if(r == APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_DATA.swigValue()) {
					thread.setError(statusMessage, "There was not enough data collected to recalibrate the sensor's gyroscope.\n\nTry again and record for a longer duration than before.");				
				} else if (r == APDM_Status.APDM_FILE_ERROR.swigValue()) {
					thread.setError(statusMessage, "A error was encountered reading the calibration file.\n\nTry again and contact support if the issue is not resolved.");				
				} else {
					thread.setError(statusMessage, "Unexpected error encountered");
				}
				
				return null;
			}
			
		} else {
			
			// 0.0 is passed as the local field magnitude argument.
			double localFieldMagnitude = 0.0;
			
			//  the data produced here is not used for monitor recalibration, but is required by the API
			DoubleArray uncalibrated_data = DoubleArray_.__newInstance(115200);
			DoubleArray calibrated_data = DoubleArray_.__newInstance(115200);
			// num_samples is a one-element array so that the native call can write a value back
			// through it.
			int[] num_samples = new int[1];
			num_samples[0] = 38400;

			int r = apdm_.apdm_recalibrate_magnetometers_from_h5(calibrationFile.getAbsolutePath(), localFieldMagnitude, 
					calibration_block.cast(), uncalibrated_data.cast(), calibrated_data.cast(), num_samples);

			if(r != 0) {
				
				String statusMessage = "Error encountered processing calibration data for sensor " + caseId;		
				if(r == APDM_Status.APDM_RECALIBRATION_BAD_FIT.swigValue()) {				
					thread.setError(statusMessage, "No recalibration could be found which provided a good fit for the collected calibration data.\n\nPerhaps the sensor was not rotated enough or the magnetic field was not constant in the region that you rotated your sensor around in.\n\nThis may be true near metal objects or other sources of magnetism.");
				} else if(r == APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_DATA.swigValue()) {
					thread.setError(statusMessage, "There was insufficient data collected to recalibrate the sensor's magnetometer.\n\nTry again and make sure you capture a 3s stationary period right after undocking and another right before docking the sensor.");	
				} else if(r == APDM_Status.APDM_RECALIBRATION_INSUFFICIENT_MOVEMENT.swigValue()) {
					thread.setError(statusMessage, "There was insufficient movement of the sensor to recalibrate the magnetometer. \n\nTry again and make sure you rotate the sensor through a wide variety of orientations.");	
				} else if (r == APDM_Status.APDM_FILE_ERROR.swigValue()) {
					thread.setError(statusMessage, "A error was encountered reading the calibration file.\n\nTry again and contact support if the issue is not resolved.");				
				} else {
					thread.setError(statusMessage, APDM_Status.swigToEnum(r).toString());
				}
				
				return null;
			}
			
		}
		
		// Each unsigned char is narrowed to a Java byte with the bit pattern kept; for example 200
		// becomes -56, and 255 becomes -1.
		byte[] calData = new byte[this.calBlockSize];
		for(int j = 0; j < this.calBlockSize; j++) {
			calData[j] = (byte)(calibration_block.getitem(j));
		}
		
		return calData;
	}

	

	/**
	 * Runs on the background thread started in createDialogArea and blocks on joins. It must not
	 * run on the UI thread: workers call setStatus, which uses syncExec and would wait forever for
	 * a UI thread blocked in join.
	 */
	public void updateMonitorCalibration(CalibrationWizard.CalibrationType calibrationType) {

		ArrayList<Thread> workingThreads = new ArrayList<Thread>();
		ArrayList<ReturnStatus> returnStatuses = new ArrayList<ReturnStatus>();

		// iterate through all docks
		for(int iDock = 0; iDock < this.nDocks; iDock++) {

			// Each dock gets its own status, separate from the dialog's, so one dock's failure
			// cannot overwrite another's.
			ReturnStatus returnStatus = new ReturnStatus();
			returnStatuses.add(returnStatus);

			// The calibrationType parameter is passed on here, not the field of the same name.
			MonitorCalibrationUpdateThread thread = new MonitorCalibrationUpdateThread(returnStatus, iDock, 
					progressBars.get(iDock), progressLabels.get(iDock), icons.get(iDock), details.get(iDock),
					detailButtons.get(iDock), calibrationType);
				
			workingThreads.add(thread);
			thread.start();

			// optional serialize across docks, to examine behavior for single dock cases
			if(this.parallelize == false) {
				try {
					// An interrupted join is only printed, and the loop goes on to the next dock.
					thread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			
		}

		if(this.parallelize == true) {
			for (Thread thread : workingThreads) {
				try {
					thread.join();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

		// check status of calibration updates
		String errorDetail = "";
		boolean errorFound = false;
		// Only statuses reporting failure add to the text. For example, docks 1 and 3 failing with
		// A and B give "• A\n\n• B\n\n", and the dialog's status becomes a failure with that text.
		for(ReturnStatus threadReturnStatus : returnStatuses) {
			if(threadReturnStatus.failure()) {
				errorDetail += "\u2022 " + threadReturnStatus.getMessage() + "\n\n";
				errorFound = true;
			}
		}
		
		if(errorFound) {
			this.returnStatus.setFailure(errorDetail);			
		}
		
		// enable the exit button
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				okButton.setEnabled(true);
				okButton.setFocus();

			}
		});
	}
	
	
	/**
	 * One worker per dock. As an ImportProgressListener it fills the first half of its bar during
	 * conversion, and as a FirmwareUpdateListener it fills the second half while the block is
	 * written.
	 */
	class MonitorCalibrationUpdateThread 
	extends Thread 
	implements FirmwareUpdateListener, ImportProgressListener  {

		ReturnStatus returnStatus;
		int iDock;
		ProgressBar progressBar;
		Label label;
		Label icon;
		StringHolder detail;
		Button detailButton;
		CalibrationWizard.CalibrationType calibrationType;
		/**
		 * The 2048-byte block from the stored configuration or from recalibrate; it is written to
		 * the device near the end of run.
		 */
		byte[] calData;

		
		MonitorCalibrationUpdateThread(ReturnStatus returnStatus, int iDock, 
				ProgressBar progressBar, Label label, Label icon, 
				StringHolder detail, Button detailButton, 
				CalibrationWizard.CalibrationType calibrationType) {
			this.returnStatus = returnStatus;
			this.iDock = iDock;
			this.progressBar = progressBar;
			this.label = label;
			this.icon = icon;
			this.detail = detail;
			this.detailButton = detailButton;
			
			this.calibrationType = calibrationType;

		}
		
		/**
		 * Checks that the recording's case ID matches the docked sensor, then converts it to
		 * calibration_data_<caseId>.h5 in the "calibrate" folder under the install directory. It
		 * returns the file, or null after setError on a mismatch, a native error, a missing output
		 * or an exception, so callers only need to return on null.
		 */
		protected synchronized File convertFile(ApdmFile sourceFile, String sensorCaseID) {

			String fileNameBase = "calibration_data_";			
			String destFolderPath = Activator.getInstallDirectory() + "calibrate";
			String caseID = sourceFile.getCaseIdString();

			// error if Monitor Case Id doesn't match the case ID of the calibration data
			if (!sensorCaseID.equals(caseID)) {
				setError("Sensor ID does not match calibration file ID",
						"Sensor Case ID: " + sensorCaseID + ", Calibration file ID: " + caseID);
				return null;
			}

			File importFolder = new File(destFolderPath);
			if (!importFolder.isDirectory()) {
				// The destination folder is created when it is not already a directory.
				importFolder.mkdirs();
			}

			File destFile = null;

			try {
				
				String[] sourceFilePaths = {sourceFile.getCanonicalPath()};
				String[] calibrationFilePaths = {""};
				destFile = new File(destFolderPath, fileNameBase + sourceFile.getCaseIdString() + ".h5");
				String destFilePath = destFile.getPath();
				// An old output is deleted first, so that the isFile check after conversion
				// reflects only this run.
				if(destFile.isFile()) {
					destFile.delete();
				}
				
				// Execute raw data file conversion, called to low level C function
				int r = processCalibrationData(this, sourceFilePaths, calibrationFilePaths, destFilePath);
				if(r != APDM_Status.APDM_OK.swigValue()) {
					String statusString = APDM_Status.swigToEnum(r).toString();
					setError("Raw Data Import Error for Sensor " + caseID, statusString);
					return null;
				}

				if (destFile.isFile()) {
					return destFile;
				}
				
				//  should never arrive here, but just in case
				setError("Raw Data Import Error for Sensor " + caseID, 
						"Output file not generated: " + destFilePath);
				return null;
				
			} 
			catch (Exception e) {
				// With a null detail, setError records the message itself in the status and the
				// Details button stays disabled.
				setError("Error encountered while converting calibration data for Sensor " + caseID, null);
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				return null;
			}
		}

	    /**
	     * Maps overall write progress from 0..1 onto 50..100 of the bar; for example 0.4 gives 50
	     * + 20 = 70. The event message replaces the row's status text.
	     */
	    public void firmwareUpdateProgress(FirmwareUpdateEvent event) {
	    	int progress = (int) (50.0 + event.getOverallProgress() * 50.0);
	    	String newStatus = event.getMessage(); 
	    	setProgress(progress, newStatus);
	        return;
	    }

		/**
		 * Read calibration file, convert it to calibration data for the
		 * monitor and load it into the device
		 */
		@Override
		public void run() {
		
			DockingStation ds = null;
			try {
				// If opening fails the worker returns before the try, so the finally close only
				// runs with an opened station.
				ds = DockingStation_.openByIndex(iDock);
			} catch (APDMException e1) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e1);
				setError("Cannot open the Docking Station", 
						StringUtil.getStackTraceAsString(e1));
				return;
			}
			
			try {
				
				if (ds.isMonitorPresent()) {					

					Device device = ds.getAttachedDevice();
							
					// Ensure we can communicate, timeout after 20 seconds
					long startTime = System.currentTimeMillis();
					this.setStatus("Establishing communication with the docked sensor");

					boolean monitorForwarding = ds.isMonitorDataForwardingEnabled();
					while (!monitorForwarding && ((System.currentTimeMillis() - startTime) < 20000)) {
						monitorForwarding = ds.isMonitorDataForwardingEnabled();
						Thread.sleep(1000);
						this.setStatus("Waiting to connect to unresponsive sensor. It may still be booting up. (" +
								(System.currentTimeMillis() - startTime) + " ms)");
					}

					if (!monitorForwarding) {
						this.setError("Cannot establish communications with the sensor", null);
						return;
					}

					// Ensure it responds to ping, waiting once for it to boot if it doesn't
					startTime = System.currentTimeMillis();

					// A ping result of 1 or less counts as not ready. One 6-second wait is allowed
					// before a second ping, and a second low result is an error.
					int ping_mode = device.cmd_ping();
					if (ping_mode <= 1) {
						this.setStatus("Waiting for unresponsive sensor to boot... (" +
								(System.currentTimeMillis() - startTime) + " ms)");
						Thread.sleep(6000);
					}

					ping_mode = device.cmd_ping();
					if (ping_mode <= 1) {
						this.setError("Calibration error", "Sensor unresponsive. It may require a firmware update.");
						return;
					}
					
					// The case ID chooses whether this sensor is updated and links it to its
					// stored status or mounted drive.
					String caseId = device.cmd_get_device_case_id();

					// if we've stored a recal already in SystemConfig, use it and don't search for another calibration data file
					if(MonitorCalibrationProgressDialog.this.systemConfig != null) {

						// Sensors not in the list end as info, not failure, so they add nothing to
						// the combined error.
						if(!MonitorCalibrationProgressDialog.this.monitorCaseIdsToUpdate.contains(caseId)) {
							this.setInfo("Does not need recalibration", null);
							return;
						}

						// The stored status is looked up by case ID; the assert is checked only
						// when Java assertions are enabled.
						apdm_device_status_t deviceStatus = 
								MonitorCalibrationProgressDialog.this.
								systemConfig.getDeviceStatusFromMonitorCaseId(caseId);
						assert(deviceStatus != null);
						// The stored gyroscope recalibration block is copied byte by byte in the
						// same way recalibrate copies its native output.
						UCharArray calibration_block = UCharArray_.frompointer(
								deviceStatus.getGyro_recalibration_block());
						
						this.calData = new byte[calBlockSize];
						for(int j = 0; j < calBlockSize; j++) {
							this.calData[j] = (byte)(calibration_block.getitem(j));
						}
						
					} else {					
						// Find the volume that has the same case id
						this.setStatus("Finding mounted volume");
						startTime = System.currentTimeMillis();
						// Polls every 500 ms for up to 5 seconds for a drive whose case ID
						// matches.
						File matchingSourceDrive = ApdmFileUtil.getSourceDrive(caseId);
						boolean volumeFound = matchingSourceDrive != null;
						while(!volumeFound && System.currentTimeMillis() < (startTime + 5000)) {
							Console.writeToLogConsole("Waiting for volume to mount for sensor with case ID: " + caseId);
							Thread.sleep(500);
							matchingSourceDrive = ApdmFileUtil.getSourceDrive(caseId);
							volumeFound = matchingSourceDrive != null;
						}
						if(!volumeFound) {
							LoggingUtil.logError("Volume didn't mount within a reasonable time for sensor " + caseId);
						} else {
							Console.writeToLogConsole("Volume mounted for sensor with case ID: " + caseId);						
						}
						if(matchingSourceDrive == null) {
							this.setError("Calibration error", "No mounted drive could be found that matches sensor " + caseId);
							return;
						}

						// Find the most recent file on the drive
						this.setStatus("Looking for calibration recording");
						boolean renameOnError = true;
						List<ApdmFile> apdmFiles = 
								ApdmFileUtil.getApdmFilesFromFolder(matchingSourceDrive, renameOnError, null);
						if (apdmFiles.isEmpty()) {
							this.setError("Calibration error", "No calibration recording found at: " + 
									matchingSourceDrive.getAbsolutePath());
							return;
						}
						// The comparator comes from an ApdmFile instance, so the first file is
						// used to create it. After sorting by start date, the last element is the
						// most recent recording.
						final ApdmFile file = apdmFiles.get(0);
						Collections.sort(apdmFiles, file.new byStartDate());
						final ApdmFile	calibrationFile = apdmFiles.get(apdmFiles.size() - 1);						

						// Need to convert the file before reading it 
						File convertedFile = null;
						// Conversion errors are already reported inside convertFile, so a null
						// result only needs to end the worker.
						convertedFile = convertFile(calibrationFile, caseId);
						if(convertedFile == null) {
							return;
						}

						this.setStatus("Calculating the new calibration");
						this.calData = MonitorCalibrationProgressDialog.this.recalibrate(this, convertedFile, caseId);
						if(this.calData == null) {
							return;
						}	
					}

					// On hardware state "V1" the bootloader version chooses the write routine, and
					// both routines get this worker as listener for the 50–100 progress range. Any
					// other version ends as an error. Other hardware states use
					// updateUserCalibration_V2, which is not given a listener.
					if (Activator.getHardwareState().equals("V1")) {
						long bootloaderVersion = device.cmd_bootloader_version();
						if(bootloaderVersion == 1L) {			
							device.updateUserCalibrationV1(this.calData, this);
							
						} else if(bootloaderVersion == 2L){			
							device.updateUserCalibrationV1_2(this.calData, this);
							
						} else { 
							setError("Calibration error", "Firmware bootloader version " + bootloaderVersion + " not supported for sensor " + caseId);
							return;						
						}	
						
					} else {
						device.updateUserCalibration_V2(this.calData);
						
					}

					// Reached only when the write call returned without throwing.
					setSuccess("Success", null);
					LoggingUtil.logInfo("Sensor " + caseId + " successfully recalibrated");
					
				} else {					
					setInfo("No sensor detected", null);
				}				
			} catch (Exception e) {				
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				setError(defaultCalibrationErrorMessage, StringUtil.getStackTraceAsString(e));
			} finally {
				
				try {
					// Runs for every path inside the try, including its early returns.
					ds.close();
				} catch (APDMException e) {					
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				}
			}

		}


		/**
		 * Queues the final row state on the UI thread: the bar goes to 100, the result icon is
		 * set, and the Details button is enabled only when a detail is given. asyncExec runnables
		 * run in the order they were queued, so this lands after earlier progress updates from the
		 * same worker.
		 */
		private void setComplete(final String warningString, final String resultDetail, final Image image) {

			Display.getDefault().asyncExec(new Runnable() {
				public void run() {

					label.setText(warningString);
					progressBar.setSelection(100);
					icon.setImage(image);

					if(resultDetail != null) {
						detail.string = resultDetail;
						detailButton.setEnabled(true);
					}
				}
			});
		}

		private void setError(String message, String detail) {
			// The detail, or the message when there is no detail, is recorded in this dock's status.
			// updateMonitorCalibration later collects it into the overall error.
			this.returnStatus.setFailure(detail != null ? detail : message);
			setComplete(message, detail, ImageUtil.CROSS_RED_16);
			if(detail == null) {
				LoggingUtil.logError(message);
			} else {
				LoggingUtil.logError(message + " " + detail);				
			}
		}

		@Override
		public void setImportProgress(
				double percentComplete, 
				int nFilesToMerge, 
				int iMergingFile) {
			
			// Import progress fills only the first half of the bar; for example 60 percent
			// complete shows as 30.
			int progress = (int) (percentComplete/2.0);
			setProgress(progress, null);			
		}

		/**
		 * Info results set no failure in the dock's status, so they do not count as errors in
		 * updateMonitorCalibration.
		 */
		private void setInfo(String message, String detail) {
			setComplete(message, detail, ImageUtil.INFO_16);
		}

		private void setProgress(final int progress, final String newStatus) {
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {					
					progressBar.setSelection(progress);
					if(newStatus != null) {
						label.setText(newStatus);
					}			
				}
			});
		}

		/**
		 * Unlike setProgress, this waits until the UI thread has updated the label before the
		 * worker continues.
		 */
		private void setStatus(final String newStatus) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					label.setText(newStatus);
				}
			});
		}

		private void setSuccess(String message, String detail) {
			setComplete(message, detail, ImageUtil.CHECK_MARK_GREEN_16);
		}

		private void setWarning(String message, String detail) {
			setComplete(message, detail, ImageUtil.WARNING_ORANGE_16);
		}

	}
		
	/**
	 * Mutable text box shared by one dock's Details listener and its worker. It is written on the
	 * UI thread in setComplete and read when the button is pressed.
	 */
	class StringHolder {
		public String string;
	}

}

package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.Activator;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_recording_info_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileSystemView;

/**
 * A File for one recording whose header info is read once, when it is constructed. The date
 * getters convert the cached sync counts again on every call, so sorting or overlap checks repeat
 * that conversion for each comparison.
 */
public class ApdmFile extends File {

	// ======================================================================
	// Static
	// ======================================================================

	public static final String volumeNameRegex = "(.*)?(SI|BE|AL|XX|APDM)-[0-9]+.*";

	private static final long serialVersionUID = 1L;

	/**
	 * Minimum amount of data (in bytes) that must be present in an APDM file in order to be a candidate for transfer.
	 */
	private static final int minimumFileSizeForTransferInBytes = 10000;

	// ======================================================================
	// Internal State
	// ======================================================================

	/** Cache of file info loaded from raw format. */
	apdm_recording_info_t fileInfo = null;

	// ======================================================================
	// Public methods
	// ======================================================================

	/**
	 * Basic constructor.
	 * @param file
	 * @throws APDMException 
	 */
	public ApdmFile(File file) throws APDMException {
		// The absolute path is fixed here, so a relative input resolves against the working
		// directory at construction time.
		super(file.getAbsolutePath());
		fileInfo = new apdm_recording_info_t();
		// A nonzero result aborts construction, so every ApdmFile that exists holds header info
		// that was read successfully.
		int r = apdm.apdm_read_raw_file_info(file.getAbsolutePath(), fileInfo);
		if (r != 0) {
			throw APDMException.getEx(r);
		}
	}

	// ----------------------------------------------------------------------
	// Times
	// ----------------------------------------------------------------------

	/**
	 * Returns the start date from the case. This is measured as the device's sync count converted to an epoch millisecond
	 * based on the sensor's internal clock.
	 * 
	 * @return
	 */
	public Date getStartDate() {
		long startDate = apdm.apdm_epoch_access_point_to_epoch_millisecond(fileInfo.getStart_sync_count()).longValue();
		// Both sides are epoch milliseconds. A converted start below the threshold is treated as
		// unusable and recomputed from the end date.
		if (startDate < 946684800000L) {
			// start date before the 2000 epoch - fallback to computing based on end date
			int numSamples = fileInfo.getNum_samples();
			// Example: 1000 samples at 128 Hz gives 1000 / 128 = 7 by integer division, so the
			// start is placed 7000 ms before the end and the fractional second is dropped.
			int sampleRate = fileInfo.getDevice_info().getSample_rate();

			// put start time back to when we hope the recording started
			startDate = getEndDate().getTime() - ((numSamples / sampleRate) * 1000);
		}

		return new Date(startDate);	// msec
	}

	/**
	 * Returns the end date from the case. This is measured as the device's sync count converted to an epoch millisecond
	 * based on the sensor's internal clock.
	 * 
	 * @return
	 */
	public Date getEndDate() {
		long endDate = apdm.apdm_epoch_access_point_to_epoch_millisecond(fileInfo.getEnd_sync_count()).longValue();
		return new Date(endDate);	// msec
	}

	/**
	 * Returns the duration of the recording (end minus start time) in milliseconds.
	 * @return
	 */
	public long getDuration() {
		Date end = this.getEndDate();
		Date start = this.getStartDate();
		return end.getTime() - start.getTime();
	}

	/**
	 * Example outputs: 3725000 ms gives "1 h, 2 m, 5 s", 65000 ms gives "1 m, 5 s" and 5000 ms
	 * gives "5 s". Minutes are shown whenever hours are, even as "0 m", and fractions of a second
	 * are truncated.
	 */
	public String getDurationString() {
		long duration = this.getDuration(); // msec
		long hours = TimeUnit.MILLISECONDS.toHours(duration);
		long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(hours);
		long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.HOURS.toSeconds(hours)
				- TimeUnit.MINUTES.toSeconds(minutes);
		String diff = "";
		if (hours > 0) {
			diff += hours + " h, ";
		}
		if (minutes > 0 || hours > 0) {
			diff += minutes + " m, ";
		}
		return diff + seconds + " s";
	}

	// ----------------------------------------------------------------------
	// Numbers
	// ----------------------------------------------------------------------

	/**
	 * Returns the case id number within the case id string with which the user can identify the data. If a case id number
	 * is not found, null is returned.
	 * 
	 * @return
	 */
	public Integer getCaseIdNumber() {
		return getCaseIdNumber(this.getCaseIdString());
	}

	/**
	 * Returns the label of the device that is stored in the APDM FIle
	 * @return
	 */
	public String getLabel() {
		return fileInfo.getDevice_info().getDevice_label();
	}

	/**
	 * Returns the case id string by which the user can identify the data.
	 * 
	 * @return
	 */
	public String getCaseIdString() {
		String caseId = fileInfo.getDevice_info().getCase_id();
		if (caseId.length() == 0) {
			// An empty case id falls back to the device id padded to six digits. For example, 1234
			// gives "SI-001234", which getCaseIdNumber turns back into 1234.
			caseId = String.format("SI-%06d", fileInfo.getDevice_info().getDevice_id());
		}
		return caseId;
	}

	public long getMonitorId() {
		return fileInfo.getDevice_info().getDevice_id();
	}

	/**
	 * Determines if the duration of this recording overlaps the duration of the specified recording.
	 * 
	 * @param record
	 *            The record to compare to.
	 * @return Whether or not the durations of the recordings overlap
	 */
	public boolean durationOverlaps(ApdmFile record) {
		return durationOverlaps(this, record);
	}

	/**
	 * Class comparator for use in sort(), puts files in order according to their date.
	 * 
	 */
	public class byStartDate implements Comparator<ApdmFile> {
		/**
		 * This is an inner class, so it must be created through an instance, e.g. file.new
		 * byStartDate(). That enclosing instance is never consulted when comparing.
		 */
		@Override
		public int compare(ApdmFile o1, ApdmFile o2) {
			return o1.getStartDate().compareTo(o2.getStartDate());
		}
	}

	// ======================================================================
	// Internal methods
	// ======================================================================

	/**
	 * Internal implementation of method to determine date overlap.
	 * 
	 * @param record1
	 * @param record2
	 * @return
	 */
	public static boolean durationOverlaps(ApdmFile record1, ApdmFile record2) {
		long r1Start = record1.getStartDate().getTime();
		long r1End = record1.getEndDate().getTime();

		long r2Start = record2.getStartDate().getTime();
		long r2End = record2.getEndDate().getTime();

		boolean overlap = true;
		// Bounds are inclusive, so a recording ending on the exact millisecond another starts
		// counts as overlapping. The test gives the same answer with the arguments swapped.
		if (r1Start > r2End || r1End < r2Start) {
			overlap = false;
		}

		return overlap;
	}

	/**
	 * Returns a list of possible APDM drives for sources. This is based on the label of the drive.
	 * 
	 * @return
	 */
	public static ArrayList<File> getApdmDrives() {
		ArrayList<File> apdmDrives = new ArrayList<File>();

		List<File> rootDrives = new ArrayList<File>();

		// The OS name must equal "Linux" exactly. Any name that is neither that nor contains
		// "Windows" takes the /Volumes branch.
		if (System.getProperty("os.name").equals("Linux")) {

			File mediaDir = new File("/media");
			if (mediaDir.exists()) {
				rootDrives.addAll(Arrays.asList(mediaDir.listFiles()));
			}

			File mntDir = new File("/mnt");
			if (mntDir.exists()) {
				rootDrives.addAll(Arrays.asList(mntDir.listFiles()));
			}
			for (File drive : rootDrives) {
				String displayName = FileSystemView.getFileSystemView().getSystemDisplayName(drive);
				Console.writeToDebugConsole("getSystemDisplayName : " + displayName);
				// Pattern.matches needs the whole display name to match, but the wildcards allow
				// text around the id. So "SI-12" and "Data (XX-7)" both qualify, while "SI-" with
				// no digits does not.
				if (Pattern.matches(volumeNameRegex, displayName)) {
					apdmDrives.add(drive);
				}
			}

		} else if (System.getProperty("os.name").contains("Windows")) {

			rootDrives.addAll(Arrays.asList(File.listRoots()));

			for (File drive : rootDrives) {

				String type = FileSystemView.getFileSystemView().getSystemTypeDescription(drive);
				// skip disconnected drives before querying their display name

				if ((type != null) && !type.contains("Disconnected")) {
					String displayName = FileSystemView.getFileSystemView().getSystemDisplayName(drive);

					Console.writeToDebugConsole("getSystemDisplayName : " + displayName);
					Console.writeToDebugConsole("getSystemTypeDescription : " + type);

					if (Pattern.matches(volumeNameRegex, displayName)) {
						apdmDrives.add(drive);
					}
				}

			}
		}

		else { // Mac

			File volumesDir = new File("/Volumes");
			if (volumesDir.exists()) {
				rootDrives.addAll(Arrays.asList(volumesDir.listFiles()));
			}
			for (File drive : rootDrives) {
				String displayName = FileSystemView.getFileSystemView().getSystemDisplayName(drive);
				Console.writeToDebugConsole("getSystemDisplayName : " + displayName);
				if (Pattern.matches(volumeNameRegex, displayName)) {
					apdmDrives.add(drive);
				}
			}

		}

		return apdmDrives;
	}

	/**
	 * Returns the system virtual file volume that corresponds to the given name. If none can be found or the name is
	 * invalid, null is returned.
	 * 
	 * @param name
	 * @return
	 */
	public static File getSourceDrive(String name) {
		return getSourceDrive(name, getApdmDrives());
	}

	/**
	 * Searches for the system virtual file volume that corresponds to the given name in the list of drives provided. If
	 * none can be found or the name is invalid, null is returned.
	 * 
	 * @param name
	 * @param drives
	 * @return
	 */
	public static File getSourceDrive(String name, ArrayList<File> drives) {
		File source = null;

		for (File f : drives) {
			// The first drive in list order whose display name contains the name wins. So "SI-1"
			// also matches a drive named "SI-12" if that drive is listed first.
			if (FileSystemView.getFileSystemView().getSystemDisplayName(f).contains(name)) {
				source = f;
				break;
			}
		}

		return source;
	}

	/**
	 * Returns a list of APDM files that are candidates for transfer. If there are no files, an empty list is returned.
	 * 
	 * @param path
	 * @return
	 */
	public static ArrayList<File> getFilesToTransfer(File path) {
		ArrayList<File> files = new ArrayList<File>();
		File[] rawFiles = path.listFiles();

		for (int i = 0; i < rawFiles.length; ++i) {
			// Only files strictly larger than the minimum qualify, so a file of exactly 10000
			// bytes is left out. Only direct children of path are examined.
			if (minimumFileSizeForTransferInBytes < rawFiles[i].length()) {
				files.add(rawFiles[i]);
			}

		}

		return files;
	}

	/**
	 * Returns a list of APDM files from the implicit import directory.
	 * 
	 * @return list of files.
	 * @throws APDMException
	 */
	public static Object[] getApdmFilesFromImportFolder() throws APDMException {

		String path = Activator.getInstallDirectory() + "/" + "import";
		File parent = new File(path);
		return getApdmFilesFromFolder(parent).toArray();

	}

	/**
	 * Returns a list of APDM files from the specified directory.
	 * 
	 * @return list of files.
	 * @throws APDMException
	 */
	public static ArrayList<ApdmFile> getApdmFilesFromFolder(File file) throws APDMException {
		ArrayList<ApdmFile> fileList = new ArrayList<ApdmFile>();
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++) {
				// Every entry must be a readable recording: the first one that fails throws, and
				// no list is returned. A path that is not a directory yields an empty list.
				fileList.add(new ApdmFile(files[i]));
			}
		}
		return fileList;
	}

	/**
	 * Returns a list of initial selections to be checked in a tree view.
	 * 
	 * @param elements
	 * @return
	 */
	public static Object[] getInitialCheckedSelections(Object[] elements) {

		List<Object> elementsList = Arrays.asList(elements); // convert the elements to list for easier iterating
		List<File> initialChecked = new ArrayList<File>();

		// for each element, select it and the last entry listed under element
		for (Object element : elementsList) {

			// Each element must be a File naming a directory with at least one entry. The result
			// alternates each folder with its last entry in listFiles order, which is not
			// guaranteed to be sorted.
			File[] subFiles = ((File) element).listFiles();
			initialChecked.add((File) element); // check case
			initialChecked.add(subFiles[subFiles.length - 1]); // check last entry
		}

		Object[] initialCheckedFolders = initialChecked.toArray();

		return initialCheckedFolders;
	}

	/**
	 * Extract integer at the end of a string. This is helpful for converting a case id string that often contains a
	 * number suffix to an integer.
	 * 
	 * The technique works by starting at the beginning of the string and progressively shortening until what remains is
	 * a non-negative number.
	 * 
	 * Example: "SI-000321" will return 321.
	 * 
	 * @param forCaseId
	 * @return Extracted number or null if no parsable number could be found.
	 */
	public static Integer getCaseIdNumber(String forCaseId) {
		Integer result = null;
		for (int startIndex = 0; startIndex < forCaseId.length(); startIndex++) {
			try {
				result = Integer.valueOf(forCaseId.substring(startIndex));
				// Negative parses are skipped because a dash before the digits would otherwise
				// win. For "SI-001234", the substring "-001234" gives -1234, and the next step
				// "001234" gives 1234. A digit run that overflows int fails to parse, so only a
				// trailing part that fits is returned. A string not ending in digits gives null.
				if (0 <= result) {
					break;
				}
			} catch (NumberFormatException ignored) {
				// do nothing so we continue looping over the string
			}
		}

		return (result == null ? null : result);
	}
};

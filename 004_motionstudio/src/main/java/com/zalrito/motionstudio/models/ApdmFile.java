/*
 * Wraps one .apdm recording as a File whose header the native apdm library parses once, on
 * construction; times, device ids and labels are then derived from that header. For hardware ids
 * above 2000, times come from an epoch microsecond offset; other hardware uses a library
 * conversion, and button events found by repeated native searches follow the same split. Static
 * helpers find attached devices by volume name and locate the import folder. They also load each
 * .apdm file in a folder that passes a size and start-date filter, and pull numbers out of case id
 * strings.
 */
package com.zalrito.motionstudio.models;

import cc.alcina.framework.common.client.util.DatePair;

import com.zalrito.APDMException;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.util.FileUtil;
import com.zalrito.common.jvm.util.TimeUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_recording_info_t;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.swing.filechooser.FileSystemView;

public class ApdmFile extends File {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Any text, then one of the listed prefixes, a dash, at least one digit and anything after;
	 * "SI-001234" and "Drive SI-001234" match, "SI-" does not.
	 */
	public static final String volumeNameRegex = "(.*)?(SI|BE|AL|XX|XI|APDM)-[0-9]+.*";

	/**
	 * Orders files by start date, earliest first; it is a non-static inner class, so creating one
	 * needs an enclosing ApdmFile.
	 */
	public class byStartDate implements Comparator<ApdmFile> {
		@Override
		public int compare(ApdmFile first, ApdmFile second) {
			Date Date1 = first.getStartDate();
			Date Date2 = second.getStartDate();

			// 1 if Date1 > Date2
			// 0 if Date1 = Date2
			// -1 if Date1 < Date2
			int sdif = Date1.compareTo(Date2);

			return sdif;
		}
	}

	/**
	 * Files must be strictly larger than this to load, 32768 bytes by default; the four-argument
	 * getApdmFilesFromFolder overwrites it for every later call.
	 */
	private static int minimumFileSizeForTransferInBytes = 32 * 1024;

	/**
	 * Filled by the native reader in init; every getter reads it.
	 */
	apdm_recording_info_t fileInfo;

	public ApdmFile(String filePath) throws APDMException {
		super(filePath);
		init();
	}

	public ApdmFile(File file) throws APDMException {
		super(file.getAbsolutePath());
		init();
	}

	private void init() throws APDMException {

		long startTime = System.currentTimeMillis();
		fileInfo = new apdm_recording_info_t();

		// A non-zero result code becomes an APDMException, so any constructed ApdmFile has a
		// parsed header.
		int result = apdm.apdm_read_raw_file_info(getAbsolutePath(), fileInfo);

		System.out.println("Took " + (System.currentTimeMillis() - startTime)
				+ "ms to parse file: " + getName());

		if (result != 0)
			throw APDMException.getEx(result);

		// Prime all data in the object, to parse immediately
		getStartDate();
		getEndDate();
		getLabel();
		getCaseIdNumber();
		getMonitorId();
		isV2();
	}

	public Date getStartDate() {

		BigInteger startSync = fileInfo.getStart_sync_count();
		long start;
		// The sync count and the offset, both in microseconds, are added and divided by 1000; an
		// offset of 5,000,000 plus a count of 3,000,000 gives 8,000 ms.
		if (isV2()) {
			long timeSyncMicro = fileInfo.getEpoch_time_offset_us().longValue();
			// microseconds to milliseconds
			start = (long) ((timeSyncMicro + startSync.longValue()) / 1000.0);
		} else {
			start = apdm.apdm_epoch_access_point_to_epoch_millisecond(startSync).longValue();
		}

		// An early start is rebuilt as the end time minus samples over rate, in whole seconds
		// because the division is integer: 1000 samples at 128 Hz give 7 s, so start = end - 7000
		// ms.
		if (start < 946684800000L) { // is the value < 1/1/2000 ?
			int nsamps = fileInfo.getNum_samples();
			int sampleRate = fileInfo.getDevice_info().getSample_rate();
			Date endDate = getEndDate();
			long endt = endDate.getTime();
			long duration = (nsamps / sampleRate) * 1000L;
			start = endt - duration;
		}

		return new Date(start);
	}

	public Date getEndDate() {

		BigInteger endSync = fileInfo.getEnd_sync_count();
		long finish;

		if (isV2()) {
			long timeSyncMicro = fileInfo.getEpoch_time_offset_us().longValue();
			// microseconds to milliseconds
			finish = (long) ((timeSyncMicro + endSync.longValue()) / 1000.0);
		} else {
			finish = apdm.apdm_epoch_access_point_to_epoch_millisecond(endSync).longValue();
		}

		return new Date(finish);
	}

	/**
	 * Start and end are recomputed on each call.
	 */
	public long getDuration() {
		return getEndDate().getTime() - getStartDate().getTime();
	}

	public String getDurationString() {
		long millis = getDuration();
		return TimeUtil.millisToShortDHMS(millis);
	}

	public Integer getCaseIdNumber() {
		String caseIdString = getCaseIdString();
		return ApdmFile.getCaseIdNumber(caseIdString);
	}

	public String getLabel() {
		return (fileInfo.getDevice_info().getDevice_label());
	}

	/**
	 * A blank case id falls back to "SI-" and the device id padded to six digits; device 1234
	 * gives "SI-001234".
	 */
	public String getCaseIdString() {
		String caseIdString = fileInfo.getDevice_info().getCase_id();
		if (caseIdString.length() == 0) {
			return String.format("SI-%06d", fileInfo.getDevice_info()
					.getDevice_id());
		} else {
			return caseIdString;
		}
	}

	public long getMonitorId() {
		return fileInfo.getDevice_info().getDevice_id();
	}

	/**
	 * This threshold selects the time base used by the date and button-event methods.
	 */
	public boolean isV2() {

		if (fileInfo.getDevice_info().getHardware_id() > 2000) {
			// Is version 2
			return true;
		} else {
			// Is version 1
			return false;
		}
	}

	/**
	 * A recording logged in actigraphy mode carries the real-time-clock start time of that mode; in
	 * other recordings it is zero.
	 */
	public boolean isActigraphyRecording() {
		BigInteger actigraphyStart = fileInfo.getActigraphy_rtc_epoch_start_time();
		return actigraphyStart != null && actigraphyStart.signum() != 0;
	}

	/**
	 * Returns the time span that all the given files share, from the latest start to the earliest
	 * end, or null when there is none.
	 */
	public static DatePair getOverlapTimes(List<ApdmFile> files) {
		Date latestStart = null;
		Date earliestEnd = null;
		for (ApdmFile file : files) {
			Date start = file.getStartDate();
			Date end = file.getEndDate();
			if (latestStart == null || start.after(latestStart)) {
				latestStart = start;
			}
			if (earliestEnd == null || end.before(earliestEnd)) {
				earliestEnd = end;
			}
		}
		// An empty list leaves latestStart null; when the latest start equals the earliest end, a
		// zero-length pair is still returned.
		if (latestStart == null || latestStart.after(earliestEnd)) {
			return null;
		}
		return new DatePair(latestStart, earliestEnd);
	}

	/**
	 * Returns the files from the given list which overlap temporally with
	 * this file
	 * 
	 * @param comparisonFiles
	 * @return
	 */
	public List<ApdmFile> getOverlappingFiles(List<ApdmFile> comparisonFiles) {

		List<ApdmFile> overlappingFiles = comparisonFiles.stream()
				.filter(d -> durationOverlaps(d))
				.collect(Collectors.toList());
		
		return overlappingFiles;
	}

	public boolean durationOverlaps(ApdmFile otherFile) {
		return durationOverlaps(this, otherFile);
	}

	public boolean durationOverlaps(long otherStart, long otherEnd) {
		return durationOverlaps(this, otherStart, otherEnd);
	}

	public boolean containsDuration(long otherStart, long otherEnd) {
		return containsDuration(this, otherStart, otherEnd);
	}

	public static boolean durationOverlaps(ApdmFile file1, ApdmFile file2) {
		long file1Start = file1.getStartDate().getTime();
		long file1End = file1.getEndDate().getTime();

		long file2Start = file2.getStartDate().getTime();
		long file2End = file2.getEndDate().getTime();

		boolean overlaps = true;
		// Boundaries are inclusive: a file ending exactly when the other starts still counts as
		// overlapping.
		if ((file1Start > file2End) || (file1End < file2Start)) {
			overlaps = false;
		}

		return overlaps;
	}

	public boolean durationOverlaps(ApdmFile file1, long otherStart,
			long otherEnd) {
		long file1Start = file1.getStartDate().getTime();
		long file1End = file1.getEndDate().getTime();

		boolean overlaps = true;
		if ((file1Start > otherEnd) || (file1End < otherStart)) {
			overlaps = false;
		}

		return overlaps;
	}

	public boolean containsDuration(ApdmFile file1, long otherStart,
			long otherEnd) {
		long file1Start = file1.getStartDate().getTime();
		long file1End = file1.getEndDate().getTime();

		boolean contained = false;

		// Both comparisons are strict: a file spanning 0–100 contains 10–90 but not 0–90.
		if ((file1Start < otherStart) && (file1End > otherEnd)) {
			contained = true;
		}

		return contained;
	}

	public static ArrayList<File> getApdmDrives() {

		ArrayList<File> apdmDrives = new ArrayList<File>();
		List<File> files = new ArrayList<File>();

		// Linux lists /media, /media/<user> and /mnt, Windows lists the file-system roots, and
		// other systems list /Volumes. A candidate is kept only if its display name matches
		// volumeNameRegex.
		if (System.getProperty("os.name").equals("Linux")) {

			File media = new File("/media");
			if (media.exists()) {
				files.addAll(Arrays.asList(media.listFiles()));
			}

			String user = System.getProperty("user.name");
			if (!user.isEmpty()) {
				File mediaUser = new File("/media/" + user);
				if (mediaUser.exists()) {
					files.addAll(Arrays.asList(mediaUser.listFiles()));
				}
			}

			File mnt = new File("/mnt");
			if (mnt.exists()) {
				files.addAll(Arrays.asList(mnt.listFiles()));
			}

			for (File file : files) {

				String volumeName = new String(
						FileSystemView.getFileSystemView()
								.getSystemDisplayName(file));
				
				Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
				
				boolean validVolumeName = Pattern.matches(
						volumeNameRegex, volumeName);

				if (validVolumeName) {
					apdmDrives.add(file);
				}
			}

		}

		else {
			if (System.getProperty("os.name").contains("Windows")) {

				files.addAll(Arrays.asList(File.listRoots()));

				for (File file : files) {
					
					String typeName = FileSystemView
									.getFileSystemView().getSystemTypeDescription(file);

					// Roots whose type description is missing or contains "Disconnected" are
					// skipped before their names are read.
					if (typeName != null && !typeName.contains("Disconnected")) {

						String volumeName = new String(
								FileSystemView.getFileSystemView()
										.getSystemDisplayName(file));
						
							Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
						
						Console.writeToDebugConsole("getSystemTypeDescription : " + typeName);

				
						boolean validVolumeName = Pattern.matches(volumeNameRegex,
								volumeName);

						if (validVolumeName) {
							apdmDrives.add(file);
						}
					}
				}
			} else {

				File volumes = new File("/Volumes");
				if (volumes.exists()) {
					files.addAll(Arrays.asList(volumes.listFiles()));
				}

				for (File file : files) {
					String volumeName = new String(
							FileSystemView.getFileSystemView()
									.getSystemDisplayName(file));

					Console.writeToDebugConsole("getSystemDisplayName : " + volumeName);
					
					boolean validVolumeName = Pattern.matches(
							volumeNameRegex, volumeName);

					if (validVolumeName) {
						apdmDrives.add(file);
					}
				}
			}
		}

		return apdmDrives;

	}

	public static File getSourceDrive(String caseId) {

		ArrayList<File> apdmDrives = ApdmFile.getApdmDrives();
		return getSourceDrive(caseId, apdmDrives);
	}

	/**
	 * Returns the first drive, in list order, whose display name contains caseId as a substring,
	 * or null.
	 */
	public static File getSourceDrive(String caseId, ArrayList<File> apdmDrives) {

		File sourceDrive;
		File matchedSourceDrive = null;

		for (int k = 0; k < apdmDrives.size(); k++) {
			sourceDrive = apdmDrives.get(k);
			String volumeName = new String(FileSystemView.getFileSystemView()
					.getSystemDisplayName(sourceDrive));

			if (volumeName.contains(caseId)) {

				matchedSourceDrive = sourceDrive;
				break;
			}
		}

		return matchedSourceDrive;

	}

	public static ApdmFile[] getApdmFilesFromImportFolderAsArray()
			throws APDMException {
		File importFolder = ApdmFile.getImportFolder();

		boolean renameOnError = false;
		return getApdmFilesFromFolder(importFolder, renameOnError,
				null).toArray(new ApdmFile[0]);

	}

	public static List<ApdmFile> getApdmFilesFromImportFolderAsArrayList()
			throws APDMException {

		File importFolder = ApdmFile.getImportFolder();

		boolean renameOnError = false;
		return getApdmFilesFromFolder(importFolder, renameOnError, null);

	}

	public static File getImportFolder() {

		// Read the property value
		String importPath = ApplicationPropertyManager.getInstance()
				.getPropertyValue("import_folder");

		// Check whether the property value is a valid path
		File importFolder = new File(importPath);
		// A configured path that does not exist is logged and replaced by the install directory's
		// import subfolder, which is returned unchecked.
		if (!importFolder.exists()) {
			Log.getInstance().logError(
					"Custom import path not found: " + importPath);
			// If not, eliminate the value
			importPath = "";
		}

		/*
		 * If the property value is not set or is not valid, then use the
		 * default
		 */
		if (importPath.isEmpty()) {
			importPath = Activator.getInstallDirectory() + "/import";
		}
		importFolder = new File(importPath);

		return importFolder;
	}

	public static List<ApdmFile> getApdmFilesFromFolder(File folderPath,
			boolean renameOnError, Date startDate, int minFileTransferSize) {
		// The new limit also applies to all later calls of the three-argument form.
		minimumFileSizeForTransferInBytes = minFileTransferSize;
		List<ApdmFile> files = getApdmFilesFromFolder(folderPath,
				renameOnError, startDate);
		return files;
	}

	public static List<ApdmFile> getApdmFilesFromFolder(File folderPath,
			boolean renameOnError, Date startDate) {

		List<ApdmFile> allFiles = new ArrayList<ApdmFile>();

		// A path that is not a directory, or whose listing fails, gives an empty list.
		if (folderPath.isDirectory()) {

			File[] files = folderPath.listFiles();

			if(files == null)
				return allFiles;

			for (int i = 0; i < files.length; i++) {

				String filePathName = null;
				try {

					filePathName = files[i].getCanonicalPath();


					// Only .apdm files larger than the minimum are parsed. With a start date,
					// files starting before it are dropped, and files starting exactly at it are
					// kept.
					if (filePathName.endsWith(".apdm")) {
						long size = files[i].length();
						if (minimumFileSizeForTransferInBytes < size) {
							ApdmFile apdmFile = new ApdmFile(files[i]);
							if (startDate == null
									|| apdmFile.getStartDate().getTime() >= startDate
											.getTime()) {
								allFiles.add(apdmFile);

							}
						}
					}
				} catch (Exception ex) {
					// Each failure is logged and the loop goes on. filePathName is null only when
					// getCanonicalPath failed, and the ".error" rename happens only with
					// renameOnError.
					if (filePathName == null) {
						LoggingUtil.logError("Error parsing APDM file", ex);
					} else if (renameOnError) {
						LoggingUtil.logError("Error parsing APDM file: "
								+ filePathName + ". Renaming file to "
								+ filePathName + ".error", ex);
						FileUtil.renameFile(files[i],
								files[i].getName() + ".error", true);
					} else {
						LoggingUtil.logError("Error parsing APDM file: "
								+ filePathName, ex);
					}
				}

			}
			return allFiles;
		} else {

			return allFiles;
		}

	}

	public static Object[] getInitialCheckedSelections(Object[] apdmDrives) {

		List<Object> drives = Arrays.asList(apdmDrives);

		List<File> initialCheckedSelections = new ArrayList<File>();

		for (Object drive : drives) {

			// this will return the children of the path (direct children)

			File[] files = ((File) drive).listFiles();

			// Each element is cast to File, so the array must hold only File objects.
			initialCheckedSelections.add((File) drive);
			// A drive that lists no children adds only itself. The last entry of listFiles is
			// taken, and its order is set by the platform.
			if (files != null && files.length > 0) {
				initialCheckedSelections.add(files[files.length - 1]);
			}

		}

		return initialCheckedSelections.toArray();

	}

	/**
	 * Takes the first suffix that parses as a non-negative integer: "SI-000123" parses "-000123"
	 * to -123, which is skipped, then "000123" gives 123. An empty or digit-free string gives
	 * null.
	 */
	public static Integer getCaseIdNumber(String caseId) {
		Integer caseIdNumber = null;

		for (int k = 0; k < caseId.length(); k++) {
			try {
				String tempString = caseId.substring(k);
				caseIdNumber = Integer.valueOf(tempString);
				if (caseIdNumber >= 0) {
					break;
				}
			}
			catch (NumberFormatException ex) {
			}

		}

		if (caseIdNumber == null) {
			return null;
		} else {
			return caseIdNumber;
		}
	}

	/**
	 * Entries are not trimmed, but the suffix search skips leading spaces, so "SI-1, SI-2" gives
	 * [1, 2]; an entry without digits adds null.
	 */
	public static ArrayList<Integer> getCaseIdNumbers(String delimitedCaseIds) {
		String[] caseIdStrings = delimitedCaseIds.split(",");
		ArrayList<Integer> caseIds = new ArrayList<Integer>();
		for (int i = 0; i < caseIdStrings.length; i++) {
			caseIds.add(getCaseIdNumber(caseIdStrings[i]));
		}
		return caseIds;
	}

	public ArrayList<ButtonTransition> getButtonEvents() throws APDMException {

		// The value starts at 1 so the loop runs. The native search writes the next event time
		// here and the block position into startBlock, and a time of 0 ends the loop.
		BigInteger[] timeOfButtonEvent = { new BigInteger("1") };

		long[] startBlock = { 0 };
		int buffLength = 64;
		byte[] buff = new byte[buffLength];

		ArrayList<ButtonTransition> buttonTransitions = new ArrayList<ButtonTransition>();

		while (timeOfButtonEvent[0].longValue() != 0) {
			// get next button transition
			int result = apdm.apdm_find_button_transition(getAbsolutePath(),
					fileInfo, timeOfButtonEvent, startBlock,
					(short) 1, /* forward direction */
					buff, buffLength);
			if (result != 0) {
				throw APDMException.getEx(result);
			}

			// A negative time is skipped and the search goes on.
			if (timeOfButtonEvent[0].longValue() <= 0) {
				continue;
			}

			// convert the null-terminated buff to a transition string
			String description = "";
			for (int k = 0; k < buffLength; k++) {
				if (buff[k] == 0) {
					break;
				}

				description = description + new String(new byte[] { buff[k] });

			}

			long timeOfEvent = timeOfButtonEvent[0].longValue();
			// Newer hardware uses the same microsecond offset as the dates; older hardware divides
			// the raw value by 2.56 and rounds.
			if (isV2()) {

				long timeSyncMicro = fileInfo.getEpoch_time_offset_us()
						.longValue();

				// microseconds to milliseconds
				timeOfEvent = (long) ((timeSyncMicro + timeOfEvent) / 1000.0);

			} else {
				timeOfEvent = Math.round(timeOfEvent / 2.56);
			}
			buttonTransitions.add(new ButtonTransition(getCaseIdString(),
					getLabel(), timeOfEvent, description));

		}

		return buttonTransitions;

	}

}

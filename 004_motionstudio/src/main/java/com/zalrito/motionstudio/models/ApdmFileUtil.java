package com.zalrito.motionstudio.models;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.util.FileUtil;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.filechooser.FileSystemView;

/*
 *	Helper class that contains functions commonly use to obtain information about APDM files and Volumes
 */
public class ApdmFileUtil {

	/**
	 * Must match the whole display name: an optional prefix, one of the listed tags, a hyphen, at
	 * least one digit, then anything. "SI-1234" and "Sensor XI-0042 (E:)" match, but "SI-abc" does
	 * not.
	 */
	public static final String volumeNameRegex = "(.*)?(SI|BE|AL|XX|XI|APDM)-[0-9]+.*";

	/**
	 * This is static. It is the default minimum used by the three-argument getApdmFilesFromFolder.
	 * A file is kept only if it is strictly larger than the minimum in use.
	 */
	private static int minimumFileSizeForTransferInBytes = 42000;

	
	
	/**
	 * Scans the usual mount points for the running OS and returns the entries whose display name
	 * matches volumeNameRegex. The list is empty when nothing matches.
	 */
	public static ArrayList<File> getApdmDrives() {
		ArrayList<File> apdmDrives = new ArrayList<File>();
		List<File> files = new ArrayList<File>();

		/* find all valid apdm drives */
		String os = System.getProperty("os.name");
		// The OS name must equal "Linux" exactly. Only the direct children of /media,
		// /media/<user> and /mnt are checked.
		if (os.equals("Linux")) {
			File media = new File("/media");
			if(media.exists()){
				files.addAll(Arrays.asList(media.listFiles()));
			}
			String user = System.getProperty("user.name");
			if (!user.isEmpty()) {
				final File mediaUser = new File("/media/" + user);
				if (mediaUser.exists()) {
					files.addAll(Arrays.asList(mediaUser.listFiles()));
				}
			}
			final File mnt = new File("/mnt");
			if (mnt.exists()) {
				files.addAll(Arrays.asList(mnt.listFiles()));
			}
			
			for(File file: files){
	        	// match the display volume name against the APDM naming convention
	        	String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
	        	Console.writeToDebugConsole("getSystemDisplayName : "+volumeName);
	        	
	            boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
	            if (validVolumeName){
	            	apdmDrives.add(file);
	            }
			}
			
			
		}else if (System.getProperty("os.name").contains("Windows")) {
			// On Windows every filesystem root is a candidate. Roots with no type description, or
			// marked "Disconnected", are skipped before the name check.
			files.addAll(Arrays.asList(File.listRoots()));
			for (File file : files) {
				// skip drives without a type description or that are disconnected
				String typeName = FileSystemView.getFileSystemView().getSystemTypeDescription(file);
				if(typeName == null){
					continue;
				}else if(typeName != null && typeName.contains("Disconnected")){
					continue;
				}else if(typeName != null){
					// for the Windows version, do a second check using the System Display Name,
					// This still includes the drive letter (which we want to avoid), but gives us the volume name correctly
					String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
					Console.writeToDebugConsole("getSystemDisplayName : "+volumeName);
					Console.writeToDebugConsole("getSystemTypeDescription : "+typeName);
					boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
					if (validVolumeName) {
						apdmDrives.add(file);
					}
				}
			}
		}else {
			// must be a mac
			File volumes = new File("/Volumes");
			if(volumes.exists()){
				files.addAll(Arrays.asList(volumes.listFiles()));
			}
			for(File file: files){
	        	// match the display volume name against the APDM naming convention
	        	String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(file);
	        	Console.writeToDebugConsole("getSystemDisplayName : "+volumeName);
	            boolean validVolumeName = Pattern.matches(volumeNameRegex, volumeName);
	            if (validVolumeName) {
	            	apdmDrives.add(file);
	            }
			}
		}

		return apdmDrives;
	}
	
	/*
	 * Add all .apdm files directly inside the given folder path that are larger than the minimum transfer size
	 * and not older than the start date. Files that fail to parse are logged and optionally renamed.
	 */
	public static List<ApdmFile> getApdmFilesFromFolder(File folderPath, boolean renameOnError, Date startDate, int minTransferSize) {
		List<ApdmFile> allFiles = new ArrayList<ApdmFile>();

		// for each file
		if (folderPath.isDirectory()) {

			File[] files = folderPath.listFiles();
			// listFiles returns null on an I/O error, and then the result is an empty list.
			if (files == null) {
				return allFiles;
			}

			for (int i = 0; i < files.length; i++) {
				String filePathName = null;
				try {
					filePathName = files[i].getCanonicalPath();
					if (filePathName.endsWith(".apdm")) {

						long size = files[i].length();
						if(minTransferSize < size) {
							ApdmFile apdmFile = new ApdmFile(files[i]);

							// A null startDate accepts every file. Otherwise, files starting
							// exactly at startDate are included.
							if (startDate == null || apdmFile.getStartDate().getTime() >= startDate.getTime()) {

								allFiles.add(apdmFile);
							}
						}

					}
				} catch (Exception e) {
					// A null path means getCanonicalPath itself failed, so the file is only
					// logged. A renamed file no longer ends in ".apdm" and is skipped by later
					// scans.
					if (filePathName == null) {
						LoggingUtil.logError("Error parsing APDM file", e);
					} else if (renameOnError) {
						LoggingUtil.logError("Error parsing APDM file: "+filePathName+". Renaming file to "	+filePathName+".error", e);
						FileUtil.renameFile(files[i], files[i].getName() + ".error", true);
					} else {
						LoggingUtil.logError("Error parsing APDM file: "+filePathName, e);
					}
				}
			}
		}
		
		return allFiles;

	}
	
	/*
	 * Same as above, but uses the default minimum file size for the transfer.
	 */
	public static List<ApdmFile> getApdmFilesFromFolder(File folderPath, boolean renameOnError, Date startDate) {
		return getApdmFilesFromFolder(folderPath, renameOnError, startDate, minimumFileSizeForTransferInBytes);
	}
		
	/*
	 * returns all apdm files from the local import folder as an array of apdm files
	 */
	public static ApdmFile[] getApdmFilesFromImportFolderAsArray() throws APDMException {
		File importFolder = getImportFolder();
		boolean renameOnError = false;
		return getApdmFilesFromFolder(importFolder, renameOnError, null).toArray(new ApdmFile[0]);
	}

	/*
	 * returns all apdm files from the local import folder as a list of apdm files
	 */
	public static List<ApdmFile> getApdmFilesFromImportFolderAsArrayList() throws APDMException {
		File importFolder = getImportFolder();
		boolean renameOnError = false;
		return getApdmFilesFromFolder(importFolder, renameOnError, null);
	}

	
	/**
	 * Tries each suffix from the left and returns the first one that parses as a non-negative
	 * integer. For "SI-000123", "-000123" gives -123 and is passed over, then "000123" gives 123.
	 * Returns null when no suffix parses, including for an empty string.
	 */
	public static Integer getCaseIdNumber(String caseId) {

		//parse the case id for the numbers
		Integer caseIdNumber = null;
		for (int i = 0; i < caseId.length(); i++) {
			try {
				// find int value
				caseIdNumber = Integer.valueOf(caseId.substring(i));
				if (caseIdNumber >= 0) {
					break;
				}
			} catch (NumberFormatException e) {

			}
		}
		if (caseIdNumber == null) {
			return null;
		}else{
			return caseIdNumber;
		}
	}

	/**
	 * There is one element per comma-separated piece, and it is null when that piece has no
	 * number. String.split drops trailing empty pieces, so "1,2," gives two elements.
	 */
	public static ArrayList<Integer> getCaseIdNumbers(String delimitedCaseIds) {

		// parse the case id into multiple
		final String[] caseIdStrings = delimitedCaseIds.split(",");
		ArrayList<Integer> caseIds = new ArrayList<Integer>();
		for(int i=0; i<caseIdStrings.length; i++){
			caseIds.add(getCaseIdNumber(caseIdStrings[i]));
		}
		return caseIds;
	}
	
	
	/**
	 * An empty property, or a path that does not exist, falls back to "<install dir>/import". That
	 * default is not checked for existence.
	 */
	public static File getImportFolder() {
		
		// parse and validate the property
		String importPath = ApplicationPropertyManager.getInstance().getPropertyValue("import_folder");
		File importFolder = null;
		if (!importPath.isEmpty()) {
			importFolder = new File(importPath);
			if (!importFolder.exists()) {
				Log.getInstance().logError("Custom import path not found: " + importPath);
				importPath = "";
			}
		}

		// default value
		if (importPath.isEmpty()) {
			importPath = Activator.getInstallDirectory() + "/import";
		} 

		importFolder = new File(importPath);
		return importFolder;
	}
	
	
	/*
	 *  sets initial checked selections: each drive and its last file
	 */
	public static Object[] getInitialCheckedSelections(Object[] apdmDrives) {
		
		// Each element must be a File directory with at least one entry. "Last" follows listFiles
		// order, which is not guaranteed to be sorted.
		List<Object> drives = Arrays.asList(apdmDrives);
		List<File> initialCheckedSelections = new ArrayList<File>();
		// loop through all drives
		for (Object drive : drives) {
			File[] files = ((File) drive).listFiles();
			// select the drive
			initialCheckedSelections.add((File) drive);
			// and last file
			initialCheckedSelections.add(files[files.length - 1]);
		}
		return initialCheckedSelections.toArray();
	}
	
	
	public static File getSourceDrive(String caseId) {
		// check for drive existence
		ArrayList<File> apdmDrives = ApdmFileUtil.getApdmDrives();		
		return getSourceDrive(caseId,apdmDrives);
	}
	
	/**
	 * Returns the first drive, in list order, whose display name contains caseId as a substring,
	 * or null if none does.
	 */
	public static File getSourceDrive(String caseId,ArrayList<File> apdmDrives) {
		
		File matchedSourceDrive = null;
		for(File sourceDrive: apdmDrives){

            final String volumeName = FileSystemView.getFileSystemView().getSystemDisplayName(sourceDrive);
			// the drives already match the APDM volume naming pattern, so only the case id is checked here
			if (volumeName.contains(caseId)) {
				matchedSourceDrive = sourceDrive;
				break;
			}
		}
		return matchedSourceDrive;

	}

}

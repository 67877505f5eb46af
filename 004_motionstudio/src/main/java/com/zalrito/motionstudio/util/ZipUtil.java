package com.zalrito.motionstudio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

	/**
	 * Zip up the specified folder
	 * 
	 * @param srcFolder
	 *            The folder that will to be zipped
	 * @param destZipFile
	 *            The created archive. Anything stored in this location will be
	 *            overwritten
	 * @return True if the operation succeeded
	 */
	public static boolean zipFolder(String srcFolder, String destZipFile) {
		// The folder's own name becomes the top-level prefix. Example: zipping /a/data containing
		// x.csv gives the entry "data/x.csv", whereas zipFolderContents gives "x.csv".
		if (!new File(srcFolder).isDirectory()) {
			LoggingUtil.logError("Cannot zip file because it is not a folder: " + srcFolder);
			return false;
		}

		boolean success = zipFile(srcFolder, destZipFile);
		return success;

	}

	/**
	 * Zip up the contents of the specified folder
	 * 
	 * @param srcFolder
	 *            The folder whose contents will be zipped
	 * @param destZipFile
	 *            The created archive. Anything stored in this location will be
	 *            overwritten
	 * @return True if the operation succeeded
	 */
	public static boolean zipFolderContents(String srcFolder, String destZipFile) {

		File folder = new File(srcFolder);
		if (!folder.isDirectory()) {
			LoggingUtil.logError("Cannot zip file because it is not a folder: " + srcFolder);
			return false;
		}

		ArrayList<String> srcFiles = new ArrayList<String>();

		for (String fileName : folder.list()) {
			srcFiles.add(srcFolder + File.separator + fileName);
		}

		return zipFiles(srcFiles, destZipFile);

	}

	/**
	 * Zip up the specified file
	 * 
	 * @param srcFile
	 *            The file (or folder) that will be zipped
	 * @param destZipFile
	 *            The created archive. Anything stored in this location will be
	 *            overwritten
	 * @return True if the operation succeeded
	 */
	public static boolean zipFile(String srcFile, String destZipFile) {
		ArrayList<String> srcFiles = new ArrayList<String>();
		srcFiles.add(srcFile);
		return zipFiles(srcFiles, destZipFile);
	}

	/**
	 * Zip up the specified files
	 * 
	 * @param srcFiles
	 *            The files that will be zipped
	 * @param destZipFile
	 *            The created archive. Anything stored in this location will be
	 *            overwritten
	 * @return True if the operation succeeded
	 */
	public static boolean zipFiles(List<String> srcFiles, String destZipFile) {

		FileOutputStream fileWriter = null;
		ZipOutputStream zip = null;

		boolean success = true;
		try {
			// Opening the stream truncates any existing file at destZipFile. After a failure, a
			// partial archive can remain there.
			fileWriter = new FileOutputStream(destZipFile);
			zip = new ZipOutputStream(fileWriter);

			for (String filePath : srcFiles) {
				// An empty path puts each source at the archive root under its own name. Two
				// sources with the same name trigger a duplicate-entry ZipException, and the
				// method returns false.
				addFileToZip("", filePath, zip);
			}

		} catch (IOException e) {
			e.printStackTrace();
			success = false;
		} finally {
			try {

				// The zip stream must be closed first: closing it writes the central directory
				// into fileWriter. Without that the archive cannot be read.
				if (zip != null) {
					zip.flush();
					zip.close();
				}
				if (fileWriter != null) {
					fileWriter.flush();
					fileWriter.close();
				}
			} catch (IOException e) {
				LoggingUtil.logError("Error encountered zipping archive", e);
				success = false;
			}
		}

		return success;
	}

	/**
	 * Helper function to support zipping files
	 * 
	 * @param path
	 *            The path within the zip where the file will be stored
	 * @param srcFile
	 *            The file to be placed in the archive
	 * @param zip
	 *            Output stream used to write to the zip file
	 * @throws IOException
	 */
	private static void addFileToZip(String path, String srcFile, ZipOutputStream zip) throws IOException {

		File file = new File(srcFile);
		if (!file.isDirectory()) {
			byte[] buf = new byte[1024];
			FileInputStream in = new FileInputStream(srcFile);
			try {
				// Root-level entries get no leading slash.
				if (path.isEmpty()) {
					zip.putNextEntry(new ZipEntry(file.getName()));
				} else {
					zip.putNextEntry(new ZipEntry(path + "/" + file.getName()));
				}
				int len;
				while ((len = in.read(buf)) > 0) {
					zip.write(buf, 0, len);
				}
			} finally {
				in.close();
			}
		} else {
			// A folder adds no entry of its own, so empty folders do not appear in the archive.
			addFolderToZip(path, srcFile, zip);
		}

	}

	/**
	 * Helper function for zipping files. Adds files in the provided folder to
	 * the specified location in the zip file
	 * 
	 * @param path
	 *            The location within the zip file to place the folder
	 * @param srcFolder
	 *            The folder to add to the zip file
	 * @param zip
	 *            Output stream used to write to the zip file
	 * @throws IOException
	 */
	private static void addFolderToZip(String path, String srcFolder, ZipOutputStream zip) throws IOException {

		File folder = new File(srcFolder);

		for (String fileName : folder.list()) {
			// Folder names build up into the entry path. Example: a folder "a" containing
			// "b/c.txt" gives the entry "a/b/c.txt".
			if (path.equals("")) {

				addFileToZip(folder.getName(), srcFolder + "/" + fileName, zip);
			} else {
				addFileToZip(path + "/" + folder.getName(), srcFolder + "/" + fileName, zip);
			}
		}
	}

	/**
	 * Unzip the specified file.
	 * 
	 * @param srcZip
	 *            The file to be unzipped
	 * @param destinationDir
	 */
	private static void extract(File srcZip, File destinationDir) throws IOException {

		ZipInputStream zipIn = null;
		try {
			zipIn = new ZipInputStream(new FileInputStream(srcZip));
			ZipEntry entry = null;
			// The trailing separator stops a sibling such as "dest2" from passing the prefix test
			// for "dest".
			String destinationPath = destinationDir.getCanonicalPath() + File.separator;
			while ((entry = zipIn.getNextEntry()) != null) {
				String outFilename = entry.getName();

				// Skip entries that would be written outside the destination folder
				if (!new File(destinationDir, outFilename).getCanonicalPath().startsWith(destinationPath)) {
					continue;
				}
				// Parent folders are created from each entry's own path, so the archive does not
				// need separate directory entries.
				if (!(new File(destinationDir, outFilename).getParentFile().exists())) {
					(new File(destinationDir, outFilename).getParentFile()).mkdirs();
				}
				if (!entry.isDirectory()) {
					// Write the file to the disk
					writeFile(new File(destinationDir, outFilename), zipIn);
				}
			}
			System.out.println("Zip file extracted successfully...");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (zipIn != null) {
				zipIn.close();
			}
		}
	}

	private static void writeFile(File file, ZipInputStream zipIn) {
		try {

			// An existing file at this path is overwritten.
			OutputStream outStream = new FileOutputStream(file);
			try {
				byte[] buff = new byte[1024];
				int len;
				// read returns -1 at the end of the current entry, so the loop stops there and the
				// stream is ready for getNextEntry.
				while ((len = zipIn.read(buff)) > 0) {
					outStream.write(buff, 0, len);
				}
			} finally {
				outStream.close();
			}
		} catch (Exception e) {
			file.delete();
			throw new RuntimeException(e);
		}
	}

	public static void unzipDir(String sourceZipFile, String destinationDir) {
		try {
			extract(new File(sourceZipFile), new File(destinationDir));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get a list of the contents of the zip file.
	 * 
	 * @param zipFilePath
	 *            The zip file
	 * @return A list of the names of the file entries in the zip file
	 */
	public static ArrayList<String> listContentsOfZipFile(String zipFilePath) {

		ArrayList<String> entries = new ArrayList<String>();

		try {
			// Names use "/" separators and include directory entries when the archive has them.
			ZipFile zipFile = new ZipFile(zipFilePath);
			try {
				Enumeration<?> zipEntries = zipFile.entries();
				while (zipEntries.hasMoreElements()) {
					entries.add(((ZipEntry) zipEntries.nextElement()).getName());
				}
			} finally {
				zipFile.close();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return entries;
	}

	/**
	 * Confirm that the contents of the archive matches the contents of the specified list of
	 * files
	 * 
	 * @param zipFilePath
	 *            The file path of the zip file
	 * @param files
	 *            The list of files
	 * @param recursive
	 *            True if the search should include all subdirectories
	 * @return True if the contents of the zip file matches the listed files
	 */

	public static boolean confirmContents(String zipFilePath, ArrayList<File> files, boolean recursive) {
		// Names are compared without their folders, since only file names are collected.
		ArrayList<String> entryNames = new ArrayList<String>();
		for (File file : files) {
			collectFiles(entryNames, file, recursive);
		}

		return confirmContents(zipFilePath, entryNames);
	}

	/**
	 * Used to recursively assemble a list of filenames
	 * 
	 * @param entryNames
	 *            The list where file names will be added
	 * @param file
	 *            The file (or folder) to check
	 * @param recursive
	 *            True if the search should include all subdirectories
	 */
	private static void collectFiles(ArrayList<String> entryNames, File file, boolean recursive) {
		// When not recursive, a directory is listed under its own name.
		if (file.isDirectory() && recursive) {
			for (String fileName : file.list()) {
				File child = new File(file, fileName);
				collectFiles(entryNames, child, recursive);
			}
		} else {
			entryNames.add(file.getName());
		}
	}

	/**
	 * Confirm that the contents of the archive matches the contents of the specified list of
	 * file name
	 * 
	 * @param zipFilePath
	 *            The file path of the zip file
	 * @param fileNames
	 *            The list of file names
	 * @return True if the contents of the zip file matches the listed files
	 */
	public static boolean confirmContents(String zipFilePath, ArrayList<String> fileNames) {

		ArrayList<String> zipContents = listContentsOfZipFile(zipFilePath);
		if (zipContents.isEmpty() && !isReadableZip(zipFilePath)) {
			return false;
		}
		ArrayList<String> zipNames = new ArrayList<String>();
		for (String entryName : zipContents) {
			if (!entryName.endsWith("/")) {
				zipNames.add(entryName.substring(entryName.lastIndexOf('/') + 1));
			}
		}
		// Order is ignored. Passing requires that every name is contained in the archive, either as
		// a full entry path or without its folders, and that both lists have the same size.
		if ((zipContents.containsAll(fileNames) && zipContents.size() == fileNames.size())
				|| (zipNames.containsAll(fileNames) && zipNames.size() == fileNames.size())) {
			return true;
		} else {
			return false;
		}
	}

	private static boolean isReadableZip(String zipFilePath) {
		try {
			new ZipFile(zipFilePath).close();
			return true;
		} catch (IOException ex) {
			return false;
		}
	}
}

package com.zalrito.motionstudio.util;

import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.menus.WorkingFolderContribution;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

public class MiscUtil {

	
	/**
	 * Returns the file system location of an existing workspace member, or null when nothing
	 * exists at that workspace path.
	 */
	public static String getFilePathFromWorkspacePath(String workspacePath) {
		IResource fileResource = getResourceFromWorkspacePath(workspacePath);
		if(fileResource != null) {
			return fileResource.getLocation().toString();
		}
		return null;
	}
	
	public static String getFilePathFromWorkspacePath(IPath workspacePath) {
		return getFilePathFromWorkspacePath(workspacePath.toString());
	}
	
	/**
	 * Only existing members are returned; any other path yields null.
	 */
	public static IResource getResourceFromWorkspacePath(String workspacePath) {
		Path path = new Path(workspacePath);
		IResource resource = null;
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		if(workspaceRoot.exists(path)) {
			resource = workspaceRoot.findMember(path);
		}
		return resource;
	} 
	
	
	/**
	 * Returns null when the resource is not a regular file, such as a folder.
	 */
	public static File convertIFileToFile(IFile file) {
		String filePath = MiscUtil.getFilePathFromWorkspacePath(file.getFullPath().toString());
		File javaFile = new File(filePath);
		if(javaFile.isFile()) {
			return javaFile;
		} else {
			return null;
		}
	}
	
	private static File _pluginFolder = null;
	
	/**
	 * Returns the workspace path of the working data folder, taken from the
	 * first entry of the folder history property.
	 * @return
	 */
	public static IPath getWorkingDataDirectory() {
		// The history property is comma-separated with the current folder first. If that folder no
		// longer exists, the lookup returns null and this throws NullPointerException;
		// setWorkingFolder purges such entries.
		return getResourceFromWorkspacePath(PropertyManager.getPropertyValue(PropertyManager.WORKING_FOLDER_HISTORY).split(",")[0]).getFullPath();
	}
	
	/**
	 * Gets the working data directory as a File in the local file system.
	 * 
	 * @return File system location of the set working directory
	 */
	public static File getWorkingDataDirectoryAsFile() {
		String filePath = MiscUtil.getFilePathFromWorkspacePath(getWorkingDataDirectory());
		return new File(filePath);
	}

	/**
	 * Does nothing when the path does not resolve to an existing member.
	 */
	public static void setWorkingDataDirectory(String workspacePath) {
		IResource resource = getResourceFromWorkspacePath(workspacePath);
		if(resource != null) {
			setWorkingDataDirectory(resource.getFullPath());
		}
	}
	
	/**
	 * Sets the working data directory, but requires its workspace-relative path
	 * 
	 * @param path Workspace path
	 */
	public static void setWorkingDataDirectory(IPath path) {
		String workspacePath = path.toString();
		Console.writeToLogConsole("Working directory set as");
		Console.writeToLogConsole("Workspace path: " + workspacePath);
		Console.writeToLogConsole("File system path: " + getFilePathFromWorkspacePath(workspacePath));

		// Without the history combo only the log lines are written; neither the selection nor the
		// stored property changes.
		if(WorkingFolderContribution.folderHistory == null) {
			return;
		}
		
		ViewUtil.setCurrentNavigatorResourceSelection(path);
		
		
		// The combo's items, not the stored property, are the source for the new history.
		ArrayList<String> history = new ArrayList<String>(Arrays.asList(WorkingFolderContribution.folderHistory.getItems()));

		// Removing before inserting moves an existing entry to the front instead of duplicating
		// it: [/A,/B,/C] with /B gives [/B,/A,/C].
		history.remove(workspacePath);
		history.add(0, workspacePath);
		
		// At most five entries are kept; the oldest are dropped.
		while(history.size() > 5) {
			history.remove(5);
		}

		String[] folders = (String[]) history.toArray(new String[0]);
		WorkingFolderContribution.folderHistory.setItems(folders);
		WorkingFolderContribution.folderHistory.select(0);

		// Every entry is followed by a comma, e.g. "/B,/A,/C,"; String.split drops the trailing
		// empty string, so readers see no blank entry.
		String newstring = new String();
		for(int i=0; i < folders.length; i++) {
			newstring = newstring + folders[i] + ",";
		}
		PropertyManager.setPropertyValue(PropertyManager.WORKING_FOLDER_HISTORY, newstring);
	}

	/**
	 * Retrieves a file from the plugin designated by the plugin id. The path specifies a local
	 * path within the plugin, which can be "" in order to search the plugin root. Wildcards (*)
	 * are allowed in the pattern to accommodate version string in file names. If a file or multiple
	 * files is found, then one of them is returned (even if it is arbitrary). If no file is found,
	 * then null is returned.
	 * @param pluginId
	 * @param path
	 * @param filenamePattern
	 * @return
	 */
	public static File getFileFromPlugin(String pluginId, String path, String filenamePattern) {
		Bundle bundle = Platform.getBundle(pluginId);
		// The search is not recursive and returns null when nothing matches; only the first match
		// is used, whichever it is.
		Enumeration<?> enumeration = bundle.findEntries(path, filenamePattern, false);
		if(enumeration == null) return null;
		URL url = (URL) enumeration.nextElement();
		try {
			// Converting to a file URL lets java.io.File open the entry even when the bundle is
			// packaged as a jar.
			url = FileLocator.toFileURL(url);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		File file = new File(url.getPath());
		if(file.exists()) {
			Console.writeToDebugConsole("Found file at " + file.getPath());
			return file;
		} else {
			Console.writeToDebugConsole("Could not find file at " + file.getPath());
			return null;
		}
	}
	
	public static File getAccessPointFirmwareFile() {
		// The wildcard matches the version part of the file name.
		return getFileFromPlugin("com.zalrito.motionstudio", "/firmware", "ap_firmware.*.bin");
	}
	
	public static File getDockingStationFirmwareFile() {
		return getFileFromPlugin("com.zalrito.motionstudio", "/firmware", "docking_station_firmware.*.bin");
	}
	
	public static File getDeviceFirmwareFile() {
		return getFileFromPlugin("com.zalrito.motionstudio", "/firmware", "device_*.hex");
	}
	
	/**
	 * Returns false at the first device that does not answer a ping or reports an unsupported
	 * version; the finally block closes each station even on that early return. With no stations
	 * attached it returns true.
	 */
	public static boolean monitorsAreAllPluggedInAndBootedUp() throws Exception {
		int numDevices = DockingStation.getNumAttached();
		for(int ii=0; ii < numDevices; ii++) {
			DockingStation dockingStation = DockingStation.openByIndex(ii);
			Device device = dockingStation.attachedDevice;
			try {
				device.cmd_ping();
				device.verifySupportedVersion();
			} catch(Exception e1) {
				return false;
			} finally {
				dockingStation.close();
			}
		}
		return true;
	}
	
	/**
	 * A failed ping counts as unplugged; the first device that answers makes this false. With no
	 * stations attached it returns true.
	 */
	public static boolean monitorsAreAllUnPlugged() throws Exception {
		int numDevices = DockingStation.getNumAttached();
		for(int ii=0; ii < numDevices; ii++) {
			DockingStation dockingStation = DockingStation.openByIndex(ii);
			Device device = dockingStation.attachedDevice;
			try {
				device.cmd_ping();
				return false;
			} catch(Exception e1) { }
			finally {
				dockingStation.close();
			}
		}
		return true;
	}
	
	/**
	 * Returns the full workspace path of an existing resource, or null if it is not found.
	 * @param workspacePath
	 * @return
	 */
	public static IPath getIPathFromWorkspacePath(String workspacePath) {
		IResource iResource = getResourceFromWorkspacePath(workspacePath);
		if(iResource != null) {
			return iResource.getFullPath();
		}
		return null;
	}
	
	public static void refreshResources() {
		IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		try {
			// Synchronizes the whole workspace with the file system; failures are only printed.
			workspaceRoot.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/** 
	 * Returns a full path to the plugins directory.
	 * The result is cached after the first call.
	 * 
	 * @param pluginName
	 * @return
	 */
	public static File getPluginFolder(String pluginName) {
		// Only one folder is cached: later calls return the first result whatever pluginName they
		// pass.
		if(_pluginFolder == null) {
			Bundle bundle = Platform.getBundle(pluginName);
			URL base = bundle.getEntry("/");
			URL url = null;
			try {
				url = FileLocator.toFileURL(base);
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			_pluginFolder = new File(url.getPath());			
		}
		return _pluginFolder;
	}


	public static void setWorkingFolder() {
		// If the workspace has no projects, create a default one
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		// This runs first because the fallback below takes root.getProjects()[0] and needs at
		// least one project.
		if(root.getProjects().length == 0) {
			try {
				// Create a new project called "MyProject"
				IProject project = root.getProject("MyProject"); 			// hard coded - search for all usages if you have to change this
				if(project.exists() == false) {
					project.create(null);
				}
				if(project.isOpen() == false) {
					project.open(null);
				}
	
				ViewUtil.setCurrentNavigatorResourceSelection("/MyProject");
			} catch(Exception e) {
				e.printStackTrace();
			}
		
		}
		
		// Refresh the folder history. If one of the folders doesn't exists anymore, remove it from the list
		// If none remains, default to the first project in the workspace
		folder_history_check: {
			// An empty property splits to a single empty string, which the purge drops because it
			// resolves to neither a project nor a folder.
			String[] folders = PropertyManager.getPropertyValue(PropertyManager.WORKING_FOLDER_HISTORY).split(",");
			folders = purgeFolderHistory(folders);
			if(WorkingFolderContribution.folderHistory != null) {
				WorkingFolderContribution.folderHistory.setItems(folders);
			}
			if(folders.length > 0) {
				setWorkingDataDirectory(folders[0]);
			} else {
				IProject project = root.getProjects()[0];
				ViewUtil.setCurrentNavigatorResourceSelection(project);
				// The property is reset to this one project before setWorkingDataDirectory
				// rebuilds the history from the combo.
				PropertyManager.setPropertyValue(PropertyManager.WORKING_FOLDER_HISTORY, project.getFullPath().toString());
				MiscUtil.setWorkingDataDirectory(project.getFullPath().toString());
			}
		}
	}
	
	/**
	 * Keeps only entries that resolve to an existing project or folder, in their original order.
	 */
	private static String[] purgeFolderHistory(String[] folders) {
		ArrayList<String> temp = new ArrayList<String>(Arrays.asList(folders));
		IResource resource = null;
		// Iterating backwards keeps remove(ii) from skipping the element after a removed one.
		for(int ii=temp.size()-1; ii >= 0; ii--) {
			resource = getResourceFromWorkspacePath(temp.get(ii));
			if(resource == null || (!(resource instanceof IProject) && !(resource instanceof IFolder) )) {
				temp.remove(ii);
			}
		}
		return (String[]) temp.toArray(new String[0]);
	}
	
	public static boolean isMotionStudioPerspective() {
		// Needs an active workbench window and page, so call it from the UI thread while a window
		// is open.
		if(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective().getId().equals("MotionStudio.perspective"))
			return true;
		else
			return false;
	}
	
	public static boolean isMobilityLabPerspective() {
		if(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective().getId().equals("MobilityLab.perspective"))
			return true;
		else
			return false;
	}	
	
	public static ArrayList<String> StringArrayToArrayList(String[] stringArray) {
		ArrayList<String> arrayList = new ArrayList<String>();
		for(int i = 0; i < stringArray.length; i++) {
			arrayList.add(stringArray[i]);
		}
		
		return arrayList;
		
	}
}

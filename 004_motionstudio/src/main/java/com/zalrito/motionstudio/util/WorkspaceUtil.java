package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.menus.WorkingFolderContribution;
import com.zalrito.motionstudio.properties.PropertyManager;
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
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * Static helpers that convert between workspace-relative paths, IResource handles and file system
 * paths, and that keep the "data_folder" property. That property holds a comma-separated folder
 * history, most recent entry first.
 */
public class WorkspaceUtil {

    /**
     * Convert the given IFile object to a File object
     * 
     * @param iFile - the IFile object to convert
     * @return null if iFile is not actually a file, return the corresponding File object otherwise
     */
    public static File convertIFileToFile( IFile iFile )
    {
        // get the full workspace path for the file
        IPath workspacePath = iFile.getFullPath();
        // convert the workspace path to a file system path (string)
        String selectedFilePath = WorkspaceUtil.getFilePathFromWorkspacePath(workspacePath.toString());
        if( selectedFilePath == null )
            return null;
        // now make a file object from the string
        File file = new File(selectedFilePath);
        // Folders and paths that do not exist on disk both give null, so callers get only regular
        // files.
        if( file.isFile() )
            return file;
        return null;
    }

    /**
     * Get a File object for the specified file found in the specified plugin folder
     * 
     * @param pluginId
     * @param path
     * @param filePattern
     * @return
     */
    public static File getFileFromPlugin( String pluginId, String path, String filePattern )
    {
        Bundle thisBundle = Platform.getBundle(pluginId);
        // With recurse set to false, only the given folder is searched and its subfolders are not.
        Enumeration<URL> matches = thisBundle.findEntries(path, filePattern, false);
        if( matches == null )
            return null;
        // Only the first match is used, so a pattern that matches several entries still returns a
        // single file.
        URL bundleURL = matches.nextElement();
        URL fileURL = null;
        try
        {
            // toFileURL turns a bundle URL into a file: URL, extracting the entry to the file
            // system when the bundle is not unpacked. After this call, getPath names a real file.
            fileURL = FileLocator.toFileURL(bundleURL);
        }
        catch( IOException e )
        {
            // An unresolvable URL is logged and reported as null, the same as no match.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            return null;
        }

        File file = new File(fileURL.getPath());
        // Found and missing files are both reported on the debug console; a missing file gives
        // null.
        boolean isFile = file.exists();
        if( isFile )
        {
            Console.writeToDebugConsole("Found file at " + file.getPath());
        }
        else
        {
            Console.writeToDebugConsole("Could not find file at " + file.getPath());
            return null;
        }
        return file;
    }

    /**
     * Convert the specified workspace relative IPath object into a file system path (sting)
     * 
     * @param workspacePath - the workspace relative path to convert
     * @return - a file system path equivalent to the workspacePath
     */
    public static String getFilePathFromWorkspacePath( IPath workspacePath )
    {
        return getFilePathFromWorkspacePath(workspacePath.toString());
    }

    /**
     * Convert the specified workspace relative path (string) into a file system path (sting)
     * 
     * @param workspacePath - the workspace relative path to convert
     * @return - a file system path equivalent to the workspacePath
     */
    public static String getFilePathFromWorkspacePath( String workspacePath )
    {
        // Null when no resource exists at the path. The returned location uses '/' separators,
        // because IPath.toString always does.
        IResource resource = getResourceFromWorkspacePath(workspacePath);
        if( resource != null )
            return resource.getLocation().toString();
        else
            return null;
    }

    /**
     * Convert the specified workspace relative path (string) into an IPath object
     * 
     * @param workspacePath - the sting representation of the workspace relative path
     * @return - an IPath object corresponding to the workspacePath
     */
    public static IPath getIPathFromWorkspacePath( String workspacePath )
    {
        // Returns the resource's own full path, so only paths that name an existing resource
        // produce a value.
        IResource resource = getResourceFromWorkspacePath(workspacePath);
        if( resource != null )
            return resource.getFullPath();
        else
            return null;
    }

    /**
     * Get a File object for the specified Plugin Folder
     * 
     * @param pluginID - the string representation of the bundle folder
     * @return - a File object for the specified plugin folder
     */
    public static File getPluginFolder( String pluginID )
    {
        Bundle bundle = Platform.getBundle(pluginID);
        // The entry "/" is the bundle root, so the resulting File is the plugin's top-level
        // folder.
        URL bundleURL = bundle.getEntry("/");
        URL fileURL = null;
        try
        {
            fileURL = FileLocator.toFileURL(bundleURL);
        }
        catch( IOException ex )
        {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
            return null;
        }
        File file = new File(fileURL.getPath());
        return file;
    }

    /**
     * Get the workspace resource object that corresponds to the specified workspace relative path
     * 
     * @param workspacePath
     * @return - the workspace resource for the workspace relative path, null if the workspace
     *         relative path does not correspond to an existing resource
     */
    public static IResource getResourceFromWorkspacePath( String workspacePath )
    {
        // first convert path string to IPath object
        IPath workspaceIPath = new Path(workspacePath);
        // Stays null unless the workspace root reports that a member exists at this path.
        IResource resource = null;
        // get the workspace
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        // find the resource for the workspace relative path
        if( root.exists(workspaceIPath) )
            resource = root.findMember(workspaceIPath);
        // return to the caller
        return resource;
    }

    /**
     * Retrieve the working data directory (a workspace relative path) for this workspace.
     * 
     * @return the working data directory as an IPath object
     */
    public static IPath getWorkingDataDirectory()
    {
        // The property is a comma-separated history. For example, "/ProjA,/ProjA/sub," splits into
        // ["/ProjA", "/ProjA/sub"], because split drops trailing empty strings. Only entry 0, the
        // current folder, is used.
        String workingFolder = PropertyManager.getInstance().getPropertyValue("data_folder");
        String[] folderHistory = workingFolder.split(",");
        return getIPathFromWorkspacePath(folderHistory[0]);
    }

    /**
     * Create a File object for the current working data directory
     * 
     * @return a java File object for the directory
     */
    public static File getWorkingDataDirectoryAsFile()
    {
        IPath workingDirectory = WorkspaceUtil.getWorkingDataDirectory();
        String filePath = WorkspaceUtil.getFilePathFromWorkspacePath(workingDirectory);
        return new File(filePath);
    }

    /**
     * Create a File object for the current workspace directory
     * 
     * @return a File object for the current workspace
     */
    public static File getWorkspaceDirectoryAsFile()
    {
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();
        // This is the file system location of the workspace root, not a workspace-relative path.
        return workspaceRoot.getLocation().toFile();
    }

    /**
     * Get the workspace directory path
     * 
     * @return - a file system path for the current workspace directory
     */
    public static String getWorkspaceDirectoryAsFilePath()
    {
        // Uses platform separators, while getWorkspacePath returns the same location with '/'
        // separators.
        return getWorkspaceDirectoryAsFile().getAbsolutePath();
    }

    /**
     * Get the path of the workspace
     * 
     * @return the file system location of the workspace as a string
     */
    public static String getWorkspacePath()
    {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        // IPath.toString always uses '/', even on Windows.
        return root.getLocation().toString();
    }

    /**
     * Is the current perspective the Mobility Lab perspective
     * 
     * @return true if the current perspective is the mobility lab perspective
     */
    public static boolean isMobilityLabPerspective()
    {
        return isPerspective("MobilityLab.perspective");
    }

    /**
     * Is the current perspective the Motion Studio perspective
     * 
     * @return true if the current perspective is the motion studio perspective
     */
    public static boolean isMotionStudioPerspective()
    {
        return isPerspective("MotionStudio.perspective");
    }

    /**
     * Is the current perspective the perspective with the given Id
     * 
     * @param perspectiveId
     * @return true if the current perspective is the perspective with the given Id, false otherwise
     */
    public static boolean isPerspective( final String perspectiveId )
    {
        // The anonymous Runnable cannot assign a local variable, so the result is carried out in
        // this holder.
        final ReturnStatus returnStatus = new ReturnStatus();
        // Workbench windows and pages must be queried on the UI thread. syncExec blocks the caller
        // until the runnable has finished, and when called on the UI thread it runs the runnable
        // directly.
        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run()
            {
                IPerspectiveDescriptor perspective = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getPerspective();
                // The id must match exactly; there is no prefix or case-insensitive match.
                if( perspective.getId().equals(perspectiveId) )
                    returnStatus.setReturnObject(new Boolean(true));
                else
                    returnStatus.setReturnObject(new Boolean(false));
            }
        });
        // Safe to read here because syncExec returns only after run() has set the value.
        Boolean returnValue = (Boolean) returnStatus.getReturnObject();
        return returnValue.booleanValue();
    }

    /**
     * Purge the supplied folder history array, removing folders that no longer exist
     * 
     * @param folderHistory
     * @return
     */
    private static String[] purgeFolderHistory( String[] folderHistory )
    {
        // Convert folderHistory string array to an ArrayList
        ArrayList<String> historyList = new ArrayList<String>(Arrays.asList(folderHistory));
        IResource workingResource = null;
        boolean entryRemoved = false;
        // Iterate backwards through folderHistory, removing entries if necessary
        for ( int i = historyList.size() - 1; i >= 0; i-- )
        {
            // Get resource corresponding to i'th folderHistory path
            workingResource = WorkspaceUtil.getResourceFromWorkspacePath(historyList.get(i));
            // Test to see if resource no longer exists or is no longer a project or a folder
            if( (workingResource == null)
                    || (!((workingResource instanceof IProject) || (workingResource instanceof IFolder))) )
            {
                // Walking from the end means remove(i) shifts only entries that have already been
                // checked. Entries that are files or other non-container resources are dropped
                // too.
                historyList.remove(i);
                entryRemoved = true;
            }
        }
        // Create an empty array to hand as an argument to toArray so we avoid casting problems
        String[] historyArray = new String[0];
        // Passing a typed zero-length array makes toArray allocate a String[] of the right size.
        historyArray = historyList.toArray(historyArray);
        // The property is rewritten only when an entry was dropped, so an unchanged history is
        // never written back.
        if( entryRemoved )
        {
            // Folder history changed, so we need to persist it
            String persistString = new String();
            for ( int i = 0; i < historyArray.length; i++ )
            {
                // Every entry is followed by a comma, including the last. For example, ["/A",
                // "/B"] becomes "/A,/B,", and split later drops the trailing empty string.
                persistString += historyArray[i] + ",";
            }
            // Save updated list as a preference
            PropertyManager.getInstance().setPropertyValue("data_folder", persistString);
            return historyArray;
        }
        else
        {
            // Nothing changed no need to persist
            return historyArray;
        }
    }

    /**
     * Refresh all workspace resources
     * 
     */
    public static void refreshResources()
    {
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        try
        {
            // DEPTH_INFINITE syncs the whole workspace tree with the disk, so the cost grows with
            // the number of files.
            root.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
        }
        catch( CoreException e )
        {
            // A refresh failure is only logged; callers are not told.
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
    }

    /**
     * Set the working data directory for this workspace. The supplied path must be a workspace
     * relative path.
     * 
     * @param workspacePath
     */
    public static void setWorkingDataDirectory( IPath workspacePath )
    {
        String folderString = workspacePath.toString();
        // figure out the working directory
        Console.writeToLogConsole("Working directory set as -->");
        Console.writeToLogConsole("   Workspace path: " + folderString);
        Console.writeToLogConsole("   File system path: "
                + WorkspaceUtil.getFilePathFromWorkspacePath(folderString));
        Console.writeToLogConsole("   Install directory path: "
                + Activator.getInstallDirectory());
        File here = new File(".");
        Console.writeToLogConsole("   '.' directory path: " + here.getAbsolutePath());

        // Returns before touching the selection, the history or the property. Until the history
        // control exists, the stored history stays as it was.
        if( WorkingFolderContribution.folderHistory == null )
        {
            // bail if the workspace history control does not exist
            return;
        }
        // Make sure that this folder is selected in the project explorer
        ViewUtil.setCurrentNavigatorResourceSelection(workspacePath);
        // Load the working folder history
        String workingFolderHistory = PropertyManager.getInstance().getPropertyValue("data_folder");
        String[] folderHistory = workingFolderHistory.split(",");
        ArrayList<String> currentHistory = new ArrayList<String>();
        // Convert folderHistory to an ArrayList
        for ( int i = 0; i < folderHistory.length; i++ )
        {
            currentHistory.add(folderHistory[i]);
        }
        // Remove the supplied folderString (if in list) and move to top of list
        currentHistory.remove(folderString);
        // Add supplied folderString to top of list
        currentHistory.add(0, folderString);
        // Remove entries from bottom of list if list contains more than 5 entries
        while( currentHistory.size() > 5 )
        {
            // Moves the folder to the front and caps the list at five. For example, [/B, /C] with
            // /C chosen becomes [/C, /B], and a list of seven keeps its newest five.
            currentHistory.remove(5);
        }
        // Create an empty array to hand as an argument to toArray so we avoid casting problems
        String[] historyArray = new String[0];
        historyArray = currentHistory.toArray(historyArray);
        // Update the folderHistory control
        if( (WorkingFolderContribution.folderHistory != null)
                && (!WorkingFolderContribution.folderHistory.isDisposed()) )
        {
            WorkingFolderContribution.folderHistory.setItems(historyArray);
            // Index 0 is the folder just set, so the control shows it as selected.
            WorkingFolderContribution.folderHistory.select(0);
        }
        // Save updated list as a preference
        String persistString = new String();
        for ( int i = 0; i < historyArray.length; i++ )
        {
            // Same trailing-comma format that purgeFolderHistory writes and the split calls read.
            persistString += historyArray[i] + ",";
        }
        PropertyManager.getInstance().setPropertyValue("data_folder", persistString);
    }

    /**
     * Set the working data directory for this workspace. The supplied path must be a workspace
     * relative path.
     * 
     * @param workspaceString
     */
    public static void setWorkingDataDirectory( String workspaceString )
    {
        // A path with no existing resource is silently ignored, and the history stays unchanged.
        IResource resource = WorkspaceUtil.getResourceFromWorkspacePath(workspaceString);
        if( resource != null )
            setWorkingDataDirectory(resource.getFullPath());
        else
            return;
    }

    /**
     * If the working folder does not already exist, attempt to create it, select the new working
     * folder in the navigator and place it in the history. If force is true, place the working
     * folder in the history front and select it.
     * 
     * @param defaultProjectName String containing name of project folder to create or confirm
     *            existence of in the current workspace
     * @param force Boolean to determine if newly created folder (or pre-existing project folder)
     *            should be used immediately
     */
    public static void setWorkingFolder( String defaultProjectName, boolean force )
    {
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot workspaceRoot = workspace.getRoot();
        IProject[] existingProjects = workspaceRoot.getProjects();
        boolean foundProject = false;
        IProject project = null;
        for ( int i = 0; i < existingProjects.length; i++ )
        {
            // getProjects includes closed projects. An existing closed project is therefore found
            // here and is not opened.
            if( existingProjects[i].getName().equals(defaultProjectName) )
            {
                foundProject = true;
                project = existingProjects[i];
            }
        }
        if( !foundProject )
        {
            // need to create the project
            try
            {
                // Create the project folder below the currently selected workspace location
                project = workspaceRoot.getProject(defaultProjectName);
                // The null monitor means no progress is reported.
                if( !project.exists() )
                    project.create(null);
                // Now open the new project
                if( !project.isOpen() )
                    project.open(null);
                // Now make sure it gets selected in the Project Explorer
                ViewUtil.setCurrentNavigatorResourceSelection("/" + defaultProjectName);
            }
            catch( Exception ex )
            {
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
                // if we're here, something is wrong with the file system and we
                // won't
                // be able to delete Snap files, bail
                PropertyManager.getInstance().setBooleanPropertyValue("delete_snap_files", true);
            }
        } // end of if statement to create Project folder in current workspace
        // Now deal with the folder history
        String workingFolder = PropertyManager.getInstance().getPropertyValue("data_folder");
        // The history is purged before any entry is used, so setWorkingDataDirectory below only
        // receives folders or projects that exist.
        String[] folderHistory = workingFolder.split(",");
        // Scan through folderHistory string array and purge stale entries
        folderHistory = purgeFolderHistory(folderHistory);
        // Update the folderHistory control if it exists and is not disposed
        if( (WorkingFolderContribution.folderHistory != null)
                && (!WorkingFolderContribution.folderHistory.isDisposed()) )
        {
            WorkingFolderContribution.folderHistory.setItems(folderHistory);
        }
        // Overwriting data_folder with this single path throws away the rest of the history. The
        // call below then puts it at the front, so afterwards the history holds only this project.
        if( force )
        {
            // First ensure that our new project folder is selected in Project Explorer
            ViewUtil.setCurrentNavigatorResourceSelection(project);
            // Force working data directory to be default project
            PropertyManager.getInstance().setPropertyValue("data_folder", project.getFullPath().toString());
            // Now select this project as the working directory
            setWorkingDataDirectory(project.getFullPath().toString());
        }
        else
        {
            // Now determine if the folder history has anything left and use first entry in the
            // array
            if( folderHistory.length > 0 )
            {
                // Now select this project as the working directory
                setWorkingDataDirectory(folderHistory[0]);
            }
            else
            {
                // Otherwise fall back to the first project in the workspace
                existingProjects = workspaceRoot.getProjects();
                // Reached only when purging removed every history entry. Like the force branch,
                // this resets the history to this one project.
                project = existingProjects[0];
                // First ensure that the new project folder is selected in Project Explorer
                ViewUtil.setCurrentNavigatorResourceSelection(project);
                // Force working data directory to be default project
                PropertyManager.getInstance().setPropertyValue("data_folder", project.getFullPath().toString());
                // Now select this project as the working directory
                setWorkingDataDirectory(project.getFullPath().toString());
            }
        }
    }

    /**
     * Convenience method to convert String[] objects into ArrayList<String> objects
     * 
     * @param stringArray
     * @return the arraylist version of the string array
     */
    public static ArrayList<String> StringArrayToArrayList( String[] stringArray )
    {
        // An empty array gives an empty list.
        ArrayList<String> arrayList = new ArrayList<String>();
        for ( int i = 0; i < stringArray.length; i++ )
        {
            arrayList.add(stringArray[i]);
        }
        return arrayList;
    }
}

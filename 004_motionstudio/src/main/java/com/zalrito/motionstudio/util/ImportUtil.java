/*
 * Moves recordings from attached sensor drives into an import directory and tracks recordings the
 * user deleted there. checkForDataToCopy scans each drive returned by ApdmFileUtil. When any file
 * on a drive has neither a copy nor a ".deleted" placeholder in the import directory, it passes
 * that drive's whole file list to copyDataFromMonitors, or to TransferRawDataProgress inside a
 * progress dialog. Failures are gathered in ReturnStatus objects, and a failing drive's message
 * and failed-file list are set on the caller's status. deleteLeavingPlaceholder writes the
 * placeholders that the scan and getApdmFilesFromFolder look for.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMException;
import com.zalrito.motionstudio.models.ApdmFile;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.progress.TransferRawDataProgress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Shell;

public class ImportUtil
{

  public static void checkForDataToCopy ( ReturnStatus rs, Shell shell,
      String importDirPath, Date date )
  {
    // The caller's status is kept here because rs is replaced with a fresh status for each drive
    // below, so results reach the caller only through this reference.
    final ReturnStatus callerStatus = rs;
    ArrayList<File> importDeviceList = ApdmFileUtil.getApdmDrives ();
    boolean gotOnePhaseError = false;
    for ( File roots : importDeviceList )
    {
      List<ApdmFile> allTmpFiles = ApdmFileUtil.getApdmFilesFromFolder (
          roots, gotOnePhaseError, date );
      boolean foundTempFile = false;
      if ( allTmpFiles.size () > 0 )
      {
        for ( File tmpFile : allTmpFiles )
        {
          boolean doTmpExist = false;
          File importFile = new File ( importDirPath + File.separator
              + tmpFile.getName () );
          // For a file named "rec.abcd" the last four characters are dropped, giving
          // "rec.deleted". deleteLeavingPlaceholder gives a deleted recording the same name, so a
          // recording the user deleted counts as already imported.
          File importEStopFile = new File ( importDirPath + File.separator
              + tmpFile.getName ().substring (
                  0,
                  tmpFile.getName ().length () - 4 ) + "deleted" );
          // check to see if the binary file is still in the import folder
          if ( importFile.exists () || importEStopFile.exists () )
          {
            doTmpExist = true;
          }
          // One file missing from the import directory is enough to copy the drive, so the loop
          // stops there. The copy below is then given every file of the drive, not only the
          // missing ones.
          if ( !doTmpExist )
          {
            foundTempFile = true;
            break;
          }
        }
      }

      if ( foundTempFile )
      {
        // Each drive that needs copying gets a fresh status, so messages from one drive never mix
        // with another's. A failure is then passed on to the caller's status.
        rs = new ReturnStatus ();
        try
        {
          if ( shell == null )
          {
            ImportUtil.copyDataFromMonitors (rs, allTmpFiles, importDirPath);
          }
          else
          {
            ProgressMonitorDialog loadBar = new ProgressMonitorDialog (
                shell );
            // The first two arguments run the transfer on a separate thread and let the user
            // cancel it from the dialog.
            loadBar.run (
                true,
                true,
                new TransferRawDataProgress ( rs, allTmpFiles,
                    importDirPath ) );
          }
        }
        catch ( InterruptedException ex )
        {
          // A cancelled or interrupted transfer ends the whole scan, so later drives are not
          // checked and the caller's status is not updated for this drive.
          return;
        }
        catch ( Exception e )
        {
          rs.setFailure ( "Exception occured while transfering data from sensor at: "
              + roots.getAbsolutePath () );
          LoggingUtil.logEntry ( IStatus.ERROR, "com.zalrito.motionstudio", "",
              e );
        }
        if ( !rs.success () )
        {
          ApdmFile apdmFile = null;
          try
          {
            // The first file is read only to get a case id for the dialog title; if reading it
            // fails, the title shows an empty id.
            apdmFile = new ApdmFile ( allTmpFiles.get ( 0 ) );
          }
          catch ( APDMException e )
          {
            e.printStackTrace ();
          }
          String caseId = apdmFile != null ? apdmFile.getCaseIdString () : "";
          if ( shell != null )
          {
            MessageDialog.openInformation ( shell,
                "Data transfer error for sensor " + caseId,
                rs.getMessage () );
          }
          // Each failing drive overwrites the caller's message and return object, so after several
          // failures the caller sees only the last drive's.
          callerStatus.setFailure ( rs.getMessage () );
          callerStatus.setReturnObject ( rs.getReturnObject () );
        }
      }
    }

  }

  /**
   * Runs the same scan with no shell, so copies run directly on the calling thread and no dialogs
   * are shown.
   */
  public static void checkForDataToCopy ( ReturnStatus rs,
      String importDirPath, Date date )
  {
    checkForDataToCopy (rs, null, importDirPath, date);
  }
  
  /**
   * Copies every source file into importDirPath, creating the directory if needed. Progress counts
   * one unit for the directory, one per file, then totalWork at the end. With a monitor, the list
   * must not be empty because its first file names the task. Cancellation is checked before each
   * file and throws InterruptedException, leaving files already copied in place.
   */
  public static void copyDataFromMonitors ( ReturnStatus rs,
      List<ApdmFile> sourceFiles, int totalWork, IProgressMonitor monitor,
      String importDirPath ) throws InterruptedException
  {

    // Put up a progress bar to display transfer progress
    if ( monitor != null )
    {
      monitor.beginTask ( "Moving raw data from sensor "
          + sourceFiles.get ( 0 ).getCaseIdString ()
          + " to the import directory", totalWork );
    }

    File toExport = new File ( importDirPath );
    if ( !toExport.isDirectory () )
    {
      toExport.mkdirs ();
    }
    if ( monitor != null )
    {
      monitor.worked ( 1 );
    }

    // ready to copy the files so lets get going
    ArrayList<File> unsuccessfullCopies = new ArrayList<File> ();
    for ( int i = 0; i < sourceFiles.size (); i++ )
    {
      ApdmFile target = sourceFiles.get ( i );

      if ( monitor != null )
      {
        if ( monitor.isCanceled () )
        {
          throw new InterruptedException ();
        }
        monitor.setTaskName ( "Moving raw data from sensor "
            + target.getCaseIdString () + " to the import directory" );
        monitor.subTask ( "Moving file " + ( i + 1 ) + " of "
            + sourceFiles.size () );
      }

      File toCopy = new File ( importDirPath + "/" + target.getName () );
      try
      {
        // copy with checksums, never overwriting an existing file
        boolean result = FileUtil.copyFile ( target, toCopy, true, false );
        if ( monitor != null )
        {
          monitor.worked ( 1 );
        }

        // A checksum failure removes the partial copy and adds to the message, but the file is not
        // added to the list of unsuccessful copies; only I/O failures are added there.
        if ( !result )
        {
          if ( toCopy.exists () )
          {
            toCopy.delete ();
          }
          // Each failure is appended to the existing message so that every failing file in a run
          // is reported together.
          rs.setFailure ( rs.getMessage () + "Could not move file from "
              + target.getAbsolutePath () + "\n to import folder at "
              + importDirPath + ". Checksum failed.\n" );
        }
      }
      catch ( IOException e )
      {
        if ( toCopy.exists () )
        {
          toCopy.delete ();
        }
        unsuccessfullCopies.add ( target );
        if ( monitor != null )
        {
          monitor.worked ( 1 );
        }
        rs.setFailure ( rs.getMessage () + "Could not move file from "
            + target.getAbsolutePath () + "\n to import folder at "
            + importDirPath + ". An I/0 exception was encountered.\n" );
      }

    }

    // we finished the copies so lets update the monitor bar on the display to indicate the update
    if ( monitor != null )
    {
      monitor.subTask ( "Complete" );
      monitor.worked ( totalWork );
    }
    // The return object holds the source files whose copy threw an IOException, and is an empty
    // list when none did.
    rs.setReturnObject ( unsuccessfullCopies );
  }

  
  public static void copyDataFromMonitors ( ReturnStatus rs,
      List<ApdmFile> sourceFiles, String importDirPath ) throws InterruptedException
  {
    // Without a monitor no progress is reported, so 0 is passed as the total work.
    copyDataFromMonitors (rs, sourceFiles, 0, null, importDirPath);
  }
  
  /**
   * Collects the entries directly inside the folder whose canonical path ends in ".deleted", that
   * is, the placeholders. A path that is not a directory yields an empty list, and an entry whose
   * path cannot be resolved is logged and skipped.
   */
  public static ArrayList<File> getApdmFilesFromFolder ( File deletedFolder )
  {
    ArrayList<File> allFiles = new ArrayList<File> ();
    if ( deletedFolder.isDirectory () )
    {
      File[] roots = deletedFolder.listFiles ();
      String filePathName;
      for ( int i = 0; i < roots.length; i++ )
      {
        filePathName = null;
        try
        {
          filePathName = roots[i].getCanonicalPath ();
          if ( filePathName.endsWith ( ".deleted" ) )
          {
            allFiles.add ( roots[i] );
          }
        }
        catch ( Exception ex )
        {
          LoggingUtil.logError ( "Error parsing deleted APDM file", ex );
        }
      }
      return allFiles;
    }
    else
    {
      return allFiles;
    }
  }

  public static ArrayList<File> getDeletedApdmFilesFromImportFolder ( )
  {
    // Deleted files are looked up in the import directory.
    String importDirPath = Activator.getInstallDirectory ()
        + "/import";

    // Looks in "import" under the install directory, joined with "/" as the separator.
    File deletedFolder = new File ( importDirPath );
    ArrayList<File> allFiles = getApdmFilesFromFolder ( deletedFolder );
    return allFiles;
  }

  /**
   * Leaves a ".deleted" placeholder in place of a recording and deletes the recording. The
   * placeholder drops the last four characters of the path and appends "deleted", so
   * "a/rec.abcd" becomes "a/rec.deleted". On a failure the user is told, no placeholder is left
   * and false is returned.
   */
  public static boolean deleteLeavingPlaceholder ( Shell shell, File file, String fileName )
  {
    File placeHolderFile = new File ( fileName.substring ( 0, fileName.length () - 4 ) + "deleted" );
    try
    {
      // createNewFile returns false without throwing when the placeholder already exists, so an
      // existing placeholder does not stop the delete.
      placeHolderFile.createNewFile ();
    }
    catch ( IOException e )
    {
      MessageDialog.openError ( shell, "Delete Recording",
          "Could not create a placeholder file for " + fileName );
      return false;
    }
    // If the recording cannot be deleted, the placeholder is removed again so that
    // getApdmFilesFromFolder does not report a recording that still exists as deleted.
    if ( !file.delete () )
    {
      placeHolderFile.delete ();
      MessageDialog.openError ( shell, "Delete Recording", "Could not delete " + fileName );
      return false;
    }
    return true;
  }
}

/*
 * Finds, registers and drives networked videography cameras kept in one shared static list, then
 * pulls their recordings down as local video files. Cameras enter through addCamera, called
 * directly, by the subnet scan or by restoreConfiguredCameras, and each change to the list is
 * written back to the properties as a semicolon-joined address string. recordStart stamps
 * lastRecordDate and starts every camera on its own thread; recordStop stops them, waits, then
 * hands off to transferRecentRecordings, which uses that stamp to pick each camera's newest file.
 * Transfers run as Eclipse Jobs that the calling thread polls until done, and results reach the
 * user through dialogs posted to the SWT UI thread.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.common.jvm.util.CryptUtil;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.dialogs.VideographyCameraDialog;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.models.VideographyCamera;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class VideographyUtil {

  /**
   * Registered cameras, shared by every method here; the synchronized static methods and the
   * removal in recordStart's threads all lock on VideographyUtil.class.
   */
  private static ArrayList<VideographyCamera> cameras = new ArrayList<VideographyCamera>();

  /**
   * Recording start time minus ten seconds, set by recordStart and read by
   * transferRecentRecordings as the lower bound for recordings to fetch.
   */
  private static Date                         lastRecordDate;

  /**
   * Reuses the list entry if the address is already registered, so a repeat call re-probes rather
   * than duplicating. A failed probe removes every entry with that address, including one that was
   * registered before this call.
   */
  public static synchronized void addCamera( ReturnStatus status,
                                             final String address ) {
    VideographyCamera existingCamera = findCamera( address );
    VideographyCamera camera = null;
    if ( existingCamera == null ) {
      camera = new VideographyCamera( address );
      cameras.add( camera );
    } else {
      camera = existingCamera;
    }
    // Check if this is actually a camera
    camera.retrieveInfo( status );
    // On success both the last-used address and the whole camera list are persisted; on failure
    // removeCamera rewrites the saved list without this address.
    if ( status.success() ) {
      Console.writeToLogConsole( "Added " + camera.getName() + " camera at " + System.currentTimeMillis() );
      PropertyManager.getInstance().setPropertyValue( "last_videography_camera_address", address );
      saveConfiguredCameras();
    } else {
      Console.writeToLogConsole( camera.getName() + " camera not responsive" );
      removeCamera( address );
    }

  }

  /**
   * Probes the 256 addresses formed by appending ".0" to ".255" to baseAddress, with 2000 ms HTTP
   * timeouts so dead addresses give up quickly. Responding addresses are only registered after the
   * scan, one at a time through the synchronized addCamera.
   */
  public static void findAndAddCameras( ReturnStatus status,
                                        String baseAddress ) {

    final List<String> goodAddresses = Collections.synchronizedList( new ArrayList<String>() );
    final ArrayList<ReturnStatus> threadStatuses = new ArrayList<ReturnStatus>();
    try {
      // Set the HTTP timeouts
      NetUtil.setHttpTimeouts( 2000, 2000 );

      int blockStart = 0;
      // Four blocks of 64 threads each: 0 to 63, 64 to 127, 128 to 191, 192 to 255. Each block is
      // joined before the next starts, so at most 64 probes run at once.
      while ( blockStart < 256 ) {
        final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
        for ( int i = blockStart; i < blockStart + 64; i++ ) {
          final String address = baseAddress + "." + i;
          final ReturnStatus threadStatus = new ReturnStatus();
          threadStatuses.add( threadStatus );
          Console.writeToDebugConsole( address );
          Thread workingThread = new Thread( new Runnable() {

            public void run() {
              long startTime = System.currentTimeMillis();
              VideographyCamera camera = new VideographyCamera( address );
              camera.retrieveInfo( threadStatus );
              // goodAddresses is a synchronized list because up to 64 probe threads add to it at
              // the same time.
              if ( threadStatus.success() ) {
                goodAddresses.add( address );
              } else {
                threadStatus.clear();
              }
              Console.writeToDebugConsole( "Done testing address: " + address + " for Videography camera. Took "
                                           + ( System.currentTimeMillis() - startTime ) + " milliseconds" );

            }
          } );
          workingThreads.add( workingThread );
          workingThread.start();
        }

        // Wait for all threads to finish
        for ( Thread thread : workingThreads ) {
          try {
            thread.join();
          } catch ( InterruptedException e ) {
            e.printStackTrace();
          }
        }
        // An interrupted join is only printed, so the scan moves on to the next block even if some
        // threads of this block are still running.
        blockStart += 64;
      }
      String errorMessage = "";
      // Every per-address status that does not report success once its thread has finished adds
      // one bullet to the warning text.
      for ( ReturnStatus threadStatus : threadStatuses ) {
        if ( !threadStatus.success() ) {
          errorMessage += "\u2022 " + threadStatus.getMessage() + "\n\n";
        }
      }

      if ( !errorMessage.isEmpty() ) {
        status.setFailure( errorMessage );

        final String finalErrorMessage = errorMessage;
        // The dialog is posted with asyncExec because this method may run off the UI thread; the
        // caller's status is set right away and does not wait for the dialog.
        Display.getDefault().asyncExec( new Runnable() {

          @Override
          public void run() {
            MessageDialogWithDetails.openWarning( Display.getCurrent().getActiveShell(),
                                                  "Videography camera detection error",
                                                  "One or more cameras were detected but are not ready for recording",
                                                  finalErrorMessage );
          }

        } );

      }

      // Now try to get videography camera info for each of the good addresses
      for ( String goodAddress : goodAddresses ) {
        // Each good address gets its own fresh status, so one camera failing to register has no
        // effect on the status of the others.
        final ReturnStatus cameraStatus = new ReturnStatus();
        addCamera( cameraStatus, goodAddress );
      }

    } catch ( Exception e ) {
      e.printStackTrace();
    } finally {
      // reset things back
      NetUtil.resetHttpTimeouts();
    }
  }

  // A convenience method to find a camera with the supplied address
  private static VideographyCamera findCamera( String address ) {
    // Matches by exact address string and returns the first match, or null when no camera has that
    // address.
    for ( VideographyCamera camera : cameras ) {
      if ( camera.getAddress().equals( address ) ) {
        return camera;
      }
    }
    return null;
  }

  /**
   * Returns the shared list itself rather than a copy, so changes a caller makes affect every
   * method here.
   */
  public static ArrayList<VideographyCamera> getCameras() {
    return cameras;
  }

  /**
   * Tries a 12-hour pattern with an AM/PM marker first, then a 24-hour pattern, both read in US
   * English month names and the default time zone.
   */
  public static Date getDateFromString( String dateString ) {
    SimpleDateFormat sdf1 = new SimpleDateFormat( "MMM dd, yyyy, hh:mm:ss a", Locale.US );
    SimpleDateFormat sdf2 = new SimpleDateFormat( "MMM dd, yyyy, HH:mm:ss", Locale.US );
    sdf1.setTimeZone( TimeZone.getDefault() );
    sdf2.setTimeZone( TimeZone.getDefault() );
    Date recordDate = null;
    try {
      recordDate = sdf1.parse( dateString );
    } catch ( ParseException e ) {
      e.printStackTrace();
      try {
        recordDate = sdf2.parse( dateString );
      } catch ( ParseException e2 ) {
        LoggingUtil.logError( "Error Parsing Video Date", e2 );
        // When neither pattern fits, the error is logged and the current time is returned, so a
        // caller never receives null.
        recordDate = new Date();
      }
    }
    return recordDate;
  }

  /**
   * Reads "h:m:s", "m:s" or "s" into total seconds. Null or empty input gives 0, any other part
   * count takes only the first part as seconds, and a non-numeric part throws
   * NumberFormatException.
   */
  public static int getDurationFromString( String durationString ) {
    int hours = 0;
    int minutes = 0;
    int seconds = 0;
    if ( ( durationString != null ) && !durationString.isEmpty() ) {
      String[] durationStrings = durationString.split( ":" );
      if ( durationStrings.length == 3 ) {
        hours = Integer.valueOf( durationStrings[0] );
        minutes = Integer.valueOf( durationStrings[1] );
        seconds = Integer.valueOf( durationStrings[2] );
      } else if ( durationStrings.length == 2 ) {
        minutes = Integer.valueOf( durationStrings[0] );
        seconds = Integer.valueOf( durationStrings[1] );
      } else {
        seconds = Integer.valueOf( durationStrings[0] );
      }
    }

    // For example "1:02:03" gives 3600 + 120 + 3 = 3723, "2:05" gives 125 and "45" gives 45.
    int duration = hours * 60 * 60 + minutes * 60 + seconds;
    return duration;
  }

  /*
   * Uses CryptUtil to compute the CRC32 value of the input and return it in
   * hex
   */
  public static String getHexCRC32( String input ) {
    // Long.toHexString gives lowercase digits with no leading zeros, so the length of the result
    // varies with the value.
    String hex = Long.toHexString( CryptUtil.crc32( input ) );
    return hex;
  }

  public static void openVideographyDialog( Shell shell ) {
    ReturnStatus status = new ReturnStatus();
    // The status handed to the dialog is dropped after open returns; nothing here reads it.
    VideographyCameraDialog dialog = new VideographyCameraDialog( shell, status );
    dialog.create();
    dialog.open();
  }

  /**
   * Probes every registered camera on its own thread and removes the ones that fail. The removal
   * waits until every probe thread has ended, so the list is not changed while the threads still
   * read their camera.
   */
  public static void purgeUnresponsiveCameras() {
    if ( cameras.isEmpty() ) {
      return;
    }
    final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
    final List<VideographyCamera> unresponsiveCameras = Collections.synchronizedList( new ArrayList<VideographyCamera>() );
    for ( final VideographyCamera camera : cameras ) {
      Thread thread = new Thread( new Runnable() {

        public void run() {
          ReturnStatus status = new ReturnStatus();
          camera.retrieveInfo( status );
          if ( !status.success() ) {
            Console.writeToLogConsole( "Unresponsive camera purged at IP Address " + camera.getAddress() );
            unresponsiveCameras.add( camera );
          }
          status.clear();

        }
      } );
      workingThreads.add( thread );
      thread.start();
    }

    // Polls isAlive every 100 ms instead of joining; the sleep follows each check, so even when
    // all threads are already finished the method waits at least one more 100 ms.
    boolean stillProcessing = true;
    while ( stillProcessing ) {
      stillProcessing = false;
      for ( Thread thread : workingThreads ) {
        if ( thread.isAlive() ) {
          stillProcessing = true;
        }
      }
      try {
        Thread.sleep( 100 );
      } catch ( InterruptedException e ) {
        LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
      }
    }

    // removeAll drops every collected camera in one step after the wait.
    cameras.removeAll( unresponsiveCameras );
  }

  /**
   * Returns as soon as the start threads are launched, without waiting for them. Failures are not
   * written to the caller's status; a camera that cannot start is removed from the list instead.
   */
  public static void recordStart( ReturnStatus status ) {

    // save the start time, backed off by 10 seconds; it is used later to
    // select the recent recordings at transfer time
    Date nowDate = new Date();
    long nowEpoch = nowDate.getTime();
    // Ten seconds are subtracted so that a camera whose clock runs slightly behind, or whose file
    // is stamped just before this call, still matches the lower bound later.
    nowEpoch = nowEpoch - 10 * 1000;
    lastRecordDate = new Date( nowEpoch );

    // Iterates over a copy because the threads started here may remove their camera from the
    // shared list while the loop is still running.
    for ( final VideographyCamera camera : new ArrayList<VideographyCamera>( cameras ) ) {
      Thread thread = new Thread( new Runnable() {

        public void run() {
          ReturnStatus status = new ReturnStatus();
          long startTime = System.currentTimeMillis();
          Console.writeToLogConsole( "Sending start record command to " + camera.getName() + " camera at "
                                     + startTime );
          camera.recordStart( status );
          long endTime = System.currentTimeMillis();

          if ( !status.success() ) {
            Console.writeToLogConsole( "Could not start " + camera.getName() + " camera. "
                                       + "Removing from list of active cameras." );
            // Holds the same lock as the synchronized static methods, so this removal does not
            // interleave with addCamera or saveConfiguredCameras.
            synchronized ( VideographyUtil.class ) {
              cameras.remove( camera );
            }
          } else {
            Console.writeToLogConsole( "Starting " + camera.getName() + " camera at " + endTime );
          }
          Console.writeToLogConsole( "Start sequence for " + camera.getName() + " camera took " + ( endTime - startTime )
                                     + " milliseconds" );

        }
      } );
      thread.start();
    }
  }

  /**
   * Stops every camera in parallel and waits for all of them before transferring, so no transfer
   * starts while a camera may still be writing its file. An empty list returns at once, with no
   * transfer attempted.
   */
  public static void recordStop( ReturnStatus status,
                                 final String fileName ) {
    final ArrayList<Thread> workingThreads = new ArrayList<Thread>();
    if ( cameras.isEmpty() ) {
      return;
    }

    for ( final VideographyCamera camera : cameras ) {
      Thread thread = new Thread( new Runnable() {

        public void run() {
          // This inner status shadows the caller's one, so a camera that fails to stop is only
          // logged and is not reported in the status passed in.
          ReturnStatus status = new ReturnStatus();
          long startTime = System.currentTimeMillis();
          Console.writeToLogConsole( "Sending stop record command to " + camera.getName() + " camera at " + startTime );
          camera.recordStop( status );
          long endTime = System.currentTimeMillis();

          if ( !status.success() ) {
            Console.writeToLogConsole( "Could not stop " + camera.getName() + " camera" );
          } else {
            Console.writeToLogConsole( "Stopping " + camera.getName() + " camera at " + endTime );
          }
          Console.writeToLogConsole( "Stop sequence for " + camera.getName() + " camera took " + ( endTime - startTime )
                                     + " milliseconds" );

        }
      } );
      workingThreads.add( thread );
      thread.start();
    }

    // Same 100 ms isAlive polling as purgeUnresponsiveCameras.
    boolean stillProcessing = true;
    while ( stillProcessing ) {
      stillProcessing = false;
      for ( Thread thread : workingThreads ) {
        if ( thread.isAlive() ) {
          stillProcessing = true;
        }
      }
      try {
        Thread.sleep( 100 );
      } catch ( InterruptedException e ) {
        LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
      }
    }

    // When automatic retrieval is off, transferRecentRecordings still records the newest file of
    // each camera but does not copy it.
    boolean transferNow = PropertyManager.getInstance().getBooleanPropertyValue( "videography_retrieve_videos_automatically" );
    transferRecentRecordings( status, fileName, transferNow );
  }

  /**
   * Removes every entry with that address, not only the first, and rewrites the saved list even
   * when nothing matched.
   */
  public static void removeCamera( String address ) {

    for ( Iterator<VideographyCamera> it = cameras.iterator(); it.hasNext(); ) {
      VideographyCamera camera = it.next();
      if ( camera.getAddress().equals( address ) ) {
        it.remove();
        Console.writeToLogConsole( "Removed " + camera.getName() + " camera at " + System.currentTimeMillis() );
      }
    }
    saveConfiguredCameras();
  }

  /**
   * Reads the semicolon-joined string written by saveConfiguredCameras and registers each address
   * again with the short 2000 ms timeouts.
   */
  public static synchronized void restoreConfiguredCameras() {
    ReturnStatus status = new ReturnStatus();
    String savedCameras = PropertyManager.getInstance().getPropertyValue( "configured_camera_ips" );
    // For a saved "A;B;" split gives ["A", "B"], because trailing empty strings are dropped; an
    // empty saved value gives [""], which the isEmpty check skips.
    String[] addresses = savedCameras.split( ";" );

    /* Set the HTTP timeouts */
    try {
      NetUtil.setHttpTimeouts( 2000, 2000 );
      for ( int i = 0; i < addresses.length; i++ ) {
        final String address = addresses[i];
        if ( !address.isEmpty() ) {
          // A single status is passed to every addCamera call here, so the status seen by one call
          // may still hold what earlier calls left in it.
          addCamera( status, address );
        }
      }
    } finally {
      /* reset things back */
      NetUtil.resetHttpTimeouts();
    }
  }

  /**
   * Writes each address followed by ";", so two cameras at A and B are saved as "A;B;", and the
   * properties file is saved at once.
   */
  private synchronized static void saveConfiguredCameras() {
    String configuredCameraIPs = "";
    for ( VideographyCamera camera : cameras ) {
      configuredCameraIPs += camera.getAddress() + ";";
    }
    PropertyManager.getInstance().setPropertyValue( "configured_camera_ips", configuredCameraIPs );
    PropertyManager.getInstance().saveProperties();
  }

  /**
   * Handles cameras one after another on the calling thread. For each camera it fetches the
   * recordings made since lastRecordDate, picks one, names it, and optionally copies it. All
   * per-camera statuses are then folded into one message, and the chosen files are added to the
   * VideoFile list and persisted.
   */
  public static void transferRecentRecordings( ReturnStatus status,
                                               String inertialRecordingName,
                                               boolean transferNow ) {
    ArrayList<ReturnStatus> statuses = new ArrayList<ReturnStatus>();
    String baseFileName;
    // Strips the extension: "run1.h5" loses three characters and becomes "run1"; any other name
    // loses four, so "run1.csv" also becomes "run1".
    if ( inertialRecordingName.endsWith( ".h5" ) ) {
      baseFileName = inertialRecordingName.substring( 0, inertialRecordingName.length() - 3 );
    } else {
      baseFileName = inertialRecordingName.substring( 0, inertialRecordingName.length() - 4 );
    }
    String videoFolder = VideoFile.getVideoFolder();
    new File( videoFolder ).mkdirs();
    for ( final VideographyCamera camera : cameras ) {
      final ReturnStatus threadStatus = new ReturnStatus();
      statuses.add( threadStatus );
      ArrayList<VideoFile> videoFiles = camera.retrieveRecordings( threadStatus, lastRecordDate );
      // An empty list on an otherwise good fetch counts as a failure, so the camera shows up in
      // the final error message.
      if ( threadStatus.success() && videoFiles.isEmpty() ) {
        threadStatus.setFailure( "No video files found to transfer on " + camera.getName() + " camera." );
      }

      if ( threadStatus.success() ) {
        if ( videoFiles.size() > 1 ) {
          String warning = "More than one video file found to transfer on " + camera.getName() + " camera:\n";
          for ( VideoFile videoFile : videoFiles ) {
            warning += " \u2022 " + videoFile.getRecordDate() + "\n";
          }
          warning += "Using the most recent video found";
          threadStatus.setWarning( warning );
        }
        // Takes the last element of the returned list, which the warning text above calls the most
        // recent.
        final VideoFile videoFile = videoFiles.get( videoFiles.size() - 1 );
        camera.getVideoMetadata( videoFile );
        videoFile.setCameraName( camera.getName() );
        videoFile.setInertialRecordingName( inertialRecordingName );
        // The CRC32 hex of the camera name keeps files from different cameras apart, giving for
        // example "run1_<hex>.mp4" for the run above.
        videoFile.setLocalFileName( baseFileName + "_" + getHexCRC32( camera.getName() ) + ".mp4" );

        // attach the video to the status
        threadStatus.setReturnObject( videoFile );

        // if requested, transfer video
        if ( transferNow ) {
          final String taskString = "Transferring video file: " + videoFile.getRemoteFileName() + " from "
                                    + camera.getName() + " camera";
          // make a job and use IProgressMonitor to provide feedback and
          // cancellation ability
          Job job = new Job( taskString ) {

            @Override
            protected IStatus run( IProgressMonitor monitor ) {

              try {
                camera.transferRecording( videoFile, videoFolder, threadStatus, monitor, taskString );
              } catch ( Exception e ) {
                LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
                threadStatus.setFailure( "Error encountered while " + taskString.toLowerCase() );
              }
              // Always returns OK; transfer problems are carried in threadStatus rather than in
              // the job result.
              return Status.OK_STATUS;
            }

          };

          // listen for user cancelling the operation
          final ReturnStatus cancelledStatus = new ReturnStatus();
          final ReturnStatus doneStatus = new ReturnStatus();
          cancelledStatus.setReturnObject( Boolean.valueOf( false ) );
          doneStatus.setReturnObject( Boolean.valueOf( false ) );
          job.addJobChangeListener( new JobChangeAdapter() {

            @Override
            public void done( IJobChangeEvent event ) {
              // Because run always returns OK, a non-OK result here comes from the job framework,
              // such as the job being cancelled.
              if ( !event.getResult().isOK() ) {
                cancelledStatus.setReturnObject( Boolean.valueOf( true ) );
              }
              doneStatus.setReturnObject( Boolean.valueOf( true ) );
            }
          } );

          // run and wait for job to be cancelled, completed, or failed
          job.schedule();
          // Blocks the calling thread, polling every 500 ms, until the listener flags the job as
          // done, so only one transfer is in progress at a time.
          while ( !( (Boolean) doneStatus.getReturnObject() ).booleanValue() ) {
            try {
              Thread.sleep( 500 );
            } catch ( InterruptedException e ) {
              e.printStackTrace();
            }
          }
          if ( ( (Boolean) cancelledStatus.getReturnObject() ).booleanValue() ) {
            // A cancellation stops the whole camera loop; cameras after this one are neither
            // fetched nor transferred, and their statuses are never added.
            break;
          }
          if ( !threadStatus.success() ) {
            LoggingUtil.logError( threadStatus.getMessage() );
          }
        }
      }
    }

    // go through the statuses and see if any failures/warnings happened
    String errorMessage = "";
    // Starts as a warning and turns into an error as soon as any status reports failure, so
    // warnings alone open a warning dialog.
    boolean isWarning = true;
    for ( ReturnStatus threadStatus : statuses ) {
      if ( !threadStatus.success() ) {
        errorMessage += "\u2022 " + threadStatus.getMessage() + "\n\n";
      }
      if ( threadStatus.failure() ) {
        isWarning = false;
      }

      // add any VideoFile objects attached to the statuses to the VideoFile
      // list
      if ( threadStatus.getReturnObject() != null ) {
        VideoFile videoFile = null;
        try {
          // A return object of any other type ends up as null here, and only VideoFile objects are
          // added to the shared list.
          videoFile = (VideoFile) threadStatus.getReturnObject();
        } catch ( Exception e1 ) {
          // not a VideoFile
        }

        if ( videoFile != null ) {
          VideoFile.getVideoFiles().add( videoFile );
        }
      }
    }

    // Persists after the loop, so every file attached above, copied or not, is saved along with
    // the existing entries.
    VideoFile.persistJSON();

    // finally alert the user as to any failures/warnings
    final boolean finalIsWarning = isWarning;
    if ( !errorMessage.isEmpty() ) {
      status.setFailure( errorMessage );
      final String finalErrorMessage = errorMessage;
      // Runs on the UI thread because the dialogs need it; the caller's status has been set
      // already.
      Display.getDefault().asyncExec( new Runnable() {

        @Override
        public void run() {
          if ( finalIsWarning ) {

            MessageDialogWithDetails.openWarning( Display.getCurrent().getActiveShell(), "Video error",
                                                  "One or more videos were not recorded or transfered correctly",
                                                  finalErrorMessage );
          } else {
            MessageDialogWithDetails.openError( Display.getCurrent().getActiveShell(), "Video error",
                                                "One or more videos were not recorded or transfered correctly",
                                                finalErrorMessage );
          }
        }
      } );

    }

    // Always posted, even when nothing was found, so the navigator reflects the newly persisted
    // files.
    Display.getDefault().asyncExec( new Runnable() {

      @Override
      public void run() {
        ViewUtil.refreshNavigator();
      }
    } );
  }

  /**
   * Picks the known files not yet retrieved from their camera and transfers them. The error dialog
   * uses Display.getCurrent(), which returns null off the UI thread, so this must be called from
   * the UI thread.
   */
  public static void transferUntransferredVideoFiles() {
    ArrayList<VideoFile> videoFiles = VideoFile.getVideoFiles();
    ArrayList<VideoFile> untransferredVideoFiles = new ArrayList<VideoFile>();
    for ( VideoFile videoFile : videoFiles ) {
      if ( !videoFile.isRetrievedFromCamera() ) {
        untransferredVideoFiles.add( videoFile );
      }
    }

    // transfer any that were found
    ReturnStatus returnStatus = new ReturnStatus();
    transferVideoFiles( returnStatus, untransferredVideoFiles );

    // report any errors
    if ( !returnStatus.success() ) {
      MessageDialog.openError( Display.getCurrent().getActiveShell(), "Videography Video Transfer Error",
                               returnStatus.getMessage() );
    }
  }

  /*
   * Transfers a single video file
   */
  public static void transferVideoFile( final ReturnStatus returnStatus,
                                        final VideoFile videoFile,
                                        final int totalFiles,
                                        final int currentFile ) {

    // find the camera that took the video
    // if the camera is found, we queue a job to transfer the file
    boolean cameraFound = false;
    // Synchronized because job threads remove entries while this thread checks for emptiness.
    final List<Job> workingJobs = Collections.synchronizedList( new ArrayList<Job>() );
    try {
      String cameraName = videoFile.getCameraName();
      // make video folder if necessary
      String videoFolder = VideoFile.getVideoFolder();
      new File( videoFolder ).mkdirs();

      for ( final VideographyCamera camera : cameras ) {
        // Cameras are matched by name, not address; if two registered cameras share a name, both
        // queue a job for the same file.
        if ( camera.getName().equals( cameraName ) ) {
          cameraFound = true;
          final String taskString = "Transferring video file " + currentFile + " of " + totalFiles;
          Job job = new Job( taskString ) {

            @Override
            protected IStatus run( IProgressMonitor monitor ) {
              try {
                camera.transferRecording( videoFile, videoFolder, returnStatus, monitor, taskString );
              } catch ( Exception e ) {
                LoggingUtil.logEntry( IStatus.ERROR, "com.zalrito.motionstudio", "", e );
                returnStatus.setFailure( "Error encountered while " + taskString.toLowerCase(), e );
              } finally {
                // A cancelled monitor turns the status into a failure, which stops the callers'
                // loops over further files.
                if ( monitor.isCanceled() ) {
                  returnStatus.setFailure( "Operation cancelled while " + taskString.toLowerCase() );
                }
                // The wait loop below ends once every queued job has been removed, here or when it is done.
                workingJobs.remove( this );
              }

              return Status.OK_STATUS;
            }

          };

          // listen for when job finishes or is cancelled
          final ReturnStatus doneStatus = new ReturnStatus();
          doneStatus.setReturnObject( Boolean.valueOf( false ) );
          job.addJobChangeListener( new JobChangeAdapter() {

            @Override
            public void done( IJobChangeEvent event ) {
              doneStatus.setReturnObject( Boolean.valueOf( true ) );
              // Removal happens both here and in run's finally; the second removal finds nothing,
              // and a job that never runs is still removed here.
              workingJobs.remove( event.getJob() );
            }
          } );
          workingJobs.add( job );
          job.schedule();
        }
      }

      // we're queued up at this point. Save the json
    } finally {
      // The JSON is saved once the jobs are queued and before the wait, and also when building or
      // queueing them throws.
      VideoFile.persistJSON();

    }
    // wait until all queued transfer jobs have finished
    while ( !workingJobs.isEmpty() ) {
      try {
        Thread.sleep( 100 );
      } catch ( InterruptedException e ) {
        e.printStackTrace();
      }
    }

    // Only reported when nothing else failed, so a transfer error keeps its own message instead of
    // this one.
    if ( returnStatus.success() && !cameraFound ) {
      returnStatus.setFailure( "Videography camera named " + "\"" + videoFile.getCameraName() + "\" not registered. "
                               + "Click on the \"Manage Cameras\" button to add the camera." );
    }
  }

  /*
   * Transfers a list of video files
   */
  public static void transferVideoFiles( IProgressMonitor monitor,
                                         ReturnStatus returnStatus,
                                         List<VideoFile> videoFiles ) {
    int nVideosToTransfer = videoFiles.size();
    int currentIVideo = 0;
    for ( VideoFile videoFile : videoFiles ) {
      currentIVideo++;
      // One subtask and one worked unit per file, so a caller that begins the task with the list
      // size sees progress reach its total.
      monitor.subTask( "Transfering file " + currentIVideo + " of " + nVideosToTransfer );
      transferVideoFile( returnStatus, videoFile, nVideosToTransfer, currentIVideo );
      monitor.worked( 1 );
      // Each transferVideoFile call waits for its jobs, so files are copied one by one and the
      // first failure leaves the rest untouched.
      if ( !returnStatus.success() ) {
        return;
      }
    }
  }

  public static void transferVideoFiles( List<VideoFile> videoFiles ) {

    // setup return status and transfer video files
    final ReturnStatus returnStatus = new ReturnStatus();
    // Reports through MessageDialog with Display.getCurrent(), so like
    // transferUntransferredVideoFiles it must run on the UI thread.
    transferVideoFiles( returnStatus, videoFiles );

    // report any errors
    if ( !returnStatus.success() ) {
      MessageDialog.openError( Display.getCurrent().getActiveShell(), "Videography Video Transfer Error",
                               returnStatus.getMessage() );
    }

  }

  /*
   * Transfers a list of video files
   */
  public static void transferVideoFiles( ReturnStatus returnStatus,
                                         List<VideoFile> videoFiles ) {
    int nVideosToTransfer = videoFiles.size();
    int currentIVideo = 0;
    for ( VideoFile videoFile : videoFiles ) {
      currentIVideo++;
      // Numbers files from 1, so the third of five shows "Transferring video file 3 of 5" in its
      // job.
      transferVideoFile( returnStatus, videoFile, nVideosToTransfer, currentIVideo );
      // failfast
      // we are either successfully queueing up files or a failure occurred. if
      // the latter, we stop processing
      if ( !returnStatus.success() ) {
        return;
      }
    }
  }
}

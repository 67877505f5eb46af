/*
 * Keeps a process-wide list of AirBeam cameras and drives them over the network by address.
 * Detection probes every host of a subnet in parallel, then registers the usable ones through
 * addCamera. A recording session runs recordStart, which sends start commands in parallel and
 * stamps lastRecordDate. It ends with recordStop, which stops every camera, waits, and hands over
 * to transferRecentRecordings. That transfer passes the stamp to each camera when listing
 * recordings, copies them into a videos folder with Eclipse Jobs, and reports failures in one
 * combined dialog. All state lives in static fields shared by every caller, and dialog and view
 * work is routed to the SWT display thread.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.dialogs.AirBeamCameraDialog;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.models.AirBeamCamera;
import com.zalrito.motionstudio.models.VideoFile;
import com.zalrito.motionstudio.progress.DetectAirBeamCamerasProgress;
import com.zalrito.motionstudio.views.ViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class AirBeamUtil {
  
  /**
   * Registry of known cameras; addCamera reuses an entry with the same address rather than adding
   * a second one.
   */
  private static ArrayList<AirBeamCamera> airBeamCameras = new ArrayList<AirBeamCamera>();

  /**
   * Set by recordStart to ten seconds before the start command, then passed by
   * transferRecentRecordings to each camera when listing recordings; it stays null until
   * recordStart has run once.
   */
  private static Date lastRecordDate;
  
  private static final String VIDEO_FOLDER = "videos";

  /**
   * Returns the live list itself, not a copy, so callers see and can change the registry directly.
   */
  public static ArrayList<AirBeamCamera> getAirBeamCameras() {
    return airBeamCameras;
  }

  /**
   * Probes every final address component from 0 to 255 under baseAddress, one thread per address,
   * and blocks until every thread has finished. A host that does not answer clears its status and
   * is ignored. A camera that answers but is disabled, or set to wait for activity, records a
   * failure message. Those messages are joined into status and shown in a warning dialog, and each
   * ready address is then passed to addCamera, which queries that camera again.
   */
  public static void findAndAddCameras(final ReturnStatus status, final String baseAddress) {
    String err;
    // filled concurrently by the probing threads
    final List<String> goodAddresses = Collections.synchronizedList(new ArrayList<String>());
    final ArrayList<ReturnStatus> threadStatuses = new ArrayList<ReturnStatus>();
    // The step equals the range, so this loop makes a single pass with j = 0 and i covering 0 to
    // 255.
    for (int j = 0; j < 256; j += 256) {
      ArrayList<Thread> workingThreads = new ArrayList<Thread>();

      for (int i = j; i < j + 256; i++) {
        final String address = baseAddress + "." + i;
        final ReturnStatus threadStatus = new ReturnStatus();
        // Statuses are collected on the calling thread, so every probe's outcome can be read after
        // the wait loop below.
        threadStatuses.add(threadStatus);
        Console.writeToDebugConsole(address);
        Thread workingThread = new Thread(new Runnable() {
          @Override
          public void run() {
            AirBeamCamera camera = new AirBeamCamera(address);
            camera.retrieveAirBeamInfo(threadStatus);
            if (threadStatus.success()) {
              if (camera.getCameraStatus().equals("OFF")) {
                threadStatus.setFailure(camera.getName() + " camera detected, but the camera is not enabled. Enable the camera and try again.");
              } else if (camera.getRecordingDetection().equals("ON")) {
                threadStatus.setFailure(camera.getName() + " camera detected, but the camera is configured to start recording when activity is detected. Disable the \"Waiting for activity\" functionality and try again.");
              } else {
                goodAddresses.add(address);
              }
            } else {
              // Clearing the status keeps an unreachable address out of the error report built
              // after the wait.
              threadStatus.clear();
            }
          }
        });
        workingThreads.add(workingThread);
        workingThread.start();
      }

      boolean stillProcessing = true;
      // Polls every 100 ms until no probe thread is alive; an interrupt is logged and polling
      // continues.
      while (stillProcessing) {
        stillProcessing = false;
        for (Thread workingThread : workingThreads) {
          if (workingThread.isAlive()) {
            stillProcessing = true;
          }
        }
        try {
          Thread.sleep(100);
        } catch (InterruptedException e) {
          LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
      }
    }
    err = "";
    for (ReturnStatus threadStatus : threadStatuses) {
      if (!threadStatus.success()) {
        err += "\u2022 " + threadStatus.getMessage() + "\n\n";
      }
    }
    if (!err.isEmpty()) {
      status.setFailure(err);
      final String finalErr = err;
      // The dialog must open on the SWT UI thread, where Display.getCurrent is set; asyncExec
      // returns at once, so this method does not wait for the user.
      Display.getDefault().asyncExec(new Runnable() {
        public void run() {
          MessageDialogWithDetails.openWarning(Display.getCurrent().getActiveShell(), "AirBeam camera detection error", "One or more cameras were detected but are not ready for recording", finalErr);
        }
      });
    }
    // Registration runs one address at a time after detection has finished, so each addCamera
    // lookup sees the cameras added before it.
    for (String goodAddress : goodAddresses) {
      ReturnStatus cameraStatus = new ReturnStatus();
      AirBeamUtil.addCamera(cameraStatus, goodAddress);
    }
  }

  /**
   * Synchronized on the class, so concurrent callers cannot both miss findCamera and add the same
   * address twice. The camera, new or existing, is queried again, and if that fails it is removed,
   * so a failed call also drops a camera that was registered earlier.
   */
  public synchronized static void addCamera(ReturnStatus status, String address) {
    AirBeamCamera camera = null;
    AirBeamCamera existingCamera = AirBeamUtil.findCamera(address);
    if (existingCamera == null) {
      camera = new AirBeamCamera(address);
      airBeamCameras.add(camera);
    } else {
      camera = existingCamera;
    }
    camera.retrieveAirBeamInfo(status);
    if (status.success()) {
      Console.writeToLogConsole("Added " + camera.getName() + " camera at " + System.currentTimeMillis());
    } else {
      Console.writeToLogConsole(camera.getName() + " camera not responsive");
      AirBeamUtil.removeCamera(address);
    }
  }

  /**
   * Removes every entry with this address through the iterator, which is what allows removal
   * during the walk.
   */
  public static void removeCamera(String address) {
    Iterator<AirBeamCamera> it = airBeamCameras.iterator();
    while (it.hasNext()) {
      AirBeamCamera element = it.next();
      if (element.getAddress().equals(address)) {
        it.remove();
        Console.writeToLogConsole("Removed " + element.getName() + " camera at " + System.currentTimeMillis());
      }
    }
  }

  /**
   * Linear search by exact string match on the address; returns the first match or null.
   */
  private static AirBeamCamera findCamera(String address) {
    for (AirBeamCamera camera : airBeamCameras) {
      if (camera.getAddress().equals(address)) {
        return camera;
      }
    }
    return null;
  }

  /**
   * Starts all cameras concurrently and returns without waiting. Each thread keeps its own
   * ReturnStatus, so outcomes reach only the log console and the status argument is left
   * untouched.
   */
  public static void recordStart(ReturnStatus status) {
    // The stamp is ten seconds before now: a call at millisecond 50,000 stores 40,000, which gives
    // a margin before the start when recordings are listed later.
    long lastRecordMillis = new Date().getTime();
    lastRecordMillis -= 10000; //subtract 10 seconds
    lastRecordDate = new Date(lastRecordMillis);

    for (final AirBeamCamera camera : airBeamCameras) {
      new Thread(new Runnable() {
        @Override
        public void run() {
          ReturnStatus status = new ReturnStatus();
          long startTime = System.currentTimeMillis();
          Console.writeToLogConsole("Sending start record command to " + camera.getName() + " camera at " + startTime);
          camera.recordStart(status);
          long endTime = System.currentTimeMillis();
          if (!status.success()) {
            Console.writeToLogConsole("Could not start " + camera.getName() + " camera");
          } else {
            Console.writeToLogConsole("Starting " + camera.getName() + " camera at " + endTime);
          }
          Console.writeToLogConsole("Start sequence for " + camera.getName() + " camera took " + (endTime - startTime) + " milliseconds");
        }
      }).start();
    }
  }

  /**
   * Stops all cameras in parallel, waits for every stop thread, then transfers recordings into
   * files named from baseFileName. Each thread sleeps 3 s after its stop command, so with at least
   * one camera this call blocks for roughly 3 s or more, even when every camera answers at once.
   */
  public static void recordStop(final ReturnStatus status, final String baseFileName) {
    ArrayList<Thread> workingThreads = new ArrayList<Thread>();
    for (final AirBeamCamera camera : airBeamCameras) {
      Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
          // Per-thread status: stop failures are only logged and are not copied to the outer
          // status.
          ReturnStatus status = new ReturnStatus();
          long startTime = System.currentTimeMillis();
          Console.writeToLogConsole("Sending stop record command to " + camera.getName() + " camera at " + startTime);
          camera.recordStop(status);
          long endTime = System.currentTimeMillis();
          if (!status.success()) {
            Console.writeToLogConsole("Could not stop " + camera.getName() + " camera");
          } else {
            Console.writeToLogConsole("Stopping " + camera.getName() + " camera at " + endTime);
          }
          Console.writeToLogConsole("Stop sequence for " + camera.getName() + " camera took " + (endTime - startTime) + " milliseconds");
          try {
            Thread.sleep(3000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
      });
      workingThreads.add(thread);
      thread.start();
    }

    boolean stillProcessing = true;
    while (stillProcessing) {
      stillProcessing = false;
      for (Thread workingThread : workingThreads) {
        if (workingThread.isAlive()) {
          stillProcessing = true;
        }
      }
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
      }
    }

    // Runs on the calling thread after the wait, so every stop command has completed before
    // recordings are listed.
    transferRecentRecordings(status, baseFileName);
  }

  /**
   * Lists each camera's recordings since lastRecordDate on the calling thread, then schedules one
   * Eclipse Job per file to copy it into the videos folder of the working data directory. All
   * files of one camera share that camera's status, so a failure in any of its files marks the
   * camera. The method polls until no job is running, sleeping or waiting, then joins the failures
   * into status, shows them in an error dialog and refreshes the navigator.
   */
  public static void transferRecentRecordings(ReturnStatus status, final String baseFileName) {
    final ArrayList<Job> jobs = new ArrayList<Job>();
    final ArrayList<ReturnStatus> statuses = new ArrayList<ReturnStatus>();
    for (final AirBeamCamera camera : airBeamCameras) {
      final ReturnStatus threadStatus = new ReturnStatus();
      statuses.add(threadStatus);
      ArrayList<VideoFile> videoFiles = camera.retrieveRecordings(threadStatus, lastRecordDate);
      // A camera that answered but lists nothing since the stamp counts as a failure.
      if (threadStatus.success() && videoFiles.isEmpty()) {
        threadStatus.setFailure("No video files found to transfer on " + camera.getName() + " camera");
      }
      if (threadStatus.success()) {
        for (final VideoFile videoFile : videoFiles) {
          final String taskString = "Transferring video file: " + videoFile.getRemoteFileName() + " from " + camera.getName() + " camera";
          final Job job = new Job(taskString) {
            protected IStatus run(IProgressMonitor monitor) {
              monitor.beginTask(taskString, IProgressMonitor.UNKNOWN);
              try {
                /* Setup the necessary directories */
                String workingFolderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory());
                // mkdirs creates the folder and any missing parents, and does nothing when it
                // already exists.
                String videoFolder = workingFolderPath + File.separator + VIDEO_FOLDER;
                new File(videoFolder).mkdirs();
                camera.transferRecording(videoFile, videoFolder, baseFileName, threadStatus);
              } catch (Exception e) {
                LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
                threadStatus.setFailure("Error encountered while " + taskString.toLowerCase());
              }
              // Always reports OK to the job framework; errors travel through threadStatus and the
              // combined dialog instead.
              return Status.OK_STATUS;
            }
          };
          jobs.add(job);
          // Jobs are scheduled from the UI thread, before the wait below polls their state.
          Display.getDefault().syncExec(new Runnable() {
            public void run() {
              job.schedule();
            }
          });
        }
      }
    }
    // Polls every 500 ms. A scheduled job is WAITING until it runs, and every job is scheduled
    // before polling starts, so the loop cannot end before the jobs have run.
    boolean stillProcessing = true;
    while (stillProcessing) {
      stillProcessing = false;
      for (Job job : jobs) {
        if (job.getState() == Job.RUNNING || 
            job.getState() == Job.SLEEPING || 
            job.getState() == Job.WAITING) {
          stillProcessing = true;
        }
      }
      try {
        Thread.sleep(500);
      } catch (InterruptedException e) {
        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
      }
    }
    String err = "";
    for (ReturnStatus threadStatus : statuses) {
      if (!threadStatus.success()) {
        err += "\u2022 " + threadStatus.getMessage() + "\n\n";
      }
    }
    if (!err.isEmpty()) {
      status.setFailure(err);
      final String finalErr = err;
      Display.getDefault().asyncExec(new Runnable() {
        public void run() {
          MessageDialogWithDetails.openError(Display.getCurrent().getActiveShell(), "Video error", "One or more videos were not recorded or transfered correctly", finalErr);
        }
      });
    }
    // The navigator is refreshed even when some transfers failed, so the files that did arrive are
    // shown.
    Display.getDefault().asyncExec(new Runnable() {
      public void run() {
        ViewUtil.refreshNavigator();
      }
    });
  }

  /**
   * Queries each registered camera and removes any that do not answer. One status object is
   * reused, so it is cleared after each camera to keep one failure from marking the next.
   */
  public static void purgeUnresponsiveCameras() {
    ReturnStatus status = new ReturnStatus();
    Iterator<AirBeamCamera> it = airBeamCameras.iterator();
    while (it.hasNext()) {
      AirBeamCamera camera = it.next();
      camera.retrieveAirBeamInfo(status);
      if (!status.success()) {
        Console.writeToLogConsole("Unresponsive camera purged at IP Address " + camera.getAddress());
        it.remove();
      }
      status.clear();
    }
  }

  /**
   * With no cameras registered, it runs detection in a modal progress dialog on the UI thread, not
   * forked and not cancelable. Otherwise it only purges cameras that stopped answering. The status
   * is then cleared, so the camera dialog starts without detection errors.
   */
  public static void openAirBeamDialog(Shell shell) {
    ReturnStatus status = new ReturnStatus();
    ArrayList<AirBeamCamera> cameras = AirBeamUtil.getAirBeamCameras();
    if (cameras.isEmpty()) {
      try {
        new ProgressMonitorDialog(shell).run(false, false, new DetectAirBeamCamerasProgress(status));
      } catch (Exception e) {
        LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
      }
    } else {
      AirBeamUtil.purgeUnresponsiveCameras();
    }
    status.clear();
    AirBeamCameraDialog dialog = new AirBeamCameraDialog(shell, status);
    dialog.create();
    dialog.open();
  }
}

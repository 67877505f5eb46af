/*
 * Re-applies the last monitor configuration after asking the user to confirm, and it prompts only
 * when the saved context dump file exists. The prompt text depends on the "recording_mode"
 * property. On confirm it scans the docks with monitor power set to ON and reports any failure or
 * warning. On decline in the two streaming modes, it opens the device context to see whether any
 * devices are still configured. It sets "configuration_active" to false when none are configured
 * or when the check fails. On every path it ends by refreshing the configuration status bar on the
 * UI thread when the Motion Studio perspective is showing.
 */
package com.zalrito.motionstudio.commands;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.menus.ConfigurationStatusContribution;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.IHandlerListener;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class PowerOnMonitorsHandler implements IHandler
{

	public void addHandlerListener(IHandlerListener handlerListener)
	{
	}

	public void dispose()
	{
	}

	public Object execute(ExecutionEvent event) throws ExecutionException
	{
        Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
        String message;
        // This mode is read once and used twice: to pick the prompt text and to decide whether the
        // decline path checks the context.
        String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
        if (currentMode.equals("Rapid Synchronized Streaming") ||
            currentMode.equals("Synchronized Streaming"))
        {
          // The two streaming modes get the longer text, which adds the quick-recovery and
          // access-point notes.
          message = " \u2022 This takes less time than a new configuration and does not require re-docking the monitors if they are already powered on\n\n" + 
          " \u2022 This can help you quickly recover if your computer reboots or your access point comes unplugged during a recording session\n\n" +
          " \u2022 If you have monitors that are part of this configuration but are powered off, dock them now\n\n" +
          " \u2022 Your access point(s) must be plugged in";
        } 
        else
        {
          message = " \u2022 If you have monitors that are part of this configuration but are powered off, dock them now\n\n" +
          " \u2022 Monitors that are already powered on do not have to be docked";
        }
      // Without this file, no prompt or scan happens and only the status-bar refresh below runs.
      File dumpFile = new File(PropertyManager.getInstance().getPropertyValue("context_dump_file"));
      if (dumpFile.exists())
      {
          boolean OK = MessageDialogWithDetails.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                  "Re-apply last configuration?",
                  message,
                  null,
                  UserOptionsPropertyManager.PREPARE_FOR_POWER_ON);
          if (OK)
          {
              /** Scan docks and power on monitors if necessary */
              ReturnStatus status = new ReturnStatus();
              try
              { 
                  // The scan forks to a background thread and cannot be cancelled. The ON mode
                  // powers on docked monitors where needed.
                  new ProgressMonitorDialog(activeShell).run(true, 
                                                             false, 
                                                             new ScanDocksForMonitorsProgress(status, 
                                                                                              ScanDocksForMonitorsProgress.MonitorPowerMode.ON, 
                                                                                              true));
              }
              catch (Exception e)
              {
                  // Any exception from the progress run is turned into a failure, so the failure
                  // branch below shows it.
                  status.setFailure("Error encountered while checking the status of docked monitors.\n" +
                                    "Try again or try unplugging the docking stations if the problem persists.");
                  LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
              }
              // A failure takes precedence, so at most one dialog appears even if the status also
              // holds a warning.
              if (status.failure())
              {
                  MessageDialog.openError(activeShell, "Error encountered while re-applying last configuration", status.getMessage());
              }
              else if (status.warning())
              {
                  MessageDialog.openWarning(activeShell, "Warning encountered while re-applying last configuration", status.getMessage());
              }
          }
          else // option selected is not to power on monitors
          {
              // test if old config is still active. if not, set configuration_active to false.
              if (currentMode.equals("Rapid Synchronized Streaming") ||
                  currentMode.equals("Synchronized Streaming"))
                  {
                      Context context = null;
                      try
                      {
                          context = Context.getInstance();
                          context.open();
                          // A count of zero means the old configuration is no longer held by the
                          // devices. For example, if the context reports 0 devices, the property
                          // is set to "false".
                          long nDevices = context.getNumberOfConfiguredDevices();
                          if (nDevices == 0)
                          {
                              // The property is stored as a string, so String.valueOf(false)
                              // writes "false".
                              PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
                          } 
                      } 
                      catch (APDMAPOpenException apdmException)
                      {
                        // An access point that cannot be opened is treated as an inactive
                        // configuration. This catch is more specific than the one below, so it
                        // must come first.
                        LoggingUtil.logWarning("Could not open access point while testing if configuration is active.");
                        PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
                      }
                      catch (Exception e)
                      {
                          LoggingUtil.logError("Error encountered testing context while re-applying saved configuration", e);
                          // Any other error during the check is also treated as an inactive
                          // configuration.
                          PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
                      }
                      finally {
                        try
                        {
                            // Close runs whenever the context was obtained, including when open failed.
                            if (context != null)
                                context.close();
                        }
                        catch (APDMException e)
                        {
                            // A failed close is only logged and does not change
                            // "configuration_active".
                            LoggingUtil.logError("Error encountered closing context while re-applying saved configuration", e);
                        }
                      }
                  } 
          }
      }
      // This runs on every path, including when no dump file exists or the user declined. syncExec
      // waits until the update has run on the UI thread.
      if (WorkspaceUtil.isMotionStudioPerspective())
          /** Update configuration status bar */
          Display.getDefault().syncExec(new Runnable()
          {
              public void run()
              {
                  ConfigurationStatusContribution.setConfigurationMode();
              }
          });
      
	    return null;
	}

	/**
	 * The command is always enabled and handled, even when no dump file exists.
	 */
	public boolean isEnabled() {
		return true;
	}

	public boolean isHandled() {
		return true;
	}

	public void removeHandlerListener(IHandlerListener handlerListener) {
	}

}

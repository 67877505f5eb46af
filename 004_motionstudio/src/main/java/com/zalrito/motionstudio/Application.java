package com.zalrito.motionstudio;

import com.zalrito.common.i18n.MessageResolver_i18n;
import com.zalrito.common.util.Messages;
import com.zalrito.motionstudio.properties.PropertyManagerBase;
import com.zalrito.motionstudio.dialogs.EulaDialog;
import com.zalrito.motionstudio.dialogs.PickWorkspaceDialog;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * This class controls all aspects of the RCP application execution.
 */
public class Application implements IApplication
{
  /** Flag for determining if additional debugging functionality is available. */
  public static boolean debug = true;

  private FileLock lock;

  /**
   * Deletes the snap files.
   * 
   * @param workspacePath
   */
  private void deleteSnapFiles(String workspacePath)
  {
    boolean deleteSnapFiles = false;
    try
    {
      deleteSnapFiles = PropertyManager.getInstance().getBooleanPropertyValue("delete_snap_files");
    } catch (Throwable e)
    {
      // If the property can not be read, delete the snap files anyway
      deleteSnapFiles = true;
    }
    if (deleteSnapFiles)
    {
      String snapFolderPath = workspacePath + File.separator + ".metadata" + File.separator + ".plugins"
          + File.separator + "org.eclipse.core.resources";
      File snapFolder = new File(snapFolderPath);
      if (snapFolder.exists())
      {
        File[] files = snapFolder.listFiles();
        for (int i = 0; i < files.length; i++)
        {
          File f = files[i];
          if (!f.isDirectory() && f.getName().contains("snap"))
          {
            f.delete();
          }
        }
      }
      PropertyManager.getInstance().setBooleanPropertyValue("delete_snap_files", false);
    }
  }

  /**
   * Tries to take an exclusive lock on a lock file in the temp directory. Failure to get the lock is ignored.
   */
  protected void lockApplicationSingleton()
  {

    try
    {
      String tmpdir = System.getProperty("java.io.tmpdir");
      File lockFolder = new File(String.format("%s%s%s", tmpdir, File.separator, "apdm"));
      lockFolder.mkdirs();
      Path path = FileSystems.getDefault().getPath(lockFolder.getPath(), "motionstudio.lock");
      if (!Files.exists(path))
      {
        Files.createFile(path);
      }
      FileChannel fileChannel = FileChannel.open(path, StandardOpenOption.WRITE);

      // First param equal to 0 indicates to use the beginning of the "file" as
      // the start of the lock.
      // Second param indicates the number of bytes to lock, setting to
      // max value that long can hold should cover our entire "file".
      // Lastly the boolean indicates the lock is not shared.
      try
      {
        lock = fileChannel.tryLock(0, Long.MAX_VALUE, false);
      } finally
      {
        if (lock == null)
        {
          fileChannel.close();
        }
      }

      if (lock == null)
      {
        throw new Exception("Another instance of motion studio is already running");
      }
      System.out.println("Locked application singleton");

    } catch (Exception e)
    {
    }

  }

  /**
   * Sets the permissions on the app.
   * 
   * @param workspacePath
   * @throws IOException
   */
  private void setAppPermissions(String workspacePath) throws IOException
  {
    String os = System.getProperty("os.name");

    if (os.equals("Linux") || os.equals("Mac OS X"))
    {
      final Set<PosixFilePermission> _777 = new HashSet<>(Arrays.asList(PosixFilePermission.values()));

      final AtomicBoolean loggedException = new AtomicBoolean();

      Files.walkFileTree(Paths.get(workspacePath), new SimpleFileVisitor<Path>()
      {
        @Override
        public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
        {
          return dir.endsWith("hardware.proxy") ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
        }

        @Override
        public FileVisitResult visitFile(Path path, BasicFileAttributes attrs) throws IOException
        {
          try
          {
            Files.setPosixFilePermissions(path, _777);
          } catch (Exception e)
          {
            if (!loggedException.getAndSet(true))
            {
              e.printStackTrace();
            }
          }
          return FileVisitResult.CONTINUE;
        }
      });
    }
  }

  /**
   * Sets up the workspace location for the application.
   * 
   * @param display
   * @return false if the application should exit
   * @throws IOException
   * @throws MalformedURLException
   */
  private boolean setupWorkspaceLocation(Display display) throws IOException, MalformedURLException
  {
    String workspacePath = "";
    Location instanceLoc = Platform.getInstanceLocation();
    boolean remember = PickWorkspaceDialog.isRememberWorkspace();
    String lastUsedWs = PickWorkspaceDialog.getLastSetWorkspaceDirectory();
    // Make sure a workspace is set the very first time the application is used
    if (remember)
    {
      if (lastUsedWs == null || lastUsedWs.length() == 0)
      {
        lastUsedWs = Activator.getDefaultWorkspaceDirectory();
        ApplicationPropertyManager.getInstance().setPropertyValue("last_workspaces",
                                                                  lastUsedWs);
        ApplicationPropertyManager.getInstance().setPropertyValue("workspace_dir",
                                                                  lastUsedWs);
      }
    }

    if (remember)
    {
      // User wants workspace set to last value persisted
      // Check to make sure it's still valid
      String ret = PickWorkspaceDialog.checkWorkspaceDirectory(Display.getDefault()
          .getActiveShell(), lastUsedWs, false, false);
      if (ret != null)
      {
        remember = false;
      }
    }

    if (!remember)
    {
      // Prompt user for location
      PickWorkspaceDialog pwd = new PickWorkspaceDialog(false, null);
      int pick = pwd.open();
      if (pick == Dialog.CANCEL)
      {
        if (pwd.getSelectedWorkspaceLocation() == null)
        {
          MessageDialog.openError(display.getActiveShell(), "Error",
                                  "The application can not start without a workspace specified and will now exit.");
          return false;
        }
      }
      workspacePath = pwd.getSelectedWorkspaceLocation();
      instanceLoc.set(new URL("file", null, workspacePath), false);
    } else
    {
      // Set workspace to last used value
      workspacePath = lastUsedWs;
      instanceLoc.set(new URL("file", null, workspacePath), false);
    }

    // check if workspace is in use
    if (!Platform.getInstanceLocation().lock())
    {
      MessageDialog.openError(display.getActiveShell(), "Error", "The selected workspace is already in use.");
      return false;
    }

    setAppPermissions(workspacePath);
    deleteSnapFiles(workspacePath);

    return true;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.equinox.app.IApplication#start(org.eclipse.equinox.app.IApplicationContext)
   */
  public Object start(IApplicationContext context) throws Exception
  {
    // first lock the application singleton
    lockApplicationSingleton();
    Display display = PlatformUI.createDisplay();
    try
    {
      PropertyManagerBase.setPersistenceDelegate(new RcpPropertyPersistenceDelegate());
      Messages.registerMessageResolver(new MessageResolver_i18n());
      String installDirectory = Platform.getInstallLocation().getURL().getPath();
      if (System.getProperty("os.name").contains("Windows") && installDirectory.startsWith("/"))
      {
        installDirectory = installDirectory.substring(1);
      }
      Activator.setInstallDirectory(installDirectory);

      // check if eula has been accepted
      if (!ApplicationPropertyManager.getInstance().getBooleanPropertyValue("eula_accepted"))
      {
        // prompt for agreement
        EulaDialog dialog = new EulaDialog(Display.getDefault().getActiveShell());
        dialog.create();
        int result = dialog.open();
        if (result == Dialog.CANCEL)
        {
          // Eula not accepted, exit application
          return IApplication.EXIT_OK;
        } else
        {
          // agreed to the eula
          ApplicationPropertyManager.getInstance().setBooleanPropertyValue("eula_accepted",
                                                                           true);
        }
      }

      if (!Platform.getInstanceLocation().isSet())
      {
        if (!setupWorkspaceLocation(display))
        {
          return IApplication.EXIT_OK;
        }
      }

      int returnCode = PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
      if (returnCode == PlatformUI.RETURN_RESTART)
        return IApplication.EXIT_RESTART;
      return IApplication.EXIT_OK;
    } finally
    {
      display.dispose();
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.equinox.app.IApplication#stop()
   */
  public void stop()
  {
    if (!PlatformUI.isWorkbenchRunning())
      return;
    final IWorkbench workbench = PlatformUI.getWorkbench();
    if (workbench == null)
      return;
    final Display display = workbench.getDisplay();
    display.syncExec(new Runnable()
    {
      public void run()
      {
        if (!display.isDisposed())
          workbench.close();
      }
    });
  }
}

package com.zalrito.motionstudio;

import cc.alcina.framework.common.client.util.LooseContext;
import cc.alcina.framework.entity.util.ThreadlocalLooseContextProvider;

import com.zalrito.motionstudio.util.StringUtil;
import com.zalrito.common.util.CrossAppProvider;
import com.zalrito.common.util.Log;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.menus.ConfigurationStatusContribution;
import com.zalrito.motionstudio.models.CheckBeforeClosing;
import com.zalrito.motionstudio.properties.ApplicationPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.sourceprovider.ApplicationState;
import com.zalrito.motionstudio.sourceprovider.HardwareState;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ServerUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.http.jetty.JettyConfigurator;
import org.eclipse.equinox.p2.ui.ProvisioningUI;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.services.ISourceProviderService;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin
{
  /** The plug-in ID */
  public static final String PLUGIN_ID = "com.zalrito.motionstudio";

  // The singleton instance
  private static Activator plugin;

  private static boolean simulateAccessPoint = false;

  private static boolean mobilityLabLoaded = false;

  private static boolean nexgenIsLoaded = false;

  private static File lastRecordedFile;

  private static String installDirectory;

  private static final String defaultProjectName = "MyProject";

  private static String defaultWorkspaceDirectory;

  private static BundleContext bundleContext;

  private static Bundle motionStudioBundle;

  private static boolean updateAvailable = false;

  private static Integer jettyPort;

  private static File pluginFolder;

  private static String productName = "Motion Studio";

  public static String APPLICATION_NAME = "MOTION_STUDIO";

  public static enum ProductBranch {
    ALPHA, BETA, RELEASE, OTHER
  };

  private static ProductBranch productBranch;

  private static String productVersion;

  /**
   * Checks run before the application closes. If any of them returns false, the close process is cancelled.
   **/
  private static ArrayList<CheckBeforeClosing> checkTheseBeforeClosing = new ArrayList<CheckBeforeClosing>();

  /** The url used to execute a custom update */
  private static String customUpdateURL;

  /**
   * Adds a listener that will be notified just before closing the application.
   * If the checkBeforeClose method returns false, closing is cancelled.
   * 
   * @param check
   */
  public static void addCheckBeforeClosingListener(CheckBeforeClosing check)
  {
    if (!checkTheseBeforeClosing.contains(check))
      checkTheseBeforeClosing.add(check);
  }

  protected static boolean checkBeforeClosing()
  {
    for (CheckBeforeClosing obs : checkTheseBeforeClosing)
    {
      if (!obs.checkBeforeClose())
        return false;
    }
    return true;
  }

  /**
   * Gets the state of the application.
   */
  public static String getApplicationState()
  {
    ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI.getWorkbench().getService(ISourceProviderService.class);
    ApplicationState applicationStateService = (ApplicationState) sourceProviderService.getSourceProvider("com.zalrito.motionstudio.sourceprovider.applicationState");
    return (String) applicationStateService.getCurrentState().get("com.zalrito.motionstudio.sourceprovider.applicationState");
  }

  /**
   * Returns the bundle context.
   */
  public static BundleContext getBundleContext()
  {
    return bundleContext;
  }

  public static boolean getCoolbarVisible()
  {
    WorkbenchWindow ww = (WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    return ww.getCoolBarVisible();
  }

  /**
   * Getter for customUpdateURL.
   * 
   * @return the customUpdateURL
   */
  public static String getCustomUpdateURL()
  {
    return customUpdateURL;
  }

  /**
   * Returns a value of whether hardware is in debug mode (simulated access point).
   */
  public static boolean getDebug()
  {
    return simulateAccessPoint;
  }

  /**
   * Returns the shared instance.
   */
  public static Activator getDefault()
  {
    return plugin;
  }

  /**
   * Gets the default workspace directory.
   * 
   * @return the workspace directory. Null until the install directory has been set.
   */
  public static String getDefaultWorkspaceDirectory()
  {
    return defaultWorkspaceDirectory;
  }

  public static String getHardwareState()
  {
    ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI.getWorkbench().getService(ISourceProviderService.class);
    HardwareState hardwareStateService = (HardwareState) sourceProviderService.getSourceProvider("com.zalrito.motionstudio.sourceprovider.hardwareState");
    return (String) hardwareStateService.getCurrentState().get("com.zalrito.motionstudio.sourceprovider.hardwareState");
  }

  /**
   * Returns an image descriptor for the image file at the given plug-in relative path
   * 
   * @param path the path
   * @return the image descriptor
   */
  public static ImageDescriptor getImageDescriptor(String path)
  {
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }

  /**
   * Gets the install directory.
   * 
   * @return the directory
   */
  public static String getInstallDirectory()
  {
    return installDirectory;
  }

  /**
   * Gets the jetty port.
   * 
   * @return the port
   */
  public static int getJettyPort()
  {
    return jettyPort;
  }

  /**
   * @return the lastRecordedFile
   */
  public static File getLastRecordedFile()
  {
    return lastRecordedFile;
  }

  /**
   * Getter for the directory which holds the installed plugin, resolved from the bundle root entry.
   * 
   * @return The folder for this plugin.
   */
  public static File getPluginFolder()
  {
    if (pluginFolder == null)
    {
      URL url = motionStudioBundle.getEntry("/");
      try
      {
        url = FileLocator.resolve(url);
      } catch (IOException e)
      {
        LoggingUtil.logEntry(IStatus.ERROR, PLUGIN_ID, "", e);
      }
      pluginFolder = new File(url.getPath());
    }
    return pluginFolder;
  }

  public static ProductBranch getProductBranch()
  {
    return productBranch;
  }

  public static String getProductName()
  {
    return productName;
  }

  public static String getProductVersion()
  {
    return productVersion;
  }

  /**
   * Gets the name of the default project to be created.
   * 
   * @return the default project name. Never null.
   */
  public static String getProjectName()
  {
    return defaultProjectName;
  }

  public static String getUpdateHost()
  {
    ProvisioningUI ui = ProvisioningUI.getDefaultUI();
    List<URI> knownRepos = Arrays.asList(ui.getRepositoryTracker()
        .getKnownRepositories(ui.getSession()));
    if (knownRepos.isEmpty())
    {
      Log.getInstance().logWarning(
          "No update URI found for this product. Likely running in a debugger.");
    }
    else if (knownRepos.size() == 1)
    {
      return knownRepos.get(0).getHost();
    }
    else
    {
      Log.getInstance().logError("Multiple update URIs found for this product.");
      return knownRepos.get(0).getHost();
    }
    return "";
  }

  /**
   * Returns a value indicating whether mobility lab is loaded.
   */
  public static boolean isMobilityLabLoaded()
  {
    return mobilityLabLoaded;
  }

  /**
   * Determine if Motion Studio is the running application.
   */
  public static boolean isMotionStudioRunning()
  {
    return (getApplicationState().equals(APPLICATION_NAME));
  }

  /**
   * Determine if the NexGen bundle is loaded.
   */
  public static boolean isNexGenLoaded()
  {
    return nexgenIsLoaded;
  }

  /**
   * determine if a SW update is available
   */
  public static boolean isUpdateAvailable()
  {
    return updateAvailable;
  }

  /**
   * Removes a listener that was to be notified just before closing the application.
   * 
   * @param check
   */
  public static void removeCheckBeforeClosingListener(CheckBeforeClosing check)
  {
    if (checkTheseBeforeClosing.contains(check))
      checkTheseBeforeClosing.remove(check);
  }

  /**
   * Sets the currently running application.
   * 
   * @param runningApplication
   */
  public static void setApplicationState(final String runningApplication)
  {
    Display.getDefault().syncExec(new Runnable()
    {
      public void run()
      {
        ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI.getWorkbench().getService(ISourceProviderService.class);
        ApplicationState applicationStateService = (ApplicationState) sourceProviderService.getSourceProvider("com.zalrito.motionstudio.sourceprovider.applicationState");
        applicationStateService.setApplicationState(runningApplication);
      }
    });
  }

  /**
   * Marks the configuration as inactive and, when in the Motion Studio perspective, switches the menu to
   * configuration mode.
   */
  public static void setConfigurationInactive()
  {
    PropertyManager.getInstance().setPropertyValue("configuration_active",
                                                   String.valueOf(false));
    PropertyManager.getInstance().saveProperties();
    if (WorkspaceUtil.isMotionStudioPerspective())
    {
      Display.getDefault().syncExec(new Runnable()
      {
        public void run()
        {
          ConfigurationStatusContribution.setConfigurationMode();
        }
      });
    }
  }

  /**
   * Setter for customUpdateURL.
   * 
   * @param customUpdateURL the customUpdateURL to set
   */
  public static void setCustomUpdateURL(String customUpdateURL)
  {
    Activator.customUpdateURL = customUpdateURL;
  }

  /**
   * Sets the current hardware state, storing it as a property and in the hardware state source provider.
   * 
   * @param hardwareState
   */
  public static void setHardwareState(final String hardwareState)
  {
    PropertyManager.getInstance().setPropertyValue("hardware_state", hardwareState);
    Display.getDefault().syncExec(new Runnable()
    {
      public void run()
      {
        ISourceProviderService sourceProviderService = (ISourceProviderService) PlatformUI.getWorkbench().getService(ISourceProviderService.class);
        HardwareState hardwareStateService = (HardwareState) sourceProviderService.getSourceProvider("com.zalrito.motionstudio.sourceprovider.hardwareState");
        hardwareStateService.setHardwareState(hardwareState);
      }
    });
  }

  /**
   * This method sets the installDirectory as determined in the Application class.
   * 
   * @param dir
   */
  public static void setInstallDirectory(String dir)
  {
    installDirectory = dir;
    defaultWorkspaceDirectory = installDirectory + "workspace";
  }

  /**
   * @param lastRecordedFile the lastRecordedFile to set
   */
  public static void setLastRecordedFile(File lastRecordedFile)
  {
    Activator.lastRecordedFile = lastRecordedFile;
  }

  public static void setProductBranch(ProductBranch productBranch)
  {
    Activator.productBranch = productBranch;
  }

  public static void setProductName(String productName)
  {
    Activator.productName = productName;
  }

  public static void setProductVersion(String productVersion)
  {
    Activator.productVersion = productVersion;
  }

  /**
   * Setter for the boolean indicating availability.
   * 
   * @param updateAvailable the updateAvailable to set
   */
  public static void setUpdateAvailable(boolean updateAvailable)
  {
    Activator.updateAvailable = updateAvailable;
  }

  public static void showCoolbar(boolean show)
  {
    WorkbenchWindow ww = (WorkbenchWindow) PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    ww.setCoolBarVisible(show);
  }

  /**
   * Starts the Jetty web server using the OSGi Jetty Equinox Adapter.
   * 
   * @return true if the Jetty server is successfully started; false otherwise.
   */
  public static boolean startJettyServer()
  {
    Bundle httpBundle = Platform.getBundle("org.eclipse.equinox.http.registry");
    if (httpBundle.getState() == org.osgi.framework.Bundle.RESOLVED)
    {
      try
      {
        httpBundle.start(org.osgi.framework.Bundle.START_TRANSIENT);
      } catch (BundleException e)
      {
        LoggingUtil.logError("Error encountered starting org.eclipse.equinox.http.registry bundle.", e);
      }
    }
    jettyPort = ServerUtil.findAvailableServerPort();
    if (jettyPort == null)
    {
      LoggingUtil.logError("Could not find open port to launch Jetty server.");
      return false;
    }
    Dictionary<String, Comparable> settings = new Hashtable<String, Comparable>();
    settings.put("http.enabled", Boolean.TRUE);
    settings.put("http.host", "127.0.0.1");
    settings.put("http.port", jettyPort);
    settings.put("https.enabled", Boolean.FALSE);
    settings.put("context.path", "/");
    settings.put("context.sessioninactiveinterval", 0);
    try
    {
      JettyConfigurator.startServer("com.zalrito.motionstudio.jetty", settings);
      return true;
    } catch (Exception e)
    {
      LoggingUtil.logError("Error encountered starting Jetty Web Server on port " + jettyPort, e);
    }
    return false;
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
   */
  public void start(BundleContext context) throws Exception
  {
    super.start(context);

    CrossAppProvider.registerInstance(new CrossAppProvider(){
       public String getProductName()
       {
        return StringUtil.makeStringFilenameSafe(Activator.getProductName());
       }
       public String getUrlBase()
       {
        return String.format("http://127.0.0.1:%s", jettyPort);
       }
    });
    
    plugin = this;

    bundleContext = context;
    motionStudioBundle = Platform.getBundle("com.zalrito.motionstudio");

    // Find bundle for nexgen and mobility lab
    Bundle nexgenBundle = Platform.getBundle("com.nexgen.tkmotionmanager");
    Bundle mobilityLabBundle = Platform.getBundle("com.zalrito.mobilitylab");
    if (nexgenBundle != null)
    {
      nexgenIsLoaded = true;
    }
    else if (mobilityLabBundle != null)
    {
      mobilityLabLoaded = true;
    }
    
    if (!mobilityLabLoaded)
    {
      // Start the jetty server used for cross-application communication unless mobility lab is loaded.
      // If the server can not be started, stop the plugin and throw an exception to close the application.
      boolean b = startJettyServer();
      
      if (!b)
      {
        stop(bundleContext);
        throw new Exception("Could not start Jetty web server. Closing application.");
      }
      setProductVersion(motionStudioBundle.getVersion().toString());
      LooseContext.register(ThreadlocalLooseContextProvider.ttmInstance());      
    }    
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
   */
  public void stop(BundleContext context) throws Exception
  {
    plugin = null;
    ApdmHardwareProxy.shutdown();
    PropertyManager.getInstance().saveProperties();
    UserOptionsPropertyManager.getInstance().saveProperties();
    ApplicationPropertyManager.getInstance().saveProperties();
    super.stop(context);
  }

}

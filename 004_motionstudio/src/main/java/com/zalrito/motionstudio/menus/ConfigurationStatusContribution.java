/*
 * Contributes a workbench toolbar control that shows the current recording mode and whether a
 * configuration is active. It also has buttons to start a new configuration, open a configuration
 * info dialog and re-apply the last configuration. createControl builds the widgets, keeps three
 * of them in static fields and then calls setConfigurationMode to fill them from PropertyManager
 * values. Because those fields are static, other code can call setConfigurationMode at any time to
 * refresh the display. It returns early until the widgets exist.
 */
package com.zalrito.motionstudio.menus;

import com.zalrito.motionstudio.dialogs.DeviceConfigInfoDialog;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.CommandHandlerUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;

import java.io.File;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

public class ConfigurationStatusContribution extends WorkbenchWindowControlContribution {

  /**
   * Static so the static refresh method can reach the widgets; each createControl call replaces
   * them, so only the most recently built control gets refreshed.
   */
  private static Text recordingMode;
  private static Text configurationStatus;
  private static Button reApplyButton;

  FontRegistry fontRegistry;

  /**
   * Reads recording_mode, configured_monitor_ids, configuration_active and context_dump_file from
   * PropertyManager. It maps them onto the status text and its colour, the mode text and tooltip,
   * and whether Re-apply is enabled. Colours come from Display.getCurrent(), so this must run on
   * the UI thread.
   */
  public static void setConfigurationMode() {
    // Returns without effect before createControl has run or after the toolbar widgets have been
    // disposed.
    if (null == configurationStatus || configurationStatus.isDisposed()) {
      return;
    }

    String currentMode = PropertyManager.getInstance()
        .getPropertyValue("recording_mode");
    String configuredMonitorString = PropertyManager.getInstance()
        .getPropertyValue("configured_monitor_ids");
    String configIsActiveString = PropertyManager.getInstance()
        .getPropertyValue("configuration_active");
    // Boolean.valueOf gives true only for "true" in any letter case; any other text, or null,
    // gives false.
    boolean configIsActive = Boolean.valueOf(configIsActiveString);

    // Example: configuration_active "true" with a non-empty monitor id string shows blue
    // Configured; "true" with an empty string, or "false" with any ids, shows red Unconfigured.
    if (configIsActive && !configuredMonitorString.isEmpty()) {
      configurationStatus.setText("Configured");
      configurationStatus.setForeground(Display.getCurrent()
          .getSystemColor(SWT.COLOR_BLUE));
    } else {
      configurationStatus.setText("Unconfigured");
      configurationStatus.setForeground(Display.getCurrent()
          .getSystemColor(SWT.COLOR_RED));
    }

    // Whether this file exists decides if Re-apply is offered in the two streaming modes; the two
    // logging modes ignore it.
    File dumpFile = new File(PropertyManager.getInstance()
        .getPropertyValue("context_dump_file"));

    
    // Mode names are matched exactly, including case; any value that matches none of them falls
    // through to the None branch.
    if (currentMode.equals("Synchronized Streaming")) {
      recordingMode.setText(currentMode);
      recordingMode
          .setToolTipText("This recording mode enables you to stream data from multiple, synchronized sensors directly to your computer\n\n • Data is buffered on the sensors, so no data is lost if there are temporary interruptions in the wireless signal\n • After configuring, click on the \"Stream\" button to open the record dialog\n • You can make multiple recordings during each streaming session\n • You can save recordings in HDF format\n • You can visualize the data as it is streaming");
    
      // Streaming modes can be re-applied only when a previous context dump is present on disk.
      reApplyButton.setEnabled(dumpFile.exists());
    } else if (currentMode.equals("Rapid Synchronized Streaming")) {
      recordingMode.setText(currentMode);
      recordingMode
          .setToolTipText("This recording mode enables you to stream data from multiple, synchronized sensors directly to your computer\n\n • This recording mode is similar to the standard streaming mode, except data is not buffered on the sensors in order to minimize the latency of the streaming data\n • If there are interruptions in the wireless signal, data will be lost from the stream, but it can be recovered from the on-board flash memory by using the Import Manager after docking\n • After configuring, click on the \"Stream\" button to open the record dialog\n • You can make multiple recordings during each streaming session\n • You can save recordings in HDF format\n • You can visualize the data as it is streaming");
      reApplyButton.setEnabled(dumpFile.exists());
    } else if (currentMode.equals("Synchronized Logging")) {
      recordingMode.setText(currentMode);
      recordingMode
          .setToolTipText("In this recording mode, sensors log recorded data to their on-board flash memory.\n\n • The sensors are synchronized wirelessly with each other while recording, so the individual recordings can be synchronized with each other after import\n • Recording starts once the sensors are undocked, and stops when they are redocked\n • The data can be imported after docking by using the Import Manager\n");
      reApplyButton.setEnabled(true);
    } else if (currentMode.equals("Low Power Logging")) {
      recordingMode.setText(currentMode);
      recordingMode
          .setToolTipText("In this recording mode, sensors log recorded data to their on-board flash memory.\n\n • Recording starts once the sensors are undocked, and stops when they are redocked\n • The data can be imported after docking by using the Import Manager\n • The sensor's radios are disabled to conserve power\n • The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import");
      reApplyButton.setEnabled(true);
    } else {
      // Any unrecognised mode, including an empty value, is shown as no configuration and disables
      // Re-apply.
      recordingMode.setText("None");
      recordingMode.setToolTipText("You have not yet configured your system. Click on \"New\".");
      reApplyButton.setEnabled(false);
    }
  }

  public ConfigurationStatusContribution() {
  }

  public ConfigurationStatusContribution(String id) {
    super(id);
  }

  @Override
  protected Control createControl(Composite parent) {
    // Turns redraw back on for the grandparent container before the widgets are added to the
    // parent.
    parent.getParent().setRedraw(true);

    fontRegistry = FontUtil.getRegistry();

    Display display = PlatformUI.getWorkbench()
        .getDisplay();
    Color backgroundColor = display.getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
    Color blueColor = display.getSystemColor(SWT.COLOR_BLUE);
    Label label;
    Button button;
    GridLayout gridLayout;
    GridData gridData;

    // Zero margins and vertical spacing keep the control only as tall as its content inside the
    // toolbar.
    gridLayout = new GridLayout();
    gridLayout.marginHeight = 0;
    gridLayout.verticalSpacing = 0;
    parent.setLayout(gridLayout);
    gridData = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
    parent.setLayoutData(gridData);

    // Two columns: the gear icon on the left and the grid of labels and buttons on the right.
    Composite controlComposite = new Composite(parent, SWT.NONE);
    gridLayout = new GridLayout(2, false);
    gridLayout.marginHeight = 0;
    gridLayout.verticalSpacing = 0;
    controlComposite.setLayout(gridLayout);
    gridData = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
    controlComposite.setLayoutData(gridData);

    // gear icon on the left
    Label iconComposite = new Label(controlComposite, SWT.NONE);
    gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
    gridData.verticalIndent = 3;
    iconComposite.setLayoutData(gridData);
    iconComposite.setImage(ImageUtil.GEARS_48);

    Composite rightComposite = new Composite(controlComposite, SWT.NONE);
    // Four columns make two rows: label, mode text spanning two cells and New; then label, status
    // text, Configuration Info and Re-apply.
    gridLayout = new GridLayout(4, false);
    gridLayout.marginHeight = 0;
    gridLayout.verticalSpacing = 0;
    rightComposite.setLayout(gridLayout);
    gridData = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
    rightComposite.setLayoutData(gridData);

    label = new Label(rightComposite, SWT.NONE);
    label.setText("Recording Mode");
    gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
    label.setLayoutData(gridData);
    label.setFont(fontRegistry.get("bold"));

    recordingMode = new Text(rightComposite, SWT.READ_ONLY);
    // Sample text is set only to measure a width hint for the layout, then cleared;
    // setConfigurationMode supplies the real value.
    recordingMode.setText("Synchronized Streaming");
    recordingMode.setFont(fontRegistry.get("bold"));
    int width = recordingMode.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
    gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
    gridData.widthHint = width;
    gridData.horizontalSpan = 2;
    recordingMode.setLayoutData(gridData);
    recordingMode.setText("");
    recordingMode.setBackground(backgroundColor);
    recordingMode.setForeground(blueColor);

    button = new Button(rightComposite, SWT.PUSH);
    button.setText("New");
    gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
    button.setLayoutData(gridData);
    button.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // Runs the workbench command with this id rather than opening a configuration UI directly.
        CommandHandlerUtil.executeCommand("MotionStudio.command.Configure");
      }
    });
    button.setToolTipText("Create and save a new configuration");

    label = new Label(rightComposite, SWT.NONE);
    label.setText("Current Status");
    gridData = new GridData(GridData.END, GridData.CENTER, false, false);
    label.setLayoutData(gridData);
    label.setFont(fontRegistry.get("bold"));

    configurationStatus = new Text(rightComposite, SWT.READ_ONLY);
    // Same measure-then-clear step, so the status field is sized to fit the word Unconfigured.
    configurationStatus.setText("Unconfigured");
    configurationStatus.setFont(fontRegistry.get("bold"));
    width = configurationStatus.computeSize(SWT.DEFAULT, SWT.DEFAULT).x;
    gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
    gridData.widthHint = width;
    configurationStatus.setLayoutData(gridData);

    configurationStatus.setText("");
    configurationStatus.setBackground(backgroundColor);

    button = new Button(rightComposite, SWT.PUSH);
    button.setText("Configuration Info");
    gridData = new GridData(GridData.END, GridData.CENTER, false, false);
    button.setLayoutData(gridData);
    button.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // A new dialog is built on each click, parented to the active workbench window's shell;
        // create must run before open.
        DeviceConfigInfoDialog dialog = new DeviceConfigInfoDialog(PlatformUI.getWorkbench()
            .getActiveWorkbenchWindow()
            .getShell());
        dialog.create();
        dialog.open();
      }
    });
    button.setToolTipText("See an overview of your current configuation and get troubleshooting help");
    
    // Kept in a static field, unlike the other buttons, because setConfigurationMode toggles its
    // enabled state.
    reApplyButton = new Button(rightComposite, SWT.PUSH);
    reApplyButton.setText("Re-apply");
    gridData = new GridData(GridData.END, GridData.CENTER, false, false);
    reApplyButton.setLayoutData(gridData);
    reApplyButton.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        CommandHandlerUtil.executeCommand("MotionStudio.command.PowerOnMonitors");
      }
    });
    reApplyButton.setToolTipText("Re-apply the last successful configuration");

    // Fills the new widgets from the stored properties; it must come after all three static
    // widgets are assigned, because it writes to each of them.
    setConfigurationMode();

    return controlComposite;
  }

  @Override
  public boolean isDynamic() {
    // Reports the item as dynamic to its contribution manager, so createControl may run again and
    // replace the static widgets.
    return true;
  }

}

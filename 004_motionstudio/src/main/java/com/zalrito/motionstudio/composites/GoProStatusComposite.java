/*
 * Shows a read-only GoPro readiness line next to a button, inside a titled group. The button opens
 * the GoPro configuration dialog and then refreshes the line. The constructor also queues one
 * refresh on the display. Both refreshes go through setStatusText, which builds the text from the
 * "gopro_enabled" property and the status GoProUtil reports.
 */
package com.zalrito.motionstudio.composites;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.GoProStatus;
import com.zalrito.motionstudio.util.GoProUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.widgets.SquareButton;

import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;

public class GoProStatusComposite extends Composite {

  /**
   * Shared by every instance; the "bold" font is taken from it for both the composite and the
   * group title.
   */
  private static FontRegistry fontRegistry = FontUtil.getRegistry();

  private Text statusText;

  public GoProStatusComposite(Composite parent) {
    super(parent, SWT.NONE);

    GridLayout layout = new GridLayout();
    layout.horizontalSpacing = 0;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    setLayout(layout);
    GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    setLayoutData(gridData);
    setFont(fontRegistry.get("bold"));

    Group videoGroup = new Group(this, SWT.NONE);
    videoGroup.setLayout(new GridLayout(3, false));
    gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
    videoGroup.setLayoutData(gridData);
    videoGroup.setText("GoPro");
    videoGroup.setFont(fontRegistry.get("bold"));

    statusText = new Text(videoGroup, SWT.BORDER | SWT.READ_ONLY);
    gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
    gridData.widthHint = 100;
    statusText.setLayoutData(gridData);

    SquareButton videoButton = new SquareButton(videoGroup, SWT.PUSH);
    videoButton.setBackgroundImage(ImageUtil.GOPRO_24);
    videoButton.setBackgroundImageStyle(SquareButton.BG_IMAGE_FIT);
    gridData = new GridData(GridData.END, GridData.CENTER, false, false);
    videoButton.setLayoutData(gridData);
    // The refresh runs after openConfigDialog returns, so it reads the status as it stands after
    // the dialog closes.
    videoButton.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        GoProUtil.openConfigDialog();
        setStatusText();
      }
    });

    // Display.getCurrent() is non-null only on the UI thread, so this constructor must run there;
    // the first status check runs later from the event loop rather than during construction.
    Display.getCurrent().asyncExec(new Runnable() {
      public void run() {
        setStatusText();
      }
    });
  }

  public void setStatusText() {
    setStatusText(null);
  }

  /**
   * A non-null text is shown as given, and null means compute it. The disposed check matters
   * because the queued refresh can run after the widget is gone.
   */
  public void setStatusText(String text) {
    if (statusText.isDisposed()) {
      return;
    }

    if (text != null) {
      statusText.setText(text);
    }
    else {
      ReturnStatus returnStatus = new ReturnStatus();
      GoProStatus status = GoProUtil.getStatus(returnStatus);

      // Example: property true with mode "Video" gives "1 Camera Ready"; property false, a null
      // status or mode "Photo" each give "0 Cameras Ready".
      if (PropertyManager.getInstance().getBooleanPropertyValue("gopro_enabled")
          && (status != null) && (status.getCurrentVideoMode().equals("Video"))) {
        statusText.setText("1 Camera Ready");
      }
      else {
        statusText.setText("0 Cameras Ready");
      }
    }
  }
}

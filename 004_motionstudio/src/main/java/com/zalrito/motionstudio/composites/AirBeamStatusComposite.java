/*
 * Shows a "Video" group with a read-only text reporting how many AirBeam cameras are ready, next
 * to a button that opens the AirBeam dialog. The count is recomputed after each button-driven
 * dialog call returns. It is also recomputed once after construction, in a deferred task that
 * first purges unresponsive cameras.
 */
package com.zalrito.motionstudio.composites;

import com.zalrito.motionstudio.models.AirBeamCamera;
import com.zalrito.motionstudio.util.AirBeamUtil;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.ImageUtil;
import com.zalrito.motionstudio.widgets.SquareButton;

import java.util.ArrayList;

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

public class AirBeamStatusComposite extends Composite {

    /**
     * Static, so every instance looks up the "bold" font in the same registry.
     */
    private static FontRegistry fontRegistry = FontUtil.getRegistry();
    private Text               statusText;

    public AirBeamStatusComposite(Composite parent) {
        super(parent, SWT.NONE);
        final GridLayout layout = new GridLayout();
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
        videoGroup.setText("Video");
        videoGroup.setFont(fontRegistry.get("bold"));

        statusText = new Text(videoGroup, SWT.BORDER | SWT.READ_ONLY);
        statusText.setFont(fontRegistry.get("bold"));
        gridData = new GridData(GridData.FILL, GridData.CENTER, true, false);
        statusText.setLayoutData(gridData);

        final SquareButton videoButton = new SquareButton(videoGroup, SWT.PUSH);
        videoButton.setBackgroundImage(ImageUtil.AIRBEAM_24);
        videoButton.setBackgroundImageStyle(SquareButton.BG_IMAGE_FIT);
        gridData = new GridData(GridData.END, GridData.CENTER, false, false);
        videoButton.setLayoutData(gridData);
        videoButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // getShell() resolves this composite's shell, so the dialog is parented to the
                // window that holds the button.
                AirBeamUtil.openAirBeamDialog(getShell());
                setStatusText();
            }
        });
        // Display.getCurrent() is null off the UI thread, so the constructor must run on it.
        // asyncExec lets the constructor return before the purge and first count happen.
        Display.getCurrent().asyncExec(new Runnable() {
            public void run() {
                AirBeamUtil.purgeUnresponsiveCameras();
                setStatusText();
            }
        });
    }

    /**
     * Always reports the camera count rather than a custom message.
     */
    public void setStatusText() {
        setStatusText(null);
    }

    public void setStatusText(String status) {
        // The deferred task or a listener can fire after disposal, and setText on a disposed Text
        // throws, so updates are dropped instead.
        if (statusText.isDisposed()) {
            return;
        }
        // A non-null message is shown verbatim and skips the camera query.
        if (status != null) {
            statusText.setText(status);
            return;
        }
        ArrayList<AirBeamCamera> cameras = AirBeamUtil.getAirBeamCameras();
        int nCameras = cameras.size();
        // Picks singular or plural wording: 1 gives "1 Camera Ready", 3 gives "3 Cameras Ready".
        if (nCameras == 0) {
            statusText.setText("0 Cameras Ready");
        }
        else if (nCameras == 1) {
            statusText.setText("1 Camera Ready");
        }
        else {
            statusText.setText("" + nCameras + " Cameras Ready");
        }
    }
}

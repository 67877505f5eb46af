/*
 * Shows a modal dialog whose only content is a smooth, indeterminate progress bar spread across a
 * small fixed-size window. The constructor passes every argument unchanged to MessageDialog, and
 * the overridden dialog area replaces the inherited one.
 */
package com.zalrito.motionstudio.dialogs;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public class ProgressDialog extends MessageDialog{

	
	public ProgressDialog(Shell parentShell, String dialogTitle,
			Image dialogTitleImage, String dialogMessage, int dialogImageType,
			String[] dialogButtonLabels, int defaultIndex) {
		super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels,
				defaultIndex);
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		// The inherited version is not called, so this grid layout and the bar are the whole
		// dialog area.
		parent.setLayout(new GridLayout());
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false);
		parent.setLayoutData(gd);
		ProgressBar progressBar = new ProgressBar(parent, SWT.SMOOTH | SWT.INDETERMINATE);
		progressBar.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		return parent;
	}
	
    protected Point getInitialSize() {
        // Fixed pixel size, used whatever the bar's preferred size is.
        return new Point(300, 60);
    }
}

/*
 * Contributes a workbench toolbar control with a label, a read-only drop-down of working
 * directories and a Change button. Picking an entry in the drop-down makes that directory the
 * working data directory through WorkspaceUtil. Change runs a workbench command instead. The
 * widget fields are public static so other code can fill or read them.
 */
package com.zalrito.motionstudio.menus;

import com.zalrito.motionstudio.util.CommandHandlerUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

public class WorkingFolderContribution extends WorkbenchWindowControlContribution {

  /**
   * Public static so code outside this class can reach the widgets; each createControl call
   * replaces folderHistory with a new combo.
   */
  public static Text folderName;
  public static Combo folderHistory;
  CoolItem coolItem;

  public WorkingFolderContribution() {
  }

  public WorkingFolderContribution(String id) {
    super(id);
  }

  @Override
  protected Control createControl(Composite parent) {
    parent.getParent().setRedraw(true);

    GridData gridData;

    parent.setLayout(new GridLayout());
    gridData = new GridData(GridData.FILL, GridData.FILL, true, false);
    parent.setLayoutData(gridData);

    Composite controlComposite = new Composite(parent, SWT.NONE);
    // Three columns on one row: label, drop-down, Change button.
    controlComposite.setLayout(new GridLayout(3, false));
    gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
    controlComposite.setLayoutData(gridData);

    Label label = new Label(controlComposite, SWT.NONE);
    label.setText("Working Directory");
    gridData = new GridData(GridData.FILL, GridData.CENTER, false, false);
    label.setLayoutData(gridData);

    // Read-only, so an entry can only be chosen from the items already set on the combo, never
    // typed.
    folderHistory = new Combo(controlComposite, SWT.DROP_DOWN | SWT.READ_ONLY);
    gridData = new GridData(GridData.END, GridData.FILL, false, false);
    // A fixed 200-pixel width hint stops the combo from sizing itself to the longest path it
    // lists.
    gridData.widthHint = 200;
    folderHistory.setLayoutData(gridData);
    folderHistory.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // The selected index looks up the item text, and that path string is passed on as the new
        // working data directory.
        WorkspaceUtil.setWorkingDataDirectory(folderHistory.getItems()[folderHistory.getSelectionIndex()]);
      }
    });

    Button button = new Button(controlComposite, SWT.PUSH);
    button.setText("Change");
    gridData = new GridData(GridData.END, GridData.FILL, false, false);
    button.setLayoutData(gridData);
    button.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        // Change delegates to the workbench command with this id rather than opening a folder
        // chooser here.
        CommandHandlerUtil.executeCommand("MotionStudio.command.SetDataDirectory");
      }
    });

    return controlComposite;
  }

  @Override
  public boolean isDynamic() {
    // Reports the item as dynamic, like the configuration status control, so createControl may run
    // again.
    return true;
  }
}

/*
 * Tests how the working data folder is chosen, both through the Change button's dialog and through
 * the toolbar's history combo, checking each time the combo text, the navigator selection, the
 * directory WorkspaceUtil reports and the stored data_folder property. The helpers fake user
 * input. They set a selection, then send the Selection event that setting it by code does not
 * raise. Both tests share the static folderHistory combo and the PropertyManager instance, and
 * both expect a project named MyProject to exist.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonNavigator;
import org.junit.Test;

import com.zalrito.motionstudio.menus.WorkingFolderContribution;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.WorkspaceUtil;

/** The working data folder, set by the command and by the toolbar's history combo. */
public class WorkingFolderJob {

	private static IFolder newFolder(String name) {
		return Ui.sync(() -> {
			// The nanoTime suffix gives each call a new name, so runs and tests never meet an
			// existing folder.
			IFolder folder = ResourcesPlugin.getWorkspace().getRoot().getProject("MyProject").getFolder(name + System.nanoTime());
			folder.create(true, true, null);
			return folder;
		});
	}

	/** Picks an entry of the toolbar's folder history, as a user does. */
	private static void pickHistory(String entry) {
		Ui.sync(() -> {
			// The combo is searched by text, so the entry must already be in the history.
			WorkingFolderContribution.folderHistory.select(Arrays.asList(WorkingFolderContribution.folderHistory.getItems()).indexOf(entry));
			// Setting the selection by code notifies no listener, so the event a user's pick would
			// raise is sent by hand.
			WorkingFolderContribution.folderHistory.notifyListeners(SWT.Selection, new Event());
			return null;
		});
	}

	/** Selects a tree's row as a click on it does; on the UI thread. */
	private static void select(TreeItem item) {
		item.getParent().setSelection(item);
		// The item field is filled as in a real click's event, since setSelection alone raises
		// nothing.
		Event select = new Event();
		select.item = item;
		item.getParent().notifyListeners(SWT.Selection, select);
	}

	private static Object navigatorSelection() {
		// Yields the first selected element of the navigator view, or null when nothing is
		// selected.
		return Ui.sync(() -> ((IStructuredSelection) ((CommonNavigator) PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().findView("MotionStudio.Navigator")).getCommonViewer().getSelection()).getFirstElement());
	}

	@Test
	public void chosenFolderIsShownInNavigatorAndToolbarTakesRecordingsAndPersists() throws Exception {
		// a new folder, made where the command's dialog says: right-click in the Data Explorer, New,
		// the Folder wizard
		IFolder folder = Ui.sync(() -> ResourcesPlugin.getWorkspace().getRoot().getProject("MyProject").getFolder("session" + System.nanoTime()));
		// Only a handle exists here; the folder is made by the wizard opened from the project's
		// New menu.
		Ui.popup("MotionStudio.Navigator", folder.getProject(), "New");
		Shell wizard = Ui.sync(Ui.waitForWindow(WizardDialog.class, 10_000)::getShell);
		Ui.sync(() -> {
			Tree tree = Ui.widgets(wizard, Tree.class).get(0);
			// Only top-level rows are searched, so the Folder entry must sit at the tree's root.
			for (TreeItem item : tree.getItems()) {
				if (item.getText().equals("Folder")) {
					select(item);
				}
			}
			return null;
		});
		Ui.click(Ui.sync(() -> Ui.button(wizard, "&Next >")));
		// The next page must show its name field before text can be typed into it.
		ConfigureJob.waitFor(() -> ConfigureJob.texts(wizard).contains("Folder &name:"), 10_000);
		Ui.sync(() -> {
			ConfigureJob.widget(wizard, "Folder &name:", Text.class).setText(folder.getName());
			return null;
		});
		Ui.pressButton("&Finish", 10_000);
		// exists() is true only once Finish has made the folder.
		assertTrue(folder.exists());
		// the toolbar's Change button runs the command: its dialog lists the workspace's containers
		Ui.click(Ui.sync(() -> Ui.button(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Change")));
		Shell dialog = Ui.waitForShell("Data Folder Selection", 10_000);
		Ui.sync(() -> {
			Tree tree = Ui.widgets(dialog, Tree.class).get(0);
			for (TreeItem project : tree.getItems()) {
				if (project.getText().equals("MyProject")) {
					Event expand = new Event();
					expand.item = project;
					// setExpanded sends no Expand event, so the event goes first to let listeners
					// fill the project's children before getItems reads them.
					tree.notifyListeners(SWT.Expand, expand);
					project.setExpanded(true);
					for (TreeItem child : project.getItems()) {
						if (child.getText().equals(folder.getName())) {
							select(child);
						}
					}
				}
			}
			return null;
		});
		Ui.pressButton("OK", 5_000);
		// A workspace path such as /MyProject/session123, the form the combo and the history keep.
		String path = folder.getFullPath().toString();
		assertEquals(path, Ui.sync(() -> WorkingFolderContribution.folderHistory.getText()));
		assertEquals(folder, navigatorSelection());
		// the folder the recording clients write into
		assertEquals(folder.getLocation().toFile(), WorkspaceUtil.getWorkingDataDirectoryAsFile());
		// back to the project through the history
		pickHistory("/MyProject");
		// The latest pick comes first: after choosing /MyProject it holds index 0 and the session
		// folder moves to index 1.
		assertEquals(Arrays.asList("/MyProject", path), Ui.sync(() -> Arrays.asList(WorkingFolderContribution.folderHistory.getItems()).subList(0, 2)));
		assertEquals("MyProject", WorkspaceUtil.getWorkingDataDirectoryAsFile().getName());
		// the history is stored in the workspace's settings, as on exit
		PropertyManager.getInstance().saveProperties();
		Properties stored = new Properties();
		try (InputStream in = new FileInputStream(PropertyManager.getInstance().getPropertiesFile())) {
			stored.load(in);
		}
		// The comma after the path stops a longer path that shares its prefix from matching; the
		// stored value is the failure message.
		assertTrue(stored.getProperty("data_folder"), stored.getProperty("data_folder").startsWith("/MyProject," + path + ","));
	}

	@Test
	public void aDeletedFolderIsNotTakenAndLeavesTheHistoryAtTheNextStart() throws Exception {
		IFolder folder = newFolder("gone");
		String path = folder.getFullPath().toString();
		Ui.sync(() -> {
			// Setting the folder and then the project puts the folder into the history before it
			// is deleted.
			WorkspaceUtil.setWorkingDataDirectory(folder.getFullPath());
			WorkspaceUtil.setWorkingDataDirectory("/MyProject");
			folder.delete(true, null);
			return null;
		});
		pickHistory(path);
		// Picking the deleted entry leaves the project as the working directory.
		assertEquals("MyProject", WorkspaceUtil.getWorkingDataDirectoryAsFile().getName());
		// what the main window does when it opens
		Ui.sync(() -> {
			WorkspaceUtil.setWorkingFolder("MyProject", false);
			return null;
		});
		// After the start-up call, the deleted path is gone from both the combo and the stored
		// property.
		assertFalse(Ui.sync(() -> Arrays.asList(WorkingFolderContribution.folderHistory.getItems()).contains(path)));
		assertFalse(PropertyManager.getInstance().getPropertyValue("data_folder").contains(path));
	}
}

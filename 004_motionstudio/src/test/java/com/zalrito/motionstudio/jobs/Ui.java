package com.zalrito.motionstudio.jobs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.Command;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.navigator.CommonNavigator;

import hdf.hdf5lib.H5;
import hdf.hdf5lib.HDF5Constants;

/** What the job tests do as a user would, from a thread that is not the UI thread. */
public class Ui {

	static Display display;

	/** Runs on the UI thread and returns the result; an exception or error there (a failed assertion) is thrown here. */
	public static <T> T sync(Callable<T> call) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> failure = new AtomicReference<>();
		display.syncExec(() -> {
			try {
				result.set(call.call());
			} catch (Throwable e) {
				failure.set(e);
			}
		});
		if (failure.get() instanceof Error) {
			throw (Error) failure.get();
		}
		if (failure.get() != null) {
			throw new RuntimeException(failure.get());
		}
		return result.get();
	}

	/** Starts a command as its menu entry does; the command may open modal dialogs. */
	public static void runCommand(String commandId) {
		display.asyncExec(() -> {
			try {
				PlatformUI.getWorkbench().getService(IHandlerService.class).executeCommand(commandId, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	/** The text of a console of the program's console view, or "" when there is none of the name. */
	public static String console(String name) throws Exception {
		for (IConsole c : ConsolePlugin.getDefault().getConsoleManager().getConsoles()) {
			if (c.getName().equals(name)) {
				// its document, through reflection: this bundle does not see the text classes
				Object document = c.getClass().getMethod("getDocument").invoke(c);
				return (String) document.getClass().getMethod("get").invoke(document);
			}
		}
		return "";
	}

	/** Whether the command is declared with a handler. */
	public static boolean hasHandler(Command command) {
		return command.isDefined() && command.getHandler() != null;
	}

	/** Waits for a shell whose title contains the text. */
	public static Shell waitForShell(String title, long timeoutMillis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < deadline) {
			Shell shell = sync(() -> {
				for (Shell s : display.getShells()) {
					if (s.isVisible() && s.getText().contains(title)) {
						return s;
					}
				}
				return null;
			});
			if (shell != null) {
				return shell;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window titled " + title);
	}

	/** Waits for a visible dialog or window (a JFace window) of the class and returns it. */
	public static <T> T waitForWindow(Class<T> type, long timeoutMillis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < deadline) {
			T window = sync(() -> {
				for (Shell s : display.getShells()) {
					if (s.isVisible() && type.isInstance(s.getData())) {
						return type.cast(s.getData());
					}
				}
				return null;
			});
			if (window != null) {
				return window;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no window " + type.getSimpleName());
	}

	/** The widgets of a class under a control, in tree order; call on the UI thread. */
	public static <W extends Control> List<W> widgets(Control root, Class<W> type) {
		List<W> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Composite) {
			for (Control child : ((Composite) root).getChildren()) {
				found.addAll(widgets(child, type));
			}
		}
		return found;
	}

	/** Waits for a button with the text in any shell and presses it, until its window closes. */
	public static void pressButton(String text, long timeoutMillis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		while (System.currentTimeMillis() < deadline) {
			Button button = sync(() -> {
				for (Shell s : display.getShells()) {
					Button b = find(s, text);
					if (b != null && s.isVisible()) {
						return b;
					}
				}
				return null;
			});
			if (button != null) {
				display.asyncExec(() -> {
					if (!button.isDisposed()) {
						button.notifyListeners(SWT.Selection, new Event());
					}
				});
				Thread.sleep(500);
				if (sync(button::isDisposed)) {
					return;
				}
				continue;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no button " + text);
	}

	/** Clicks a widget (a check box is toggled first) without waiting: its listener may open modal dialogs. */
	public static void click(Widget widget) {
		display.asyncExec(() -> {
			if (widget instanceof Button && (widget.getStyle() & SWT.CHECK) != 0) {
				((Button) widget).setSelection(!((Button) widget).getSelection());
			}
			widget.notifyListeners(SWT.Selection, new Event());
		});
	}

	/** Ticks the check box of a table row as a click on it does. */
	public static void check(TableItem item) {
		sync(() -> {
			item.setChecked(true);
			Event e = new Event();
			e.detail = SWT.CHECK;
			e.item = item;
			item.getParent().notifyListeners(SWT.Selection, e);
			return null;
		});
	}

	/** The enabled button with the text under a control; call on the UI thread. */
	public static Button button(Control root, String text) {
		return find(root, text);
	}

	/** Waits until no visible window of the class (a JFace window, e.g. a progress dialog) is open. */
	public static void waitWhileOpen(Class<?> type, long timeoutMillis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + timeoutMillis;
		while (sync(() -> {
			for (Shell s : display.getShells()) {
				if (s.isVisible() && type.isInstance(s.getData())) {
					return true;
				}
			}
			return false;
		})) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("still open: " + type.getSimpleName());
			}
			Thread.sleep(100);
		}
	}

	/**
	 * Selects a resource in a navigator view, opens the view's popup menu and clicks its item of the
	 * label, as a user does; the action may open modal dialogs.
	 */
	public static void popup(String viewId, IResource resource, String label) {
		MenuItem item = sync(() -> {
			CommonNavigator view = (CommonNavigator) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(viewId);
			view.selectReveal(new StructuredSelection(resource));
			Menu menu = view.getCommonViewer().getTree().getMenu();
			menu.notifyListeners(SWT.Show, new Event());
			for (MenuItem i : menu.getItems()) {
				if (i.getText().replace("&", "").startsWith(label)) {
					return i;
				}
			}
			return null;
		});
		if (item == null) {
			throw new AssertionError("no popup menu item " + label);
		}
		display.asyncExec(() -> {
			item.notifyListeners(SWT.Selection, new Event());
			item.getParent().notifyListeners(SWT.Hide, new Event());
		});
	}

	/** The values of a dataset of an HDF5 file, as doubles in row order. */
	public static double[] h5(File file, String dataset) throws Exception {
		long f = H5.H5Fopen(file.getPath(), HDF5Constants.H5F_ACC_RDONLY, HDF5Constants.H5P_DEFAULT);
		try {
			long d = H5.H5Dopen(f, dataset, HDF5Constants.H5P_DEFAULT);
			try {
				long space = H5.H5Dget_space(d);
				double[] values = new double[(int) H5.H5Sget_simple_extent_npoints(space)];
				H5.H5Sclose(space);
				H5.H5Dread(d, HDF5Constants.H5T_NATIVE_DOUBLE, HDF5Constants.H5S_ALL, HDF5Constants.H5S_ALL,
						HDF5Constants.H5P_DEFAULT, values);
				return values;
			} finally {
				H5.H5Dclose(d);
			}
		} finally {
			H5.H5Fclose(f);
		}
	}

	/** Closes the dialogs left open (after a failed test), so that the next test starts clean. */
	public static void closeDialogs() {
		sync(() -> {
			for (Shell s : display.getShells()) {
				if (s.getData() instanceof org.eclipse.jface.dialogs.Dialog) {
					s.close();
				}
			}
			return null;
		});
	}

	/**
	 * Has the jig at a docking station act on its monitor, through the station's command channel:
	 * undock, dock, press, release (its button), still, turn, wear (its motion), one after the
	 * other; returns the last answer.
	 */
	public static String jig(int dock, String... commands) throws Exception {
		com.zalrito.DockingStation ds = com.zalrito.DockingStation.openByIndex(dock);
		try {
			String answer = null;
			for (String command : commands) {
				answer = ds.send_cmd(command + "\n", 1, 5000).trim();
			}
			return answer;
		} finally {
			ds.close();
		}
	}

	/**
	 * Runs an action that opens a native file dialog (a GTK window, no SWT shell) and answers it
	 * as a user does: in the new untitled window types the path into its location field and
	 * presses Return (xdotool).
	 */
	public static void chooseFile(Callable<?> action, String path) throws Exception {
		List<String> before = untitledWindows();
		action.call();
		long deadline = System.currentTimeMillis() + 30_000;
		List<String> now;
		while (before.containsAll(now = untitledWindows())) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("no file dialog");
			}
			Thread.sleep(200);
		}
		now.removeAll(before);
		String dialog = null;
		long largest = -1;
		for (String w : now) { // the dialog, not the helper windows beside it
			String g = xdotool("getwindowgeometry", "--shell", w);
			long area = Long.parseLong(g.replaceAll("(?s).*WIDTH=(\\d+).*", "$1")) * Long.parseLong(g.replaceAll("(?s).*HEIGHT=(\\d+).*", "$1"));
			if (area > largest) {
				largest = area;
				dialog = w;
			}
		}
		Thread.sleep(500);
		xdotool("windowfocus", "--sync", dialog);
		xdotool("key", "ctrl+l");
		xdotool("type", "--delay", "20", path);
		Thread.sleep(300);
		xdotool("key", "Return");
		deadline = System.currentTimeMillis() + 10_000;
		while (untitledWindows().contains(dialog)) {
			if (System.currentTimeMillis() > deadline) {
				xdotool("key", "Escape");
				throw new AssertionError("the file dialog did not take " + path);
			}
			Thread.sleep(200);
		}
	}

	private static List<String> untitledWindows() throws Exception {
		return new ArrayList<>(java.util.Arrays.asList(xdotool("search", "--onlyvisible", "--name", "^$").split("\\s+")));
	}

	private static String xdotool(String... args) throws Exception {
		List<String> command = new ArrayList<>(java.util.Arrays.asList(args));
		command.add(0, "xdotool");
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes()).trim();
		p.waitFor();
		return out;
	}

	private static Button find(Control control, String text) {
		if (control instanceof Button && text.equals(((Button) control).getText()) && control.isEnabled()) {
			return (Button) control;
		}
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				Button b = find(child, text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}

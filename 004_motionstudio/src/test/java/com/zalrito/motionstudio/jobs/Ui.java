package com.zalrito.motionstudio.jobs;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

/** What the job tests do as a user would, from a thread that is not the UI thread. */
public class Ui {

	static Display display;

	/** Runs on the UI thread and returns the result; an exception there is thrown here. */
	public static <T> T sync(Callable<T> call) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		display.syncExec(() -> {
			try {
				result.set(call.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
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

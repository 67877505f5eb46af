/*
 * Checks the main window after start-up. The navigator and console views must be open. Each
 * commandId that a handler element in the bundle's plugin.xml names is checked with Ui.hasHandler.
 * The toolbar's Configuration Info and Change buttons must appear once each, and those buttons
 * plus Re-apply must lie wholly inside every enclosing client area. The platform log must not
 * mention the toolbar or control ids, and the local web server must serve the raw data page.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.junit.Test;
import org.osgi.framework.FrameworkUtil;

import com.zalrito.motionstudio.Activator;

/** The main window after the licence, with its views, commands and local web server. */
public class StartJob {

	/**
	 * Counts Buttons whose text equals buttonText exactly, in the control and, recursively, in
	 * every child of each Composite. A shell holding one "Change" button anywhere below it gives
	 * 1.
	 */
	private static int count(Control control, String buttonText) {
		int n = control instanceof Button && buttonText.equals(((Button) control).getText()) ? 1 : 0;
		if (control instanceof Composite) {
			for (Control child : ((Composite) control).getChildren()) {
				n += count(child, buttonText);
			}
		}
		return n;
	}

	@Test
	public void mainWindowHasNavigatorConsoleEveryCommandAndTheWebServer() throws Exception {
		Ui.sync(() -> {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			assertNotNull(page.findView("MotionStudio.Navigator"));
			assertNotNull(page.findView("org.eclipse.ui.console.ConsoleView"));
			return null;
		});
		String pluginXml;
		try (InputStream in = FrameworkUtil.getBundle(Activator.class).getEntry("plugin.xml").openStream()) {
			pluginXml = new String(in.readAllBytes(), "UTF-8");
		}
		// Takes the commandId of each handler start tag; the attribute must be in that same tag
		// and in double quotes.
		Matcher m = Pattern.compile("<handler[^>]*commandId=\"([^\"]+)\"").matcher(pluginXml);
		List<String> unhandled = new ArrayList<>();
		int count = 0;
		while (m.find()) {
			count++;
			String id = m.group(1);
			if (!Ui.sync(() -> Ui.hasHandler(PlatformUI.getWorkbench().getService(ICommandService.class).getCommand(id)))) {
				unhandled.add(id);
			}
		}
		// The lower bound makes an unreadable or reformatted plugin.xml fail instead of passing
		// with zero handlers checked.
		assertTrue("commands declared: " + count, count >= 20);
		assertTrue("commands without a handler: " + unhandled, unhandled.isEmpty());
		// the toolbar: the configuration status and the working folder controls, once each, drawn
		// without an exception
		assertEquals(Arrays.asList(1, 1), Ui.sync(() -> {
			Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			return Arrays.asList(count(shell, "Configuration Info"), count(shell, "Change"));
		}));
		// each of their buttons whole inside the visible area of every control around it, where a
		// mouse reaches it
		assertEquals(3, (int) Ui.sync(() -> {
			int n = 0;
			for (Button b : Ui.widgets(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Button.class)) {
				if (Arrays.asList("Configuration Info", "Re-apply", "Change").contains(b.getText())) {
					n++;
					// The button's bounds are relative to its parent, so they are mapped to
					// display coordinates to compare with each ancestor's client area.
					Rectangle r = b.getDisplay().map(b.getParent(), null, b.getBounds());
					// Walks up to the shell, whose getParent is null. An intersection equal to r
					// means the button lies wholly inside that area.
					for (Composite p = b.getParent(); p != null; p = p.getParent()) {
						Rectangle area = b.getDisplay().map(p, null, p.getClientArea());
						assertEquals(b.getText() + " cut off by " + p, r, area.intersection(r));
					}
				}
			}
			return n;
		}));
		// An error about the toolbar or its controls is logged without breaking the window, so the
		// log file is searched.
		String log = new String(Files.readAllBytes(Platform.getLogFileLocation().toFile().toPath()), "UTF-8");
		assertFalse(log, log.contains("MotionStudio.toolbar") || log.contains("MotionStudio.control"));
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Activator.getJettyPort() + "/static/html/raw_data_view.html").openConnection();
		// The server must answer with 200 and a page that loads raw_data_view.js.
		assertEquals(200, c.getResponseCode());
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("raw_data_view.js"));
	}
}

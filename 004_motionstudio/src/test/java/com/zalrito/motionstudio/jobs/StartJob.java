package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.junit.Test;
import org.osgi.framework.FrameworkUtil;

import com.zalrito.motionstudio.Activator;

/** J1: the main window after the licence, with its views, commands and local web server. */
public class StartJob {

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
		assertTrue("commands declared: " + count, count >= 20);
		assertTrue("commands without a handler: " + unhandled, unhandled.isEmpty());
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Activator.getJettyPort() + "/static/html/raw_data_view.html").openConnection();
		assertEquals(200, c.getResponseCode());
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("raw_data_view.js"));
	}
}

/*
 * Starts a separate Java process that serves a camera over HTTP, reads the address it announces,
 * and enables the videography menu before each test. After each test it destroys the process,
 * removes the camera from the program's list and disables the menu. The first test adds the camera
 * through the dialog, renames it in its own web page, and records. It then waits until the clip
 * downloaded from the camera equals the file saved in the workspace. The second test destroys the
 * camera after adding it, checks that Configure reports and drops it, and then adds an address
 * where nothing listens. UI work runs through Ui.sync, and waits poll against deadlines.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.zalrito.motionstudio.dialogs.BrowswerDialog;
import com.zalrito.motionstudio.dialogs.VideographyCameraDialog;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

/**
 * The Videography Cameras dialog (Tools menu, shown when videography is enabled) adds a
 * network camera at the address typed, opens its configuration page and test-records on it; the
 * camera is the stand-in stubs/videography-camera on this machine.
 */
public class VideographyJob {

	private Process camera;
	private String address;

	@Before
	public void startCameraAndShowTheMenu() throws Exception {
		// Runs the camera's source file with this JVM's own java launcher; the path is relative,
		// so the working directory must sit beside the stubs folder.
		camera = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"../stubs/videography-camera/VideographyCameraStandIn.java", "0", "Bench Camera").redirectErrorStream(true).start();
		// readLine blocks until the process prints its first line or exits, in which case it
		// returns null and the assertion fails.
		String line = new BufferedReader(new InputStreamReader(camera.getInputStream())).readLine();
		assertTrue(line, line != null && line.startsWith("listening "));
		address = line.substring("listening ".length());
		showVideographyMenu("enabled");
	}

	@After
	public void stopCamera() throws Exception {
		camera.destroy();
		// Drops the camera from the configured list so a camera added by one test is not listed
		// when the next test opens the dialog.
		VideographyUtil.removeCamera(address);
		showVideographyMenu("disabled");
	}

	/** Sets the user option and lets the main window's advisor read it, as it does when the window opens. */
	private static void showVideographyMenu(String option) throws Exception {
		UserOptionsPropertyManager.getInstance().setPropertyValue(UserOptionsPropertyManager.ENABLE_VIDEOGRAPHY, option);
		Ui.sync(() -> {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			Method advisor = window.getClass().getDeclaredMethod("getWindowAdvisor");
			advisor.setAccessible(true);
			Object windowAdvisor = advisor.invoke(window);
			Method check = windowAdvisor.getClass().getDeclaredMethod("checkForVideographyMenu");
			check.setAccessible(true);
			return check.invoke(windowAdvisor);
		});
	}

	/** The entry Tools > Videography Cameras..., once it is shown (or hidden). */
	private static MenuItem menuItem(boolean shown) throws Exception {
		MenuItem item = null;
		// Polls every 100 ms until whether an entry was found matches shown, or until 10 s pass,
		// then returns the last lookup.
		for (long end = System.currentTimeMillis() + 10_000; (item != null) != shown && System.currentTimeMillis() < end; Thread.sleep(100)) {
			item = Ui.sync(() -> {
				for (MenuItem tools : PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getMenuBar().getItems()) {
					if (tools.getText().replace("&", "").equals("Tools")) {
						Menu menu = tools.getMenu();
						// Show then Hide mimics opening and closing the Tools menu, so items added
						// on show are present and the menu is not left open.
						menu.notifyListeners(SWT.Show, new Event());
						menu.notifyListeners(SWT.Hide, new Event());
						for (MenuItem i : menu.getItems()) {
							if (i.getText().startsWith("Videography Cameras")) {
								return i;
							}
						}
					}
				}
				return null;
			});
		}
		return item;
	}

	/** Tools > Videography Cameras..., the dialog it opens. */
	private static VideographyCameraDialog openDialog() throws Exception {
		MenuItem item = menuItem(true);
		assertNotNull("no Tools > Videography Cameras... menu entry", item);
		// Selected asynchronously because the entry opens a modal dialog, which would hold a
		// synchronous UI-thread call until the dialog closed.
		Ui.display.asyncExec(() -> item.notifyListeners(SWT.Selection, new Event()));
		return Ui.waitForWindow(VideographyCameraDialog.class, 20_000);
	}

	/** Presses a button of a window once. */
	private static void press(Shell shell, String button) {
		// Ui.button finds the enabled button on the UI thread; Ui.click fires it without waiting,
		// since its listener may open further dialogs.
		Ui.click(Ui.sync(() -> Ui.button(shell, button)));
	}

	/** Types the address and presses Add Camera; returns the camera table's rows as "name address". */
	private static String addCamera(VideographyCameraDialog dialog, String address) throws Exception {
		Ui.sync(() -> {
			// The address goes into the first editable text field, skipping read-only ones; get()
			// throws if there is none.
			Ui.widgets(dialog.getShell(), Text.class).stream().filter(t -> (t.getStyle() & SWT.READ_ONLY) == 0).findFirst().get().setText(address);
			return null;
		});
		// The label ends with a space, and the button lookup compares text exactly.
		press(dialog.getShell(), "Add Camera at http:// ");
		return rows(dialog);
	}

	private static String rows(VideographyCameraDialog dialog) {
		return Ui.sync(() -> {
			StringBuilder rows = new StringBuilder();
			Table table = Ui.widgets(dialog.getShell(), Table.class).get(0);
			for (int i = 0; i < table.getItemCount(); i++) {
				rows.append(table.getItem(i).getText(0)).append(' ').append(table.getItem(i).getText(1)).append(';');
			}
			return rows.toString();
		});
	}

	/** What the camera says at a path of its HTTP service. */
	private String ask(String path) throws Exception {
		// Opens a new connection on each call and reads the whole body as UTF-8; a camera that
		// does not answer makes this throw.
		return new String(new URL("http://" + address + path).openStream().readAllBytes(), "UTF-8");
	}

	private void waitForCamera(String text) throws Exception {
		// Polls the status page every 200 ms; after 20 s the assertion fails and shows the last
		// status.
		for (long end = System.currentTimeMillis() + 20_000; !ask("/status").contains(text); Thread.sleep(200)) {
			assertTrue("camera status without " + text + ": " + ask("/status"), System.currentTimeMillis() < end);
		}
	}

	@Test
	public void cameraIsAddedConfiguredInItsPageAndTestRecords() throws Exception {
		showVideographyMenu("disabled");
		assertNull("menu entry shown with videography disabled", menuItem(false));
		showVideographyMenu("enabled");
		VideographyCameraDialog dialog = openDialog();
		// The table shows the name the camera reports next to its address, and the address is
		// saved in a semicolon-terminated property.
		assertEquals("Bench Camera " + address + ";", addCamera(dialog, address));
		assertEquals(address + ";", PropertyManager.getInstance().getPropertyValue("configured_camera_ips"));
		// Configure shows the camera's own page, where it is renamed
		press(dialog.getShell(), "Configure");
		BrowswerDialog page = Ui.waitForWindow(BrowswerDialog.class, 10_000);
		Browser browser = Ui.sync(() -> Ui.widgets(page.getShell(), Browser.class).get(0));
		// The title is read through the browser until it equals the camera's name, which means the
		// camera's own page has loaded.
		for (long end = System.currentTimeMillis() + 20_000; !"Bench Camera".equals(Ui.sync(() -> browser.evaluate("return document.title;"))); Thread.sleep(200)) {
			assertTrue("camera page not shown", System.currentTimeMillis() < end);
		}
		// Fills and submits the camera's settings form inside the page, so the camera itself
		// stores the new name and orientation.
		Ui.sync(() -> browser.execute("var f = document.getElementById('settings'); f.name.value = 'Side Camera'; f.orientation.value = 'portrait'; f.submit();"));
		// The form encodes the space as "+", which is how the status page then shows the name.
		waitForCamera("value=\"Side+Camera\"");
		assertTrue(ask("/status").contains("value=\"portrait\""));
		press(page.getShell(), "Close");
		Ui.waitWhileOpen(BrowswerDialog.class, 5_000);
		// Test Record, then Stop: the camera records and the recording comes into the workspace's videos folder
		Button record = Ui.sync(() -> Ui.button(dialog.getShell(), "Test Record"));
		// The same button starts recording and, when clicked again, stops it; the test waits for
		// the recording status and lets 1.5 s pass in between.
		Ui.click(record);
		waitForCamera("value=\"recording\"");
		Thread.sleep(1500);
		Ui.click(record);
		// named after the camera's new name
		File videos = new File(WorkspaceUtil.getWorkspaceDirectoryAsFilePath(), "videos");
		byte[] recorded = null;
		byte[] transferred = null;
		for (long end = System.currentTimeMillis() + 30_000; transferred == null || !Arrays.equals(recorded, transferred); Thread.sleep(200)) {
			assertTrue("no video transferred", System.currentTimeMillis() < end);
			// Matches only files ending in the CRC32 hex of the new name, so a file named after
			// the old name does not count.
			File[] clips = videos.listFiles((d, n) -> n.endsWith("_" + VideographyUtil.getHexCRC32("Side Camera") + ".mp4"));
			if (clips != null && clips.length == 1) {
				// Downloaded again on each pass; the loop ends only when the workspace copy equals
				// the camera's clip byte for byte, which also waits out a partly written file.
				recorded = new URL("http://" + address + "/service/media/download?url=local/clip-1.mp4").openStream().readAllBytes();
				transferred = Files.readAllBytes(clips[0].toPath());
			}
		}
		press(dialog.getShell(), "Close");
		Ui.waitWhileOpen(VideographyCameraDialog.class, 5_000);
	}

	@Test
	public void noCameraAtTheAddressOrGoneIsReported() throws Exception {
		VideographyCameraDialog dialog = openDialog();
		addCamera(dialog, address);
		// Waits for the process to end so the camera is gone before Configure is pressed.
		camera.destroy();
		camera.waitFor();
		// configuring a camera that went away drops it
		press(dialog.getShell(), "Configure");
		Ui.waitForShell("Could not find camera", 10_000);
		Ui.pressButton("OK", 5_000);
		// The camera that did not answer has been removed from the table.
		assertEquals("", rows(dialog));
		// nothing answers at an address
		String free;
		// Binding port 0 takes a free port from the system; closing the socket leaves nothing
		// listening there.
		try (ServerSocket socket = new ServerSocket(0)) {
			free = "127.0.0.1:" + socket.getLocalPort();
		}
		// The rows are read right after the click, and a failed add leaves the table empty.
		assertEquals("", addCamera(dialog, free));
		Ui.waitForShell("Could not find camera", 10_000);
		Ui.pressButton("OK", 5_000);
		press(dialog.getShell(), "Close");
		Ui.waitWhileOpen(VideographyCameraDialog.class, 5_000);
	}
}

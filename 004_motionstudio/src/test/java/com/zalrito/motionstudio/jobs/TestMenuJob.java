/*
 * Checks that the Test menu stays hidden until its system property is set, and that its Set Mount
 * Mode entry then writes mount mode 1 to every attached device. showTestMenu makes the window
 * advisor reread the property, testMenu looks the menu up on the UI thread, and mountModes reads
 * each attached device's mode in index order, writing it first when given a value. The test starts
 * from mode 0 and resets both the mode and the property in finally.
 */
package com.zalrito.motionstudio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.junit.Test;

import com.zalrito.DockingStation;
import com.zalrito.swig.config_value_t;

/** The Test menu, shown when its property is set, sets the mount mode of the docked monitors. */
public class TestMenuJob {

	private static final String PROPERTY = "com.zalrito.motionstudio.showTestMenu";

	/** Sets the property and lets the main window's advisor read it, as it does when the window opens. */
	private static void showTestMenu(boolean show) throws Exception {
		System.setProperty(PROPERTY, String.valueOf(show));
		Ui.sync(() -> {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			// getWindowAdvisor and checkForShowTestMenu are declared methods reached by
			// reflection; setAccessible allows the call even if they are not public.
			Method advisor = window.getClass().getDeclaredMethod("getWindowAdvisor");
			advisor.setAccessible(true);
			Object windowAdvisor = advisor.invoke(window);
			Method check = windowAdvisor.getClass().getDeclaredMethod("checkForShowTestMenu");
			check.setAccessible(true);
			return check.invoke(windowAdvisor);
		});
	}

	private static MenuItem item(Menu menu, String text) {
		for (MenuItem item : menu.getItems()) {
			// Ampersands mark mnemonics in menu text, so "&Test" still matches "Test"; it is a
			// prefix match, the first hit wins, and null means no entry.
			if (item.getText().replace("&", "").startsWith(text)) {
				return item;
			}
		}
		return null;
	}

	private static MenuItem testMenu() {
		return Ui.sync(() -> item(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getMenuBar(), "Test"));
	}

	private static List<Long> mountModes(Long set) throws Exception {
		// One slot per attached station in index order, so two docks give a list such as [0, 0].
		Long[] modes = new Long[DockingStation.getNumAttached()];
		for (int i = 0; i < modes.length; i++) {
			modes[i] = ConfigureJob.device(i, d -> {
				if (set != null) {
					d.cmd_config_set_v2(config_value_t.CONFIG_V2_MOUNT_MODE, set);
				}
				return d.cmd_config_get_v2(config_value_t.CONFIG_V2_MOUNT_MODE);
			});
		}
		return Arrays.asList(modes);
	}

	@Test
	public void testMenuSetsTheMountModeOfEveryDockedMonitor() throws Exception {
		assertNull("Test menu shown without its property", testMenu());
		// Writing 0 first gives a known start, so the later [1, 1] can only come from the menu.
		assertEquals(Arrays.asList(0L, 0L), mountModes(0L));
		showTestMenu(true);
		try {
			MenuItem test = null;
			// The menu may appear after the call returns, so it is polled every 100 ms for up to
			// 10 s.
			for (long end = System.currentTimeMillis() + 10_000; test == null && System.currentTimeMillis() < end; Thread.sleep(100)) {
				test = testMenu();
			}
			assertNotNull("no Test menu", test);
			MenuItem menu = test;
			Ui.sync(() -> {
				// Show is sent as a real opening would send it, since items may be filled in when
				// the menu shows; Hide then closes it.
				menu.getMenu().notifyListeners(SWT.Show, new Event());
				MenuItem setMountMode = item(menu.getMenu(), "Set Mount Mode");
				assertNotNull(setMountMode);
				setMountMode.notifyListeners(SWT.Selection, new Event());
				menu.getMenu().notifyListeners(SWT.Hide, new Event());
				return null;
			});
			assertEquals(Arrays.asList(1L, 1L), mountModes(null));
		} finally {
			mountModes(0L);
			showTestMenu(false);
		}
	}
}

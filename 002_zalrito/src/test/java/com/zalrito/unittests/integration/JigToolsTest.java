package com.zalrito.unittests.integration;

import com.zalrito.DockingStation;

import org.junit.Assert;
import org.junit.Test;

/**
 * The jig tools over the serial port to the jig (stand-in started by surefire's listener): the
 * monitors leave and return to their docks, as the docking stations report.
 */
public class JigToolsTest {

	@Test
	public void undockAndDockAllMonitors() throws Exception {
		int numDocks = DockingStation.getNumAttached();
		Assert.assertTrue(numDocks > 0);

		JigUndockAllOpals.main(new String[0]);
		for (int i = 0; i < numDocks; i++) {
			Assert.assertFalse("monitor still in dock " + i, present(i));
		}

		JigDockAllOpals.main(new String[0]);
		for (int i = 0; i < numDocks; i++) {
			Assert.assertTrue("no monitor in dock " + i, present(i));
		}
	}

	private static boolean present(int index) throws Exception {
		DockingStation ds = DockingStation.openByIndex(index);
		try {
			return ds.isMonitorPresent() && ds.isMonitorDataForwardingEnabled();
		} finally {
			ds.close();
		}
	}
}

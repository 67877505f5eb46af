/*
 * Integration test, runnable from main or JUnit, that docks all monitors, has the shared context
 * autoconfigure mesh synchronization on the configured channel, leaves the monitors undocked for
 * the configured runtime and then redocks them. randomize has no @Before here, so the constructor
 * defaults of channel 90 and 240000 ms apply unless it is called.
 */
package com.zalrito.unittests.integration;

import com.zalrito.Context;
import com.zalrito.DockingStation;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class MeshSyncTest extends TestReport {

	public static void main(String[] args) throws Exception {
		MeshSyncTest st = new MeshSyncTest();
		st.testMeshSync();
	}

	@Override
	public void randomize() throws Exception {
		Random rand = new Random();
		// Channel is 1..89 and runtime is 1 to 4 whole minutes, as in the other randomized tests.
		_properties.setProperty("channel", (rand.nextInt(89) + 1) + "");
		_properties.setProperty("enable_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("erase_sd_card", rand.nextBoolean() + "");
		_properties.setProperty("accel_full_scale_mode", rand.nextBoolean() + "");
		_properties.setProperty("enable_accel", rand.nextBoolean() + "");
		_properties.setProperty("enable_gyro", rand.nextBoolean() + "");
		_properties.setProperty("enable_mag", rand.nextBoolean() + "");
		_properties.setProperty("runtime_ms", "" + (rand.nextInt(4) + 1) * 60 * 1000);
	}

	public MeshSyncTest() throws Exception {
		_properties.setProperty("channel", "90");
		_properties.setProperty("enable_sd_card", "true");
		_properties.setProperty("erase_sd_card", "false");
		_properties.setProperty("accel_full_scale_mode", "");
		_properties.setProperty("enable_accel", "true");
		_properties.setProperty("enable_gyro", "true");
		_properties.setProperty("enable_mag", "true");
		_properties.setProperty("runtime_ms", "240000");
	}

	@Test
	public void testMeshSync() throws Exception {
		// Get the dock IDs...
		List<Long> dock_id_list = DockingStation.getDockIdList();
		int num_docks = dock_id_list.size();
		try {
			// ensure all monitors are docked
			JigController.getInstance().redockAllMonitors(num_docks);
			// lock the mesh
			Context ctx = Context.getInstance();
			ctx.open();
			try {
				ctx.autoConfigureMeshSync2(Short.parseShort(_properties.getProperty("channel")));
			} finally {
				// The context is closed before undocking; only the jig is driven during the
				// runtime wait.
				ctx.close();
			}
			JigController.getInstance().undockAllMonitors(num_docks);
			Thread.sleep(Integer.parseInt(_properties.getProperty("runtime_ms")));
			JigController.getInstance().redockAllMonitors(num_docks);
			System.out.println("Done testing mesh synchronization...");
		} finally {
			// Redocking runs again here even after the normal path already redocked, so monitors
			// end docked and the jig released when configuration or the sleep throws.
			JigController.getInstance().redockAllMonitors(num_docks);
			JigController.getInstance().disconnect();
		}
	}

}

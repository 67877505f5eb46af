/*
 * Runs a system check over every known docking station and then every attached access point,
 * delegating each check to the device's own systemCheck, which appends to the shared info and
 * error lists. Progress is reported through the monitor's sub-task text. Cancellation is checked
 * before each device and between phases, returning with the lists as filled so far. Each opened
 * device is closed in a finally block, while exceptions from opening or checking propagate to the
 * caller.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.AP;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class SystemCheck extends com.zalrito.util.SystemCheck {

	/////////////////////////////////////////////////////////////////////////////
	// General public methods
	/////////////////////////////////////////////////////////////////////////////

	public static void runSystemCheck(List<String> info_list, List<String> error_list, IProgressMonitor monitor) throws Exception
	{
		if (monitor.isCanceled()) { return; }
		List<Long> dock_id_list = DockingStation_.getDockIdList();
		for (Long dock_id : dock_id_list)
		{
			if (monitor.isCanceled()) { return; }
			// Waits for the dock ID to appear on the bus before looking up its index by serial
			// number, since the index comes from the current bus.
			DockingStation_.waitForIdToShowUpOnBusStatic(dock_id, DockingStation.DEFAULT_DEVICE_BUS_RESET_TIMEOUT);
			int idx = DockingStation_.getIndexBySerialNumberStatic(dock_id);
			DockingStation ds = DockingStation_.openByIndex(idx);
			// A dock that cannot be opened is logged as an error and skipped, so the remaining
			// docks are still checked.
			if (ds == null) {
				System.out.println("Unable to open dock ID number " + dock_id);
				error_list.add("Unable to open dock ID number " + dock_id);
				continue;
			}
			monitor.subTask("Checking docking station " + idx);
			try {
				ds.systemCheck(info_list, error_list);
			} finally {
				ds.close();
			}
		}
		if (monitor.isCanceled()) { return; }
		// then do access points
		int num_aps = AP_.getNumAPsAttached();
		for (int i = 0; i < num_aps; i++)
		{
			if (monitor.isCanceled()) { return; }
			AP ap = null;
			try {
				ap = AP_.openAPByIndex(i);
				monitor.subTask("Checking access point " + i);
				ap.systemCheck(info_list, error_list);
			} finally {
				// ap stays null when openAPByIndex throws, so only an opened access point is
				// closed.
				if (ap != null) { ap.close(); }
			}
		}
	}

}

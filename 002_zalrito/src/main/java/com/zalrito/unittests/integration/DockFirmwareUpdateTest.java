/*
 * Flashes the dock firmware image at a fixed relative path onto every attached docking station,
 * one at a time. Serial numbers are gathered first; for each one the attached docks are enumerated
 * again and matched by serial, so a dock is found by identity rather than by an index that may
 * change while docks restart. The matched dock is opened, its firmware version printed, the update
 * run and the dock closed, followed by an 8 s pause.
 */
package com.zalrito.unittests.integration;

import com.zalrito.DockingStation;
import com.zalrito.unittests.TestReport;

import java.io.File;
import java.io.FileNotFoundException;
import java.math.BigInteger;
import java.util.Vector;

import org.junit.Test;

public class DockFirmwareUpdateTest extends TestReport {

	@Override
	public void randomize() throws Exception {
	}

	@Test
	public void testDockFirmwareUpdates() throws Exception {
		int num_docks = DockingStation.getNumAttached();
		File firmware = new File(
				"../../../../dock_firmware/dockstation.cksumed.crc32.bin");
		if (!firmware.exists())
			throw new FileNotFoundException(firmware.toString());
		Vector<Long> dock_id_list = new Vector<Long>();
		for (int i = 0; i < num_docks; i++) {
			long ser_num = DockingStation.getSerialNumberByIndexStatic(i);
			System.out.println("Serial number of dock index " + i
					+ " is " + ser_num);
			dock_id_list.add(ser_num);
		}
		for (int i = 0; i < dock_id_list.size(); i++) {

			long ser_num_to_update = dock_id_list.elementAt(i);
			// A serial that is no longer attached matches no index and is skipped without error.
			num_docks = DockingStation.getNumAttached();

			for (int j = 0; j < num_docks; j++) {

				long ser_num = DockingStation.getSerialNumberByIndexStatic(j);
				if (ser_num == ser_num_to_update) {
					System.out
							.println("============================================================================");
					System.out
							.println("============================================================================");
					System.out
							.println("============================================================================");
					System.out.println("Updating dock index " + j
							+ " serial number " + ser_num_to_update);
					DockingStation ds = DockingStation.openByIndex(j);
					try {
						BigInteger ver = ds.getFirmwareVersion();
						System.out.println("Got dock firmware version as "
								+ ver.toString() + "\n");
						ds.updateFirmware(firmware);
					} finally {
						ds.close();
					}
					Thread.sleep(8 * 1000);

					break;
				}
			}
		}

	}
}

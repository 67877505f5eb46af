/*
 * Updates the firmware of a range of attached docking stations. It records their serial numbers
 * first, then finds each one again by serial before opening, updating and closing it, with a pause
 * after every update.
 */
package com.zalrito.util;

import com.zalrito.DockingStation;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Vector;

public class TestDSFirmwareUpdate {



	public static void main(String[] args) throws Exception
	{

		File firmware = new File("../../../../device_firmware/dockingstation/dockstation.cksumed.crc32.bin");
		int num_docks = DockingStation.getNumAttached();
		int i = 0;
		int end_dock = 99999;
		// The arguments are the firmware path (checked for existence), the first dock index and
		// the inclusive last index. With 5 docks, "fw.bin 2 3" updates indices 2 and 3.
		if (args.length > 0)
		{
			firmware = new File(args[0]);
			if (!firmware.exists())
			{
				throw new FileNotFoundException(firmware.toString());
			}

		}
		if (args.length > 1)
		{
			i = Integer.parseInt(args[1]);
		}
		if (args.length > 2)
		{
			end_dock = Integer.parseInt(args[2]);
		}
		System.out.println("There are " + num_docks + " docks to update...");

		Vector<Long> dock_id_list = new Vector<Long>();

		// Make a list of dock serial numbers to update
		for (; i < num_docks && i <= end_dock; ++i)
		{
			long ser_num = DockingStation.getSerialNumberByIndexStatic(i);
			System.out.println("Serial number of dock index " + i + " is " + ser_num);
			dock_id_list.add(ser_num);
		}


		// Matching by serial rather than reusing the recorded index finds each dock even if index
		// order changes after an update. A serial no longer attached is skipped without a message.
		for (i = 0; i < dock_id_list.size(); ++i)
		{
			long ser_num;
			long ser_num_to_update = dock_id_list.elementAt(i);

			// The count is read again on each pass because the set of attached docks may differ
			// after the previous update.
			num_docks = DockingStation.getNumAttached();
			for (int j = 0; j < num_docks; ++j)
			{
				ser_num = DockingStation.getSerialNumberByIndexStatic(j);
				if (ser_num != ser_num_to_update)
				{
					continue;
				}

				System.out.println("============================================================================");
				System.out.println("============================================================================");
				System.out.println("============================================================================");
				System.out.println("Updating dock index " + j + " serial number " + ser_num_to_update );

				DockingStation ds = DockingStation.openByIndex(j);
				ds.updateFirmware(firmware);
				ds.close();
				// Waits 8 seconds before looking for the next dock.
				Thread.sleep(8000);
				break;
			}
		}

	}

}

/*
 * Opens the dock at index 0, updates the firmware of the device attached to it from a hex file
 * named by the only argument, and prints the device's version string. It passes itself to receive
 * update progress.
 */
package com.zalrito.util;

import com.zalrito.DockingStation;
import com.zalrito.FirmwareUpdateEvent;
import com.zalrito.FirmwareUpdateListener;

public class TestDeviceFirmwareUpdate implements FirmwareUpdateListener {

	   @Override
	   public void firmwareUpdateProgress(FirmwareUpdateEvent event) {}

	  /**
	   * Prints the source, the message, and the sub and overall progress values.
	   */
	  public void firmwareUpdateProgress(Object source, java.lang.String message, double sub_progress, double overall_progress)
	  {
	     System.out.println("\nPROGRESS: " + source.toString() + " " + message + " " + sub_progress + " " + overall_progress);
	  }


	public static void main(String[] args) throws Exception
	{
		TestDeviceFirmwareUpdate tdfu = new TestDeviceFirmwareUpdate();
		// Any argument count other than one prints usage and exits without opening a dock.
		if (args.length != 1)
		{
			System.out.println("usage: <hex file>");
			return;
		}
		System.out.println(args[0]);
		DockingStation d = DockingStation.openByIndex(0);
		d.attachedDevice.updateFirmware(args[0],tdfu);
		// Read after the update, so the printed version reflects the firmware just written.
		String s = d.attachedDevice.cmd_version_string_1();
		System.out.println("Version is " +s);
	}



}

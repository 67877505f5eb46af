/*
 * Decodes a raw camera status byte array into display strings, all computed once in the
 * constructor, and keeps the original array. Each field is read from a fixed byte offset, so the
 * array needs at least 27 bytes or the constructor throws. The remaining time combines bytes 25
 * and 26 as a big-endian unsigned value, for example 0x01 and 0x2C giving 256 + 44 = 300.
 * Orientation is bit 3 of byte 18, which selects one of two entries. toString builds a bulleted
 * summary and adds two video-only lines when byte 1 is 0.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.properties.PropertyManager;

public class GoProStatus {

	public GoProStatus(byte[] gopro_status) {

		// current mode
		if (gopro_status[1] == 7) {
			currentMode = "In Menu";
		} else {
			currentMode = GoProUtil.CAMERA_MODES[gopro_status[1]];
		}

		// video mode
		iCurrentVideoMode = gopro_status[9];
		currentVideoMode = PropertyManager.GOPRO_FORMATS[iCurrentVideoMode];

		// battery percent
		int batt = gopro_status[19];
		// Java bytes are signed, so raw values 128 to 255 read as negative and are shown as
		// "Charging"; 0 to 127 are shown as a percentage.
		if (batt < 0) {
			batteryPercent = "Charging";
		} else {
			batteryPercent = String.valueOf(gopro_status[19]) + "%";
		}

		// video recording time remaining, stored as two unsigned bytes
		videoTimeRemainingMinutes = String
				.valueOf(((gopro_status[25] & 0xFF) << 8) | (gopro_status[26] & 0xFF));

		// current field of view
		currentViewAngle = PropertyManager.GOPRO_FOVS[gopro_status[7]];

		// orientation
		orientation = PropertyManager.GOPRO_ORIENTATIONS[(gopro_status[18] >> 3) & 1];

		// The array is stored by reference, and toString reads byte 1 from it again instead of
		// using currentMode.
		this.goProStatusByteArray = gopro_status;
	}

	public String toString() {
		String statusString = "";

		statusString += " • Recording Mode: " + currentMode + "\n";
			
		// Byte 1 equal to 0 is the Video entry of CAMERA_MODES, so the video format and remaining
		// time are listed only in that mode.
		if (goProStatusByteArray[1] == 0) {
			statusString += " • Video Mode: " + currentVideoMode + "\n";
		}

		statusString += " • View Angle: " + currentViewAngle + "\n";

		statusString += " • Orientation: " + orientation + "\n";

		statusString += " • Battery: " + batteryPercent + "\n";

		if (goProStatusByteArray[1] == 0) {
			statusString += " • Remaining Record Time: "
					+ videoTimeRemainingMinutes + " minutes\n";
		}

		return statusString;
	}

	public byte[] getGoProStatusByteArray() {
		return goProStatusByteArray;
	}

	public String getCurrentMode() {
		return currentMode;
	}

	public int getiCurrentVideoMode() {
		return iCurrentVideoMode;
	}

	public String getCurrentVideoMode() {
		return currentVideoMode;
	}

	public String getBatteryPercent() {
		return batteryPercent;
	}

	public String getVideoTimeRemainingMinutes() {
		return videoTimeRemainingMinutes;
	}

	public String getCurrentViewAngle() {
		return currentViewAngle;
	}

	public String getOrientation() {
		return orientation;
	}

	//
	// Private members
	//

	byte[] goProStatusByteArray;
	String currentMode;
	int iCurrentVideoMode;
	String currentVideoMode;
	String batteryPercent;
	String videoTimeRemainingMinutes;
	String currentViewAngle;
	String orientation;

}

/*
 * Configures the shared calibration wizard for magnetometer recalibration with its own
 * introductory and instruction texts. The timed calibration page shows the instruction text while
 * the user lays down, rotates and docks each sensor in turn.
 */
package com.zalrito.motionstudio.wizards;

public class MagnetometerCalibrationWizard extends CalibrationWizard {

	public MagnetometerCalibrationWizard() {
		super(CalibrationType.MAGNETOMETER);
		// True because each sensor must be rotated separately; the instructions tell the user to
		// repeat the steps one sensor at a time and to press Next only after the last sensor.
		this.oneMonitorAtATime = true;

		introText = "Your sensor's magnetometer calibration may need updating if:\n"
				    + "\n"
				    + "* Significant time has passed since the last calibration.\n"
				    + "\n"
				    + "* Your are in a different geographic location than the last time your calibrated your magnetometer.\n"
				    + "\n" 
				    + "* Your sensor has been subjected to a strong magnetic field.";

		// Shown above the elapsed-time field, which the user can watch while judging the 15-second
		// and 3-second still periods and the rotation time.
		instructionText = 
		    "* Magnetometer recalibration will work best at least 2 feet from anything that would disturb the magnetic field (including other sensors, walls, power supplies, lights, metal, magnets, etc).\n"
			+ "\n"
			+ "1) Lay the sensor down and let it sit still for at least 15 seconds.\n"
			+ "\n"
			+ "2) Pick the sensor up, hold it away from any magnetic disturbances, and slowly rotate it about in the air, trying to put it in as many different orientations as possible. This can typically be done in 15-20s.\n"
			+ "\n" 
			+ "3) Lay the sensor back down and let it sit still for at least 3 seconds.\n"
			+ "\n" 
			+ "4) Dock the sensor back into the docking station.\n"
			+ "\n" 
			+ "5) Repeat this process for any additional docked sensors, performing these actions one sensor at a time.\n"
			+ "\n" 
			+ "6) Click on the \"Next\" button when you are done with all of your sensors.";
	}
}

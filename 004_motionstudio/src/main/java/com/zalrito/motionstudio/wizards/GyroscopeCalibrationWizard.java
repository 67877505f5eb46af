/*
 * Configures the shared calibration wizard for gyroscope recalibration by supplying its
 * introductory and instruction texts; the timed calibration page displays the instruction text.
 */
package com.zalrito.motionstudio.wizards;

public class GyroscopeCalibrationWizard extends com.zalrito.motionstudio.wizards.CalibrationWizard {

	public GyroscopeCalibrationWizard() {
		super(CalibrationType.GYROSCOPE);
		// False lets several docked sensors be calibrated together, which matches the instructions
		// that refer to sensor(s).
		this.oneMonitorAtATime = false;
		introText = "Your sensor's gyroscope calibration may need updating if:\n"
		            + "\n"
			+ "* Significant time has passed since the last calibration.\n"
			+ "\n"
			+ "* Your gyroscope has significant offset (>0.1 rad/s). "
			+ "This is most easily seen by viewing the gyroscope signal in the Stream dialog. "
			+ "To clearly see the small offset in the signal, click your mouse in the gyroscope "
			+ "plot and drag up to the left to auto-scale the plot.";
		 
		instructionText = 
		   "1) Wait for at least 30 seconds, making sure not to touch or move the sensors.\n"
			+ "\n" 
			+ "2) Dock the sensor(s) back into their docking stations.\n"
			+ "\n" 
			+ "3) Click on the \"Next\" button";
	}
}

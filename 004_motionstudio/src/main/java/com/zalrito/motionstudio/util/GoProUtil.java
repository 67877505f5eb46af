/*
 * Drives a camera over HTTP GET requests. Each command URL is a fixed path with a password
 * parameter t and a value "p=%" followed by a two-digit code. Every command ends in execute, which
 * fetches the URL through NetUtil.getBytes and writes either the response bytes or a failure into
 * the ReturnStatus the caller passed in. startRecording, stopRecording and setConfiguration run
 * their requests on a new thread and return immediately, so the caller must check the status
 * afterwards. getStatus runs on the caller's thread and wraps the response bytes in a GoProStatus.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.dialogs.GoProConfigDialog;
import com.zalrito.motionstudio.properties.PropertyManager;

import java.io.IOException;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * GoPro Utility Class with methods to issue GET requests to GoPro
 * 
 */
public class GoProUtil {

	// GoPro Camera Modes
	public static final String GOPRO_CAMERA_MODE_VIDEO = "Video";
	/**
	 * The Photo and Burst constants share the text "Photo", so CAMERA_MODES entries 1 and 2
	 * display identically.
	 */
	public static final String GOPRO_CAMERA_MODE_VIDEO_PHOTO = "Photo";
	public static final String GOPRO_CAMERA_MODE_VIDEO_BURST = "Photo";
	public static final String GOPRO_CAMERA_MODE_VIDEO_TIMELAPSE = "Timelapse";
	public static final String GOPRO_CAMERA_MODE_VIDEO_SELF_TIMER = "Self-Timer";

	/**
	 * Index order matches the mode codes 00 to 04 in the GOPRO_MODE_* URLs; GoProStatus indexes
	 * this array with status byte 1.
	 */
	final static String[] CAMERA_MODES = new String[] { GOPRO_CAMERA_MODE_VIDEO,
			GOPRO_CAMERA_MODE_VIDEO_PHOTO, GOPRO_CAMERA_MODE_VIDEO_BURST,
			GOPRO_CAMERA_MODE_VIDEO_TIMELAPSE,
			GOPRO_CAMERA_MODE_VIDEO_SELF_TIMER };

	// GoPro API Constants
	final static String GOPRO_HOST = "10.5.5.9";
	final static String GOPRO_PORT = "80";
	final static String GOPRO_BACKPAC_PORT = "8080";
	final static String GOPRO_CAMERA = "camera";
	final static String GOPRO_BACPAC = "bacpac";
	final static String GOPRO_PASSWORD = "goprohero";

	// GoPro camera modes
	final static String GOPRO_MODE = "http://" + GOPRO_HOST + "/" + GOPRO_CAMERA
			+ "/" + "CM?t=" + GOPRO_PASSWORD + "&p=" + "%";
	/**
	 * Appending the code to the base gives a URL ending in "&p=%00"; the other mode, power,
	 * preview, shutter, format, orientation and FOV constants follow the same pattern.
	 */
	final static String GOPRO_MODE_CAMERA = GOPRO_MODE + "00";
	final static String GOPRO_MODE_PHOTO = GOPRO_MODE + "01";
	final static String GOPRO_MODE_BURST = GOPRO_MODE + "02";
	final static String GOPRO_MODE_TIMELAPSE = GOPRO_MODE + "03";
	final static String GOPRO_MODE_SELF_TIMER = GOPRO_MODE + "04";

	// GoPro power on / off
	final static String GOPRO_POWER = "http://" + GOPRO_HOST + "/" + GOPRO_BACPAC
			+ "/" + "PW?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_POWER_OFF = GOPRO_POWER + "00";
	final static String GOPRO_POWER_ON = GOPRO_POWER + "01";
	final static String GOPRO_POWER_MODE = GOPRO_POWER + "02";

	// GoPro camera preview
	final static String GOPRO_PREVIEW = "http://" + GOPRO_HOST + "/" + GOPRO_CAMERA
			+ "/" + "PV?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_PREVIEW_OFF = GOPRO_PREVIEW + "00";
	final static String GOPRO_PREVIEW_ON = GOPRO_PREVIEW + "02";

	// GoPro camera Shutter Control
	final static String GOPRO_SHUTTER = "http://" + GOPRO_HOST + "/" + GOPRO_BACPAC
			+ "/" + "SH?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_SHUTTER_STOP = GOPRO_SHUTTER + "00";
	final static String GOPRO_SHUTTER_START = GOPRO_SHUTTER + "01";

	// GoPro format commands
	final static String GOPRO_FORMAT = "http://" + GOPRO_HOST + "/" + GOPRO_CAMERA
			+ "/" + "VR?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_FORMAT_WVGA_60 = GOPRO_FORMAT + "00";
	final static String GOPRO_FORMAT_WVGA_120 = GOPRO_FORMAT + "01";
	final static String GOPRO_FORMAT_720_30 = GOPRO_FORMAT + "02";
	final static String GOPRO_FORMAT_720_60 = GOPRO_FORMAT + "03";
	final static String GOPRO_FORMAT_960_30 = GOPRO_FORMAT + "04";
	final static String GOPRO_FORMAT_960_60 = GOPRO_FORMAT + "05";
	final static String GOPRO_FORMAT_1080_30 = GOPRO_FORMAT + "06";

	// GoPro orientation commands
	final static String GOPRO_ORIENTATION = "http://" + GOPRO_HOST + "/"
			+ GOPRO_CAMERA + "/" + "up?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_ORIENTATION_UP = GOPRO_ORIENTATION + "00";
	final static String GOPRO_ORIENTATION_DOWN = GOPRO_ORIENTATION + "01";

	// GoPro FOV commands
	final static String GOPRO_FOV = "http://" + GOPRO_HOST + "/" + GOPRO_CAMERA
			+ "/" + "fv?t=" + GOPRO_PASSWORD + "&p=" + "%";
	final static String GOPRO_FOV_WIDE = GOPRO_FOV + "00";
	final static String GOPRO_FOV_MEDIUM = GOPRO_FOV + "01";
	final static String GOPRO_FOV_NARROW = GOPRO_FOV + "02";

	// GoPro status command
	final static String GOPRO_STATUS = "http://" + GOPRO_HOST + "/" + GOPRO_CAMERA
			+ "/" + "se?t=" + GOPRO_PASSWORD;

	/**
	 * Boolean.valueOf yields true only for "true" in any case. A null or other property value
	 * makes this a no-op that leaves status untouched.
	 */
	public static void startRecording(final ReturnStatus status) {
		if (Boolean.valueOf(PropertyManager.getInstance().getPropertyValue(
				"gopro_enabled"))) {
			(new Thread(new Runnable() {
				public void run() {
					// Runs off the calling thread, so status is filled in at some later time, not
					// when startRecording returns.
					GoProUtil.shutterStart(status);
				}
			})).start();
		}
	}

	public static void stopRecording(final ReturnStatus status) {
		if (Boolean.valueOf(PropertyManager.getInstance().getPropertyValue(
				"gopro_enabled"))) {
			(new Thread(new Runnable() {
				public void run() {
					GoProUtil.shutterStop(status);
				}
			})).start();
		}
	}

	/**
	 * Unlike start and stop, this is not gated by the "gopro_enabled" property. The three requests
	 * run in order on one thread, and each one writes its outcome into the same status object.
	 */
	public static void setConfiguration(final ReturnStatus status, final int iFormat,
			final int iFOV, final int iOrientation) {
		(new Thread(new Runnable() {
			public void run() {
				setFormat(status, iFormat);
				setFOV(status, iFOV);
				setOrientation(status, iOrientation);
			}
		})).start();
	}

	public static void powerOff(ReturnStatus status) {
		execute(GOPRO_POWER_OFF, status);
	}

	public static void powerOn(ReturnStatus status) {
		execute(GOPRO_POWER_ON, status);

	}

	public static void shutterStart(ReturnStatus status) {
		execute(GOPRO_SHUTTER_START, status);
	}

	public static void shutterStop(ReturnStatus status) {
		execute(GOPRO_SHUTTER_STOP, status);
	}

	public static void setFormat(ReturnStatus status, int iFormat) {
		// Prefixes "0" to the integer, so only 0 to 9 yield a two-digit code. For example, 4
		// yields "%04", the same as GOPRO_FORMAT_960_30, while 10 would yield "010".
		execute(GOPRO_FORMAT + "0" + iFormat, status);
	}

	public static void format_WVGA_60(ReturnStatus status) {
		execute(GOPRO_FORMAT_WVGA_60, status);
	}

	public static void format_WVGA_120(ReturnStatus status) {
		execute(GOPRO_FORMAT_WVGA_120, status);
	}

	public static void formatT_720_30(ReturnStatus status) {
		execute(GOPRO_FORMAT_720_30, status);
	}

	public static void format_720_60(ReturnStatus status) {
		execute(GOPRO_FORMAT_720_60, status);
	}

	public static void format_960_30(ReturnStatus status) {
		execute(GOPRO_FORMAT_960_30, status);
	}

	public static void format_960_60(ReturnStatus status) {
		execute(GOPRO_FORMAT_960_60, status);
	}

	public static void format_1080_30(ReturnStatus status) {
		execute(GOPRO_FORMAT_1080_30, status);
	}

	public static void setOrientation(ReturnStatus status, int iOrientation) {
		// Same encoding as setFormat: 0 gives GOPRO_ORIENTATION_UP and 1 gives
		// GOPRO_ORIENTATION_DOWN.
		execute(GOPRO_ORIENTATION + "0" + iOrientation, status);
	}

	public static void orientationUp(ReturnStatus status) {
		execute(GOPRO_ORIENTATION_UP, status);
	}

	public static void orientationDown(ReturnStatus status) {
		execute(GOPRO_ORIENTATION_DOWN, status);
	}

	public static void fovWide(ReturnStatus status) {
		execute(GOPRO_FOV_WIDE, status);
	}

	public static void fovMedium(ReturnStatus status) {
		execute(GOPRO_FOV_MEDIUM, status);
	}

	public static void fovNarrow(ReturnStatus status) {
		execute(GOPRO_FOV_NARROW, status);
	}

	public static void setFOV(ReturnStatus status, int iFOV) {
		// Same encoding as setFormat: 0, 1 and 2 give the wide, medium and narrow FOV URLs.
		execute(GOPRO_FOV + "0" + iFOV, status);
	}

	public static void previewOn(ReturnStatus status) {
		execute(GOPRO_PREVIEW_ON, status);
	}

	public static void previewOff(ReturnStatus status) {
		execute(GOPRO_PREVIEW_OFF, status);
	}

	/**
	 * Blocks the calling thread for the whole request. It returns null when status reports failure
	 * after this call, and a decoded GoProStatus otherwise.
	 */
	public static GoProStatus getStatus(ReturnStatus status) {
		execute(GOPRO_STATUS, status);
		if(status.success()) {
			// On success execute stored the raw response as the return object, so the cast to
			// byte[] holds.
			return (new GoProStatus((byte[]) status.getReturnObject()));
		} 
		return null;
	}

	/**
	 * Failures are reported only through status: a null response or an IOException marks a
	 * failure, and the IOException is attached as the cause.
	 */
	private static void execute(String url, ReturnStatus status) {

		try {
			byte[] ret = NetUtil.getBytes(url);
			if (ret == null) {
				status.setFailure("Error encountered sending GoPro command");
			} else {
				status.setReturnObject(ret);
			}
		} catch (IOException e) {
			e.printStackTrace();
			status.setFailure("Error encountered sending GoPro command", e);
		} catch (Exception e) {
			// Any other exception is printed but not recorded, so status keeps whatever state it
			// had before this call.
			e.printStackTrace();
		}
	}

	/**
	 * Parents the configuration dialog on the active workbench window's shell and builds its
	 * widgets with create() before open().
	 */
	public static void openConfigDialog()
	{
		Shell active_shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getShell();
		GoProConfigDialog dlg = new GoProConfigDialog(active_shell);
		dlg.create();
		dlg.open();
	}
}

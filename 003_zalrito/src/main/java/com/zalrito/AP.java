/*
 * Wraps one native access point handle from the apdm library. The static methods count the
 * attached access points and open one by index, and the instance methods query and configure it
 * through the handle. Each nonzero library status goes through check, which throws the exception
 * built by APDMException.getEx. Firmware writing and ID programming both follow the same sequence:
 * switch the device to its bootloader, send text commands with send_accesspoint_cmd, reset into
 * firmware, and reconnect at _index after each reset. The object owns the handle from
 * openAPByIndex until close, which frees it.
 */
package com.zalrito;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.config_value_t;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

import javax.swing.JLabel;

/**
 * Access point object
 *
 */
public class AP {
	static {
		try {
			// Loads the native library once per class load, before any apdm call made from this
			// class.
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Timeout in milliseconds for text commands; send_accesspoint_cmd multiplies it by 1000, so
	 * the library receives 5,000,000.
	 */
	private static final int _defaultTimeout = 5000;
	/**
	 * Null after close; any later instance call passes null to the library.
	 */
	protected SWIGTYPE_p_void _handle = null;
	/**
	 * Index that reconnect reuses after a reset, since the reset drops the connection; it is
	 * updated only after a successful reconnect.
	 */
	protected int _index = 0;

	protected AP(SWIGTYPE_p_void handle) {
		this(handle, 0);
	}
	AP(SWIGTYPE_p_void handle, int index) {
		_handle = handle;
		_index = index;
	}
	/**
	 * Zero is success; any other status becomes the matching APDMException subclass.
	 */
	private static void check(int r) throws APDMException {
		if (r != 0 /* APDM_OK */) {
			throw APDMException.getEx(r);
		}
	}

	/**
	 * Returns the number of access points attached to this host
	 */
	public static int getNumAPsAttached() throws APDMException {
		// The one-element array is the native out parameter, and its value is narrowed to int.
		long[] num = new long[1];
		check(apdm.apdm_ap_get_num_access_points_on_host1(num));
		return (int) num[0];
	}
	public static int getNumV1APsAttached() throws APDMException {
		long[] num = new long[1];
		check(apdm.apdm_v1_ap_get_num_accesspoints_on_host(num));
		return (int) num[0];
	}
	public static int getNumV2APsAttached() throws APDMException {
		long[] num = new long[1];
		check(apdm.apdm_v2_ap_get_num_accesspoints_on_host(num));
		return (int) num[0];
	}
	/**
	 * Allocate, open and return the access point at an index
	 */
	public static AP openAPByIndex(int index) throws APDMException {
		SWIGTYPE_p_void handle = apdm.apdm_ap_allocate_handle();
		// A native pointer of 0 means the library could not allocate the handle.
		if (SWIGTYPE_p_void.getCPtr(handle) == 0) {
			throw new APDMException("Could not allocate access point handle");
		}
		int r = apdm.apdm_ap_connect(handle, index);
		// The handle is freed before throwing, because no AP object will own it.
		if (r != 0) {
			apdm.apdm_ap_free_handle(handle);
			throw new APDMAPOpenException(r);
		}
		return new AP(handle, index);
	}
	public void close() throws APDMException {
		// The disconnect status is kept so that the handle is still freed and nulled even when the
		// disconnect fails; the exception is thrown only afterwards.
		int r = apdm.apdm_ap_disconnect(_handle);
		apdm.apdm_ap_free_handle(_handle);
		_handle = null;
		check(r);
	}
	public void reconnect(int index) throws APDMException {
		// The disconnect status is ignored here; only the new connect is checked.
		apdm.apdm_ap_disconnect(_handle);
		check(apdm.apdm_ap_connect(_handle, index));
		_index = index;
	}
	public long getAPID() throws APDMException {
		long[] id = new long[1];
		check(apdm.apdm_ap_get_id(_handle, id));
		return id[0];
	}
	public String getCaseId() throws APDMException {
		// The library writes zero-terminated text into the 256-byte buffer, and the text up to the
		// first zero byte is returned.
		byte[] buffer = new byte[256];
		check(apdm.apdm_ap_get_case_id(_handle, buffer, buffer.length));
		return Context.convertByteBuffToString(buffer);
	}
	public String getVersion() throws APDMException {
		byte[] buffer = new byte[256];
		check(apdm.apdm_ap_get_version_string(_handle, buffer, buffer.length));
		return Context.convertByteBuffToString(buffer);
	}
	public String getBoardVersion() throws APDMException {
		byte[] buffer = new byte[256];
		check(apdm.apdm_ap_get_board_version_string(_handle, buffer, buffer.length));
		return Context.convertByteBuffToString(buffer);
	}
	public long getUSBProtocolSubVersion() throws APDMException {
		long[] out = new long[1];
		check(apdm.apdm_ap_get_protocol_subversion(_handle, out));
		return out[0];
	}
	/**
	 * Firmware or bootloader; any other value is an error and thrown
	 */
	public APDM_Status getMode() throws APDMException {
		// The library returns the mode itself as a status value; any value other than the two
		// modes is treated as an error code.
		int mode = apdm.apdm_ap_get_mode(_handle);
		if (mode == APDM_Status.APDM_FIRMWARE.swigValue()) {
			return APDM_Status.APDM_FIRMWARE;
		} else if (mode == APDM_Status.APDM_BOOTLOADER.swigValue()) {
			return APDM_Status.APDM_BOOTLOADER;
		}
		throw APDMException.getEx(mode);
	}
	public boolean verifySupportedVersion() throws APDMException {
		int r = apdm.apdm_ap_verify_supported_version(_handle);
		// An unsupported firmware version is reported as false instead of an exception; any other
		// nonzero status still throws.
		if (r == APDM_Status.APDM_UNSUPPORTED_AP_FIRMWARE_VERSION.swigValue()) return false;
		check(r);
		return true;
	}
	public void checkNewFirmwareVersion(long expectedVersion) throws APDMException {
		check(apdm.apdm_ap_check_new_firmware_version(_handle, expectedVersion));
	}
	public boolean getNewFirmwareVersionOkFlag() throws APDMException {
		long[] flag = new long[1];
		check(apdm.apdm_ap_get_new_firmware_version_ok_flag(_handle, flag));
		return flag[0] != 0;
	}
	public void setOutputGPIOValue(long pin, long value) throws APDMException {
		check(apdm.apdm_ap_set_io_value(_handle, (int) pin, value));
	}
	public long cmd_config_get_v2(config_value_t config) throws APDMException {
		long[] value = new long[1];
		check(apdm.apdm_sensor_config_get_v2(_handle, config, value));
		return value[0];
	}
	public void cmd_config_set_v2(config_value_t config, long value) throws APDMException {
		check(apdm.apdm_sensor_config_set_v2(_handle, config, value));
	}
	public void cmd_config_commit() throws APDMException {
		check(apdm.apdm_sensor_cmd_config_commit(_handle));
	}
	public long cmd_bootloader_version() throws APDMException {
		// One reply line is read; for example, "OK 12" becomes " 12" after substring(2) and then
		// 12 after trim, while non-numeric text throws NumberFormatException.
		String response = send_accesspoint_cmd("bootloader_version\n", 1, _defaultTimeout);
		if (!response.startsWith("OK")) {
			throw new APDMException("Unable to read bootloader version, response was '" + response + "'");
		}
		return Long.parseLong(response.substring(2).trim());
	}
	public void reset() throws APDMException {
		reset_into_firmware();
	}
	public void reset_into_bootloader() throws APDMException {
		check(apdm.apdm_ap_reset_into_bootloader(_handle));
	}
	public void reset_into_firmware() throws APDMException {
		check(apdm.apdm_ap_reset_into_firmware(_handle));
	}
	/**
	 * Sends a text command to the access point and returns its response
	 * @param cmd command, newline terminated
	 * @param numLinesToRead response lines to read
	 * @param timeoutMilliseconds time to wait for the response
	 */
	public String send_accesspoint_cmd(String cmd, int numLinesToRead, int timeoutMilliseconds) throws APDMException {
		// The reply is read into an 8192-byte buffer, and the millisecond timeout is scaled by
		// 1000 for the library.
		byte[] outputBuffer = new byte[8192];
		check(apdm.apdm_send_accesspoint_cmd(_handle, cmd, outputBuffer, outputBuffer.length, numLinesToRead, timeoutMilliseconds * 1000L));
		return Context.convertByteBuffToString(outputBuffer);
	}
	/**
	 * Programs the access point's id; the access point must be in its bootloader
	 */
	public final void flashProgramAccessPointID(int id) throws APDMException {
		// The device is reset only when it is not already in the bootloader, and is then
		// reconnected at the same index before the command is sent.
		if (getMode() != APDM_Status.APDM_BOOTLOADER) {
			reset_into_bootloader();
			reconnect(_index);
		}
		// The command spans two lines; for example, ID 42 sends "set device info\n42\n".
		String results = send_accesspoint_cmd("set device info\n" + id + "\n", 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to set access point ID...");
		}
		// The device is returned to firmware and reconnected, so the object stays usable.
		reset_into_firmware();
		reconnect(_index);
	}
	public void updateFirmware(File firmwareImage) throws APDMException, FileNotFoundException, IOException {
		updateFirmware(firmwareImage, null, null);
	}
	/**
	 * Writes a firmware image into the access point: bootloader, erase, load in 512 byte chunks,
	 * validate, back into firmware
	 */
	public void updateFirmware(File firmwareImage, JLabel jlabelCallback, FirmwareUpdateListener fwu_listener) throws APDMException, FileNotFoundException, IOException {
		// A minimum of 1 keeps the progress division valid for an empty file.
		long total = Math.max(1, firmwareImage.length());
		if (getMode() != APDM_Status.APDM_BOOTLOADER) {
			progress(fwu_listener, "Reseting into bootloader...", 0.1);
			reset_into_bootloader();
			reconnect(_index);
		}
		progress(fwu_listener, "Erasing firmware...", 0.2);
		// The old firmware is erased before any chunk is loaded.
		String results = send_accesspoint_cmd("erasefirmware\n", 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to erase firmware, response was '" + results + "'");
		}
		FileInputStream fis = new FileInputStream(firmwareImage);
		try {
			byte[] chunk = new byte[512];
			int offset = 0;
			int n;
			// read may return fewer than 512 bytes, so only n bytes are sent; the loop ends at end
			// of file.
			while ((n = fis.read(chunk)) > 0) {
				if (jlabelCallback != null) {
					jlabelCallback.setText(offset + " bytes");
				}
				// Progress runs from 0.2 to 0.9; for example, with a total of 2048 and an offset
				// of 1024, the value is 0.2 + 0.7 * 1024 / 2048 = 0.55.
				progress(fwu_listener, "Writing offset at " + offset + " bytes", 0.2 + 0.7 * offset / total);
				// The payload is "loadfirmware", then the decimal offset, then the chunk as two
				// lowercase hex digits per byte, so bytes 0x0A and 0xFF become "0aff".
				StringBuilder payload = new StringBuilder("loadfirmware\n").append(offset).append('\n');
				for (int i = 0; i < n; i++) {
					// The & 0xff mask stops sign extension, so byte -1 prints as "ff".
					payload.append(String.format("%02x", chunk[i] & 0xff));
				}
				payload.append('\n');
				results = send_accesspoint_cmd(payload.toString(), 1, _defaultTimeout);
				if (!results.startsWith("OK")) {
					throw new APDMException("Unable to write firmware...");
				}
				// The offset advances by the bytes actually read, so the next chunk's offset
				// matches its file position.
				offset += n;
			}
		} finally {
			// The stream is closed even when a chunk write throws.
			fis.close();
		}
		progress(fwu_listener, "Validating Firmware", 0.9);
		// Validation runs only after every chunk has been accepted.
		results = send_accesspoint_cmd("validatefirmware\n", 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to validate firmware");
		}
		progress(fwu_listener, "Reseting into firmware...", 1.0);
		reset_into_firmware();
		reconnect(_index);
	}
	/**
	 * The sub-step progress is always 0.0, and a null listener receives nothing.
	 */
	private void progress(FirmwareUpdateListener listener, String message, double overall) {
		if (listener != null) {
			listener.firmwareUpdateProgress(new FirmwareUpdateEvent(this, message, 0.0, overall));
		}
	}
	/**
	 * Checks the access point: adds a line to info_list, and to error_list what fails
	 */
	public void systemCheck(List info_list, List error_list) throws APDMException {
		long id = getAPID();
		// The info line is added before any check, so it is present even when errors follow.
		info_list.add("Access point " + id + " (" + getCaseId() + "), firmware " + getVersion() + ", board " + getBoardVersion());
		if (!verifySupportedVersion()) {
			error_list.add("Access point " + id + " runs unsupported firmware " + getVersion());
		}
		if (getMode() != APDM_Status.APDM_FIRMWARE) {
			error_list.add("Access point " + id + " is in its bootloader");
		}
	}
	/**
	 * Firmware version number of the access point
	 */
	BigInteger getVersionNumber() throws APDMException {
		BigInteger[] version = new BigInteger[1];
		// The native call fills the one-element BigInteger array as an out parameter.
		check(apdm.apdm_ap_get_version(_handle, version));
		return version[0];
	}
}

/*
 * Holds a native device handle and its bus index, and builds bus waiting, dock-id programming,
 * firmware flashing and mode queries on top of abstract hooks that subclasses bind to native
 * calls. Each hook takes the handle explicitly, and the final wrappers pass _handle to it.
 * Flashing reads the serial number first, resets into the bootloader, waits for the device to
 * reappear, looks up its new index by serial number and reconnects, then streams the image as hex
 * text commands. It finishes the same way after resetting into firmware.
 */
package com.zalrito;

import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.SWIGTYPE_p_void;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.swing.JLabel;

/**
 * Abstract parent class for a USB Device
 * 
 */
public abstract class USBDevice {
	/**
	 * Milliseconds that bus waits allow after a reset.
	 */
	public static int DEFAULT_DEVICE_BUS_RESET_TIMEOUT = 15000;
	
	static {
		try {
			System.loadLibrary("apdm");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Per-command response timeout in milliseconds for the bootloader commands below.
	 */
	protected static final int _defaultTimeout = 5000;
	protected SWIGTYPE_p_void _handle = null;
	/**
	 * Bus position, which can change after a reset, so the reset paths refresh it by serial number
	 * before reconnecting.
	 */
	protected int _index = 0;
	USBDevice(SWIGTYPE_p_void handle, int index) {
		_handle = handle;
		_index = index;
	}
	protected abstract int close_and_free(SWIGTYPE_p_void handle) throws APDMException;
	protected abstract int get_version(SWIGTYPE_p_void handle, byte[] destBuff, int length) throws APDMException;
	protected abstract int send_cmd(SWIGTYPE_p_void handle, String cmd, byte[] outputBuffer, int length, int numLinesToRead, int timeoutMilliseconds) throws APDMException;
	protected abstract int reset_into_bootloader(SWIGTYPE_p_void handle) throws APDMException;
	protected abstract int reset_into_firmware(SWIGTYPE_p_void handle) throws APDMException;
	protected abstract int get_mode(SWIGTYPE_p_void handle) throws APDMException;
	protected abstract int reconnect(SWIGTYPE_p_void handle, int index) throws APDMException;
	protected abstract int getIndexBySerialNumber(long serial_number) throws APDMException;
	protected abstract long getSerialNumber(SWIGTYPE_p_void handle) throws APDMException;

	/**
	 * Polls every 3 seconds until a lookup by serial number succeeds, then sleeps 3 more seconds
	 * before returning. The do-while makes at least one attempt, so a 15000 ms timeout gives about
	 * six polls. Device-not-found and libusb not-supported errors count as not yet present; any
	 * other error is rethrown.
	 */
	public final boolean waitForIdToShowUpOnBus(long serial_number, long timeout_ms) throws APDMException, InterruptedException {
		int idx;
		long start_time = System.currentTimeMillis();
		long now_time;
		do {
			try {
			idx = getIndexBySerialNumber(serial_number);
			if( idx >= 0 ) {
				Thread.sleep(3000);
				return true;
			}
			} catch (APDMException ex) {
				if( ex.code == APDM_Status.APDM_DEVICE_NOT_FOUND.swigValue() ||
				    ex.code == APDM_Status.APDM_LIBUSB_ERROR_NOT_SUPPORTED.swigValue() )
				    ; // do nothing
				else throw ex;
			}
			
			Thread.sleep(3000);
			System.out.println("Waiting for device with id "+serial_number+" to show up on USB bus...");
			now_time = System.currentTimeMillis();
		} while (now_time <= start_time + timeout_ms);
		throw new APDMException("ERROR: Device id "+serial_number+" did not show back up on USB bus after "+timeout_ms+" milliseconds");
	}

	public void close() throws APDMException {
		int r = close_and_free(_handle);
		// The handle is cleared before the status is checked, so a nonzero return still leaves
		// this object without a handle.
		_handle = null;
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
	}
	public final void updateFirmware(File firmwareImage) throws APDMException, FileNotFoundException, IOException, InterruptedException {
		updateFirmware(firmwareImage, null, null);
	}
	/**
	 * Works only in bootloader mode. A device in firmware mode is reset and reopened at the same
	 * index first.
	 */
	public final void flashProgramDockID(int dock_id, int hardware_version) throws APDMException {
		APDM_Status currentMode = getMode();
		System.out.println("Current mode is " + currentMode);
		// reset into bootloader if need be
		if (currentMode.swigValue() != APDM_Status.APDM_BOOTLOADER.swigValue()) {
			System.out.println("Resetting into bootloader...");
			reset_into_bootloader();
			reconnect(_handle, _index);
		}
		
		// Three newline-terminated lines; dock_id 42 with hardware_version 3 gives "set device
		// info\n42\n3\n".
		String cmd = "set device info\n" + dock_id + "\n" + hardware_version + "\n";
		System.out.println("Sending command '" + cmd + "'");
		String results = send_cmd(cmd, 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to set dock ID...");
		}

	}

	public final void updateFirmware(
			File firmwareImage, JLabel jlabelCallback, FirmwareUpdateListener fwu_listener) throws APDMException, FileNotFoundException, IOException, InterruptedException {
		// Assumed image size for progress only: totalProgress is 27000 + 0.3 × 27000 = 35100.
		int totalBytes = 27000;
		int totalProgress = (int) (totalBytes + 0.3*totalBytes);
		int currentProgress = 0;
		APDM_Status currentMode = getMode();

		System.out.println("Current mode is " + currentMode);
		
		// Read before resetting so the device can be found again after it re-enumerates.
		long ser_num = getSerialNumber(_handle);
		
		// reset into bootloader if need be
		if (currentMode.swigValue() != APDM_Status.APDM_BOOTLOADER.swigValue()) {
			if (fwu_listener != null) {
				fwu_listener.firmwareUpdateProgress(
						new FirmwareUpdateEvent(this, "Reseting into bootloader...", 0.0, 0.10));
			}
			
			System.out.println("Resetting into bootloader...");
			reset_into_bootloader();
			waitForIdToShowUpOnBus(ser_num, DEFAULT_DEVICE_BUS_RESET_TIMEOUT);
			_index = getIndexBySerialNumber(ser_num);
			reconnect(_handle, _index);
		}

		if (fwu_listener != null) {
			fwu_listener.firmwareUpdateProgress(
				new FirmwareUpdateEvent(this, "Erasing firmware...", 0.0, 0.2));
		}
		// The image is erased before any chunk is written, and each step must answer with a reply
		// starting with "OK".
		String results = send_cmd("erasefirmware\n", 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to erase firmware, response was '" + results + "'");
		}
		FileInputStream fis = new FileInputStream(firmwareImage);
		boolean eof = false;
		int currentOffset = 0;
		while (!eof) {
			// Every write carries 512 bytes, or 1024 hex characters, at a byte offset that grows
			// by 512 per chunk.
			int chunkSize = 512;
			if(jlabelCallback != null) {
				jlabelCallback.setText(currentOffset + " bytes");
			}
			if (fwu_listener != null) {
				fwu_listener.firmwareUpdateProgress(
					new FirmwareUpdateEvent(
						this, 
						"Writing offset at " + currentOffset + " bytes", 0.0,
						0.2+(double)currentProgress/(double)totalProgress));
				// After 20 chunks this is 10240, so the reported fraction is 0.2 + 10240/35100 ≈
				// 0.49.
				currentProgress += chunkSize;
			}
			String payload = "loadfirmware\n";
			payload += currentOffset + "\n";

			for (int i = 0; i < chunkSize; i++) {
				int nextByte = fis.read();
				if (nextByte < 0) {
					// Once the stream ends, every remaining slot in the chunk is padded with a
					// zero byte, so the last chunk is still full length.
					payload += "00";
					eof = true;
				} else {
					// Pads to two hex digits, so byte 10 becomes "0a".
					if (nextByte <= 15)
						payload += "0";
					payload += Integer.toHexString(nextByte);
				}
			}
			payload += "\n";
			System.out.println("Sending payload " + payload + "   length = " + payload.length());

			results = send_cmd(payload, 1, _defaultTimeout);
			if (!results.startsWith("OK")) {
				throw new APDMException("Unable to write firmware...");
			}
			currentOffset += chunkSize;
		}
		fis.close();

		System.out.println("Validating firmware...");
		if (fwu_listener != null) {
			fwu_listener.firmwareUpdateProgress(
				new FirmwareUpdateEvent(this, "Validating Firmware", 0.0, 0.9));
		}
		results = send_cmd("validatefirmware\n", 1, _defaultTimeout);
		if (!results.startsWith("OK")) {
			throw new APDMException("Unable to validate firmware");
		}
		if (fwu_listener != null) {
			fwu_listener.firmwareUpdateProgress(
					new FirmwareUpdateEvent(this, "Reseting into firmware...", 0.0, 1.0));
		}

		// Leaving the bootloader drops the device off the bus, so it is waited for, located again
		// by serial number and reopened.
		reset_into_firmware();
		System.out.println("Reseting into firmware...");
		waitForIdToShowUpOnBus(ser_num, DEFAULT_DEVICE_BUS_RESET_TIMEOUT);
		_index = getIndexBySerialNumber(ser_num);
		reconnect(_handle, _index);
	}
	/**
	 * Only the firmware and bootloader codes count as modes; any other value is raised as an error
	 * code.
	 */
	public final APDM_Status getMode() throws APDMException {
		int mode = get_mode(_handle);
		if (mode == APDM_Status.APDM_FIRMWARE.swigValue()) {
			return APDM_Status.APDM_FIRMWARE;
		} else if (mode == APDM_Status.APDM_BOOTLOADER.swigValue()) {
			return APDM_Status.APDM_BOOTLOADER;
		} else {
			throw new APDMException(mode);
		}
		
	}
	public final String send_cmd(String cmdToSend, int numLinesToRead, int timeoutMiliseconds) throws APDMException {
		// Responses longer than 8192 bytes do not fit this buffer.
		byte[] outputBuffer = new byte[8192];
		int r = send_cmd(_handle, cmdToSend, outputBuffer, outputBuffer.length, numLinesToRead, timeoutMiliseconds);
		// The hook already throws on negative codes; this also rejects positive ones.
		if (r != 0 /* APDM_OK */) {
			throw new APDMException(r);
		}
		String outputStringBuffer = Context.convertByteBuffToString(outputBuffer);
		return outputStringBuffer;
	}
	protected final void reset_into_bootloader() throws APDMException {
		int r = reset_into_bootloader(_handle);
		if (r != 0) {
			throw new APDMException(r);
		}
	}
	protected final void reset_into_firmware() throws APDMException {
		int r = reset_into_firmware(_handle);
		if (r != 0) {
			throw new APDMException(r);
		}
	}
	
	/* Releases the native handle when the object is garbage collected. */
	@Override
	protected void finalize() {
		try {
			close_and_free(_handle);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

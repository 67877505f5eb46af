package com.zalrito;

/**
 * Receives progress of firmware and calibration updates
 *
 */
public interface FirmwareUpdateListener {
	public void firmwareUpdateProgress(FirmwareUpdateEvent event);
}

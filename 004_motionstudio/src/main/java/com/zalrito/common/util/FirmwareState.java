package com.zalrito.common.util;

/**
 * What the last firmware check found, kept for the life of the application. It starts as
 * UP_TO_DATE, so the bootloader is only flashed when a check says so or the user forces it.
 */
public class FirmwareState {

	public enum State {
		UP_TO_DATE, BOOTLOADER_NEEDS_UPDATE, FIRMWARE_AND_BOOTLOADER_NEEDS_UPDATE
	}

	private static State firmwareState = State.UP_TO_DATE;

	public static synchronized State getFirmwareState() {
		return firmwareState;
	}

	public static synchronized void setFirmwareState(State state) {
		firmwareState = state;
	}
}

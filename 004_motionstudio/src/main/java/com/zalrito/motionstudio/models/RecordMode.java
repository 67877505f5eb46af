/*
 * Defines the recording modes and the user-facing text for each one, and maps a display string
 * back to its mode. The parallel arrays recordModes and recordModeStrings pair a mode and its
 * display string by index, and getRecordModeFromString depends on that pairing. The info and
 * troubleshooting strings are standalone constants that no method here selects, so callers pick
 * them by name.
 */
package com.zalrito.motionstudio.models;

/**
 * Each constant except PASSIVE has a display string, an info text and a troubleshooting text
 * declared below. The arrays pair constants and strings by position; PASSIVE is in neither.
 */
public enum RecordMode
{
	/**
	 * PASSIVE appears in neither lookup array, so getRecordModeFromString can never return it.
	 */
	WIRELESS_SYNC, RAPID_STREAMING, MESH_SYNC, LOGGING, PASSIVE;
	
	//
	// Public constants
	//
	public static final String WIRELESS_SYNC_STRING = "Synchronized Streaming";
	public static final String RAPID_STREAMING_STRING = "Rapid Synchronized Streaming";
	/**
	 * MESH_SYNC is shown to users as "Synchronized Logging" and sits at index 2 of
	 * recordModeStrings, next to MESH_SYNC at index 2 of recordModes.
	 */
	public static final String MESH_SYNC_STRING = "Synchronized Logging";
	public static final String LOGGING_STRING = "Low Power Logging";
	
	/**
	 * The order here must match recordModeStrings entry for entry; swapping two entries silently
	 * maps each display string to the wrong mode.
	 */
	public static final RecordMode[] recordModes = new RecordMode[] {
			WIRELESS_SYNC, RAPID_STREAMING, MESH_SYNC, LOGGING
	};
	
	/**
	 * The four entries are listed in the same order as recordModes, so index i of each array
	 * refers to the same mode.
	 */
	public static final String[] recordModeStrings = new String[] {
			WIRELESS_SYNC_STRING,
			RAPID_STREAMING_STRING,
			MESH_SYNC_STRING,
			LOGGING_STRING		
	};
	
	/**
	 * Maps a display string back to its mode with a linear, case-sensitive scan of the parallel
	 * arrays. For example, "Low Power Logging" matches at i = 3 and returns LOGGING. A null string
	 * matches nothing, because equals(null) is false, and falls through to the default.
	 */
	public static RecordMode getRecordModeFromString(String recordModeString)
	{
		// The bound comes from recordModes, so recordModeStrings must be at least as long or the
		// lookup throws ArrayIndexOutOfBoundsException.
		for(int i = 0; i < recordModes.length; i++)
		{
			if(recordModeStrings[i].equals(recordModeString))
			{
				// The first match wins, so if two display strings were ever equal, the later mode
				// could never be returned.
				return recordModes[i];
			}
		}
		
		// Any unmatched input, including a different case, extra spaces or null, falls back to
		// WIRELESS_SYNC rather than failing.
		return recordModes[0];
	}
	
	/**
	 * Each info text is a summary sentence, a blank line, and then bullet lines joined by single
	 * newlines.
	 */
	public static final String WIRELESS_SYNC_INFO = "This recording mode enables you to stream data from multiple, synchronized sensors directly to your computer\n\n" +
			" • Data is buffered on the sensors, so no data is lost if there are temporary interruptions in the wireless signal\n" +
					" • After configuring, click on the \"Stream\" button to open the record dialog\n" +
			" • You can make multiple recordings during each streaming session\n" +
			" • You can save recordings in HDF format\n" +
			" • You can visualize the data as it is streaming";
	
	public static final String RAPID_STREAMING_INFO = "This recording mode enables you to stream data from multiple, synchronized sensors directly to your computer\n\n" +
			" • This recording mode is similar to the standard streaming mode, except data is not buffered on the sensors in order to minimize the latency of the streaming data\n" +
			" • If there are interruptions in the wireless signal, data will be lost from the stream, but it can be recovered from the on-board flash memory by using the Import Manager after docking\n" +
					" • After configuring, click on the \"Stream\" button to open the record dialog\n" +
			" • You can make multiple recordings during each streaming session\n" +
			" • You can save recordings in HDF format\n" +
			" • You can visualize the data as it is streaming";

	/**
	 * The MESH_SYNC and LOGGING info texts share their opening sentence and two bullets; editing
	 * one does not change the other.
	 */
	public static final String MESH_SYNC_INFO = "In this recording mode, sensors log recorded data to their on-board flash memory.\n\n" +
			" • The sensors are synchronized wirelessly with each other while recording, so the individual recordings can be synchronized with each other after import\n" +
			" • Recording starts once the sensors are undocked, and stops when they are redocked\n" +
			" • The data can be imported after docking by using the Import Manager\n";

	public static final String LOGGING_INFO = "In this recording mode, sensors log recorded data to their on-board flash memory.\n\n" +
			" • Recording starts once the sensors are undocked, and stops when they are redocked\n" +
			" • The data can be imported after docking by using the Import Manager\n" +
			" • The sensor's radios are disabled to conserve power\n" +
			" • The sensors are not actively synchronized, so the recordings are subject to clock drift and simultaneous recordings may be difficult to synchronize after import";
	
	/**
	 * Troubleshooting bullets are separated by blank lines, unlike the info texts, which use
	 * single newlines.
	 */
	public static final String WIRELESS_SYNC_TROUBLESHOOTING =
			" • When this configuration is active and the sensors are all undocked, the access point(s) should be blinking green, indicating a good wireless signal\n\n" +
			" • If any access points are blinking red, make sure that the sensors listed above are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n" +
			" • If re-applying the stored configuration fails to resolve your issue, click on the \"New\" button to create a new configuration\n\n" +
			" • If any access points are blinking red/green or blue/green, make sure none of the sensors are abstructed\n\n" +
					" • If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration";
	
	public static final String RAPID_STREAMING_TROUBLESHOOTING = 
			" • When this configuration is active, the access point(s) should be blinking green, indicating a good wireless signal\n\n" +
			" • If any access points are blinking red, make sure that the sensors listed above are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n" +
			" • If re-applying the stored configuration fails to resolve your issue, click on the \"Change\" button to re-configure the system\n\n" +
			" • If any access points are blinking red/green or blue/green, make sure none of the sensors are abstructed\n\n" +
					" • If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration";
	
	public static final String MESH_SYNC_TROUBLESHOOTING =
			" • Make sure that your sensors are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n" +
			" • Sensors will blink blue until they are synchronized with the rest of the sensors in the \"Mesh\", after which they will blink green\n\n" +
					" • If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration";
	
	/**
	 * LOGGING has the shortest troubleshooting text: it has no access-point or blinking-light
	 * guidance, only the undock and reconfigure steps.
	 */
	public static final String LOGGING_TROUBLESHOOTING =
			" • Make sure that your sensors are undocked and powered on. If they are not powered on, dock them and click the \"Re-apply\" button.\n\n" +
					" • If you want to choose a different recording mode or to change which sensors to record from, click on the \"New\" button to create a new configuration";
}

/*
 * Defines the four recording modes together with a display title and an explanatory text for each.
 * The enum constants carry no fields, so a mode's title and text are tied to it only by the shared
 * name prefix (MODE_STRING and MODE_INFO). Code that shows a mode must pick the matching pair
 * itself.
 */
package com.zalrito.motionstudio.util;

/**
 * The set of possible recording modes.
 */
public enum RecordMode {
    /**
     * Declaration order sets ordinal() and the order of values(), so reordering changes any index
     * taken from them.
     */
    WIRELESS_SYNC, RAPID_STREAMING, MESH_SYNC, LOGGING;

    /**
     * The titles do not repeat the constant names; for example, WIRELESS_SYNC is shown as the
     * robust streaming mode.
     */
    public static final String WIRELESS_SYNC_STRING = "Robust Synchronized Streaming";
    public static final String RAPID_STREAMING_STRING = "Rapid Synchronized Streaming";
    public static final String MESH_SYNC_STRING = "Synchronized Logging";
    public static final String LOGGING_STRING = "Low Power Logging";

    /**
     * Each info text is an introduction, a blank line ("\n\n"), then " * " bullet lines separated
     * by "\n", so it is meant for multi-line display.
     */
    public static final String WIRELESS_SYNC_INFO = "This recording mode enables you to stream data from multiple, " +
            "synchronized monitors directly to your computer\n\n"
            + " * Data is buffered on the monitors, so no data is lost if there are interruptions in the wireless signal\n"
            + " * After configuring, click on the \"Stream\" button to open the record dialog\n"
            + " * You can make multiple recordings during each streaming session\n"
            + " * You can save recordings in CSV or HDF format\n" + " * You can visualize the data as it is streaming";

    public static final String RAPID_STREAMING_INFO = "This recording mode is similar to the robust streaming mode, except data is not buffered "
            + "on the monitors in order to minimize the latency of the streaming data\n\n"
            + " * This recording mode is appropriate for biofeedback applications\n"
            + " * If there are interruptions in the wireless signal, data will be lost from the stream, "
            + "but it can be recovered from the on-board flash memory by using the Import Manager after docking";

    /**
     * This text and LOGGING_INFO share their first two lines and differ in their last bullets:
     * here the monitors stay wirelessly synchronized, while in LOGGING the radios are off.
     */
    public static final String MESH_SYNC_INFO = "In this recording mode, monitors log recorded data to their on-board flash memory.\n\n"
            + " * Recording starts once the monitors are undocked, and stops when they are redocked\n"
            + " * The data can be imported after docking by using the Import Manager\n"
            + " * The monitors are synchronized wirelessly with each other while recording, so the individual"
            + " recordings can be synchronized with each other after import\n";

    public static final String LOGGING_INFO = "In this recording mode, monitors log recorded data to their on-board flash memory.\n\n"
            + " * Logging starts once the monitors are undocked, and stops when they are redocked\n"
            + " * The data can be imported after docking by using the Import Manager\n"
            + " * The monitor's radios are disabled to conserve power\n"
            + " * The monitors are not synchronized, so the recordings are subject to clock drift and "
            + "simultaneous recordings may be difficult to synchronize after import";
}

package com.zalrito;

import com.zalrito.swig.apdm_record_t;

/**
 * One sample of one monitor, as delivered by a streaming context
 *
 */
public class RecordRaw implements Cloneable {
	private static final String[] CSV_COLUMNS = { "Sync Value", "Time (ms)", "Device ID",
		"Accel X (m/s^2)", "Accel Y (m/s^2)", "Accel Z (m/s^2)",
		"Gyro X (rad/s)", "Gyro Y (rad/s)", "Gyro Z (rad/s)",
		"Mag X (uT)", "Mag Y (uT)", "Mag Z (uT)",
		"Temperature (C)", "Button Status" };
	public apdm_record_t record;

	public RecordRaw() {
		record = new apdm_record_t();
	}
	public RecordRaw(apdm_record_t rec) {
		record = rec;
	}
	public apdm_record_t getRecord() {
		return record;
	}
	public void setRecord(apdm_record_t rec) {
		record = rec;
	}
	/**
	 * Time of the sample in milliseconds since the epoch, from its sync value
	 */
	public long getEpochMilliseconds() {
		return Context.epochAccessPointToEpochMillisecond(record.getSync_val64()).longValue();
	}

	public static String getCsvHeader(String delim) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < CSV_COLUMNS.length; i++) {
			if (i > 0) {
				sb.append(delim);
			}
			sb.append(CSV_COLUMNS[i]);
		}
		return sb.toString();
	}
	/**
	 * A row with every column empty, for a monitor that has no sample at a given time
	 */
	public static String getBlankRow() {
		StringBuilder sb = new StringBuilder();
		for (int i = 1; i < CSV_COLUMNS.length; i++) {
			sb.append(',');
		}
		return sb.toString();
	}
	public String toCSV() {
		return record.getSync_val64() + "," + getEpochMilliseconds() + "," + record.getDevice_info_serial_number() + ","
				+ record.getAccl_x_axis_si() + "," + record.getAccl_y_axis_si() + "," + record.getAccl_z_axis_si() + ","
				+ record.getGyro_x_axis_si() + "," + record.getGyro_y_axis_si() + "," + record.getGyro_z_axis_si() + ","
				+ record.getMag_x_axis_si() + "," + record.getMag_y_axis_si() + "," + record.getMag_z_axis_si() + ","
				+ record.getTemperature_si() + "," + record.getButton_status();
	}
	public String toString() {
		return "RecordRaw[" + toCSV() + "]";
	}
	/**
	 * Copy holding its own record, so it stays unchanged when the context reuses the original
	 */
	public RecordRaw clone() {
		apdm_record_t copy = new apdm_record_t();
		Context.copyRecord(record, copy);
		return new RecordRaw(copy);
	}
}

package com.zalrito.util;

import com.zalrito.AP;
import com.zalrito.DockingStation;

import java.util.List;

/**
 * System check of the attached hardware: every docking station with its monitor, and every
 * access point
 *
 */
public class SystemCheck {
	/**
	 * Appends a line per device to info_list and a line per problem to error_list
	 */
	public static void runSystemCheck(List<String> info_list, List<String> error_list) throws Exception {
		int numDocks = DockingStation.getNumAttached();
		for (int i = 0; i < numDocks; i++) {
			DockingStation ds = DockingStation.openByIndex(i);
			try {
				ds.systemCheck(info_list, error_list);
			} finally {
				ds.close();
			}
		}
		int numAps = AP.getNumAPsAttached();
		for (int i = 0; i < numAps; i++) {
			AP ap = AP.openAPByIndex(i);
			try {
				ap.systemCheck(info_list, error_list);
			} finally {
				ap.close();
			}
		}
	}
	/**
	 * The report of a system check: the device lines, then the problems found
	 */
	public static String toString(List<String> info_list, List<String> error_list) {
		StringBuilder sb = new StringBuilder("System check\n");
		for (String line : info_list) {
			sb.append(line).append('\n');
		}
		sb.append(error_list.isEmpty() ? "No problems found\n" : error_list.size() + " problem(s) found:\n");
		for (String line : error_list) {
			sb.append("  ").append(line).append('\n');
		}
		return sb.toString();
	}
}

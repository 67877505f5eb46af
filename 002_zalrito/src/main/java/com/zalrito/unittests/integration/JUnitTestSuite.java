/*
 * Command-line entry point that runs only DockingStationTest through the JUnit runner.
 */
package com.zalrito.unittests.integration;

import org.junit.runner.JUnitCore;

public class JUnitTestSuite {
	public static void main(String[] args) {
		JUnitCore
				.main("com.zalrito.unittests.integration.DockingStationTest");
	}
}

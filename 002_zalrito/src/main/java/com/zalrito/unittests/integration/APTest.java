/*
 * Integration test that cycles the access point's USB connection through the jig and checks the
 * library can still talk to every access point after each reconnect. testAP connects USB and runs
 * the cycle test, which takes a baseline count and then, 50 times, drops USB for 5 s, restores it,
 * polls until the count is back and runs communicationsTest.
 */
package com.zalrito.unittests.integration;

import com.zalrito.AP;
import com.zalrito.unittests.TestReport;
import com.zalrito.unittests.integration.jigcontrol.JigController;

public class APTest extends TestReport {

	public APTest() throws Exception {
		super();
	}

	@Override
	public void randomize() throws Exception {
		// This test does not use a randomized configuration.
	}

	public void testAP() throws Exception {
		final JigController jc = JigController.getInstance();
		jc.setAccessPointUSBConnected_0(true);
		testAPConnectDisconnectCycles();
	}

	public void testAPConnectDisconnectCycles() throws Exception {
		final JigController jc = JigController.getInstance();
		jc.setAccessPointUSBConnected_0(true);
		Thread.sleep(5000);
		// Baseline taken after a 5 s settle with USB connected; the poll below accepts any count
		// at or above it.
		final int expected_number_of_aps = AP.getNumAPsAttached();

		for (int i = 0; i < 50; i++) {
			jc.setAccessPointUSBConnected_0(false);
			Thread.sleep(5000);
			jc.setAccessPointUSBConnected_0(true);
			long start_time = System.currentTimeMillis();

			// keep checking for AP in USB bus.
			while (true) {
				final int num_aps = AP.getNumAPsAttached();
				if (num_aps >= expected_number_of_aps) {
					break;
				} else {
					Thread.sleep(3 * 1000);
					final long now_time = System.currentTimeMillis();
					// Each failed poll sleeps 3 s before this check, so about ten polls fit before
					// the 30 s limit throws and ends the whole test.
					if (now_time - start_time > 30 * 1000) {
						throw new Exception(
								"ERROR: Waited longer then 30 seconds for APs to show back up on the USB bus");
					}
				}
			} // while

			communicationsTest();

		} // for
	}

	/**
	 * Test only the library communication from the API through to the AP. Use a
	 * series of low level commands.
	 */
	public void communicationsTest() throws Exception {
		int num_aps = AP.getNumAPsAttached();
		for (int j = 0; j < 5; j++)
			for (int i = 0; i < num_aps; i++) {
				AP ap = AP.openAPByIndex(i);
				try {

					ap.getAPID();
					ap.getBoardVersion();
					ap.getCaseId();
					ap.getUSBProtocolSubVersion();
					ap.getVersion();
					ap.getMode();

				} finally {
					ap.close();
				}
			}
	}

}

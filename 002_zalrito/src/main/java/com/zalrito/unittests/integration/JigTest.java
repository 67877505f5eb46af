/*
 * Manual jig check that turns all monitor connections on, waits 10 seconds, turns them off again
 * and then disconnects from the jig controller.
 */
package com.zalrito.unittests.integration;

import com.zalrito.unittests.integration.jigcontrol.JigController;

public class JigTest {

	public static void main(String[] args) throws Exception{
		JigController.getInstance().setMonitorConnectionsAll(true);
		Thread.sleep(10000);
		JigController.getInstance().setMonitorConnectionsAll(false);
		JigController.getInstance().disconnect();
	}
}

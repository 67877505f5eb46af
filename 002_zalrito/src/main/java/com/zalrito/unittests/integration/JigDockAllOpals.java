/*
 * Command-line tool that sets every monitor connection on the jig to connected, then disconnects
 * from the jig controller.
 */
package com.zalrito.unittests.integration;

import com.zalrito.unittests.integration.jigcontrol.JigController;

public class JigDockAllOpals {

	public static void main(String[] args) throws Exception{
		JigController.getInstance().setMonitorConnectionsAll(true);
		JigController.getInstance().disconnect();
	}

}

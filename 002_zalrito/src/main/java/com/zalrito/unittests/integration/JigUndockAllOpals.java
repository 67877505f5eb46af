/*
 * Command-line tool that sets every monitor connection on the jig to disconnected, then
 * disconnects from the jig controller.
 */
package com.zalrito.unittests.integration;

import com.zalrito.unittests.integration.jigcontrol.JigController;

public class JigUndockAllOpals {
	public static void main(String[] args) throws Exception{
		JigController.getInstance().setMonitorConnectionsAll(false);
		JigController.getInstance().disconnect();
	}

}

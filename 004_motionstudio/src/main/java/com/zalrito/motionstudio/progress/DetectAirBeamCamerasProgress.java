/*
 * Searches the host's local subnets for AirBeam cameras as a progress-monitored task, keeping them
 * in the list AirBeamUtil holds and reporting errors through the shared ReturnStatus. Subnets are
 * tried in the order NetUtil returns addresses, and the search stops at the first subnet where
 * cameras turn up.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.AirBeamUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.NetUtil;
import com.zalrito.motionstudio.util.ReturnStatus;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;

import org.apache.commons.logging.impl.Jdk14Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DetectAirBeamCamerasProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;

	public DetectAirBeamCamerasProgress(ReturnStatus returnStatus) {
		this.returnStatus = returnStatus;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Emptying the shared list first means the isEmpty check in the loop reflects only cameras
		// found in this run.
		AirBeamUtil.getAirBeamCameras().clear();

		// turn off HttpMethodDirector logging
		Jdk14Logger logger =
		  new Jdk14Logger
		    ("org.apache.commons.httpclient.HttpMethodDirector");
		// The logger stays off for the whole scan, and the finally block sets it back to INFO even
		// if detection throws.
		logger.getLogger().setLevel(Level.OFF);

		// -1 is IProgressMonitor.UNKNOWN, which gives an indeterminate bar because the number of
		// subnets isn't counted up front.
		monitor.beginTask("Detecting AirBeam cameras", -1);
		try {

			List<InetAddress> inetAddresses = NetUtil.getInetAddresses();

			for (InetAddress inetAddress : inetAddresses)  {
				// get the subnet's prefix from the ip address
				String strIp = inetAddress.getHostAddress();
				String[] ipOctets = strIp.split("\\.");
				String subnetPrefix = ipOctets[0] + "." + ipOctets[1] + "." + ipOctets[2];

				monitor.subTask("Checking subnet " + subnetPrefix);

				AirBeamUtil.findAndAddCameras(returnStatus, subnetPrefix);

				if (!AirBeamUtil.getAirBeamCameras().isEmpty()) {
					break;
				}
			}
		} catch (Exception e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			// The exception is recorded rather than rethrown, so the caller learns of it only
			// through returnStatus.
			returnStatus.setFailure("Error encountered while detecting AirBeam cameras", e);
		} finally {
			logger.getLogger().setLevel(Level.INFO); // reset
		}
		
		monitor.done();
	}
}

/*
 * Searches the subnets of the local network addresses for Videography cameras and stops at the
 * first subnet where any are found. The shared camera list in VideographyUtil is cleared first;
 * findAndAddCameras then fills it and receives returnStatus. An HTTP client logger is switched off
 * during the search and set to INFO again in finally. Any exception is logged and recorded as a
 * failure.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.NetUtil;
import com.zalrito.motionstudio.util.VideographyUtil;

import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;

import org.apache.commons.logging.impl.Jdk14Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class DetectVideographyCamerasProgress implements IRunnableWithProgress
{
    ReturnStatus returnStatus;

    public DetectVideographyCamerasProgress(ReturnStatus returnStatus)
    {
        this.returnStatus = returnStatus;
    }

    @Override
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
    {               
        VideographyUtil.getCameras().clear();
        Jdk14Logger logger = new Jdk14Logger("org.apache.commons.httpclient.HttpMethodDirector");
        logger.getLogger().setLevel(Level.OFF);
        monitor.beginTask("Detecting Videography cameras", IProgressMonitor.UNKNOWN);
        try {
            List<InetAddress> inetAddresses = NetUtil.getInetAddresses();
            for (InetAddress inetAddress : inetAddresses) {
                String hostAddress = inetAddress.getHostAddress();
                String[] ips = hostAddress.split("\\.");
                String ipSubnet = ips[0] + "." + ips[1] + "." + ips[2];
                monitor.subTask("Checking subnet " + ipSubnet);
                VideographyUtil.findAndAddCameras(returnStatus, ipSubnet);
                // Once a subnet yields cameras, the remaining addresses are not checked.
                if (!VideographyUtil.getCameras().isEmpty()) {
                    break;
                }
            } 
        }
        catch (Exception e) {
            LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
            returnStatus.setFailure("Error encountered while detecting Videography cameras", e);
        }
        finally {
            // Set to INFO whether the search finished normally or threw.
            logger.getLogger().setLevel(Level.INFO);            
        }
        monitor.done();
    }
}

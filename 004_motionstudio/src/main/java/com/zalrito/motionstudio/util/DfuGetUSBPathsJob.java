/*
 * Schedules a background job that lists DFU devices with dfu-util and collects their USB paths
 * into the caller's list, each path once. The list grows on the job's thread, so read it only
 * after the returned Job has finished, for example through join or a job listener. If the tool
 * cannot be started, the error is logged and the list stays as it was; the job still ends with OK
 * status.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.common.jvm.util.RunUtil;
import com.zalrito.common.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class DfuGetUSBPathsJob {
    /**
     * Asynchronously run dfu-util in list mode and parse output for detected DFU devices.
     * Populate provided list of usb paths with the result of that detection.
     * 
     * @param usbPaths list to populate
     */
    public static Job run(final List<String> usbPaths){
    	final ReturnStatus returnStatus = new ReturnStatus();
    	final String dfuFolder = V2FirmwareUtil.getDFUPath();
        List<String> libraryPaths = new ArrayList<String>();
        libraryPaths.add(dfuFolder);
        boolean waitToFinish = false;
        
		Job job = new Job("Detecting APDM DFU devices"){
			  protected IStatus run(IProgressMonitor monitor) {
				  try{
					  monitor.beginTask("Getting list of available DFU devices", 1);
					  
					  //setup the command to be ran
					  ArrayList<String> command = new ArrayList<String>();
					  command.add(dfuFolder + File.separator + "dfu-util");
					  command.add("--list");
					  
					  //run the command
					  int returnCode = RunUtil.run(command, returnStatus, libraryPaths, waitToFinish);
					  if(returnStatus.failure()){
						  Log.getInstance().logError(returnStatus.getMessageWithException());
						  return Status.OK_STATUS;
					  }
					  if(returnCode == 0){//success
						  // On success the return object holds readers, and the first one carries
						  // the merged standard output and error.
						  ArrayList<BufferedReader> output = (ArrayList<BufferedReader>)returnStatus.getReturnObject();
						  BufferedReader stdOutputAndError = output.get(0);
						  String line = null;
						  System.out.println("Here is the standard output of the command:\n");
						  try {
							  while ((line = stdOutputAndError.readLine()) != null) {
								  System.out.println(line);
								  String usbPath = V2FirmwareUtil.getDfuUSBPath(line);
								  // Skips lines that carry no path and the placeholder values
								  // UNKNOWN and ?.
								  if(usbPath != null && !usbPath.equals("UNKNOWN") && !usbPath.equals("?")){
									  System.out.println(usbPath);
									  if(!usbPaths.contains(usbPath)){
										  usbPaths.add(usbPath);
									  }
								  }
							  }
						  } catch (IOException e) {
							  LoggingUtil.logError("Error encountered while reading standard output", e);
						  } finally{
							  try {
								  stdOutputAndError.close();
							  } catch (IOException e) {
								  e.printStackTrace();
							  }
						  }
					  }
					  return Status.OK_STATUS;
				  } finally {
					  monitor.done();
				  }
			  }
		};
		// Marked as a user job so the platform shows its progress; schedule returns at once.
		job.setUser(true);
		job.schedule();
		return job;
	}
}

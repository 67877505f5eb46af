/*
 * Schedules a background job that runs dfu-util --list from the folder V2FirmwareUtil.getDFUPath
 * returns, reads its output line by line and adds each serial number found to the caller's list.
 * The list is filled on the job's thread after run returns, so callers must wait for the returned
 * Job to finish before reading it. A launch failure is only logged, and the job reports OK either
 * way.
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

public class DfuGetSerialNumbersJob {

    /**
     * Asynchronously run dfu-util in list mode and parse output for detected DFU devices.
     * Populate provided list of serial numbers with the result of that detection.
     * 
     * @param serialNumbers list to populate
     */
    public static Job run(final List<String> serialNumbers){
    	// RunUtil.run fills this with the failure flag or, on success, the output readers.
    	final ReturnStatus returnStatus = new ReturnStatus();
    	final String dfuFolder = V2FirmwareUtil.getDFUPath();
        List<String> libraryPaths = new ArrayList<String>();
        // The DFU folder is also passed as a library path for the launched tool.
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
						  ArrayList<BufferedReader> output = (ArrayList<BufferedReader>)returnStatus.getReturnObject();
						  BufferedReader stdOutputAndError = output.get(0);
						  String line = null;
						  System.out.println("Here is the standard output of the command:\n");
						  try {
							  while ((line = stdOutputAndError.readLine()) != null) {
								  System.out.println(line);
								  String serialNumber = V2FirmwareUtil.getDfuSerialNumber(line);
								  // Lines that yield no serial, or yield the placeholders UNKNOWN
								  // and ?, are ignored, and a serial already in the list is not
								  // added again.
								  if(serialNumber != null && !serialNumber.equals("UNKNOWN") && !serialNumber.equals("?")){
									  System.out.println(serialNumber);
									  if(!serialNumbers.contains(serialNumber)){
										  serialNumbers.add(serialNumber);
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
					  // Runs on every return path, including the early return after a launch
					  // failure.
					  monitor.done();
				  }
			  }
		};
		job.setUser(true);
		job.schedule();
		return job;
	}
}

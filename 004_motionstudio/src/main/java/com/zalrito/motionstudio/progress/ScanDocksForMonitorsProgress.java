/*
 * Scans every attached docking station in parallel, one thread per dock, and checks that each
 * docked sensor answers. It then applies the requested power mode and collects the sensor case
 * IDs. The calling thread polls until all workers finish, merges their per-thread status objects,
 * and fails the whole scan if any dock failed. In ON mode it then tries to restore the last saved
 * streaming configuration and records, as a property, whether a configuration is active. The
 * static work method holds all the logic and accepts a null monitor; run only forwards the fields
 * fixed by the constructors.
 */
package com.zalrito.motionstudio.progress;

import cc.alcina.framework.common.client.util.LooseContext;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.Device;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.APDMException_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.models.ApdmFileUtil;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.APDMDeviceConfig;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ScanDocksForMonitorsProgress implements IRunnableWithProgress {
	
	/**
	 * Shared with the caller; it receives either the list of case IDs or the combined failure
	 * text.
	 */
	ReturnStatus returnStatus;
	
	/**
	 * Chooses what each docked sensor is set to once it answers; NONE only checks the sensor and
	 * collects its case ID.
	 */
	public enum MonitorPowerMode{
		NONE,
		ON,	
		OFF,
		STANDBY,
		CLOCK
	}
	
	final MonitorPowerMode monitorPowerMode;
	
	/**
	 * When true, each worker waits up to 10 s for the sensor's volume to appear before reporting
	 * its case ID.
	 */
	final boolean waitForVolumeMount;
	
	/**
	 * When true, the raw case ID strings are returned; otherwise the value from
	 * ApdmFileUtil.getCaseIdNumber is returned.
	 */
	final boolean getCaseIdStrs;
	
	/**
	 * Blocks until every dock thread has ended. On success, returnStatus holds an
	 * ArrayList<Object> of case IDs in dock index order, one for each dock that produced one.
	 */
	public static void work(
			final ReturnStatus returnStatus,
			IProgressMonitor monitor,
			final MonitorPowerMode monitorPowerMode,
			final boolean waitForVolumeMount,
			final boolean getCaseIdStrs){
		
		try{
			
			// The monitor may be null, so every use is guarded. The -1 total makes the bar
			// indeterminate.
			if(monitor != null){
				if(monitorPowerMode == MonitorPowerMode.ON){
					monitor.beginTask("Re-applying last configuration", -1);
				} else if(monitorPowerMode == MonitorPowerMode.OFF){
					monitor.beginTask("Powering off all docked sensors", -1);
				} else if(monitorPowerMode == MonitorPowerMode.STANDBY){
					monitor.beginTask("Placing all docked sensors in standby mode", -1);
				} else if(monitorPowerMode == MonitorPowerMode.NONE){
					monitor.beginTask("Checking for docked sensors", -1);
				}  else{
					// Reached by any mode not matched above, which among the enum values is CLOCK.
					monitor.beginTask("Setting clocks on all docked sensors", -1);
				}
				
				monitor.subTask("Checking for docked sensors");
			}
			
			// The dock count is read once, so docks attached later are not scanned.
			final int numDockingStations = DockingStation_.getNumAttached();
			
			ArrayList<Thread> workingThreads = new ArrayList<Thread>();
			
			// Each worker writes only its own status object, at the same index as its thread.
			// These objects are read only after isAlive reports every thread ended, which makes
			// the workers' writes visible without locking.
			ArrayList<ReturnStatus> returnStatuses = new ArrayList<ReturnStatus>();
			
			for(int i = 0; i < numDockingStations; i++){
				
				final ReturnStatus threadReturnStatus = 
						new ReturnStatus();
				
				returnStatuses.add(threadReturnStatus);
				
				// Copied into a final local so the anonymous Runnable can capture the loop index.
				final int iDock = i;
				
				Thread thread = new Thread(new Runnable() {
					
					@Override
					public void run() {
						
						DockingStation ds = null;
						
						try{
							
							// Pushes a context entry keyed by the dock index before the dock is
							// opened. The finally block pops it on every exit path.
							LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "SCAN_DOCKS_FOR_MONITORS_" + iDock);
							ds = DockingStation_.openByIndex(iDock);
							
							// A dock without a sensor leaves the thread status untouched, so it
							// counts as a success with no case ID.
							if(ds.isMonitorPresent()){
								
								Device d = ds.getAttachedDevice();
								
								long startTime = System.currentTimeMillis();
								
								long serialNumber = ds.getSerialNumber();
								
								boolean monitorForwarding = ds.isMonitorDataForwardingEnabled();
								
								// Polls data forwarding about once a second for up to 40 s. For
								// example, a sensor that starts forwarding after 5 s passes, while
								// one still silent at 40 s makes the worker throw.
								while(!monitorForwarding && 
										System.currentTimeMillis() - startTime < 40000){
									monitorForwarding = ds.isMonitorDataForwardingEnabled();
									Thread.sleep(1000);
									Console.writeToLogConsole("Waiting to connect to unresponsive " + 
											                  "sensor. It may still be booting " + 
											                  "up. (" + 
											                  (System.currentTimeMillis() - startTime) + 
											                    " ms)");
								}
								
								if(!monitorForwarding){
									throw APDMException_.__newInstance("Cannot establish " + 
											                           "communications with the sensor " + 
											                           "in dock " + 
											                           serialNumber);
								}
								
								int ping_mode = -1;
								
								// One retry after 1 s. A second failure logs, marks the thread
								// status failed and returns, so the whole scan fails below.
								try{
									ping_mode = d.cmd_ping();
								} catch(APDMException exception){
									try {
										Thread.sleep(1000);
									} catch (InterruptedException e) {
										exception.printStackTrace();
									}
									try{
										ping_mode = d.cmd_ping();
									} catch(APDMException e){
										String errorMessage = "Error pinging sensor on dock " + 
												               serialNumber;
										LoggingUtil.logError(errorMessage, null);
										threadReturnStatus.setFailure();
										threadReturnStatus.setMessage(errorMessage);
										return;
									}
								}
								
								// A ping result of 1 or less is taken as not ready. The worker
								// waits 6 s, pings once more below, and gives up on the dock if
								// the result is still 1 or less.
								if(ping_mode <= 1){
									Console.writeToLogConsole("Waiting for " + 
											                  "unresponsive sensor to boot... (" + 
											                  (System.currentTimeMillis() - startTime) +  
											                  " ms)");
									Thread.sleep(6000);
								} 
								
								ping_mode = d.cmd_ping();
								
								if(ping_mode <= 1){
									LoggingUtil.logError("Sensor on dock " + 
											             iDock + " unresponsive and may be bricked");
									threadReturnStatus.setFailure();
									threadReturnStatus.setMessage("Sensor on dock " + 
											                      iDock + " unresponsive and may be bricked");
									return;
								}
																
								// ON and CLOCK clear the always-off setting and set the clock,
								// passing false only when the hardware state reads V1. OFF sets
								// and commits always-off. STANDBY sends standby and, except on V1,
								// returns here without a case ID.
								if(monitorPowerMode == MonitorPowerMode.ON || 
										monitorPowerMode == MonitorPowerMode.CLOCK){
									
									d.cmd_config_set(
											APDMDeviceConfig.CONFIG_ALWAYS_OFF, 
											0);			
									
									if(Activator.getHardwareState().equals("V1")){
										d.setTimeNow(false);
									} else{
										d.setTimeNow(true);
									}
									
								} else if(monitorPowerMode == MonitorPowerMode.OFF){
									
									d.cmd_config_set(
											APDMDeviceConfig.CONFIG_ALWAYS_OFF, 
											1);
									
									d.cmd_config_commit();
									
								} else if(monitorPowerMode == MonitorPowerMode.STANDBY){
									
									d.cmd_standby();
									
									if(Activator.getHardwareState().equals("V1")){
										d.cmd_config_commit();
									} else{
										return;
									}
								}
																								
								// Read after the mode change; the same case ID is the key used to
								// look up the sensor's volume.
								String caseId = d.cmd_get_device_case_id();
								
								if(waitForVolumeMount){
									
									startTime = System.currentTimeMillis();
									
									boolean volumeFound = 
											ApdmFileUtil.getSourceDrive(caseId) != null;
									
									// Polls every 500 ms for up to 10 s. A volume that never
									// appears is only logged, and the case ID is still returned.
									while(!volumeFound && 
											System.currentTimeMillis() < startTime + 10000){
										
										Console.writeToLogConsole("Waiting for volume to mount for sensor with case ID: " + caseId);
										Thread.sleep(500);
										volumeFound = 
												ApdmFileUtil.getSourceDrive(caseId) != null;
									}
									
									if(!volumeFound){
										LoggingUtil.logError("Volume didn't mount " + 
												             "within a reasonable time for sensor " + 
												             caseId);
									} else{
										Console.writeToLogConsole("Volume mounted for sensor " + 
												                  "with case ID: " + 
												                  caseId);
									}
								}
								
								if(getCaseIdStrs){
									threadReturnStatus.setReturnObject(caseId);
								} else{
									threadReturnStatus.setReturnObject(ApdmFileUtil.getCaseIdNumber(caseId));
								}
								
							}
							
						} catch(APDMException e){
							// The message names the dock index and later becomes one bullet in the
							// combined error text.
							threadReturnStatus.setFailure();
							threadReturnStatus.setMessage("Error encountered while waiting for " + 
									                      "sensor on dock " + 
									                      iDock);
							LoggingUtil.logError("Error encountered while waiting for " + 
							                      "sensor on dock " + 
							                      iDock, e);
						} catch(InterruptedException e){
							// Interrupted: stop quietly, the dock is still closed below
						} finally{
							// Also runs on the early returns above, so every path that opened a
							// dock closes it and pops the context.
							if(ds != null){
								try {
									ds.close();
								} catch (APDMException e) {
									e.printStackTrace();
								}
							}
							LooseContext.pop();
						}
					}
				});
				
				workingThreads.add(thread);
				
				// Threads start immediately so docks are handled concurrently, and a slow sensor
				// delays only the wait below.
				thread.start();
			}
			
			boolean stillProcessing = true;
			
			// Polls every 100 ms until no thread is alive. An interrupt of this thread is logged
			// and polling continues.
			while(stillProcessing){
				
				stillProcessing = false;
				
				for(Thread thread : workingThreads){
					if(thread.isAlive()){
						stillProcessing = true;
					}
				}
				
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				}
			}
			
			ArrayList<Object> foundCaseIds = new ArrayList<Object>();
			
			String errorDetail = "";
			boolean errorFound = false;
			
			// Merges results in dock order. Each failure adds a bullet with its message. Each
			// success adds its case ID if one was set, as an Integer or otherwise cast to String.
			for(ReturnStatus threadReturnStatus : returnStatuses){
				
				if(threadReturnStatus.failure()){
					errorDetail += "\u2022 " + threadReturnStatus.getMessage() + "\n\n";
					errorFound = true;
				} else{
					
					Object returnObject = threadReturnStatus.getReturnObject();
					
					if(returnObject != null){
						if(returnObject instanceof Integer){
							foundCaseIds.add((Integer)returnObject);
						} else{
						    foundCaseIds.add((String)returnObject);
						}
					}
				}
			}
			
			// A single failed dock fails the scan and returns before the ON reconfiguration,
			// monitor.done and the case ID list.
			if(errorFound){
				returnStatus.setFailure(errorDetail);
				return;
			}
			
			if(monitorPowerMode == MonitorPowerMode.ON){
				
				if(monitor != null){
					monitor.subTask("Re-applying last configuration");
				}
				
				boolean configIsActive = false;
				
				int nAPs = AP_.getNumAPsAttached();
				
				final String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
				
				// Only the two synchronized streaming recording modes need access points and a
				// restored context; every other mode counts as active without touching hardware.
				if(currentMode.equals("Synchronized Streaming") 
					|| currentMode.equals("Rapid Synchronized Streaming")){
					
					if(nAPs == 0){
						returnStatus.setWarning("No access points detected.\n\nPlug in your access point(s) before re-applying the configuration.");
					} else{
				    
						Context context = Context_.getInstance();
						
						File dumpFile = new File(PropertyManager.getInstance().getPropertyValue("context_dump_file"));
						
						try {
							
							// With no dump file, nothing is restored and configIsActive stays
							// false, with no warning set.
							if(dumpFile.exists()){
								
								context.restoreContextFromDisk(dumpFile);
								
								// Temporarily set latency to 0 then bump back up
								int min_latency_seconds = 0;
								int max_latency_seconds = 65535;
								context.open ();
								context.setMaxLatency(min_latency_seconds);
							
								Thread.sleep(3000);
								
								context.setMaxLatency(max_latency_seconds);
								
								Console.writeToDebugConsole("Successfully " + 
										                    "re-applied last " + 
										                    "configuration");
								
								configIsActive = true;
							}
							
						} catch (Exception e){
							returnStatus.setWarning("Your last configuration could not be re-applied.\n\nCreate a new configuration instead.");
							LoggingUtil.logInfo("Error encountered " + 
									            "restoring stored " + 
									            "configuration", e);
						} finally {
							context.close();
						}
					}
				} else{
					configIsActive = true;
				}
				
				// Stored as the string "true" or "false".
				PropertyManager.getInstance().setPropertyValue("configuration_active", 
						                                       String.valueOf(configIsActive));
			}
			
			if(monitor != null){
				monitor.done();
			}
			
			// Reached only when no dock failed. A list is set even when no sensor was found.
			returnStatus.setReturnObject(foundCaseIds);
			
		} catch(Exception e){
			// Any other exception, including one from counting docks or from the ON branch, is
			// logged and reported as one generic failure message.
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while waiting for sensors to dock. Try resetting the docking stations.");
		} 
	}
	
	/**
	 * Default settings: only checks for docked sensors, with no power change, no volume wait and
	 * numeric case IDs.
	 */
	public ScanDocksForMonitorsProgress(ReturnStatus returnStatus){
		this.returnStatus = returnStatus;
		this.monitorPowerMode = MonitorPowerMode.NONE;
		this.waitForVolumeMount = false;
		this.getCaseIdStrs = false;
	}
	
	public ScanDocksForMonitorsProgress(ReturnStatus returnStatus, 
			                            MonitorPowerMode monitorPowerMode, 
			                            boolean waitForVolumeMount){
		this.returnStatus = returnStatus;
		this.monitorPowerMode = monitorPowerMode;
		this.waitForVolumeMount = waitForVolumeMount;
		this.getCaseIdStrs = false;
	}
	
	public ScanDocksForMonitorsProgress(ReturnStatus returnStatus, 
            							MonitorPowerMode monitorPowerMode, 
            							boolean waitForVolumeMount,
            							boolean getCaseIdStrs){
		this.returnStatus = returnStatus;
		this.monitorPowerMode = monitorPowerMode;
		this.waitForVolumeMount = waitForVolumeMount;
		this.getCaseIdStrs = getCaseIdStrs;
	}
	
	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		
	    // Forwards this task's fixed settings to the static work method.
	    work(
	    		returnStatus, 
	    		monitor, 
	    		monitorPowerMode, 
	    		waitForVolumeMount,
	    		getCaseIdStrs);
	}

}

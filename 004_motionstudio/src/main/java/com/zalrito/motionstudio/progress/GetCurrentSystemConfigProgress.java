/*
 * Scans the attached hardware and fills the named SystemConfig with access point, streaming and
 * device configurations, then returns it together with hardware counts. run works in a fixed
 * order: it finds the hardware state, rejects mixed versions, records the state globally, reads
 * access points, initialises streaming, reads devices, counts sensors and docking stations, and
 * copies the result to "lastConfig". Helpers report errors by writing to the shared ReturnStatus,
 * so run checks it after each helper and stops at the first failure.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_streaming_config_t_;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm_streaming_config_t;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class GetCurrentSystemConfigProgress implements IRunnableWithProgress {

	ReturnStatus returnStatus;
	SystemConfig sysConfig = null;
	String configName;
	int numAPs = 0;
	int numDockingStations = 0;
	int numMonitors = 0;

	public GetCurrentSystemConfigProgress(ReturnStatus returnStatus, String configName) {
		this.returnStatus = returnStatus;
		this.configName = configName;
		sysConfig = SystemConfig.getByName(configName);
		// The named configuration is cleared at construction, before run scans anything.
		sysConfig.clear();
		
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException,InterruptedException {
		monitor.beginTask("Scanning attached hardware", IProgressMonitor.UNKNOWN);
		try {
			// Determine hardware state 
			monitor.subTask("Checking for attached hardware");
			String hardwareState = ConfigurationUtil.checkHardwareState(returnStatus);
			// Checked right after each helper because failures come back through returnStatus
			// rather than as exceptions.
			if (returnStatus.failure()){
				return;
			}
			
			// Check for mixed V1,V2
			if(hardwareState.equals("MIXED")){
				returnStatus.setFailure("Both V1 and V2 hardware is attached to your computer. You cannot mix hardware versions. Unplug either the V1 or V2 hardware from your computer and try again.");
				return;
			}
			
			// The global hardware state is set only when the hardware is not mixed.
			Activator.setHardwareState(hardwareState);
			
			// Read in the Access Point configurations
			monitor.subTask("Reading access point details");
			ConfigurationUtil.getCurrentAccessPointConfigs(sysConfig, returnStatus);
			if (returnStatus.failure()){
				return;
			}
			
			// store to counters
			numAPs = sysConfig.getNumberOfAccessPoints();
			
			// Get and save the streaming configuration
			apdm_streaming_config_t streamingConfig = apdm_streaming_config_t_.__newInstance();
			// Initialised and stored on the config before the device read, because this same
			// object is passed into that read.
			apdm_.apdm_init_streaming_config(streamingConfig);
			sysConfig.setStreamingConfig(streamingConfig);
			
			// Read in and validate the device configurations
			monitor.subTask("Reading and validating device configurations");
			ConfigurationUtil.getCurrentDeviceConfigs(sysConfig, streamingConfig, returnStatus);
			if (returnStatus.failure()){
				return;
			}
			
			// update counters
			numMonitors = sysConfig.getMonitorCaseIdList().size();
			numDockingStations = DockingStation_.getNumAttached();
			
			// The snapshot is copied only after every earlier step has succeeded.
			SystemConfig.copyByName(configName, "lastConfig");

		} catch(Exception e){
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			returnStatus.setFailure("Error encountered while reading device configurations. Please try again.");
			return;
		}
		// Callers receive SystemConfig, then the access point, docking station and sensor counts,
		// in this order, with the ints autoboxed to Integer.
		Object[] returnData = {sysConfig, numAPs, numDockingStations, numMonitors};
		returnStatus.setReturnObject(returnData);
		// Every failure path returns earlier, so monitor.done() and the return object are reached
		// only on success.
		monitor.done();
	}

}

/*
 * Applies a system configuration to the connected devices for one record mode and reports the
 * outcome through a shared ReturnStatus. The constructor captures the settings, loads the last
 * applied configuration for comparison and presets a success message. run then replaces the device
 * context, dispatches on the record mode to ConfigurationUtil routines that write to the devices
 * and report back through the same ReturnStatus, and persists the context to disk. Only if no step
 * failed is the configuration marked active and its device identifiers and properties saved.
 * Exceptions become failure messages, and a finally block closes the context.
 */
package com.zalrito.motionstudio.progress;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.ConfigurationUtil;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.swig.apdm_streaming_config_t;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class AutoConfigProgress implements IRunnableWithProgress
{
	/**
	 * Return status for results
	 */
	ReturnStatus returnStatus;

	/**
	 * THe record mode for the configuration
	 */
	RecordMode recordMode;
	
	/**
	 * The configuration to use
	 */
	SystemConfig systemConfig;
	
	/**
	 * The last applied configuration, passed along for comparison
	 */
	SystemConfig originalConfig;
	
	/**
	 * The configured streaming output rate for the devices.
	 */
	int outputRate;
	
	/**
	 * The logged data multiplier for the devices.
	 */
	int loggedDataMultiplier;
	
	/**
	 * The wireless channel
	 */
	int wirelessChannel;
	
	

	IProgressMonitor progressMonitor;

	/**
	 * run reports problems by calling setFailure on this same returnStatus, and its failure checks
	 * decide which later steps still run.
	 */
	public AutoConfigProgress(
			ReturnStatus returnStatus,
			RecordMode recordMode,
			SystemConfig systemConfig,
			int wirelessChannel,
			int outputRate,
	        int loggedDataMultiplier
			) {
		this.returnStatus = returnStatus;
		this.recordMode   = recordMode;
		this.systemConfig = systemConfig;
		this.outputRate   = outputRate;
		this.wirelessChannel = wirelessChannel;
        this.loggedDataMultiplier = loggedDataMultiplier;
		// Loaded once at construction, so it reflects the configuration saved under "lastConfig"
		// at that moment rather than when run executes.
		this.originalConfig = SystemConfig.getByName("lastConfig");

		returnStatus.setSuccess("Configuration was successful. Disconnect all sensors before recording.");
	}

	@Override
	public void run(IProgressMonitor progressMonitor)
			throws InvocationTargetException, InterruptedException {
	    long testTime = System.currentTimeMillis();
		this.progressMonitor = progressMonitor;
		// The existing context is destroyed first and a second instance is obtained below; a
		// failure to destroy is only logged, so configuration still proceeds.
		Context context = Context_.getInstance();
		try {
			context.destroy();
		} catch (APDMException e1) {
			e1.printStackTrace();
			LoggingUtil.logError("Error destroying context", e1);
		}
		Context context2 = Context_.getInstance();
		try {
			// With UNKNOWN total work the bar is indeterminate, and progress is shown only through
			// task and subtask names.
			progressMonitor.beginTask("", IProgressMonitor.UNKNOWN);
			long currentTime = System.currentTimeMillis();
			// A failure already recorded on returnStatus stops run here; the finally block still
			// closes the context.
			if(returnStatus.failure()) {
				return;
			}
			if (recordMode.equals(RecordMode.RAPID_STREAMING) 
					|| recordMode.equals(RecordMode.WIRELESS_SYNC)) {
				if (recordMode.equals(RecordMode.RAPID_STREAMING)) {
					progressMonitor.setTaskName("Configuring for rapid synchronized streaming on wireless channel " + wirelessChannel);
					PropertyManager.getInstance().setPropertyValue("recording_mode","Rapid Synchronized Streaming");
				} else { 
					progressMonitor.setTaskName("Configuring for robust synchronized streaming on wireless channel " + wirelessChannel);
					PropertyManager.getInstance().setPropertyValue("recording_mode","Synchronized Streaming");
				}
				// The streaming configuration is read back from returnStatus's return object right
				// after this call, so the call is expected to leave an apdm_streaming_config_t
				// there for the cast to succeed.
				boolean deviceInfoCached = ConfigurationUtil.configDeviceForWirelessStreaming(systemConfig,
						recordMode, 
						wirelessChannel,
						outputRate,
						loggedDataMultiplier,
						returnStatus);
				progressMonitor.subTask("Reading current configuration from devices");
				apdm_streaming_config_t streamingConfig = (apdm_streaming_config_t)returnStatus.getReturnObject();
				// A failure while filling device information ends run before any wireless setting
				// is written.
				ConfigurationUtil.populateDeviceInfoStructures(systemConfig,streamingConfig,deviceInfoCached,recordMode,returnStatus);
				if(returnStatus.failure())
					return;
				progressMonitor.subTask("Configuring wireless settings");
				// No failure check follows this step directly, so persisting still runs after a
				// failure here.
				ConfigurationUtil.configureWirelessSettings(context2, systemConfig, originalConfig, streamingConfig, returnStatus);
			} else if (recordMode.equals(RecordMode.MESH_SYNC)) {
				progressMonitor.setTaskName("Configuring for synchronized logging on wireless channel " +  wirelessChannel);
				progressMonitor.subTask("Configuring wireless settings");
				// This branch has no failure check of its own, so it always goes on to persisting,
				// and only the final check keeps a failed configuration from being marked active.
				context2.autoConfigureMeshSync2((short) wirelessChannel);
				progressMonitor.subTask("Writing user configuration to sensors");
				ConfigurationUtil.writeLoggingConfigurationsToDevices(systemConfig, originalConfig, recordMode, returnStatus);
				PropertyManager.getInstance().setPropertyValue("recording_mode","Synchronized Logging");
			} else if (recordMode.equals(RecordMode.LOGGING)) {
			    progressMonitor.setTaskName("Configuring system for low power logging");
				// Elapsed time uses integer division into whole seconds, so 1999 ms prints as 1.
				Console.writeToDebugConsole("validateMonitorAssignments() took " + ((System.currentTimeMillis() - currentTime)/1000)+" seconds");
				if(returnStatus.failure())
					return;
				progressMonitor.subTask("Writing user configuration to sensors");
				ConfigurationUtil.writeLoggingConfigurationsToDevices(systemConfig, originalConfig, recordMode, returnStatus);
				PropertyManager.getInstance().setPropertyValue("recording_mode","Low Power Logging");
			} else if(recordMode.equals(RecordMode.PASSIVE)) {
				progressMonitor.setTaskName("Configuring sensor(s) in passive mode");
				Console.writeToDebugConsole("validateMonitorAssignments() took " + ((System.currentTimeMillis() - currentTime)/1000)+" seconds");
				if(returnStatus.failure())
					return;
				progressMonitor.subTask("Writing user configuration to sensors");
				ConfigurationUtil.writeLoggingConfigurationsToDevices(systemConfig, originalConfig, recordMode, returnStatus);
				PropertyManager.getInstance().setPropertyValue("recording_mode","Passive");
			} else {
			    // assert only fires with assertions enabled; otherwise an unlisted mode falls
			    // through to persisting the context.
			    assert(false);
			}
			// Persisting runs after every branch that reaches here, even after a recorded failure,
			// and its own exception is only logged, so a disk write error does not turn the result
			// into a failure.
			progressMonitor.subTask("Persisting configuration to disk");
			String contextPathStr = PropertyManager.getInstance().getPropertyValue("context_dump_file");
			// If the property is missing, new File(null) throws NullPointerException, which the
			// outer generic catch turns into a failure message.
			File contextFile = new File(contextPathStr);
			try {
				context2.persistContextToDisk(contextFile);
				Console.writeToDebugConsole("Successfully wrote configuration to disk");
			} catch(Exception ex) {
				LoggingUtil.logError("Error encountered persisting configuration to disk", ex);
			}
			
			// The two-second pause keeps the success subtask visible before the remaining saving
			// steps run.
			if(returnStatus.success()) {
				progressMonitor.subTask("Configuration Successful");
				Thread.sleep(2000);
			}
			
			// The configuration is marked active and saved only when returnStatus did not fail.
			if(returnStatus.failure())
				return;
			SystemConfig.setActiveConfig(systemConfig.getName());
			// Setting configuration_active comes before saveProperties so the properties written
			// to disk include it.
			PropertyManager.getInstance().setPropertyValue("configuration_active", "true");
			systemConfig.saveConfiguredMonitorCaseIds();
			systemConfig.saveConfiguredMonitorLabels();
			systemConfig.saveConfiguredMonitorLabelIds();
			systemConfig.saveConfiguredAPCaseIds();
			PropertyManager.getInstance().saveProperties();
			progressMonitor.done();
		} catch (APDMAPOpenException e1) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e1);
			returnStatus.setFailure("No access point detected\n\nMake sure that:\n * At least one access point is attached to your computer");
		} catch(APDMException e2) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e2);
			returnStatus.setFailure("There was an error while trying to configure your system\n"
					+"\nError message: "+e2.getMessage());
		} catch(Exception e3) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e3);
			returnStatus.setFailure("There was an error while trying to configure your system\n"
					+"\nMake sure that all hardware to be configured is plugged in or docked.");
		} finally {
		    
            // Closing in finally releases the context after early returns and errors alike; a
            // close failure is logged and printed but not reported through returnStatus.
            try {
				if(context2 != null)
				    context2.close();
			} catch (APDMException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				System.err.println("Could not close access point");
			}
		}
		// Reached only when run does not return early, since the failure returns inside the try
		// skip this line.
		Console.writeToDebugConsole("Total time took "+((System.currentTimeMillis() - testTime)/1000)+" seconds");
	}
}

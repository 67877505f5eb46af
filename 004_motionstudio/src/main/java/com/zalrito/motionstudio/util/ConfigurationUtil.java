/*
 * Reads and writes sensor monitor and access point configuration through docked hardware, and
 * reports most outcomes through a ReturnStatus instead of throwing. getCurrentDeviceConfigs,
 * populateDeviceInfoStructures, writeLoggingConfigurationsToDevices and
 * writeWirelessConfigurationsToDevices share one pattern: they start one thread per attached
 * docking station index, tag that thread's hardware calls with a LooseContext sequence key,
 * collect messages in synchronized lists, poll until the threads end, then fold the messages into
 * the status. The streaming config built by configDeviceForWirelessStreaming holds one device info
 * slot per dock index, which the streaming methods read and fill by that index. The hardware state
 * string from Activator ("V1" or another value) selects rate tables and command sets throughout,
 * and reapplyConfiguration wraps the re-apply flow in Eclipse dialogs.
 */
package com.zalrito.motionstudio.util;

import cc.alcina.framework.common.client.util.LooseContext;

import com.zalrito.AP;
import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMBadConfigurationException;
import com.zalrito.APDMException;
import com.zalrito.APDMUnsupportedCommandException;
import com.zalrito.Context;
import com.zalrito.Device;
import com.zalrito.DeviceConfiguration;
import com.zalrito.DockingStation;
import com.zalrito.motionstudio.models.RecordMode;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.AP_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DeviceConfiguration_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.DockingStation_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_device_status_t_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_streaming_config_t_;
import com.zalrito.motionstudio.dialogs.MessageDialogWithDetails;
import com.zalrito.motionstudio.menus.ConfigurationStatusContribution;
import com.zalrito.motionstudio.models.AccessPointConfiguration;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.progress.ScanDocksForMonitorsProgress;
import com.zalrito.motionstudio.properties.AccessPointPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.properties.UserOptionsPropertyManager;
import com.zalrito.swig.APDMDeviceConfig;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;
import com.zalrito.swig.apdm_monitor_spin_mode_t;
import com.zalrito.swig.apdm_streaming_config_t;
import com.zalrito.swig.config_v2_string_t;
import com.zalrito.swig.config_value_t;
import com.zalrito.swig.logging_behavior_t;
import com.zalrito.swig.wireless_v2_radio_mode_t;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.core.runtime.IStatus;

/**
 * Class for static helper functions related to configuration of monitors and access points.
 *
 */
public class ConfigurationUtil
{
	final static boolean setGroupCode = false;

	/**
	 * Get the current hardware state as a string value. If the method fails, the value of the 
	 * hardware state property is returned.
	 * @param status
	 * @return
	 */
	public static String checkHardwareState(ReturnStatus status)
	{
		int nV1AccessPoints = 0;
		int nV2AccessPoints = 0;
		int nV1DockingStations = 0;
		int nV2DockingStations = 0;
		// The stored state is read before any hardware query so it can be returned unchanged both
		// when a count query throws and when nothing is attached.
		String currentState = PropertyManager.getInstance().getPropertyValue("hardware_state");
		try
		{
			// Any exception from these four counts aborts before classification, so a partial set
			// of counts is never used.
			nV1AccessPoints = AP_.getNumV1APsAttached();
			nV2AccessPoints = AP_.getNumV2APsAttached();
			nV1DockingStations = DockingStation_.getNumV1Attached();
			nV2DockingStations = DockingStation_.getNumV2Attached();
		}
		catch (APDMException ex)
		{
			String error = "Error encountered checking attached hardware";
			LoggingUtil.logError(error, ex);
			status.setFailure(error, ex);
			return currentState;
		}

		// Access points and docking stations of the same generation are summed before classifying;
		// for example one V1 access point plus two V2 docks gives nV1Devices 1 and nV2Devices 2,
		// so the result is "MIXED".
		int nV1Devices = nV1AccessPoints + nV1DockingStations;
		int nV2Devices = nV2AccessPoints + nV2DockingStations;
		if (nV1Devices > 0)
		{
			if (nV2Devices > 0)
			{
				return "MIXED";
			}
			return "V1";
		}
		if (nV2Devices > 0)
		{
			return "V2";
		}
		// With nothing attached the stored property value is returned as is rather than cleared,
		// so the last known generation survives unplugging.
		return currentState;
	}

	/**
	 * Get a configuration for wireless streaming, populated from the given parameters.
	 * @param systemConfig
	 * @param recordMode
	 * @param wirelessChannel
	 * @param outputRate
	 * @param loggedDataMultiplier
	 * @param returnStatus
	 * @return Returns true if the streaming configuration was already cached and false otherwise.
	 */
	public static boolean configDeviceForWirelessStreaming(SystemConfig systemConfig, RecordMode recordMode, int wirelessChannel, int outputRate, int loggedDataMultiplier, ReturnStatus returnStatus)
	{
		// Starts true and flips to false only when systemConfig had no streaming config, so the
		// return value tells whether an existing structure was reused.
		boolean deviceInfoCached = true;
		apdm_streaming_config_t streamingConfig = systemConfig.getStreamingConfig();
		if (streamingConfig == null)
		{
			// A fresh structure is created and passed through the library's init routine before
			// any field is set; it reaches the caller only through returnStatus and is not stored
			// on systemConfig here.
			streamingConfig = apdm_streaming_config_t_.__newInstance();
			apdm_.apdm_init_streaming_config(streamingConfig);
			deviceInfoCached = false;
		}
		streamingConfig.setWireless_channel_number((short) wirelessChannel);
		// The latency is fixed at 65535 whatever the arguments are, and the
		// configuration-on-device flag below is cleared for every call.
		streamingConfig.setWireless_max_latency_ms(65535);
		streamingConfig.setSet_configuration_on_device(false);
		streamingConfig.setOutput_rate_hz(outputRate);
		
		// on V1 hardware, the decimation rate is chosen from the output rate. Other hardware
		// uses a fixed decimation rate.
		apdm_monitor_decimation_rate_t decimationRate = null;
		// The V1 table picks a decimation per output rate; for example 64 gives APDM_DECIMATE_5x4,
		// while 40 and 20 both give APDM_DECIMATE_8x4. A rate outside the six cases leaves
		// decimationRate null, and that value is passed to the setter as is.
		if (Activator.getHardwareState().equals("V1"))
		{
			switch (outputRate)
			{
			case 80:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_4x4;
				break;
			case 64:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x4;
				break;
			case 40:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4;
				break;
			case 32:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x5;
				break;
			case 20:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4;
				break;
			case 128:
				decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2;
				break;
			}
		}
		else
		{
			// Any state other than exactly "V1", including "V2" and "MIXED", takes this fixed 5x2
			// decimation regardless of outputRate.
			decimationRate = apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2;
		}
		streamingConfig.setDecimation_rate(decimationRate);
		// loggedDataMultiplier is stored as the wireless divider without range checks.
		streamingConfig.setWireless_divider(loggedDataMultiplier);
		streamingConfig.setApply_new_sensor_modes(false);
		// Both branches set the flag explicitly because a reused cached structure may still carry
		// true from a previous rapid streaming call.
		if (recordMode ==  RecordMode.RAPID_STREAMING)
		{
			streamingConfig.setWireless_rapid_streaming(true);
		}
		else
		{
			streamingConfig.setWireless_rapid_streaming(false);
		}
		// The structure goes back via returnStatus; populateDeviceInfoStructures takes a flag of
		// the same meaning and skips re-reading dock info when it is true.
		returnStatus.setReturnObject(streamingConfig);
		return deviceInfoCached;
	}

	/**
	 * Configure devices for wireless streaming.
	 * 
	 * @param systemConfig
	 *            Current system configuration
	 * @param originalConfig
	 *            Original system configuration
	 * @param streamingConfig
	 *            Preconfigured wireless data structures
	 * 
	 * @throws Exception
	 */
	public static void configureWirelessSettings(Context context, SystemConfig systemConfig, 
			SystemConfig originalConfig, apdm_streaming_config_t streamingConfig, ReturnStatus returnStatus) throws Exception
	{

		// The context is opened before either step and closed in the finally block, so it is
		// closed even when auto-configuration or the device writes throw; the exception still
		// propagates to the caller.
		context.open();
		try
		{
			long time = System.currentTimeMillis();
			// Auto-configuration must come first: writeWirelessConfigurationsToDevices calls
			// applyAutoconfigureSensorConfig on this same context for each dock, so it needs the
			// auto-configured context while it is still open.
			context.autoConfigureDevicesAndAccessPointStreaming(streamingConfig);
			// Elapsed milliseconds are divided by 1000 with integer division, so for example 1999
			// ms is logged as 1 second.
			Console.writeToDebugConsole("autoConfigureDevicesAndAccessPointStreaming() took " + ((System.currentTimeMillis() - time) / 1000) + " seconds");

			time = System.currentTimeMillis();
			writeWirelessConfigurationsToDevices(context, systemConfig, originalConfig, streamingConfig, returnStatus);
			Console.writeToDebugConsole("writeWirelessConfigurationsToDevices() took " + ((System.currentTimeMillis() - time) / 1000) + " seconds");
		}
		finally
		{
			context.close();
		}
	}

	/**
	 * Load the already plugged in access points configs.
	 * 
	 * @param sysConfig
	 * @throws com.zalrito.APDMException
	 */
	public static void getCurrentAccessPointConfigs(SystemConfig sysConfig, ReturnStatus returnStatus) throws com.zalrito.APDMException
	{
		// The count is taken once; indexes 0 to numAPs - 1 are opened in turn, and a count of zero
		// leaves sysConfig untouched.
		int numAPs = AP_.getNumAPsAttached();

		for (int i = 0; i < numAPs; i++)
		{
			AP ap = null;

			try
			{
				// Each access point is opened by index and closed in the finally block, including
				// when the body throws or returns.
				ap = AP_.openAPByIndex(i);
				long moduleId = ap.getAPID();
				String caseId = ap.getCaseId();
				AccessPointConfiguration apConfiguration = new AccessPointConfiguration();
				// The four sync properties are looked up with the numeric module id converted to a
				// string key, so an id of 1234 reads properties stored under "1234".
				apConfiguration.setSyncInputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),AccessPointPropertyManager.SYNC_INPUT_TRIGGER));
				apConfiguration.setSyncInputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),AccessPointPropertyManager.SYNC_INPUT_ACTIVE));
				apConfiguration.setSyncOutputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER));
				apConfiguration.setSyncOutputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),AccessPointPropertyManager.SYNC_OUTPUT_ACTIVE));
				sysConfig.addAP(moduleId, caseId, apConfiguration);
			}
			catch (Exception e)
			{
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				returnStatus.setFailure("Error encountered while opening access point(s). Please try again.", e);
				// The first failure stops the loop; access points already added to sysConfig stay
				// there, and the finally block still closes the one that failed.
				return;
			}
			finally
			{
				if (ap != null)
				{
					ap.close();
				}
			}
		}
	}

	/**
	 * Load the configuration for every device through every docking station.
	 * 
	 * @param systemConfig
	 * @throws exception
	 */
	public static void getCurrentDeviceConfigs(final SystemConfig systemConfig, final apdm_streaming_config_t streamingConfig, ReturnStatus returnStatus) throws InterruptedException,
			APDMException
	{
		long startTime = System.currentTimeMillis();

		// This header is used only when at least one validation warning was collected; the
		// appended messages and a closing note are built after the threads finish.
		String warningMessage = "Invalid configuration read from device(s):\n\n";
		String errorMessage = "";

		// Synchronized lists are needed because every dock thread appends to them concurrently.
		final List<String> warningMessages = Collections.synchronizedList(new ArrayList<String>());
		final List<String> errorMessages = Collections.synchronizedList(new ArrayList<String>());

		// One thread is started per dock index; a dock with no monitor ends its thread early and
		// adds no message.
		int numDockingStations = DockingStation_.getNumAttached();
		ArrayList<Thread> workingThreads = new ArrayList<Thread>();

		for (int i = 0; i < numDockingStations; i++)
		{
			// A final copy of the loop index lets the anonymous Runnable capture its own dock
			// index.
			final int iDock = i;

			Thread thread = new Thread(new Runnable()
			{
				@Override
				public void run()
				{

					DockingStation ds = null;
					Device d = null;
					DeviceConfiguration config = null;

					// store device data
					Long moduleId = null;
					// These stay null until device info is read, so a failure before that point
					// yields a message without the "CaseId:" prefix.
					String caseId = null;
					String label = null;

					// start by declaring the hardware call sequence for this dock.
					try
					{
						// The key carries the dock index, for example
						// "GET_CURRENT_CONFIGURATION_2" for the third dock, and is popped again in
						// the finally block.
						LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE,"GET_CURRENT_CONFIGURATION_" + iDock);

						config = DeviceConfiguration_.__newInstance();
						ds = DockingStation_.openByIndex(iDock);
						if (!ds.isMonitorPresent())
						{
							// Returning from inside the try still runs the finally block, so the
							// dock is closed and the context popped.
							return;
						}
						d = ds.getAttachedDevice();
						// make sure we're set to the high baud rate.
						try
						{
							// Only an unsupported-command failure is logged and skipped here; any
							// other exception from this call falls to the outer catch and the
							// monitor is not added.
							d.set_monitor_baud_rate(57600);
						}
						catch(APDMUnsupportedCommandException e)
						{
							LoggingUtil.logError("Error setting sensor baud rate during configuration", e);
						}
						// read the device info and test the device's clock offsets.
						apdm_device_info_t deviceInfo = apdm_.apdm_streaming_config_get_device_info(streamingConfig, iDock);
						ds.populateDeviceInfo(deviceInfo);
						// A fresh status structure is initialized before testOffsets fills it; the
						// same object later carries the SD card sizes into addMonitor.
						apdm_device_status_t deviceStatus = apdm_device_status_t_.__newInstance();
						apdm_.apdm_initialize_offset_test_results(deviceStatus);
						d.testOffsets(deviceInfo, deviceStatus);
						
						// Device config values are read as numbers; the LED flags treat any
						// nonzero value as on.
						boolean battery_led = d.cmd_config_get(APDMDeviceConfig.CONFIG_BATTERY_LED) != 0;
						long extend_led = d.cmd_config_get(APDMDeviceConfig.CONFIG_EXTEND_LED);
						boolean debug_led = d.cmd_config_get(APDMDeviceConfig.CONFIG_DEBUG_LED) != 0;
						long battery_cutoff = d.cmd_config_get(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF);
						long wireless_latency = d.cmd_config_get(APDMDeviceConfig.CONFIG_WIRELESS_LATENCY);
						// Empty strings are the defaults so non-V2 hardware still passes non-null
						// button events and label to writeDeviceInfoToConfiguration.
						String button_event_0 = "";
						String button_event_1 = "";
						String button_event_2 = "";
						String button_event_3 = "";
						String label_id = "";
						if (Activator.getHardwareState().equals("V2"))
						{
							button_event_0 = d.cmd_get_device_button_event_0();
							button_event_1 = d.cmd_get_device_button_event_1();
							button_event_2 = d.cmd_get_device_button_event_2();
							button_event_3 = d.cmd_get_device_button_event_3();
							label_id = d.cmd_get_device_label_v2(config_v2_string_t.CONFIG_V2_STRING_LABEL_1);
						}
						
						writeDeviceInfoToConfiguration(config, deviceInfo, battery_led, extend_led, debug_led, battery_cutoff, wireless_latency, button_event_0, button_event_1, button_event_2, button_event_3, label_id);

						moduleId = deviceInfo.getDevice_id();
						caseId = deviceInfo.getCase_id();
						label = deviceInfo.getDevice_label();

						try
						{
							// Validation here runs with false as its first argument, and a failure
							// becomes only a warning: the monitor is still added with the values
							// read from it.
							config.validate(false, Activator.getHardwareState().equals("V1"));
						}
						catch (APDMBadConfigurationException e)
						{
							if (caseId != null)
							{
								warningMessages.add("CaseId: " + caseId + "\n" + e.getMessage());
							}
							else
							{
								warningMessages.add(e.getMessage());
							}
						}
						// Only the used figure is capped; for example 7500 used becomes 7000 while
						// the total is stored unchanged.
						long mbytesTotal = d.getMegabytesTotal();
						long mbytesUsed = d.getMegabytesUsed();

						// cap the reported amount of used space
						if (mbytesUsed > 7000)
						{
							mbytesUsed = 7000;
						}

						deviceStatus.setSd_mbytes_total(mbytesTotal);
						deviceStatus.setSd_mbytes_used(mbytesUsed);
						
						// addMonitor is reached from several dock threads at the same time, keyed
						// by module id and case id.
						systemConfig.addMonitor(moduleId, caseId, label, config, deviceStatus);

					}
					catch (Exception e)
					{
						// Any exception in the body ends this dock's work without adding the
						// monitor; the message is prefixed with the case id when it was already
						// known.
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
						if (caseId != null)
						{
							errorMessages.add("CaseId: " + caseId + "\n" + e.getMessage());
						}
						else
						{
							errorMessages.add(e.getMessage());
						}
						return;
					}
					finally
					{
						if (ds != null)
						{
							try
							{
								ds.close();
							}
							catch (APDMException e)
							{
								errorMessages.add("CaseId: " + caseId + "\n" + e.getMessage());
								LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
							}
						}
						// restore the previous context
						LooseContext.pop();
					}
				}
			});
			workingThreads.add(thread);
			thread.start();
		}
		// Wait for all threads to finish
		boolean stillProcessing = true;
		// Threads are polled every 100 ms rather than joined; the loop sleeps once more after the
		// last thread has ended before it exits.
		while (stillProcessing)
		{
			stillProcessing = false;
			for (Thread thread : workingThreads)
			{
				if (thread.isAlive())
				{
					stillProcessing = true;
				}
			}
			Thread.sleep(100);
		}
		Console.writeToDebugConsole("Took " + (System.currentTimeMillis() - startTime) + "ms to read device configurations");
		
		// Warnings are recorded before errors, so when both occur setWarning is called first and
		// setFailure second.
		if (warningMessages.size() > 0)
		{
			for (String message : warningMessages)
			{
				warningMessage += message + "\n\n";
			}
			// This closing note is appended once after the per-device warnings.
			warningMessage += "\nBad values not explicitly fixed in the configuration dialog will be set to their defaults during system configuration";
			returnStatus.setWarning(warningMessage);
		}
		if (errorMessages.size() > 0)
		{
			for (String message : errorMessages)
			{
				errorMessage += message + "\n\n";
			}
			// Errors from every dock are joined with blank lines into a single failure message.
			returnStatus.setFailure(errorMessage);
			return;
		}

		return;
	}

	/**
	 * This function translates monitor configurations into deviceInfo structures for wireless streaming.
	 * 
	 * @param systemConfig
	 * @param streamingConfig
	 * @param deviceInfoCached
	 * @param recordMode
	 * 
	 * @throws exception
	 */
	public static void populateDeviceInfoStructures(final SystemConfig systemConfig, final apdm_streaming_config_t streamingConfig, final boolean deviceInfoCached, final RecordMode recordMode, ReturnStatus returnStatus)
			throws Exception
	{
		long time = System.currentTimeMillis();

		// Both lists are shared by every dock thread, so they are synchronized.
		final List<String> errorMessages = Collections.synchronizedList(new ArrayList<String>());
		final List<String> warningMessages = Collections.synchronizedList(new ArrayList<String>());

		ArrayList<Thread> workingThreads = new ArrayList<Thread>();

		int nDocks = DockingStation_.getNumAttached();

		for (int i = 0; i < nDocks; i++)
		{
			final int iDock = i;

			Thread thread = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					DockingStation ds = null;
					// start by declaring the hardware call sequence for this dock.
					try
					{
						// The key carries the dock index, for example "POPULATE_DEVICE_INFO_0",
						// and is popped in the finally block.
						LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "POPULATE_DEVICE_INFO_" + iDock);
						ds = DockingStation_.openByIndex(iDock);
						// The assert is evaluated only when assertions are enabled; otherwise a
						// null dock would fail on the next call.
						assert (ds != null);
						// Skip an undocked unit
						if (!ds.isMonitorPresent())
						{
							return;
						}
						// The slot for this dock index in the shared streaming config is both read
						// and filled in place.
						apdm_device_info_t deviceInfo = apdm_.apdm_streaming_config_get_device_info(streamingConfig, iDock);
						// When the structure was freshly created its slot is empty, so info is
						// read from the dock and clock offsets are tested; a cached slot is used
						// as it stands.
						if (!deviceInfoCached)
						{
							Device d = ds.getAttachedDevice();
							ds.populateDeviceInfo(deviceInfo);
							apdm_device_status_t deviceStatus = apdm_device_status_t_.__newInstance();
							apdm_.apdm_initialize_offset_test_results(deviceStatus);
							d.testOffsets(deviceInfo, deviceStatus);
						}
						// The case id from the device info is what links this dock to the user's
						// configuration in systemConfig.
						String monitorCaseId = deviceInfo.getCase_id();

						DeviceConfiguration config = systemConfig.getMonitorConfigurationFromMonitorCaseId(monitorCaseId);
						// A docked monitor with no matching configuration is reported as an error
						// and its slot is left as read.
						if (config == null)
						{
							errorMessages.add("No user configuration found for configured device.");
							return;
						}

						int outputRate = 0;
						
						// On V1 the numeric output select is mapped to the matching enum swig
						// value, for example 64 to APDM_OUTPUT_SELECT_RATE_64.swigValue(); any
						// value outside the six cases sets output select to 0.
						if (Activator.getHardwareState().equals("V1"))
						{
							switch ((int) config.getOutput_select())
							{
							// these are magic numbers intended to correspond to the apdm_monitor_output_select_rate_t enum.
							// They will need to be changed if that enum is ever modified.
							case 20:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_20.swigValue();
								break;
							case 32:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_32.swigValue();
								break;
							case 40:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_40.swigValue();
								break;
							case 64:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64.swigValue();
								break;
							case 80:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_80.swigValue();
								break;
							case 128:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128.swigValue();
								break;
							}
							config.setOutput_select(outputRate);
						}
						try
						{
							// Validation failures are logged and reported but do not stop the
							// write below, so the slot is still filled from this configuration.
							config.validate(true, Activator.getHardwareState().equals("V1"));
						}
						catch (APDMBadConfigurationException ex)
						{
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
							errorMessages.add(StringUtil.getStackTraceAsString(ex));
						}
						// don't turn off the device after streaming completes
						config.setAlways_off(false);

						// Rapid streaming on V1 turns SD off and forces 1x1 decimation; rapid
						// streaming on other hardware and every other mode turn SD on.
						if (recordMode.equals(RecordMode.RAPID_STREAMING))
						{
							if (Activator.getHardwareState().equals("V1"))
							{
								config.setEnable_sd(false);
								// we always want rapid streaming data to come in at the lowest possible decimation rate
	
								config.setDecimation_select(apdm_monitor_decimation_rate_t.APDM_DECIMATE_1x1.swigValue());
							}
							else
							{
								config.setEnable_sd(true);
							}
						}
						else
						{
							config.setEnable_sd(true);
						}
						// The adjusted user configuration is copied into this dock's slot of the
						// streaming config.
						writeUserConfigurationToDeviceInfo(deviceInfo, config);
					}
					catch (APDMException e)
					{
						// Only hardware exceptions are caught; another runtime exception ends the
						// thread uncaught, though the finally block still closes the dock and pops
						// the context.
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
						errorMessages.add(StringUtil.getStackTraceAsString(e));
						return;
					}
					finally
					{
						if (ds != null)
						{
							try
							{
								ds.close();
							}
							catch (APDMException e)
							{
								LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
								errorMessages.add(StringUtil.getStackTraceAsString(e));
							}
						}
						// restore the previous context
						LooseContext.pop();
					}
				}
			});
			workingThreads.add(thread);
			thread.start();
		}
		// Wait for all threads to finish
		boolean stillProcessing = true;
		while (stillProcessing)
		{
			stillProcessing = false;
			for (Thread thread : workingThreads)
			{
				if (thread.isAlive())
				{
					stillProcessing = true;
				}
			}
			Thread.sleep(100);
		}
		// When any error exists, errors and then warnings are joined into a single failure
		// message; warnings alone produce a warning status.
		if (errorMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String errorMessage : errorMessages)
			{
				combinedMessage += errorMessage + "\n\n";
			}
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setFailure(combinedMessage);
		}
		else if (warningMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setWarning(combinedMessage);
		}

		// Integer division reports whole seconds only.
		Console.writeToDebugConsole("populateDeviceInfoStructures() took " + ((System.currentTimeMillis() - time) / 1000) + " seconds");

		return;
	}

	/**
	 * Re-apply the last configuration.
	 * 
	 * @param status
	 */
	public static void reapplyConfiguration(ReturnStatus status)
	{
		// The shell is fetched once and used for the progress dialog and the result dialogs.
		final Shell activeShell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		// The recording mode string decides both the message text and whether a saved streaming
		// configuration file must exist.
		String currentMode = PropertyManager.getInstance().getPropertyValue("recording_mode");
		String message;
		if (currentMode.equals("Rapid Synchronized Streaming") || currentMode.equals("Synchronized Streaming"))
		{
			message = " \u2022 This takes less time than a new configuration and does not require re-docking the sensors if they are already powered on\n\n";
			message += " \u2022 This can help you quickly recover if your computer reboots or your access point comes unplugged during a recording session\n\n";
			message += " \u2022 If you have sensors that are part of this configuration but are powered off, dock them now\n\n";
			message += " \u2022 Your access point(s) must be plugged in";
			// For the two streaming modes the file path comes from the "context_dump_file"
			// property; when that file is absent the method fails before showing any dialog.
			File dumpFile = new File(PropertyManager.getInstance().getPropertyValue("context_dump_file"));
			if(!dumpFile.exists())
			{
				status.setFailure("You are attempting to re-apply a streaming configuration, but no configuration file could be found.");
				return;
			}
		}
		else
		{
			message = " \u2022 If you have sensors that are part of this configuration but are powered off, dock them now\n\n";
			message += " \u2022 Sensors that are already powered on do not have to be docked\n\n"; 
			message += " \u2022 All docked sensors will have their clocks adjusted to match your computer's";
		}

		// The dialog returns whether the user confirmed; the property key passed in is the user
		// option this dialog is tied to.
		boolean OK = MessageDialogWithDetails.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Re-apply last configuration?", message, null,
				UserOptionsPropertyManager.PREPARE_FOR_POWER_ON);

		if (OK)
		{
			try
			{
				boolean waitForVolumeMount = true;
				// ProgressMonitorDialog.run is called with fork true and cancelable false, so the
				// dock scan runs off the UI thread and cannot be cancelled; it reports its result
				// into status.
				new ProgressMonitorDialog(activeShell).run(true, false, new ScanDocksForMonitorsProgress(status, ScanDocksForMonitorsProgress.MonitorPowerMode.ON, waitForVolumeMount));
			}
			catch (Exception e)
			{
				// An exception from the scan overwrites status with a fixed failure message, which
				// the error dialog below then shows.
				status.setFailure("Error encountered while checking the status of docked sensors.\nTry again or try unplugging the docking stations if the problem persists.");
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
			}
			// Failure is checked before warning, so a failed status shows only the error dialog.
			if (status.failure())
			{
				MessageDialog.openError(activeShell, "Error encountered while re-applying last configuration", status.getMessage());
			}
			else if (status.warning())
			{
				MessageDialog.openWarning(activeShell, "Warning encountered while re-applying last configuration", status.getMessage());
			}
		}
		else
		{
			// Declining marks the status cancelled; for streaming modes the context is then opened
			// to check whether the saved configuration still has devices.
			status.setCancelled();
			if ( currentMode.equals("Rapid Synchronized Streaming") || currentMode.equals("Synchronized Streaming"))
			{
				Context context = null;
				try
				{
					context = Context_.getInstance();
					context.open();
					// Zero configured devices marks the configuration inactive; a nonzero count
					// leaves the property as it was.
					long nDevices = context.getNumberOfConfiguredDevices();

					// If no Monitors are found, the configuration is deactivated.
					if (nDevices == 0)
					{
						PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
					}
				}
				// No AP
				catch (APDMAPOpenException ex)
				{
					// Failure to open an access point, and below any other exception, also marks
					// the configuration inactive.
					LoggingUtil.logWarning("Could not open access point while testing if configuration is active.", ex);
					PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
				}
				catch (Exception ex)
				{
					LoggingUtil.logError("Error encountered testing context while re-applying saved configuration", ex);
					PropertyManager.getInstance().setPropertyValue("configuration_active", String.valueOf(false));
				}
				finally
				{
					// Clean up.
					try
					{
						context.close();
					}
					catch (APDMException e)
					{
						LoggingUtil.logError("Error encountered closing context while re-applying saved configuration", e);
					}
				}
			}
		}
		
		// Update the configuration status display.
		if (WorkspaceUtil.isMotionStudioPerspective())
		{
			// The status display is refreshed on the UI thread with syncExec, whatever the outcome
			// above, when the workbench is in the matching perspective.
			Display.getDefault().syncExec(new Runnable()
			{
				public void run()
				{
					ConfigurationStatusContribution.setConfigurationMode();
				}
			});
		}
	}

	/**
	 * Write the device info obtained from the monitor into the configuration.
	 * @param config
	 * @param deviceInfo
	 * @throws APDMException
	 */
	public static void writeDeviceInfoToConfiguration(DeviceConfiguration config, apdm_device_info_t deviceInfo, boolean battery_led, long extend_led, boolean debug_led, long battery_cutoff, long wireless_latency, String button_event_0, String button_event_1, String button_event_2, String button_event_3, String label_id) throws APDMException
	{
		// Each field of the device info is copied into the configuration; enum-typed fields are
		// stored as their swig integer values.
		config.setEnable_accel(deviceInfo.getAccelerometer_enabled_flag());
		config.setEnable_gyro(deviceInfo.getGyroscope_enabled_flag());
		config.setEnable_mag(deviceInfo.getMagnetometer_enabled_flag());
		config.setEnable_wireless(deviceInfo.getEnable_wireless());
		config.setEnable_sd(deviceInfo.getSd_card_enabled_flag());
		// The channel and address block arrays are filled in place at indexes 0 to 3, so the
		// configuration's arrays must hold at least four entries.
		config.getWireless_channel()[0] = deviceInfo.getWireless_channel0();
		config.getWireless_channel()[1] = deviceInfo.getWireless_channel1();
		config.getWireless_channel()[2] = deviceInfo.getWireless_channel2();
		config.getWireless_channel()[3] = deviceInfo.getWireless_channel3();
		config.setWireless_addr_id(deviceInfo.getWireless_addr_id());
		config.getWireless_addr_block()[0] = deviceInfo.getWireless_block0();
		config.getWireless_addr_block()[1] = deviceInfo.getWireless_block1();
		config.getWireless_addr_block()[2] = deviceInfo.getWireless_block2();
		config.getWireless_addr_block()[3] = deviceInfo.getWireless_block3();
		config.setWireless_time_slice(deviceInfo.getWireless_timeslice());
		config.setWireless_protocol(deviceInfo.getWireless_protocol().swigValue());
		config.setWireless_protocol_v2(deviceInfo.getWireless_protocol_v2().swigValue());
		config.setAccel_full_scale(deviceInfo.getAccelerometer_full_scale_flag());
		config.setAlways_off(deviceInfo.getAlways_off_flag());
		config.setButton_mode(deviceInfo.getButton_mode());
		config.setLabel(deviceInfo.getDevice_label());
		config.setSpin_mode(deviceInfo.getSpin_mode().swigValue());
		config.setTemp_select(deviceInfo.getSelected_temperature_sensor());
		config.setOutput_select(deviceInfo.getSample_rate());
		config.setDecimation_select(deviceInfo.getDecimation_factor());
		config.setBypass_decimation(deviceInfo.getDecimation_bypass_flag());
		config.setMag_set_reset(deviceInfo.getMagnetometer_set_reset().swigValue());
		config.setLocal_timezone(deviceInfo.getTimezone());
		// These values are read by the caller with separate device commands and are passed through
		// unchanged.
		config.setBattery_led(battery_led);
		config.setExtend_led(extend_led);
		config.setDebug_led(debug_led);
		config.setBattery_cutoff(battery_cutoff);
		config.setWireless_latency(wireless_latency);
		config.setButton_event_0(button_event_0);
		config.setButton_event_1(button_event_1);
		config.setButton_event_2(button_event_2);
		config.setButton_event_3(button_event_3);
		config.setLabel_1(label_id);
		
		// handle hack logic in monitor side about output rate select values
		int outputRate = 0;
		// On V1 the sample rate read from the device is mapped to an enum swig value, for example
		// 40 to APDM_OUTPUT_SELECT_RATE_40.swigValue(); an unlisted rate stores 0.
		// writeUserConfigurationToDeviceInfo maps these swig values back to rates.
		if (Activator.getHardwareState().equals("V1"))
		{
			switch ((int) config.getOutput_select())
			{
			// these are magic numbers intended to correspond to the apdm_monitor_output_select_rate_t enum.
			// They will need to be changed if that enum is ever modified.
			case 20:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_20.swigValue();
				break;
			case 32:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_32.swigValue();
				break;
			case 40:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_40.swigValue();
				break;
			case 64:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64.swigValue();
				break;
			case 80:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_80.swigValue();
				break;
			case 128:
				outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128.swigValue();
				break;
			}
			config.setOutput_select(outputRate);
		}
	}

	/**
	 * Write monitor logging configurations to devices.
	 * @throws Exception
	 */
	public static void writeLoggingConfigurationsToDevices(final SystemConfig systemConfig, final SystemConfig originalConfig, final RecordMode recordMode, ReturnStatus returnStatus) throws Exception
	{
		// Shared by every dock thread, so both lists are synchronized.
		final List<String> errorMessages = Collections.synchronizedList(new ArrayList<String>());
		final List<String> warningMessages = Collections.synchronizedList(new ArrayList<String>());

		ArrayList<Thread> workingThreads = new ArrayList<Thread>();

		int nDocks = DockingStation_.getNumAttached();
		for (int i = 0; i < nDocks; i++)
		{
			// The loop index is the dock index, used both to open the dock and in the sequence
			// key.
			final int iDevice = i;

			Thread thread = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					DockingStation ds = null;
					try
					{
						LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "WRITE_LOGGING_CONFIGURATION_" + iDevice);
						ds = DockingStation_.openByIndex(iDevice);
						assert (ds != null);
						// Every attached dock is visited and i is used as a dock index. The
						// configuration is then matched by the case id read from the docked
						// monitor, not by list position.
						if (!ds.isMonitorPresent())
						{
							return;
						}
						
						Device d = ds.getAttachedDevice();
						// The case id is read straight from the device here, not from a streaming
						// config slot.
						String caseId = d.cmd_get_device_case_id();
						DeviceConfiguration config = systemConfig.getMonitorConfigurationFromMonitorCaseId(caseId);
						
						if (config == null)
						{
							errorMessages.add("No user configuration found for configured device.");
							return;
						}
						
						// The same V1 mapping as in populateDeviceInfoStructures: a listed rate
						// becomes its enum swig value and any other value becomes 0.
						int outputRate = 0;
						
						if (Activator.getHardwareState().equals("V1"))
						{
							switch ((int) config.getOutput_select())
							{
							// these are magic numbers intended to correspond to the apdm_monitor_output_select_rate_t enum.
							// They will need to be changed if that enum is ever modified.
							case 20:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_20.swigValue();
								break;
							case 32:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_32.swigValue();
								break;
							case 40:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_40.swigValue();
								break;
							case 64:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64.swigValue();
								break;
							case 80:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_80.swigValue();
								break;
							case 128:
								outputRate = apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128.swigValue();
								break;
							}
							config.setOutput_select(outputRate);
						}
						
						try
						{
							// Validation errors are logged and reported, but the dock is still
							// configured below.
							config.validate(true,Activator.getHardwareState().equals("V1"));
						}
						catch (APDMBadConfigurationException ex)
						{
							LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
							errorMessages.add(StringUtil.getStackTraceAsString(ex));
						}

						// don't turn off the device after streaming completes
						config.setAlways_off(false);
						// turn on SD card configuration (regardless of recording mode)
						config.setEnable_sd(true);

						// On MeshSync, wireless is set to mesh only and logging is disabled while charging.
						// In PASSIVE, wireless is turned off and the monitor uses actigraphy logging.
						if (recordMode == RecordMode.MESH_SYNC)
						{
							config.setWireless_protocol_v2(wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_MESH_ONLY.swigValue());
							config.setEnable_wireless(true);
							// cmd_config_set_v2 sends values to the device immediately, before and
							// independent of the comparison with the original configuration below.
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LOGGING_BEHAVIOR, logging_behavior_t.LOGGING_BEHAVIOR_DISABLE_WHILE_CHARGING.ordinal());
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LCD_DISPLAY_ENABLE, 1);
						}
						else if (recordMode == RecordMode.PASSIVE)
						{
							// it is important to note that wireless will be turned OFF to enable actigraphy mode
							config.setWireless_protocol_v2(wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_OFF.swigValue());
							config.setEnable_wireless(false);
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LOGGING_BEHAVIOR, logging_behavior_t.LOGGING_BEHAVIOR_ACTIGRAPHY_MODE.ordinal());
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LCD_DISPLAY_ENABLE, 2);
						}
						else
						{
							// wireless should be off.
							config.setWireless_protocol_v2(wireless_v2_radio_mode_t.WIRELESS_V2_RADIO_MODE_OFF.swigValue());
							config.setEnable_wireless(false);
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LOGGING_BEHAVIOR, logging_behavior_t.LOGGING_BEHAVIOR_DISABLE_WHILE_CHARGING.ordinal());
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LCD_DISPLAY_ENABLE, 1);
						}
						if (Activator.getHardwareState().equals("V1"))
						{
							// V1 also gets the wireless flag written as a device config value, 1
							// for on and 0 for off.
							d.cmd_config_set(APDMDeviceConfig.CONFIG_ENABLE_WIRELESS, (config.isEnable_wireless() ? 1 : 0));
						}
						if (Activator.getHardwareState().equals("V2"))
						{
							// enable pressure
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_ENABLE_PRESSURE, 1);
						}
						d.cmd_config_set_v2(config_value_t.CONFIG_V2_ENABLE_PRESSURE, 1);

						// compare write configurations with old configuration and don't write if they match
						DeviceConfiguration originalDeviceConfig = originalConfig.getMonitorConfigurationFromMonitorCaseId(caseId);

						// only reconfigure for non-matching devices
						if (originalDeviceConfig == null || !originalDeviceConfig.equals(config, false))
						{
							// writeUserConfiguration gets the original configuration for
							// comparison and a third argument that is false on V1 and true
							// otherwise.
							if (Activator.getHardwareState().equals("V1"))
							{
								d.writeUserConfiguration(originalDeviceConfig, config, false);
							}
							else
							{
								d.writeUserConfiguration(originalDeviceConfig, config, true);
							}
							// The configuration is read back after writing and compared with the
							// full equals; a mismatch adds an error naming the case id and logs
							// both versions, but does not throw.
							DeviceConfiguration newConfig = d.readConfiguration();
							if (!newConfig.equals(config))
							{
								errorMessages.add("The configuration written to monitor " + d.cmd_get_device_case_id() + " did not match the configuration read from the monitor. " +
										"It is recommended that you try again.");
								LoggingUtil.logError("newConfig:\n" + newConfig.toString());
								LoggingUtil.logError("current config:\n" + config.toString());
							}
						}
					}
					catch (APDMException e)
					{
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
						errorMessages.add(StringUtil.getStackTraceAsString(e));
						return;
					}
					finally
					{
						if (ds != null)
						{
							try
							{
								ds.close();
							}
							catch (APDMException e)
							{
								LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
								errorMessages.add(StringUtil.getStackTraceAsString(e));
							}
						}
						LooseContext.pop();
					}
				}

			});
			workingThreads.add(thread);
			thread.start();
		}
		// Wait for all threads to finish
		boolean stillProcessing = true;
		while (stillProcessing)
		{
			stillProcessing = false;
			for (Thread thread : workingThreads)
			{
				if (thread.isAlive())
				{
					stillProcessing = true;
				}
			}
			Thread.sleep(100);
		}
		// When any error exists, errors and then warnings are joined into a single failure;
		// warnings alone produce a warning status.
		if (errorMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String errorMessage : errorMessages)
			{
				combinedMessage += errorMessage + "\n\n";
			}
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setFailure(combinedMessage);
			return;
		}
		else if (warningMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setWarning(combinedMessage);
			return;
		}
	}

	/**
	 * Write the user's desired configuration to a device info structure (for wireless streaming.)
	 * @param deviceInfo
	 * @param config
	 * @throws APDMException
	 */
	public static void writeUserConfigurationToDeviceInfo(apdm_device_info_t deviceInfo, DeviceConfiguration config) throws APDMException
	{
		// Only the fields listed here are copied into the device info; wireless channel and
		// address fields are not set by this method.
		deviceInfo.setAccelerometer_enabled_flag(config.isEnable_accel());
		deviceInfo.setGyroscope_enabled_flag(config.isEnable_gyro());
		deviceInfo.setMagnetometer_enabled_flag(config.isEnable_mag());
		deviceInfo.setSd_card_enabled_flag(config.isEnable_sd());
		deviceInfo.setAccelerometer_full_scale_flag(config.isAccel_full_scale());
		deviceInfo.setAlways_off_flag(config.isAlways_off());
		deviceInfo.setButton_mode((short) config.getButton_mode());
		deviceInfo.setDevice_label(config.getLabel());
		long sampleRate = 0;
		// On V1 the stored enum swig value is mapped back to a rate, for example
		// APDM_OUTPUT_SELECT_RATE_64.swigValue() to 64; a value matching none of the six leaves
		// the rate 0.
		if (Activator.getHardwareState().equals("V1"))
		{
			// handle hack logic in monitor side about output rate select values
			if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_20.swigValue())
			{
				sampleRate = 20;
			}
			else if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_32.swigValue())
			{
				sampleRate = 32;
			}
			else if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_40.swigValue())
			{
				sampleRate = 40;
			}
			else if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64.swigValue())
			{
				sampleRate = 64;
			}
			else if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_80.swigValue())
			{
				sampleRate = 80;
			}
			else if (config.getOutput_select() == apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128.swigValue())
			{
				sampleRate = 128;
			}
		}
		else
		{
			// Other hardware stores the rate directly in output select and also carries the first
			// custom label as a v2 string.
			sampleRate = config.getOutput_select();
			apdm_.apdm_device_info_set_v2_string(deviceInfo, config_v2_string_t.CONFIG_V2_STRING_LABEL_1.swigValue(), config.getLabel_1());
		}
		deviceInfo.setSample_rate((int) sampleRate);
		// swigToEnum converts the stored integers back into the library enum types the device info
		// expects.
		deviceInfo.setDecimation_rate(apdm_monitor_decimation_rate_t.swigToEnum((int) config.getDecimation_select()));
		deviceInfo.setWireless_protocol_v2(wireless_v2_radio_mode_t.swigToEnum((int) config.getWireless_protocol_v2()));
		// pressure should always be on.
		deviceInfo.setPressure_enabled_flag(true);

		// With the gyroscope enabled, temperature sensor 1 and the configured spin mode are used;
		// otherwise sensor 0 and SPIN_MODE_NONE.
		if (config.isEnable_gyro())
		{
			deviceInfo.setSelected_temperature_sensor((short) 1);
			deviceInfo.setSpin_mode(apdm_monitor_spin_mode_t.swigToEnum((int) config.getSpin_mode()));
		}
		else
		{
			deviceInfo.setSelected_temperature_sensor((short) 0);
			deviceInfo.setSpin_mode(apdm_monitor_spin_mode_t.swigToEnum(apdm_monitor_spin_mode_t.SPIN_MODE_NONE.swigValue()));
		}
	}

	/**
	 * Write configurations to the monitors for wireless streaming use.
	 * @param context
	 * @param systemConfig
	 * @throws Exception
	 */
	public static void writeWirelessConfigurationsToDevices(Context context, final SystemConfig systemConfig, final SystemConfig originalConfig, final apdm_streaming_config_t streamingConfig,
			ReturnStatus returnStatus) throws Exception
	{
		// Shared by every dock thread, so both lists are synchronized.
		final List<String> errorMessages = Collections.synchronizedList(new ArrayList<String>());
		final List<String> warningMessages = Collections.synchronizedList(new ArrayList<String>());

		ArrayList<Thread> workingThreads = new ArrayList<Thread>();
		int nDocks = DockingStation_.getNumAttached();
		for (int i = 0; i < nDocks; i++)
		{
			final int iDock = i;
			Thread thread = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					DockingStation ds = null;
					try
					{
						// start by declaring the hardware call sequence for this dock.
						LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, "WRITE_WIRELESS_CONFIGURATION_" + iDock);
						ds = DockingStation_.openByIndex(iDock);
						assert (ds != null);
						// Skip an undocked unit
						if (!ds.isMonitorPresent())
						{
							return;
						}
						
						// The context passed in is shared by every dock thread; it must already be
						// open and auto-configured, as configureWirelessSettings arranges.
						context.applyAutoconfigureSensorConfig(ds);
						apdm_device_info_t deviceInfo = apdm_.apdm_streaming_config_get_device_info(streamingConfig, iDock);
						// The slot for this dock index is refilled from the dock after the
						// autoconfigure settings have been applied.
						ds.populateDeviceInfo(deviceInfo);

						String monitorCaseId = deviceInfo.getCase_id();
						// The new configuration must exist; a missing original only means every
						// setting below is written.
						DeviceConfiguration newConfig = systemConfig.getMonitorConfigurationFromMonitorCaseId(monitorCaseId);
						DeviceConfiguration oldConfig = originalConfig.getMonitorConfigurationFromMonitorCaseId(monitorCaseId);
						if (newConfig == null)
						{
							errorMessages.add("No user configuration found for configured device.");
							return;
						}

						// write the button, battery, and debug LED values to the device based on new configuration values
						Device d = ds.getAttachedDevice();
						// If there is no original configuration, or the value has changed, we set the new value.
						if (oldConfig == null || oldConfig.isBattery_led() != newConfig.isBattery_led())
						{
							d.cmd_config_set(APDMDeviceConfig.CONFIG_BATTERY_LED, newConfig.isBattery_led() ? 1 : 0);
						}
						if (oldConfig == null || oldConfig.getExtend_led() != newConfig.getExtend_led())
						{
							d.cmd_config_set(APDMDeviceConfig.CONFIG_EXTEND_LED, newConfig.getExtend_led());
						}
						if (oldConfig == null || oldConfig.isDebug_led() != newConfig.isDebug_led())
						{
							d.cmd_config_set(APDMDeviceConfig.CONFIG_DEBUG_LED, newConfig.isDebug_led() ? 1 : 0);
						}
						if (oldConfig == null || oldConfig.getBattery_cutoff() != newConfig.getBattery_cutoff())
						{
							d.cmd_config_set(APDMDeviceConfig.CONFIG_BATTERY_CUTOFF, newConfig.getBattery_cutoff());
						}
						
						// Labels and button events are compared with String.equals on the
						// original's values.
						if (oldConfig == null || !oldConfig.getLabel().equals(newConfig.getLabel()))
						{
							d.cmd_set_device_label(newConfig.getLabel());
						}
						if (oldConfig == null || oldConfig.isAlways_off() != newConfig.isAlways_off())
						{
							d.cmd_config_set(APDMDeviceConfig.CONFIG_ALWAYS_OFF, newConfig.isAlways_off() ? 1 : 0);
						}					
						if (oldConfig == null || !oldConfig.getButton_event_0().equals(newConfig.getButton_event_0()))
						{
							d.cmd_set_device_button_event_0(newConfig.getButton_event_0());
						}
						if (oldConfig == null || !oldConfig.getButton_event_0().equals(newConfig.getButton_event_0()))
						{
							d.cmd_set_device_button_event_0(newConfig.getButton_event_0());
						}
						if (oldConfig == null || !oldConfig.getButton_event_1().equals(newConfig.getButton_event_1()))
						{
							d.cmd_set_device_button_event_1(newConfig.getButton_event_1());
						}
						if (oldConfig == null || !oldConfig.getButton_event_2().equals(newConfig.getButton_event_2()))
						{
							d.cmd_set_device_button_event_2(newConfig.getButton_event_2());
						}
						if (oldConfig == null || !oldConfig.getButton_event_3().equals(newConfig.getButton_event_3()))
						{
							d.cmd_set_device_button_event_3(newConfig.getButton_event_3());
						}
						if (oldConfig == null || !oldConfig.getLabel_1().equals(newConfig.getLabel_1()))
						{
							d.cmd_set_device_label_1(newConfig.getLabel_1());
						}						
						// The display setting is sent on every pass, not only when it changed.
						d.cmd_config_set_v2(config_value_t.CONFIG_V2_LCD_DISPLAY_ENABLE, 1);
						// update the clock (and calibration for V2)
						if (Activator.getHardwareState().equals("V1"))
						{
							d.setTimeNow(false);
						}
						else
						{
							// disable logging while charging.
							d.cmd_config_set_v2(config_value_t.CONFIG_V2_LOGGING_BEHAVIOR, logging_behavior_t.LOGGING_BEHAVIOR_DISABLE_WHILE_CHARGING.ordinal());
							d.setTimeNow(true);
							d.useCalibration(true);
						}
					}
					catch (APDMException e)
					{
						// A hardware exception ends this dock's work; settings already sent to the
						// device stay applied.
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
						errorMessages.add(StringUtil.getStackTraceAsString(e));
						return;
					}
					finally
					{
						if (ds != null)
						{
							try
							{
								ds.close();
							}
							catch (APDMException e)
							{
								LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
								errorMessages.add(StringUtil.getStackTraceAsString(e));
							}
						}
						// restore the previous context
						LooseContext.pop();
					}
				}
			});
			workingThreads.add(thread);
			thread.start();
		}
		// Wait for all threads to finish
		boolean stillProcessing = true;
		while (stillProcessing)
		{
			stillProcessing = false;
			for (Thread thread : workingThreads)
			{
				if (thread.isAlive())
				{
					stillProcessing = true;
				}
			}
			Thread.sleep(100);
		}
		// When any error exists, errors and then warnings are joined into a single failure;
		// warnings alone produce a warning status.
		if (errorMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String errorMessage : errorMessages)
			{
				combinedMessage += errorMessage + "\n\n";
			}
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setFailure(combinedMessage);
			return;
		}
		else if (warningMessages.size() > 0)
		{
			String combinedMessage = "";
			for (String warningMessage : warningMessages)
			{
				combinedMessage += warningMessage + "\n\n";
			}
			returnStatus.setWarning(combinedMessage);
			return;
		}
	}
}

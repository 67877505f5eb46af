/*
 * Holds the user's on/off options under the keys below, as the strings "enabled" or "disabled", in
 * options.properties in the install directory, through the storage that PropertyManagerBase
 * supplies. Each key array has a label array, and entries at the same index belong together, so
 * both arrays must keep the same length and order. enable, disable and isEnabled all act on the
 * shared getInstance() object, not on the receiver.
 */
package com.zalrito.motionstudio.properties;

import com.zalrito.motionstudio.Activator;

import java.io.File;
import java.util.Properties;

public class UserOptionsPropertyManager extends PropertyManagerBase {

	/**
	 * Shared instance, left null until the first getInstance call creates it.
	 */
	protected static UserOptionsPropertyManager instance;
	/**
	 * Properties file.
	 */
	static String propertiesFile = "options.properties";
	/**
	 * Properties ID.
	 */
	static String propertiesID = "com.zalrito.motionstudio";


	public static String ENABLE_VIDEOGRAPHY="enable_videography";
	/**
	 * ENABLE_GOPRO has a default below but appears in none of the option arrays.
	 */
	public static String ENABLE_GOPRO="enable_gopro";
	/**
	 * startupOptionLabels[i] is the text shown for startupOptions[i]; add or remove entries in
	 * both arrays together.
	 */
	public static String[] startupOptions= new String[] {ENABLE_VIDEOGRAPHY};
	public static String[] startupOptionLabels= new String[] {"Enable Videography video integration"};
	
	public static String MOBILITY_LAB_ENABLE_LOGGING_MODE="mobility_lab_enable_logging_mode";
	public static String MOBILITY_LAB_FOOT_MEASUREMENTS="mobility_lab_foot_measurements";
	public static String MOBILITY_LAB_USE_EXTERNAL_ID="mobility_lab_use_external_id";
	/**
	 * Paired by index with mobilityLabOptionLabels, so "Use External ID" belongs to
	 * MOBILITY_LAB_USE_EXTERNAL_ID.
	 */
	public static String[] mobilityLabOptions= new String[] {MOBILITY_LAB_ENABLE_LOGGING_MODE,MOBILITY_LAB_FOOT_MEASUREMENTS,MOBILITY_LAB_USE_EXTERNAL_ID};
	public static String[] mobilityLabOptionLabels= new String[] {"Enable logging mode","Prompt for foot measurements", "Use External ID"};
	
	public static String IN_DOCK_CALIBRATION_WARNING="in_dock_calibration_warning";
	public static String PREPARE_FOR_CONFIGURATION="prepare_for_configuration";
	public static String PREPARE_FOR_POWER_ON="prepare_for_power_on";
	/**
	 * These dialog keys default to "enabled"; disable(key) stores "disabled" for that key.
	 */
	public static String[] disableableMotionStudioDialogs= new String[] {IN_DOCK_CALIBRATION_WARNING,PREPARE_FOR_CONFIGURATION, PREPARE_FOR_POWER_ON};
	public static String[] disableableMotionStudioDialogLabels= new String[] {"Calibration warning when opening the configuration dialog","Attach all hardware reminder when configuring the system","Attach all hardware reminder when re-applying a saved configuration"};	

	public static String MOBILITY_LAB_PRECONFIGURATION_INFO="mobility_lab_preconfiguration_info";
	public static String MOBILITY_LAB_SHOW_REPORT_BACKGROUND_JOB_DIALOG="mobility_lab_show_report_background_job_dialog";
	public static String MOBILITY_LAB_SHOW_IMPORT_DIALOG="mobility_lab_show_import_dialog";
	
	public static String[] disableableMobilityLabDialogs= new String[] {MOBILITY_LAB_PRECONFIGURATION_INFO,MOBILITY_LAB_SHOW_REPORT_BACKGROUND_JOB_DIALOG,MOBILITY_LAB_SHOW_IMPORT_DIALOG};
	public static String[] disableableMobilityLabDialogLabels= new String[] {"Pre-configuration warning to dock all hardware","Notice about background jobs while generating report","Informational dialog when importing data"};
	
	/**
	 * All three keys also appear in startupOptions or mobilityLabOptions.
	 */
	public static String[] optionsRequiringRestart=new String[]{ENABLE_VIDEOGRAPHY,MOBILITY_LAB_ENABLE_LOGGING_MODE,MOBILITY_LAB_USE_EXTERNAL_ID};
	
	public static UserOptionsPropertyManager getInstance() {
		if (instance == null) {
			instance = new UserOptionsPropertyManager();
		}
		return instance;
	}

	public void disable(String option){
		enable(option, false);
	}
	public void enable(String option){
		enable(option, true);
	}
	/**
	 * Maps the flag to the stored string, for example enable("enable_gopro", false) sets
	 * "disabled".
	 */
	public void enable(String option,boolean enable){
		getInstance().setPropertyValue(option,enable?"enabled":"disabled");
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getDefaultProperties()
	 */
	@Override
	protected Properties getDefaultProperties() {
		// Feature options start "disabled" and dialog reminders start "enabled".
		Properties properties = new Properties();
		
		properties.setProperty(ENABLE_VIDEOGRAPHY, "disabled");
		properties.setProperty(ENABLE_GOPRO, "disabled");
		properties.setProperty(IN_DOCK_CALIBRATION_WARNING, "enabled");
		properties.setProperty(PREPARE_FOR_CONFIGURATION, "enabled");
		properties.setProperty(PREPARE_FOR_POWER_ON, "enabled");
		
		properties.setProperty(MOBILITY_LAB_PRECONFIGURATION_INFO, "enabled");
		properties.setProperty(MOBILITY_LAB_SHOW_REPORT_BACKGROUND_JOB_DIALOG, "enabled");
		properties.setProperty(MOBILITY_LAB_SHOW_IMPORT_DIALOG, "enabled");
		
		properties.setProperty(MOBILITY_LAB_ENABLE_LOGGING_MODE, "disabled");
		properties.setProperty(MOBILITY_LAB_FOOT_MEASUREMENTS, "disabled");
		properties.setProperty(MOBILITY_LAB_USE_EXTERNAL_ID, "disabled");
		
		
		
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getPropertiesFile()
	 */
	@Override
	public String getPropertiesFile() {
		// Uses the install directory, unlike PropertyManager, which keeps its file in the
		// workspace path.
		return Activator.getInstallDirectory() + File.separator
				+ propertiesFile;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getPropertiesID()
	 */
	@Override
	public String getPropertiesID() {
		// Same ID string as PropertyManager uses.
		return propertiesID;
	}

	/**
	 * True only for the exact string "enabled"; "disabled", "Enabled" or "true" all give false.
	 */
	public boolean isEnabled(String option) {
		return getInstance().getPropertyValue(option).equals("enabled");
	}
	
}

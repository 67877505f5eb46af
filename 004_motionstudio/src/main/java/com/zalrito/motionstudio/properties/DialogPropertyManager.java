package com.zalrito.motionstudio.properties;

import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.util.Properties;

/**
 * This class has convenience functions for setting and removing various diaglog properties
 */
public class DialogPropertyManager extends PropertyManagerBase {

	protected static DialogPropertyManager instance;
	static String propertiesFile = "dialog.properties";
	static String propertiesID = "com.zalrito.motionstudio";

	/*
	 * These properties are disablable dialogs that remind the user
	 * to do something, or warn the user about some event.
	 *  
	 * In order to check the current status of these dialogs,
	 * check the following property:
	 * 
	 * DialogPropertyManager.isEnabled("your_property_name_here")
	 * 
	 */
		
	public static String MobilityLabPreConfigurationInfo = "mobility_lab_preconfiguration_info";
	/**
	 * These strings are the keys stored in the properties file, so renaming one makes saved
	 * choices for that dialog no longer apply.
	 */
	public static String InDockCalibrationWarning = "in_dock_calibration_warning";
	
	
	/*
	 * These are the dialog labels and their associated properties:
	 */
	public static String[] disableableMotionStudioDialogs = {InDockCalibrationWarning};
	/**
	 * Each label array is parallel to the property array above it: index i labels the dialog at
	 * index i, so both must change together.
	 */
	public static String[] disableableMotionStudioDialogLabels = {"Calibration warning when opening the configuration dialog"};
	
	public static String[] disableableMobilityLabDialogs = {MobilityLabPreConfigurationInfo};
	public static String[] disableableMobilityLabDialogLabels = {"Pre-configuration information dialog",};


	/*
	 * Marks the specified dialog ID as enabled.
	 */
	public static void enable(String propertyName) {
		enable(propertyName, true);
	}
	
	/*
	 * Marks the specified dialog ID as disabled.
	 */
	public static void disable(String propertyName) {
		enable(propertyName, false);
	}
		
	/*
	 * Marks the specified dialog ID as enabled or disabled.
	 */
	public static void enable(String propertyName, boolean enabled) {
		getInstance().setPropertyValue(propertyName, enabled ? "enabled" : "disabled");
	}
	
	/*
	 * Returns true if the specified dialog is enabled.
	 */
	public static boolean isEnabled(String propertyName) {
		// Any stored value other than "enabled" counts as disabled.
		return getInstance().getPropertyValue(propertyName).equals("enabled");
	}
	
	@Override
	protected Properties getDefaultProperties() {
		Properties properties = new Properties(); 
		// Every known dialog defaults to enabled.
		properties.setProperty(MobilityLabPreConfigurationInfo, "enabled");
		properties.setProperty(InDockCalibrationWarning, "enabled");
		return properties;
	}

	@Override
	public String getPropertiesFile() {
		// The file sits in the workspace directory, so these choices are kept per workspace.
		return WorkspaceUtil.getWorkspacePath() + File.separator + propertiesFile;
	}

	@Override
	public String getPropertiesID() {
		return propertiesID;
	}
	
	public static DialogPropertyManager getInstance() {
		// Created on first use and reused for all later calls.
		if (instance == null) {
			instance = new DialogPropertyManager();
		}
		return instance;
	}

}

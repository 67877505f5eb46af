/*
 * Keeps the application's settings as string key/value pairs in one static Properties object. The
 * object is loaded lazily on first access from a properties file in the working directory, or
 * built from hard-coded defaults if that file is absent. Reads go through getPropertyValue, which
 * supplies and stores a default for any key missing from the loaded set. Writes change only the
 * in-memory object until saveProperties writes it back to the file. An I/O error during load or
 * save prints the stack trace and ends the process.
 */
package com.zalrito.motionstudio.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class PropertyManager {
	
	/**
	 * Relative path, so it resolves against the process's current working directory.
	 */
	static String appPropertiesFile = "./motion_studio.properties";	
	
	/**
	 * Cache filled by getProperties; it stays null until the first access.
	 */
	static Properties appProperties = null;
	
	public static String DEFAULT_SAVE_FILE_NAME = "default_save_file_name";

	public static String DEFAULT_SAVE_FILE_FORMAT = "default_save_file_format";

	public static String WORKING_FOLDER_HISTORY = "data_folder";
	
	public static String APPEND_DATE_TO_SAVE_FILE = "append_date_to_save_file";

	public static String UPDATE_PLOT = "update_plot";
	
	public static String RECORD_DURATION = "record_duration";
	/**
	 * The stored value is one of these strings, and the default is index 0, "indeterminate".
	 */
	public static String[] RECORD_DURATION_OPTIONS = {"indeterminate", "fixed", "sync"};

	public static String FIXED_RECORD_DURATION_HOURS = "fixed_record_duration_hours";
	public static String FIXED_RECORD_DURATION_MINUTES = "fixed_record_duration_minutes";
	public static String FIXED_RECORD_DURATION_SECONDS = "fixed_record_duration_seconds";

	public static String WIRELESS_CHANNEL = "wireless_channel";

	public static String IMPORT_RAW_DATA = "import_raw_data";
	
	public static String COMPRESS_DATA = "compress_data";
		
	public static String DELETE_DATA = "delete_data";

	public static String MERGE_DATA = "merge_data";
	
	public static String INCLUDE_CASE_ID = "include_case_id";
	
	public static String INCLUDE_MONITOR_LABEL = "include_monitor_label";

	public static String LOGGING_LEVEL = "logging_level";
	/**
	 * The default logging level is index 4 ("None"), and the default output is index 1
	 * ("Console").
	 */
	public static String[] LOGGING_LEVEL_OPTIONS = {"Debug", "Info", "Warning", "Error", "None"};
	
	public static String LOGGING_OUTPUT = "logging_output";
	public static String[] LOGGING_OUTPUT_OPTIONS = {"File", "Console"};
	
	public static String LOGGING_FOLDER = "logging_folder";
	
	/**
	 * Builds a new object on every call, so callers can change it without touching the cache.
	 */
	private static Properties getDefaultProperties() {
		Properties properties = new Properties();
		properties.setProperty(DEFAULT_SAVE_FILE_NAME, "sensor_data");
		properties.setProperty(DEFAULT_SAVE_FILE_FORMAT, "0");
		properties.setProperty(WORKING_FOLDER_HISTORY, "/MyProject");
		properties.setProperty(APPEND_DATE_TO_SAVE_FILE, "true");
		properties.setProperty(UPDATE_PLOT, "true");
		properties.setProperty(RECORD_DURATION, RECORD_DURATION_OPTIONS[0]);
		properties.setProperty(FIXED_RECORD_DURATION_HOURS, "0");
		properties.setProperty(FIXED_RECORD_DURATION_MINUTES, "0");
		properties.setProperty(FIXED_RECORD_DURATION_SECONDS, "30");
		properties.setProperty(WIRELESS_CHANNEL, "90");
		properties.setProperty(IMPORT_RAW_DATA, "false");
		properties.setProperty(COMPRESS_DATA, "true");
		properties.setProperty(DELETE_DATA, "true");
		properties.setProperty(MERGE_DATA, "true");
		properties.setProperty(INCLUDE_CASE_ID, "true");
		properties.setProperty(INCLUDE_MONITOR_LABEL, "true");
		properties.setProperty(LOGGING_LEVEL, LOGGING_LEVEL_OPTIONS[4]);
		properties.setProperty(LOGGING_OUTPUT, LOGGING_OUTPUT_OPTIONS[1]);
		properties.setProperty(LOGGING_FOLDER, ".");
		return properties;
	}
	
	/**
	 * Writes the cached set, loading it first if needed, so defaults already filled in by
	 * getPropertyValue are saved too.
	 */
	public static void saveProperties() {
		Properties properties = getProperties();
		try {
			OutputStream propertiesFile = new FileOutputStream(appPropertiesFile);
			properties.store(propertiesFile, "Motion Studio Properties File");
			propertiesFile.close();
		} 
		catch(IOException ioe) {
			System.out.println("I/O Exception.");
			ioe.printStackTrace();
			// Ends the process with status 0 after reporting the error.
			System.exit(0);
		}
	}
	
	/**
	 * When the file exists, only its contents are used; keys absent from it are filled in later by
	 * getPropertyValue, not here.
	 */
	public static Properties loadProperties() {
		File propsFile = new File(appPropertiesFile);
		Properties properties;
		if (propsFile.exists()) {
			properties = new Properties();
			try {
				InputStream propsStream = new FileInputStream(appPropertiesFile);
				properties.load(propsStream);
				propsStream.close();
			}
			catch(IOException ioe) {
				System.out.println("I/O Exception.");
				ioe.printStackTrace();
				System.exit(0);
			}						
		}
		else {
			properties = getDefaultProperties();
		}
		return properties;		
	}
	
	public static Properties getProperties() {
		if (appProperties == null) {
			appProperties = loadProperties();
		}
		return appProperties;		
	}
	
	public static String getPropertyValue(String key) {
		String value = getProperties().getProperty(key);
		// A file written without some key has no value for it, so the default is put into the
		// cache and later reads and saves see it. The key must be among the defaults: the assert
		// is checked only with assertions enabled, and storing a null value makes Properties throw
		// NullPointerException.
		if (value == null) {	
			// grab default value
			Properties defaultProperties = getDefaultProperties();
			String defaultValue = defaultProperties.getProperty(key);
			assert defaultValue != null; 
			setPropertyValue(key, defaultValue);
			value = defaultValue;
		}
		return value;	
	}
	
	public static void setPropertyValue(String key, String value) {		
		getProperties().setProperty(key, value);
	}
	
	/**
	 * Case-sensitive linear search. For example, findIndex(LOGGING_OUTPUT_OPTIONS, "Console")
	 * returns 1, while an unknown or null value returns -1.
	 */
	public static int findIndex(String[] options, String value) {
		for (int i = 0; i < options.length; i++) {
			if (options[i].equals(value)) return i;
		}
		return -1;
	}
	
}

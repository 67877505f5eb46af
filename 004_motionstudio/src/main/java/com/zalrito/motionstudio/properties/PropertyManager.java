package com.zalrito.motionstudio.properties;

import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.apdm_monitor_decimation_rate_t;
import com.zalrito.swig.apdm_monitor_output_select_rate_t;

import java.io.File;
import java.util.Properties;

/**
 * Singleton manager for Motion Studio settings. Its file lives in the current workspace, so each
 * workspace keeps its own copy.
 */
public class PropertyManager extends PropertyManagerBase {

	protected static PropertyManager instance;
	/**
	 * Properties file.
	 */
	static String propertiesFile = "motion_studio.properties";
	/**
	 * Properties ID.
	 */
	static String propertiesID = "com.zalrito.motionstudio";

	/**
	 * Default save data file name.
	 */
	public static final String DEFAULT_SAVE_FILE_NAME = "default_save_file_name";
	public static final String DEFAULT_SAVE_FILE_FORMAT = "default_save_file_format";

	/**
	 * Project folder path.
	 */
	public static final String WORKING_FOLDER_HISTORY = "data_folder";
	/**
	 * Flag for whether to add date to collected data file names.
	 */
	public static final String ADD_DATE_TO_SAVE_FILE = "add_date_to_save_file";

	public static final String ADD_AUTOINCREMENT_TO_SAVE_FILE = "add_autoincrement_to_save_file";
	/**
	 * Values for add date preference.
	 */
	public static String[] ADD_DATE_TO_SAVE_FILE_OPTIONS=new String[]{"Don't add","Prepend","Append"};
	/**
	 * Flag for whether to keep updating the plot during data collection.
	 */
	public static final String UPDATE_PLOT = "update_plot";
	/**
	 * Stores the setting for the Record Duration ("indeterminate", "fixed" or "sync")
	 */
	public static final String RECORD_DURATION = "record_duration";
	/**
	 * Record duration options.
	 */
	public static final String[] RECORD_DURATION_OPTIONS = { "indeterminate", "fixed","sync" };
	/**
	 * Represents the set number of hours to record for if RECORD_DURATION is set to fixed.
	 */
	public static final String FIXED_RECORD_DURATION_HOURS = "fixed_record_duration_hours";
	/**
	 * Represents the set number of minutes to record for if RECORD_DURATION is set to fixed.
	 */
	public static final String FIXED_RECORD_DURATION_MINUTES = "fixed_record_duration_minutes";
	/**
	 * Represents the set number of seconds to record for if RECORD_DURATION is set to fixed.
	 */
	public static final String FIXED_RECORD_DURATION_SECONDS = "fixed_record_duration_seconds";
	/**
	 * The channel to use on the Access Point
	 */
	public static final String WIRELESS_CHANNEL_INDEX = "wireless_channel_index";

	/**
	 * Values chosen by WIRELESS_CHANNEL_INDEX. With the default index "2", this list gives "40"
	 * and the V2 list gives "60".
	 */
	public static final String[] WIRELESS_CHANNEL_OPTONS = { "60", "50", "40", "30","20","10" };
	public static final String[] V2_WIRELESS_CHANNEL_OPTONS = { "80", "70", "60", "50", "40", "30","20","10" };
	
	/**
	 * Whether the case ID is included in filenames.
	 */
	public static final String INCLUDE_CASE_ID = "include_case_id";

	/**
	 * Whether the sensor label is included in filenames.
	 */
	public static final String INCLUDE_MONITOR_LABEL = "include_monitor_label";
	
	/**
	 * The setting for minimum log level in Motion Studio.  
	 */
	public static final String LOGGING_LEVEL = "logging_level";
	/**
	 * Descriptions of the various logging levels.
	 */
	public static final String[] LOGGING_LEVEL_OPTIONS = { "Debug", "Info",
			"Warning" };
	/**
	 * The setting for Motion Studio log output.  
	 */
	public static final String LOGGING_OUTPUT = "logging_output";
	/**
	 * Descriptions of the possible log output options.
	 */
	public static final String[] LOGGING_OUTPUT_OPTIONS = { "File", "Console" };
	/**
	 * Name of the active configuration
	 */
	public static final String ACTIVE_CONFIG = "active_config";
	/**
	 * Index of the current sampling frequency option.
	 */
	public static final String SAMPLING_FREQUENCY_INDEX = "sampling_frequency_index";
	
	/** 
	 * The current sampling frequency 
	 */
	public static final String SAMPLING_FREQUENCY = "sampling_frequency";
	
	/**
	 * The current logging multiplier.
	 */
	public static final String LOGGING_MULTIPLIER_INDEX = "logging_multiplier_index";
	
	/**
	 * Sampling frequencies available to the user via the configuration dialog.
	 */
	public static final String[] SAMPLING_FREQUENCY_OPTIONS = new String[] { "128", "80", "64", "40", "32", "20"};
	/**
	 * How long to wait for sync event reflection.
	 */
	public static final String SYNC_REFLECTION_TIMEOUT = "sync_reflection_timeout";

	/**
	 * Time multiplier options available to the user via the configuration dialog.
	 */
	public static apdm_monitor_decimation_rate_t[] DECIMATION_RATE_OPTIONS = new apdm_monitor_decimation_rate_t[] {
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x2, 
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_4x4, 
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_5x4, 
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4,
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x5, 
		apdm_monitor_decimation_rate_t.APDM_DECIMATE_8x4
	};
	
	/**
	 * Sample rate options available to the user via the configuration dialog.
	 */
	public static apdm_monitor_output_select_rate_t[] OUTPUT_RATE_OPTIONS = new apdm_monitor_output_select_rate_t[] {
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_128, 
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_80,
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_64, 
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_40, 
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_32, 
		apdm_monitor_output_select_rate_t.APDM_OUTPUT_SELECT_RATE_20
	};
	/**
	 * Whether to show sampling rates over 128 Hz in the case configuration dialog.
	 */
	public static final String SHOW_HIGH_SAMPLE_RATE_OPTIONS = "show_high_sample_rate_options";
	
	/**
	 * Recording mode.
	 */
	public static final String RECORDING_MODE = "recording_mode";

	/**
	 * Whether to use the remote for data collection.
	 */
	public static final String ENABLE_REMOTE = "enable_remote";

    public static final String ANNOTATION_1 = "annotation_1";
    public static final String ANNOTATION_2 = "annotation_2";
	public static final String CONTEXT_DUMP_FILE = "context_dump_file";
	public static final String CONFIGURATION_IS_ACTIVE = "configuration_active";
	
	/** Comma separated list of user configured monitor Ids */
	public static final String CONFIGURED_MONITOR_CASE_IDS = "configured_monitor_ids";
	
        /** Comma separated list of configured monitor labels */
	public static final String CONFIGURED_MONITOR_LABELS = "configured_monitor_labels";
	
	/** Comma separated list of configured monitor label Ids */
	public static final String CONFIGURED_MONITOR_LABEL_IDS = "configured_monitor_label_ids";
	
	/** Comma separated list of configured access Points */
	public static final String CONFIGURED_APS = "configured_aps";

	/** Monitor button mode */
	public static final String BUTTON_MODE = "button_mode";
	/**
	 * Stored by label text. The default is entry 1, "Mark Data", so editing these strings breaks
	 * matching of values already saved.
	 */
	public static final String[] BUTTON_MODES = new String[] { "Do Nothing","Mark Data","Standby (hold 3s)","Mark + Standby (hold 3s)" };	
	
	public static final String VIDEOGRAPHY_RETRIEVE_VIDEOS_AUTOMATICALLY = "videography_retrieve_videos_automatically";
	
	public static final String LAST_VIDEOGRAPHY_CAMERA_ADDRESS = "last_videography_camera_address";
	public static final String CONFIGURED_VIDEOGRAPHY_CAMERA_IPS = "configured_camera_ips";
	public static final String DELETE_SNAP_FILES = "delete_snap_files";
	public static final String HARDWARE_STATE = "hardware_state";
	public static final String LOCAL_AV_CONFIGURATION_JSON = "local_av_configuration_json";
	public static final String HARDWARE_PROXY_MODE = "hardware_proxy_mode";
	public static final String HARDWARE_PROXY_REPLAY_PATH = "hardware_proxy_replay_path";
	/**
	 * Camera video formats, field-of-view and orientation settings. The position of each entry
	 * is the number the camera uses for it.
	 */
	public static final String[] GOPRO_FORMATS = { "WVGA 60 fps", "WVGA 120 fps", "720p 30 fps", "720p 60 fps",
			"960p 30 fps", "960p 60 fps", "1080p 30 fps" };
	public static final String[] GOPRO_FOVS = { "Wide", "Medium", "Narrow" };
	public static final String[] GOPRO_ORIENTATIONS = { "Up", "Down" };
	/**
	 * Lazily creates the single shared instance on first use.
	 */
	public static PropertyManager getInstance() {
		if (instance == null) {
			instance = new PropertyManager();
		}
		return instance;
	}


	int debug=5;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getDefaultProperties()
	 */
	@Override
	protected Properties getDefaultProperties() {
		Properties properties = new Properties();
		properties.setProperty(DEFAULT_SAVE_FILE_NAME, "sensor_data");
		// Kept as text; callers parse it as a number.
		properties.setProperty(DEFAULT_SAVE_FILE_FORMAT, "0");
		properties.setProperty(WORKING_FOLDER_HISTORY, "/MyProject");
		properties.setProperty(ADD_DATE_TO_SAVE_FILE,ADD_DATE_TO_SAVE_FILE_OPTIONS[1]);
		properties.setProperty(ADD_AUTOINCREMENT_TO_SAVE_FILE,"false");
		properties.setProperty(UPDATE_PLOT, "true");
		properties.setProperty(RECORD_DURATION, RECORD_DURATION_OPTIONS[0]);
		properties.setProperty(FIXED_RECORD_DURATION_HOURS, "0");
		properties.setProperty(FIXED_RECORD_DURATION_MINUTES, "0");
		properties.setProperty(FIXED_RECORD_DURATION_SECONDS, "30");
		properties.setProperty(WIRELESS_CHANNEL_INDEX, "2");
		properties.setProperty(INCLUDE_CASE_ID, "true");
		properties.setProperty(INCLUDE_MONITOR_LABEL, "true");
		// By default the log level is "Warning" and log output goes to "Console".
		properties.setProperty(LOGGING_LEVEL, LOGGING_LEVEL_OPTIONS[2]);
		properties.setProperty(LOGGING_OUTPUT, LOGGING_OUTPUT_OPTIONS[1]);
		properties.setProperty(ACTIVE_CONFIG, "");
		// Index 0 and "128" describe the same choice and must be kept in step:
		// SAMPLING_FREQUENCY_OPTIONS[0] is "128".
		properties.setProperty(SAMPLING_FREQUENCY_INDEX, "0");
		properties.setProperty(SAMPLING_FREQUENCY, "128");
		properties.setProperty(LOGGING_MULTIPLIER_INDEX, "0");
		properties.setProperty(SHOW_HIGH_SAMPLE_RATE_OPTIONS, "false");
		properties.setProperty(RECORDING_MODE, "Synchronized Streaming");
		properties.setProperty(ENABLE_REMOTE, "true");
        properties.setProperty(ANNOTATION_1, "");
        properties.setProperty(ANNOTATION_2, "");
		properties.setProperty(CONTEXT_DUMP_FILE, "apdm_context_dump.dat");
		properties.setProperty(CONFIGURATION_IS_ACTIVE, "false");
		properties.setProperty(CONFIGURED_MONITOR_CASE_IDS, "");
		properties.setProperty(CONFIGURED_MONITOR_LABELS, "");
		properties.setProperty(CONFIGURED_MONITOR_LABEL_IDS, "");
		properties.setProperty(CONFIGURED_APS, "");
		properties.setProperty(SYNC_REFLECTION_TIMEOUT, "10000");
		properties.setProperty(BUTTON_MODE, BUTTON_MODES[1]);
		properties.setProperty(VIDEOGRAPHY_RETRIEVE_VIDEOS_AUTOMATICALLY, "true");
		properties.setProperty(LAST_VIDEOGRAPHY_CAMERA_ADDRESS, "");
		properties.setProperty(CONFIGURED_VIDEOGRAPHY_CAMERA_IPS, "");
		properties.setProperty(DELETE_SNAP_FILES, "true");
		// Defaults to "V2", which pairs with V2_WIRELESS_CHANNEL_OPTONS when the channel index is
		// applied.
		properties.setProperty(HARDWARE_STATE, "V2");
		properties.setProperty(LOCAL_AV_CONFIGURATION_JSON, "");
		properties.setProperty(HARDWARE_PROXY_MODE, "PASSTHROUGH");
		properties.setProperty(HARDWARE_PROXY_REPLAY_PATH, "");
		properties.setProperty("merge_data", "true");
		properties.setProperty("gopro_enabled", "false");
		properties.setProperty("gopro_format", GOPRO_FORMATS[2]);
		properties.setProperty("gopro_fov", GOPRO_FOVS[0]);
		properties.setProperty("gopro_orientation", GOPRO_ORIENTATIONS[0]);
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getPropertiesFile()
	 */
	@Override
	public String getPropertiesFile() {
		// Resolved on each call, so the file follows the workspace that is current at that moment.
		return WorkspaceUtil.getWorkspacePath() + File.separator
				+ propertiesFile;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getPropertiesID()
	 */
	@Override
	public String getPropertiesID() {
		return propertiesID;
	}

}

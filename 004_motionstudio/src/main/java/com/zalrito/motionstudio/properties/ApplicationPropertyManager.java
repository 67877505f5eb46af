package com.zalrito.motionstudio.properties;

import com.zalrito.motionstudio.util.LoggingUtil;

import java.util.Properties;

/**
 * Singleton manager for application-wide settings. Its file is kept in the install directory, not
 * the workspace, so it applies to every workspace.
 */
public class ApplicationPropertyManager extends PropertyManagerBase {

	protected static ApplicationPropertyManager instance;
	/**
	 * Application properties file.
	 */
	static String propertiesFile = "application.properties";
	/**
	 * Application properties ID.
	 */
	static String propertiesID = "com.zalrito.motionstudio.application";

	/**
	 * Last workspaces.
	 */
	public static final String LAST_WORKSPACES = "last_workspaces";
	/**
	 * Remember workspace (true/false).
	 */
	public static final String REMEMBER_WORKSPACES = "remember_workspace";
	/**
	 * Workspace directory.
	 */
	public static final String WORKSPACE_DIR = "workspace_dir";
	/**
	 * License server URL.
	 */
	public static final String LICENSE_SERVER_URL = "license_server_url";
	/**
	 * Has EULA been accepted?
	 */
	public static final String EULA_ACCEPTED = "eula_accepted";
	/**
	 * Import folder.
	 */
	public static final String IMPORT_FOLDER = "import_folder";
	
	public static final String ENABLE_LOCAL_AV = "enable_local_av";
	
	public static final String RESEARCH_RELEASE = "research_release";

	/**
	 * Update site (p2 repository URI) that the update check at start adds; empty for none.
	 */
	public static final String CUSTOM_UPDATE_URL = "custom_update_url";

	/**
	 * Address the log upload posts the zipped logs to.
	 */
	public static final String LOG_UPLOAD_URL = "log_upload_url";
	
	/**
	 * Lazily creates the single shared instance on first use.
	 */
	public static ApplicationPropertyManager getInstance() {
		if (instance == null) {
			instance = new ApplicationPropertyManager();
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getDefaultProperties()
	 */
	@Override
	protected Properties getDefaultProperties() {
		Properties properties = new Properties();
		properties.setProperty(LAST_WORKSPACES, "");
		properties.setProperty(REMEMBER_WORKSPACES, "true");
		properties.setProperty(WORKSPACE_DIR, "");
		properties.setProperty(LICENSE_SERVER_URL, "");
		// This key has no constant in this class and is referenced only by its literal name.
		properties.setProperty("configured_hardware_type", "");
		properties.setProperty(EULA_ACCEPTED, "false");
		properties.setProperty(IMPORT_FOLDER, "");
		// Stored as "enabled"/"disabled" so that isEnabled can read it. The true/false properties
		// here would always read as not enabled through isEnabled.
		properties.setProperty(ENABLE_LOCAL_AV, "disabled");
		properties.setProperty(RESEARCH_RELEASE, "false");
		properties.setProperty(CUSTOM_UPDATE_URL, "");
		properties.setProperty(LOG_UPLOAD_URL, LoggingUtil.log_upload_path);
		return properties;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.zalrito.motionstudio.properties.PropertyManagerBase#getPropertiesFile()
	 */
	@Override
	public String getPropertiesFile() {
		// Built from the install directory, so it does not change when the user switches
		// workspace.
		return getInstallDirectory() + getFilePathSeparator() + propertiesFile;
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

	/**
	 * Matches the exact text "enabled". Any other stored value, including "true", counts as
	 * disabled.
	 */
	public boolean isEnabled(String propertyName){
		return getInstance().getPropertyValue(propertyName).equals("enabled");
	}
	
}

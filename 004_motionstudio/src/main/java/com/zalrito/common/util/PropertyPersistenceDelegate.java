package com.zalrito.common.util;

import com.zalrito.motionstudio.properties.PropertyManagerBase;

import java.util.Properties;

/**
 * Once set with PropertyManagerBase.setPersistenceDelegate, it loads and saves the properties of
 * every property manager and gives them the install directory and file path separator.
 */
public abstract class PropertyPersistenceDelegate {

	public abstract String getFilePathSeparator();

	public abstract String getInstallDirectory();

	public abstract Properties loadProperties(PropertyManagerBase propertyManager);

	public abstract void saveProperties(PropertyManagerBase propertyManager);

	public Properties getDefaultProperties(PropertyManagerBase propertyManager) {
		return propertyManager.getDefaults();
	}
}

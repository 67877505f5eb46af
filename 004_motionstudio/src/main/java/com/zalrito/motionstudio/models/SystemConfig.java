package com.zalrito.motionstudio.models;

import com.zalrito.APDMException;
import com.zalrito.Context;
import com.zalrito.DeviceConfiguration;
import com.zalrito.common.util.ReservedLabels;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.swig.apdm_device_status_t;
import com.zalrito.swig.apdm_streaming_config_t;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SystemConfig {

	/**
	 * Orders two-element Object[] pairs by their first element, which must be a Long module id;
	 * the cast fails on any other type.
	 */
	public class byMonitorModuleId implements Comparator {

		public int compare(Object moduleIdLabelPairObj1, Object moduleIdLabelPairObj2) {
			long moduleId1 = ((Long) ((Object[]) moduleIdLabelPairObj1)[0]).longValue();
			long moduleId2 = ((Long) ((Object[]) moduleIdLabelPairObj2)[0]).longValue();
			int sdif = Long.compare(moduleId1, moduleId2);
			return sdif;
		}
	};

	/**
	 * Orders pairs by their first element as a String case id, in natural string order.
	 */
	public class byMonitorCaseId implements Comparator {

		public int compare(Object caseIdLabelPairObj1, Object caseIdLabelPairObj2) {
			String caseId1 = (String) ((Object[]) caseIdLabelPairObj1)[0];
			String caseId2 = (String) ((Object[]) caseIdLabelPairObj2)[0];
			int sdif = caseId1.compareTo(caseId2);
			return sdif;
		}
	};

	/**
	 * Orders pairs by the String at index 1, the label; a null label at index 1 makes compareTo
	 * throw.
	 */
	public class byMonitorLabel implements Comparator {

		public int compare(Object moduleIdLabelPairObj1, Object moduleIdLabelPairObj2) {
			String moduleLabel1 = (String) ((Object[]) moduleIdLabelPairObj1)[1];
			String moduleLabel2 = (String) ((Object[]) moduleIdLabelPairObj2)[1];
			int sdif = moduleLabel1.compareTo(moduleLabel2);
			return sdif;
		}
	};

	/**
	 * Registry of every setup handed out by getByName; created lazily on first lookup, so it may
	 * still be null before then.
	 */
	static ArrayList<SystemConfig> systemConfigs;

	/**
	 * Name of the active setup in memory only; getActiveConfig returns null while this is null.
	 */
	static String activeConfigName = null;

	/**
	 * Column headings; getProperyNames returns this array itself, so a caller's changes show up
	 * for everyone.
	 */
	private static String[] properyNames = { "Monitor ID", "Label" };

	public synchronized static void clearActiveConfig() {
		activeConfigName = null;
	}

	/**
	 * Empties the registry but leaves the active name set, so a later getActiveConfig makes a
	 * fresh, empty setup under that name.
	 */
	public synchronized static void clearCachedConfigurations() {
		if (systemConfigs != null)
			systemConfigs.clear();
	}

	/**
	 * Both names go through getByName, so either setup is created if absent. The target is cleared
	 * first, then refilled through addMonitor and addAP, which re-sort each entry. Device
	 * configurations are duplicated with clone(), but device status objects and AP case id strings
	 * are passed as the same references.
	 */
	public synchronized static SystemConfig copyByName(String oldName, String newName) {

		SystemConfig oldConfig = SystemConfig.getByName(oldName);

		SystemConfig newConfig = SystemConfig.getByName(newName);
		newConfig.clear();
		
		for(int i=0;i<oldConfig.monitorCaseIdList.size();i++) {
			newConfig.addMonitor(oldConfig.monitorModuleIdList.get(i), 
									new String(oldConfig.monitorCaseIdList.get(i)), 
									new String(oldConfig.monitorLabelList.get(i)),
									oldConfig.monitorConfigurationList.get(i).clone(),
									oldConfig.deviceStatusList.get(i));
		}
		
		for(int i=0;i<oldConfig.apCaseIdList.size();i++) {
			newConfig.addAP(oldConfig.apModuleIdList.get(i), 
									oldConfig.apCaseIdList.get(i), 
									oldConfig.apConfigurationList.get(i).clone());
		}
		
		return newConfig;

	}

	/**
	 * Because getByName creates missing setups, this returns null only when no active name is set,
	 * never for an unknown name.
	 */
	public synchronized static SystemConfig getActiveConfig() {

		if (activeConfigName == null)
			return null;

		return SystemConfig.getByName(activeConfigName);

	}

	/**
	 * Linear search by exact name; on a miss a new empty setup is added to the registry and
	 * returned, so the result is never null.
	 */
	public synchronized static SystemConfig getByName(String name) {

		if (systemConfigs == null)
			systemConfigs = new ArrayList<SystemConfig>();

		for (int i = 0; i < systemConfigs.size(); i++) {

			SystemConfig systemConfig = systemConfigs.get(i);
			String configName = systemConfig.name;

			if (configName.equals(name))
				return systemConfig;

		}

		SystemConfig systemConfig = new SystemConfig(name);
		systemConfigs.add(systemConfig);
		return systemConfig;

	}

	public synchronized static String[] getProperyNames() {
		return properyNames;
	}

	/**
	 * Reads the persisted name written by setActiveConfig; clearActiveConfig does not touch this
	 * property.
	 */
	public synchronized static String lastActiveConfigName() {
		return PropertyManager.getInstance().getPropertyValue("active_config");
	}

	/**
	 * Rebuilds the combo from scratch. Each entry is "#" plus the number taken from the case id,
	 * or the module id narrowed to int when no number can be read, so module id 1234 gives
	 * "#1234". moduleIdList must be at least as long as caseIdList.
	 */
	public synchronized static void setAccessPointCombo(Combo apCombo, List<Long> moduleIdList, List<String> caseIdList,
			int selection) {

		apCombo.removeAll();

		int numAPs = caseIdList.size();

		for (int i = 0; i < caseIdList.size(); i++) {
			Integer caseIdNumber = ApdmFileUtil.getCaseIdNumber(caseIdList.get(i));
			if (caseIdNumber == null) {
				caseIdNumber = moduleIdList.get(i).intValue();
			}
			assert (caseIdNumber != null);
			String labelString = "#" + caseIdNumber;
			apCombo.add(labelString);
		}

		// No access points: show a placeholder entry
		if (numAPs == 0)
			apCombo.add("No Access Points");

		// With no access points the placeholder sits at index 0, so selection 0 picks it.
		apCombo.select(selection);

		// Zero when the list is empty, even though the placeholder entry is present.
		apCombo.setVisibleItemCount(caseIdList.size());

	}

	public synchronized static void setAccessPointComboFromSysConfig(Combo apCombo, SystemConfig systemConfig,
			int selection) throws APDMException {

		ArrayList<Long> moduleIdList = systemConfig.getAPModuleIdList();
		ArrayList<String> caseIdList = systemConfig.getAPCaseIdList();
		
		
		setAccessPointCombo(apCombo, moduleIdList, caseIdList, selection);

	}

	public synchronized static void setActiveConfig(String configName) {
		activeConfigName = configName;
		PropertyManager.getInstance().setPropertyValue("active_config", configName);
	}

	// Fills the combo with one entry per monitor, shown as its case id number (or module id) and label.
	public synchronized static void setMonitorCombo(Combo monitorCombo, List<Long> moduleIdList,
			List<String> caseIdList, List<String> labelList, int selection) {

		// Same numbering as setAccessPointCombo; a non-empty label is appended, so number 5 with
		// label "Left" shows "#5 : Left". labelList must be as long as caseIdList.
		monitorCombo.removeAll();

		int numMonitors = caseIdList.size();

		for (int i = 0; i < caseIdList.size(); i++) {
			Integer caseIdNumber = ApdmFileUtil.getCaseIdNumber(caseIdList.get(i));
			if (caseIdNumber == null) {
				caseIdNumber = moduleIdList.get(i).intValue();
			}
			assert (caseIdNumber != null);
			String labelString = "#" + caseIdNumber;
			if (labelList.get(i).length() > 0) {
				labelString += " : " + labelList.get(i);
			}
			monitorCombo.add(labelString);
		}

		// No monitors: show a placeholder entry
		if (numMonitors == 0)
			monitorCombo.add("No Sensors");

		monitorCombo.select(selection);

		monitorCombo.setVisibleItemCount(caseIdList.size());

	}

	public synchronized static void setMonitorComboFromContext(Combo monitorCombo, int selection) throws APDMException {

		// Reads the three lists from the shared device context rather than from a saved setup.
		Context context = Context_.getInstance();

		List<Long> moduleIdList = context.getModuleIdList();
		List<String> caseIdList = context.getCaseIdList();
		List<String> labelList = context.getLabelList();

		setMonitorCombo(monitorCombo, moduleIdList, caseIdList, labelList, selection);

	}

	public synchronized static void setMonitorComboFromSysConfig(Combo monitorCombo, SystemConfig systemConfig,
			int selection) throws APDMException {

		ArrayList<Long> moduleIdList = systemConfig.getMonitorModuleIdList();
		ArrayList<String> caseIdList = systemConfig.getMonitorCaseIdList();
		ArrayList<String> labelList = systemConfig.getMonitorLabelList();

		setMonitorCombo(monitorCombo, moduleIdList, caseIdList, labelList, selection);

	}

	/**
	 * Keeps listeners per property name for this setup.
	 */
	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	/**
	 * Key used by getByName; setName changes it without checking for clashes with other registered
	 * setups.
	 */
	protected String name;

	// The configurations that have been applied to the monitors
	protected ArrayList<Long> monitorModuleIdList;
	/**
	 * Index i across the monitor lists and deviceStatusList describes one monitor; addMonitor and
	 * clear keep all five lists the same length and sorted by case id.
	 */
	protected ArrayList<String> monitorCaseIdList;
	protected ArrayList<String> monitorLabelList;
	protected ArrayList<DeviceConfiguration> monitorConfigurationList;

	// The configurations that have been applied to the access points
	protected ArrayList<Long> apModuleIdList;
	/**
	 * Parallel to apModuleIdList and apConfigurationList, which addAP keeps sorted by module id.
	 */
	protected ArrayList<String> apCaseIdList;
	protected ArrayList<AccessPointConfiguration> apConfigurationList;

	// The list of current device statuses
	protected ArrayList<apdm_device_status_t> deviceStatusList;

	// The streaming configuration objects
	protected apdm_streaming_config_t streamingConfig;

	/**
	 * Private so setups are only made through getByName and so always sit in the registry.
	 * streamingConfig stays null until setStreamingConfig.
	 */
	private SystemConfig(String name) {
		// Set the name
		this.name = name;
		// Create the array lists
		monitorModuleIdList = new ArrayList<Long>();
		monitorCaseIdList = new ArrayList<String>();
		monitorLabelList = new ArrayList<String>();
		deviceStatusList = new ArrayList<apdm_device_status_t>();
		apModuleIdList = new ArrayList<Long>();
		apCaseIdList = new ArrayList<String>();
		monitorConfigurationList = new ArrayList<DeviceConfiguration>();
		apConfigurationList = new ArrayList<AccessPointConfiguration>();
	}

	/**
	 * binarySearch returns the index when found, else -(insertion point)-1. For ids [3,7], adding
	 * 5 gives -2, turned into 1. Adding 7 finds index 1, so -1*1-1 = -2, turned into 2, just after
	 * the existing 7.
	 */
	public synchronized void addAP(long moduleId, String caseId, AccessPointConfiguration apConfiguration) {

		// Keep the lists sorted by module id
		int insertionPoint = (-1 * Collections.binarySearch(apModuleIdList, moduleId)) - 1;
		if (insertionPoint < 0)
			insertionPoint = -insertionPoint; // already present: insert after the existing entry
		apModuleIdList.add(insertionPoint, moduleId);
		apCaseIdList.add(insertionPoint, caseId);
		apConfigurationList.add(insertionPoint, apConfiguration);

	}

	/**
	 * Same scheme as addAP but keyed on the String case id, so all five monitor lists get the new
	 * entry at the same index and stay aligned.
	 */
	public synchronized void addMonitor(long modlueId, String caseId, String label, DeviceConfiguration deviceConfiguration,
			apdm_device_status_t deviceStatus) {

		// Keep the lists sorted by case id
		int insertionPoint = (-1 * Collections.binarySearch(monitorCaseIdList, caseId)) - 1;
		if (insertionPoint < 0)
			insertionPoint = -insertionPoint; // already present: insert after the existing entry
		monitorCaseIdList.add(insertionPoint, caseId);
		monitorModuleIdList.add(insertionPoint, modlueId);
		monitorLabelList.add(insertionPoint, label);
		monitorConfigurationList.add(insertionPoint, deviceConfiguration);
		deviceStatusList.add(insertionPoint, deviceStatus);

	}

	public synchronized void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		this.propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	// Removes all devices and access points but preserves the name

	public synchronized void clear() {
		monitorModuleIdList.clear();
		monitorCaseIdList.clear();
		monitorLabelList.clear();
		monitorConfigurationList.clear();
		deviceStatusList.clear();
		apModuleIdList.clear();
		apCaseIdList.clear();
		apConfigurationList.clear();
	}

	/**
	 * This getter and the other list getters return the live field, so callers that change it
	 * change this setup and must keep the parallel lists aligned.
	 */
	public synchronized ArrayList<AccessPointConfiguration> getAccessPointConfigurationList() {
		return apConfigurationList;
	}

	public synchronized ArrayList<String> getAPCaseIdList() {
		return apCaseIdList;
	}

	/**
	 * First match wins; null when no access point has this case id.
	 */
	public synchronized AccessPointConfiguration getAPConfigurationFromAPCaseId(String caseId) {

		for (int i = 0; i < apModuleIdList.size(); i++) {
			if (apCaseIdList.get(i).equals(caseId))
				return apConfigurationList.get(i);
		}

		return null;

	}

	public synchronized AccessPointConfiguration getAPConfigurationFromAPModuleId(long moduleId) {

		for (int i = 0; i < apModuleIdList.size(); i++) {
			// The primitive operand makes Java unbox the Long, so this compares values rather than
			// object identity.
			if (apModuleIdList.get(i) == moduleId)
				return apConfigurationList.get(i);
		}

		return null;

	}

	public synchronized ArrayList<Long> getAPModuleIdList() {
		return apModuleIdList;
	}

	/**
	 * Returns the status at the matching monitor's index, or null if the case id is not present.
	 */
	public synchronized apdm_device_status_t getDeviceStatusFromMonitorCaseId(String caseId) {

		for (int i = 0; i < monitorCaseIdList.size(); i++) {
			if (monitorCaseIdList.get(i).equals(caseId))
				return deviceStatusList.get(i);
		}

		return null;

	}

	public synchronized ArrayList<apdm_device_status_t> getDeviceStatusList() {
		return deviceStatusList;
	}

	/**
	 * Maps a reserved label's display name to its label id; any other label, custom ones included,
	 * is returned unchanged.
	 */
	private String getLabelIdFromLabel(String label) {
		for(ReservedLabels reservedLabel : ReservedLabels.values()) {
			if(reservedLabel.getDisplayName().equals(label))
				return reservedLabel.getLabelId();
		}
		return label;
	}
	
	public synchronized String getMonitorCaseIdFromModuleId(long moduleId) {
		
		for(int i=0;i<monitorModuleIdList.size();i++) {
			if(monitorModuleIdList.get(i) == moduleId)
				return monitorCaseIdList.get(i);
		}
		
		return null;
		
	}
	
	/**
	 * Pairs are [caseId, label] but sorted by label rather than case id; not synchronized, unlike
	 * the other readers.
	 */
	public Object[] getMonitorCaseIdLabelPairs() {

		ArrayList<Object[]> caseIdLabelPairs = new ArrayList<Object[]>();
		for (int i = 0; i < monitorCaseIdList.size(); i++)
			caseIdLabelPairs.add(new Object[] { monitorCaseIdList.get(i), monitorLabelList.get(i) });
		Collections.sort(caseIdLabelPairs, new byMonitorLabel());
		return caseIdLabelPairs.toArray();

	}

	public synchronized ArrayList<String> getMonitorCaseIdList() {
		return monitorCaseIdList;
	}

	public synchronized DeviceConfiguration getMonitorConfigurationFromMonitorCaseId(String caseId) {

		for (int i = 0; i < monitorCaseIdList.size(); i++) {
			if (monitorCaseIdList.get(i).equals(caseId))
				return monitorConfigurationList.get(i);
		}

		return null;

	}

	/**
	 * Matches on the number parsed from each case id; case ids with no readable number yield null
	 * and never match.
	 */
	public synchronized DeviceConfiguration getMonitorConfigurationFromMonitorCaseIdNumber(int caseIdNumber) {

		for (int i = 0; i < monitorCaseIdList.size(); i++) {
			if (Integer.valueOf(caseIdNumber).equals(ApdmFileUtil.getCaseIdNumber(monitorCaseIdList.get(i))))
				return monitorConfigurationList.get(i);
		}

		return null;

	}

	public synchronized DeviceConfiguration getMonitorConfigurationFromMonitorModuleId(long moduleId) {

		for (int i = 0; i < monitorModuleIdList.size(); i++) {
			if (monitorModuleIdList.get(i) == moduleId)
				return monitorConfigurationList.get(i);
		}

		return null;

	}

	public synchronized ArrayList<DeviceConfiguration> getMonitorConfigurationList() {
		return monitorConfigurationList;
	}

	public synchronized String getMonitorLabelFromModuleId(long moduleId) {

		for (int i = 0; i < monitorModuleIdList.size(); i++) {
			if (monitorModuleIdList.get(i) == moduleId)
				return monitorLabelList.get(i);
		}

		return null;

	}

	public synchronized ArrayList<String> getMonitorLabelList() {
		return monitorLabelList;
	}

	/**
	 * Returns the first monitor with this label; on a miss it fails the assertion when assertions
	 * are on, otherwise returns -1.
	 */
	public synchronized long getMonitorModuleIdFromLabel(String label) {
		for (int i = 0; i < monitorLabelList.size(); i++) {
			if (monitorLabelList.get(i).equals(label))
				return monitorModuleIdList.get(i);
		}
		assert (false);
		return -1;
	}

	/**
	 * Pairs are [moduleId, label], ordered by label, suitable for byMonitorModuleId if a caller
	 * re-sorts by id.
	 */
	public synchronized Object[] getMonitorModuleIdLabelPairs() {

		ArrayList<Object[]> moduleIdLabelPairs = new ArrayList<Object[]>();
		for (int i = 0; i < monitorModuleIdList.size(); i++)
			moduleIdLabelPairs.add(new Object[] { monitorModuleIdList.get(i), monitorLabelList.get(i) });
		Collections.sort(moduleIdLabelPairs, new byMonitorLabel());
		return moduleIdLabelPairs.toArray();

	}

	public synchronized ArrayList<Long> getMonitorModuleIdList() {
		return monitorModuleIdList;
	}

	public synchronized String getName() {
		return name;
	}

	/**
	 * Counts are taken from the module id lists, which stay the same length as their case id
	 * lists.
	 */
	public int getNumberOfAccessPoints() {
		return apModuleIdList.size();
	}

	public int getNumberOfMonitors() {
		return monitorModuleIdList.size();
	}

	public apdm_streaming_config_t getStreamingConfig() {
		return streamingConfig;
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		this.propertyChangeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * Stores case ids in list order with a trailing comma, so ["A","B"] saves "A,B," and an empty
	 * list saves "".
	 */
	public void saveConfiguredAPCaseIds() {

		String saveString = "";
		for (String caseId : apCaseIdList)
			saveString += caseId + ",";

		PropertyManager.getInstance().setPropertyValue("configured_aps", saveString);

	}

	public void saveConfiguredMonitorCaseIds() {

		String saveString = "";
		for (String caseId : monitorCaseIdList)
			saveString += caseId + ",";

		PropertyManager.getInstance().setPropertyValue("configured_monitor_ids", saveString);

	}

	/**
	 * Like saveConfiguredMonitorLabels but stores reserved labels by their label id, so the two
	 * properties line up entry by entry.
	 */
	public void saveConfiguredMonitorLabelIds() {

		String saveString = "";
		for (String label : this.monitorLabelList) {
			String labelId = getLabelIdFromLabel(label);
			saveString += labelId + ",";
		}

		PropertyManager.getInstance().setPropertyValue("configured_monitor_label_ids", saveString);

	}

	public void saveConfiguredMonitorLabels() {

		String saveString = "";
		for (String label : this.monitorLabelList) {
			saveString += label + ",";
		}

		PropertyManager.getInstance().setPropertyValue("configured_monitor_labels", saveString);

	}

	/**
	 * Changes only the case id at the first monitor with this label; if none matches and
	 * assertions are off, set(-1, ...) throws IndexOutOfBoundsException.
	 */
	public synchronized void setMonitorCaseIdFromLabel(String caseId, String label) {

		int labelIndex = -1;
		for (int i = 0; i < monitorLabelList.size(); i++) {
			if (monitorLabelList.get(i).equals(label)) {
				labelIndex = i;
				break;
			}
		}
		assert (labelIndex >= 0);

		monitorCaseIdList.set(labelIndex, caseId);
	}

	/**
	 * Same lookup as setMonitorCaseIdFromLabel, replacing the module id instead.
	 */
	public synchronized void setMonitorModuleIdFromLabel(long moduleId, String label) {

		int labelIndex = -1;
		for (int i = 0; i < monitorLabelList.size(); i++) {
			if (monitorLabelList.get(i).equals(label)) {
				labelIndex = i;
				break;
			}
		}
		assert (labelIndex >= 0);

		monitorModuleIdList.set(labelIndex, moduleId);
	}


	public synchronized void setName(String name) {
		this.name = name;
	}

	public void setStreamingConfig(apdm_streaming_config_t streamingConfig) {
		this.streamingConfig = streamingConfig;
	}

	/**
	 * Builds a "configuration" element named after this setup with one "monitor" child per
	 * monitor, in case id order. Only monitors are written; the element is returned detached, so
	 * the caller must append it to the document.
	 */
	public synchronized Element toDOM(Document configDocument) {

		// Add a new configuration element
		Element configElement = configDocument.createElement("configuration");
		configElement.setAttribute("name", getName());

		ArrayList<String> orderedCaseIdList = getMonitorCaseIdList();

		ArrayList<String> orderedLabelList = getMonitorLabelList();
		
		ArrayList<DeviceConfiguration> orderedDeviceConfigList = getMonitorConfigurationList();
		

		for (int i = 0; i < orderedCaseIdList.size(); i++) {

			// Create a new monitor element
			Element monitor = configDocument.createElement("monitor");
			monitor.setAttribute("caseId", orderedCaseIdList.get(i));
			monitor.setAttribute("label", orderedLabelList.get(i));
			configElement.appendChild(monitor);

			DeviceConfiguration config = orderedDeviceConfigList.get(i);
			// Flags are written as the strings "true" or "false"; a null configuration at this
			// index throws here.
			monitor.setAttribute("enable_mag", Boolean.toString(config.isEnable_mag()));
			monitor.setAttribute("accel_full_scale", Boolean.toString(config.isAccel_full_scale()));
			
		}

		return configElement;

	}

}

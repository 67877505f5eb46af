package com.zalrito;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * System configuration object which represents list of connected devices and their configurations
 *
 */
public class SystemConfig {
	protected String name;
	/**
	 * The three lists are parallel: the same position refers to the same device. They must only
	 * grow or shrink together, as addDevice and clear do.
	 */
	protected ArrayList<Long> deviceIdList;
	protected ArrayList<String> labelList;
	protected ArrayList<DeviceConfiguration> configurationList;
	/**
	 * System Config Object constructor
	 * @param name system name
	 */
	public SystemConfig(String name) {
		this.name = name;
		this.deviceIdList = new ArrayList<Long>();
		this .labelList = new ArrayList<String>();
		this.configurationList = new ArrayList<DeviceConfiguration>();
	}
	/** 
	 * Clears all lists 
	 */
    public void clear() {
        this.deviceIdList.clear();
        this.labelList.clear();
        this.configurationList.clear();
    }
    
    /**
     * Add device to system configuration object
     * @param deviceId - device serial number
     * @param label - device label
     * @param deviceConfiguration - device configuration
     */
	public void addDevice(long deviceId, String label, DeviceConfiguration deviceConfiguration) {
        this.deviceIdList.add(deviceId);
        this.labelList.add(label);
        this.configurationList.add(deviceConfiguration);
    }
	
	/**
	 * Get list of devices ID
	 * @return list of devices ID
	 */
    public ArrayList<Long> getDeviceIdList() {
        // Returns the live list, not a copy. Changing it alone breaks the alignment with the other
        // two lists.
        return this.deviceIdList;
    }
    
    /**
     * Get list of devices configuration
     * @return list of devices configuration
     */
    public ArrayList<DeviceConfiguration> getConfigurationList() {
        return this.configurationList;
    }
    
    /**
     * Get list of devices' labels
     * @return list of devices' labels
     */
    public ArrayList<String> getLabelList() {
        return this.labelList;
    }

    /**
     * Get system name
     * @return system name
     */
    public String getName() {
        return this.name;
    }
    
    /**
     * Get device label by device ID 
     * @param deviceId - device ID
     * @return - device label
     */
    public String getLabelFromDeviceId(long deviceId) {
        for (int i = 0; i < this.deviceIdList.size(); ++i) {
            // deviceId is a primitive long, so the stored Long is unboxed and compared by value.
            // The first match wins.
            if (this.deviceIdList.get(i) == deviceId) {
                return this.labelList.get(i);
            }
        }
        // Only fires with assertions enabled. Otherwise a missing ID returns null.
        assert(false);
        return null;
    }
    
    /**
     * Get device ID by device label 
     * @param label - device label
     * @return - device ID
     */
    public long getDeviceIdFromLabel(String label) {
        for (int i = 0; i < this.labelList.size(); ++i) {
            // Case-sensitive match. The first label that matches wins.
            if (this.labelList.get(i).equals(label)) {
                return this.deviceIdList.get(i);
            }
        }
        // Without assertions enabled, an unknown label returns -1.
        assert(false);
        return -1;
    }
    
    /**
     * Get device configuration by device ID
     * @param deviceId - device ID
     * @return device configuration
     */
    public DeviceConfiguration getConfigurationFromDeviceId(long deviceId) {
        for (int i = 0; i < this.deviceIdList.size(); ++i) {
            if (this.deviceIdList.get(i) == deviceId) {
                return this.configurationList.get(i);
            }
        }
        assert(false);
        return null;
    }
    
    /**
     * Set device ID by device label
     * @param deviceId - device ID
     * @param label - device label
     */
    public void setDeviceIdFromLabel(long deviceId, String label) {
        int labelIndex = -1;
        for (int i = 0; i < this.labelList.size(); ++i) {
            if (this.labelList.get(i).equals(label)) {
                labelIndex = i;
                break;
            }
        }
        // Without assertions enabled, an unknown label reaches set(-1) and throws
        // IndexOutOfBoundsException.
        assert(labelIndex >= 0);
        this.deviceIdList.set(labelIndex, deviceId);
    }
    
    /**
     * Get list of device ID - device label pairs sorted
     * by label.
     * @return array of {deviceId, label} pairs
     */
    public Object[] getDeviceIdLabelPairs() {
        ArrayList<Object[]> deviceIdLabelPairs = new ArrayList<Object[]>();
        for (int i = 0; i < this.deviceIdList.size(); ++i) {
            // Each element is {Long deviceId, String label}, the shape both comparators cast to.
            deviceIdLabelPairs.add(new Object[]{this.deviceIdList.get(i), this.labelList.get(i)});
        }
        // Sorts by String.compareTo, which is case-sensitive: "B" sorts before "a". The sort is
        // stable, so equal labels keep their insertion order.
        Collections.sort(deviceIdLabelPairs, new byLabel());
        return deviceIdLabelPairs.toArray();
    	
    }
    
    
    /**
     * A Comparator for sorting a collection of device Id. Sort by device serial number 
     */
	public class byDeviceId implements Comparator {
		public int compare(Object deviceIdLabelPair1, Object deviceIdLabelPair2) {
			long deviceId1 = ((Long) ((Object[]) deviceIdLabelPair1)[0]).longValue();
			long deviceId2 = ((Long) ((Object[]) deviceIdLabelPair2)[0]).longValue();
			int sdif = Long.compare(deviceId1, deviceId2);
			return sdif;
		}
	};

    /**
     * A Comparator for sorting a collection of device Id by device labels 
     */
	public class byLabel implements Comparator {
		public int compare(Object deviceIdLabelPair1, Object deviceIdLabelPair2) {
			String deviceLabel1 = (String) ((Object[]) deviceIdLabelPair1)[1];
			String deviceLabel2 = (String) ((Object[]) deviceIdLabelPair2)[1];
			int sdif = deviceLabel1.compareTo(deviceLabel2);
			return sdif;
		}
	};

}

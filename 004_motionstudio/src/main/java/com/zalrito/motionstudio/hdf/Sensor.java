package com.zalrito.motionstudio.hdf;

import java.util.Collection;
import java.util.Map;

/**
 * One named dataset prepared for JSON output: its data points plus that dataset's attributes,
 * exposed through the getters.
 */
public class Sensor {
	
	private String name_;
	
	private Collection<DataPoint> data_;
	private Map<String, Object> attributes_;
	
	/**
	 * Constructor Sensor(String name, Collection<DataPoint> data,
	 * Map<String, Object> attributes) 
	 * 
	 * @param name
	 * 	name of the sensor
	 * @param data
	 *  Collection of DataPoint objects from the .h5 file
	 * @param attributes
	 */
	public Sensor(String name, Collection<DataPoint> data,
	    Map<String, Object> attributes) {
		// Construction goes through the setters, so any check added to a setter also applies here.
		setName(name);
		setData(data);
		setAttributes_(attributes);
	}

	/**
	 * @return string value of name_
	 */
	public String getName() {
		return name_;
	}
	
	public void setName(String name) {
		name_ = name;
	}

	/**
	 * @return Collection<DataPoint> object data_
	 */
	public Collection<DataPoint> getData() {
		return data_;
	}

	public void setData(Collection<DataPoint> data) {
		// Stored as given. ApdmHDFMonitorGroup passes a fresh list for each sensor, and that list
		// may be empty.
		data_ = data;
	}

	/**
	 * @return Map<String, Object> object attributes_
	 */
	public Map<String, Object> getAttributes() {
		return attributes_;
	}

	public void setAttributes_(Map<String, Object> attributes) {
		attributes_ = attributes;
	}
}

/*
 * Holds a sensor count and a list of sensor ids in one lazily created instance, reached through
 * static getters and setters.
 */
package com.zalrito.motionstudio.intel;

import java.util.ArrayList;

public class ConfigurationIntel {

	private static ConfigurationIntel instance;
	
	private int numSensors = 0;
	private ArrayList<String> sensorIds = new ArrayList<String>();

	/**
	 * Creates the instance on the first call; every static accessor below goes through here.
	 */
	public static ConfigurationIntel getInstance() {
		if (instance == null) {
			instance = new ConfigurationIntel();
		}
		return instance;
	}

	/**
	 * Sets four sensors and installs a new list named "Sensor 0" to "Sensor 3"; repeated calls
	 * replace the list instead of appending to it.
	 */
	public static void init() {
		setNumSensors(4);
		setSensorIds(new ArrayList<String>());
		for (int iSensor = 0; iSensor < getNumSensors(); iSensor++) {
			getSensorIds().add("Sensor " + iSensor);
		}
	}

	public static int getNumSensors() {
		return getInstance().numSensors;
	}

	public static void setNumSensors(int numSensors) {
		getInstance().numSensors = numSensors;
	}

	public static ArrayList<String> getSensorIds() {
		return getInstance().sensorIds;
	}

	public static void setSensorIds(ArrayList<String> sensorIds) {
		getInstance().sensorIds = sensorIds;
	}
}

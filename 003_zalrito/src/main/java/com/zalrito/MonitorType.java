package com.zalrito;

/**
 * Monitor product families, told apart by the prefix of the case id
 *
 */
public enum MonitorType {
	OPAL,
	SAPPHIRE;
}

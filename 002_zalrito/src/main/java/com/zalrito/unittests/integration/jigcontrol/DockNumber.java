/*
 * Seven dock slots; each ordinal is sent as the dock byte of a jig command.
 */
package com.zalrito.unittests.integration.jigcontrol;

public enum DockNumber {
	DOCK_0,
	DOCK_1,
	DOCK_2,
	DOCK_3,
	DOCK_4,
	DOCK_5,
	DOCK_6
}

package com.zalrito.common.util;

/**
 * The body locations a monitor label can name. The label id is the constant's name and is what
 * the configuration stores; the display name is the text the user sees.
 */
public enum ReservedLabels {
	RIGHT_FOOT("Right Foot"),
	LEFT_FOOT("Left Foot"),
	RIGHT_LOWER_LEG("Right Lower Leg"),
	LEFT_LOWER_LEG("Left Lower Leg"),
	RIGHT_UPPER_LEG("Right Upper Leg"),
	LEFT_UPPER_LEG("Left Upper Leg"),
	LUMBAR("Lumbar"),
	STERNUM("Sternum"),
	FOREHEAD("Forehead"),
	BACK_OF_HEAD("Back of Head"),
	RIGHT_CLAVICLE("Right Clavicle"),
	LEFT_CLAVICLE("Left Clavicle"),
	RIGHT_UPPER_ARM("Right Upper Arm"),
	LEFT_UPPER_ARM("Left Upper Arm"),
	RIGHT_WRIST("Right Wrist"),
	LEFT_WRIST("Left Wrist"),
	RIGHT_HAND("Right Hand"),
	LEFT_HAND("Left Hand"),
	RIGHT_ANKLE("Right Ankle"),
	LEFT_ANKLE("Left Ankle");

	private final String displayName;

	private ReservedLabels(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getLabelId() {
		return name();
	}
}

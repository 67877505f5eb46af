/*
 * Holds the six string settings for sync input and sync output on an access point: a trigger type,
 * a trigger and an active state for each direction. reset fills all six from the defaults the
 * property manager gives for the matching keys, and the setters change them one at a time. clone
 * gives a copy that can be edited without touching the original.
 */
package com.zalrito.motionstudio.models;

import com.zalrito.motionstudio.properties.AccessPointPropertyManager;

public class AccessPointConfiguration implements Cloneable{

	public String syncInputTriggerType;
	public String syncInputTrigger;
	public String syncInputActive;
	public String syncOutputTriggerType;
	public String syncOutputTrigger;
	public String syncOutputActive;

	@Override
	public AccessPointConfiguration clone() {
		try {
			return (AccessPointConfiguration) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public String getSyncInputActive() {
		return this.syncInputActive;
	}

	/**
	 * The "shape" accessors here and below read and write the trigger-type fields; there are no
	 * separate shape fields.
	 */
	public String getSyncInputShape() {
		return this.syncInputTriggerType;
	}

	public String getSyncInputTrigger() {
		return this.syncInputTrigger;
	}

	public String getSyncOutputActive() {
		return this.syncOutputActive;
	}

	public String getSyncOutputShape() {
		return this.syncOutputTriggerType;
	}

	public String getSyncOutputTrigger() {
		return this.syncOutputTrigger;
	}
	
	public void reset() {
		this.syncInputTriggerType = AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_INPUT_SHAPE);
		this.syncInputTrigger =  AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_INPUT_TRIGGER);
		this.syncInputActive =  AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_INPUT_ACTIVE);

		this.syncOutputTriggerType =  AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_OUTPUT_SHAPE);
		this.syncOutputTrigger =  AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER);
		this.syncOutputActive =  AccessPointPropertyManager.getDefaultPropertyValue(AccessPointPropertyManager.SYNC_OUTPUT_ACTIVE);

	}
	
	public void setSyncInputActive(final String activeState) {
		this.syncInputActive = activeState;
	}

	
	public void setSyncInputShape(final String triggerType) {
		this.syncInputTriggerType = triggerType;
	}
	
	public void setSyncInputTrigger(final String triggerState) {
		this.syncInputTrigger = triggerState;
	}
	public void setSyncOutputActive(final String activeState) {
		this.syncOutputActive = activeState;
	}
	
	public void setSyncOutputShape(final String outputType) {
		this.syncOutputTriggerType = outputType;
	}
	
	public void setSyncOutputTrigger(final String outputTrigger) {
		this.syncOutputTrigger = outputTrigger;
	}
}

/*
 * Holds one button event read from a recording: the device case id and label, the event time in
 * epoch milliseconds, and the event text.
 */
package com.zalrito.motionstudio.models;

public class ButtonTransition {
	
	
	
	
	String caseId;
	String label;
	long startEpochMilliseconds;
	String descritpion;
	
	public ButtonTransition(String caseId, String label,
			long startEpochMilliseconds, String description) {
		super();
		this.caseId = caseId;
		this.label = label;
		this.startEpochMilliseconds = startEpochMilliseconds;
		this.descritpion = description;
	}
	
	
	public String getDescritpion() {
		return descritpion;
	}


	public void setDescritpion(String descritpion) {
		this.descritpion = descritpion;
	}


	public String getCaseId() {
		return caseId;
	}
	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}
	public int getCaseIdNumber() {
		// ApdmFile returns an Integer that is unboxed here, so the case id must contain a parsable
		// number; a null result cannot become an int.
		return ApdmFile.getCaseIdNumber(getCaseId());
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public long getStartEpochMilliseconds() {
		return startEpochMilliseconds;
	}

}

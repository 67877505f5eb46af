package com.zalrito;

/**
 * Progress of a firmware or calibration update
 *
 */
public class FirmwareUpdateEvent {
	public Object source;
	public String message;
	public double sub_progress;
	public double overall_progress;

	protected FirmwareUpdateEvent() {
	}
	/**
	 * @param source object being updated
	 * @param message step description
	 * @param sub_progress progress of the current step, 0..1
	 * @param overall_progress progress of the whole update, 0..1
	 */
	public FirmwareUpdateEvent(Object source, String message, double sub_progress, double overall_progress) {
		this.source = source;
		this.message = message;
		this.sub_progress = sub_progress;
		this.overall_progress = overall_progress;
	}
	public Object getSource() {
		return source;
	}
	public void setSource(Object source) {
		this.source = source;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public double getSub_progress() {
		return sub_progress;
	}
	public void setSub_progress(double sub_progress) {
		this.sub_progress = sub_progress;
	}
	public double getSubProgress() {
		return sub_progress;
	}
	public double getOverall_progress() {
		return overall_progress;
	}
	public void setOverall_progress(double overall_progress) {
		this.overall_progress = overall_progress;
	}
	public double getOverallProgress() {
		return overall_progress;
	}
	public String toString() {
		return message + " (" + Math.round(overall_progress * 100) + "%)";
	}
}

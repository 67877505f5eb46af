/*
 * Callbacks that remote key handlers use to drive a recording dialog's recording and its two
 * annotations.
 */
package com.zalrito.motionstudio.events;

public interface RecordDialogRemoteInterface {

	public void writeAnnotation1();

	public void writeAnnotation2();

	public void startRecording();

	public void stopRecording();

}

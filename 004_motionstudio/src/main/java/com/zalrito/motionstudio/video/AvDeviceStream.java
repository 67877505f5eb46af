/*
 * Holds one device's streaming state: selection, chosen and active modes, the receiver port, and
 * frame timing. start subscribes this object to a receiver's topics and resets the frame times.
 * Each published chunk then updates the first- and last-frame times, and stop unsubscribes.
 * duration reads the span between those two times.
 */
package com.zalrito.motionstudio.video;

import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.CommonUtils;
import cc.alcina.framework.common.client.util.TopicListener;
import cc.alcina.framework.entity.util.Shell;

import com.zalrito.motionstudio.video.AvDevice.AvDeviceMode;

public class AvDeviceStream {
	public boolean selected = false;

	public boolean streaming = false;

	/**
	 * LocalAv sets a timeout on this wrapper and waits on it before copying the recorded file.
	 */
	public transient Shell processWrapper;

	public String streamUrl;

	public AvDevice device;

	public AvDeviceMode streamingMode;

	private AvDeviceMode selectedMode;

	/**
	 * LocalAv numbers ports consecutively from 23001 and uses this value to look up the matching
	 * receiver.
	 */
	public int port;

	public long startTime;

	public long lastFrameTime;

	private transient AvStreamReceiver receiver;

	public AvStreamTiming timing = new AvStreamTiming();

	/**
	 * Both listeners live in fields so that stop can remove the same instances that start added.
	 */
	private TopicListener<Boolean> startStopListener = value -> onStartStop(value);

	private TopicListener<byte[]> frameReceivedListener = message -> onFrameReceived(
			message);

	/*
	 * defaults to the first device mode when none is selected
	 */
	public void ensureSelectedMode() {
		if (getSelectedMode() == null) {
			setSelectedMode(CommonUtils.first(device.modes));
		}
	}

	/**
	 * start resets startTime to 0, so the first chunk after a start fixes startTime, and every
	 * chunk moves lastFrameTime.
	 */
	private void onFrameReceived(byte[] message) {
		if (startTime == 0) {
			Ax.out("First frame received - %s %s", System.currentTimeMillis(),
					device);
			startTime = System.currentTimeMillis();
		}
		lastFrameTime = System.currentTimeMillis();
	}

	private static void onStartStop(Boolean v) {
	}

	/**
	 * Gives the milliseconds from first to last frame. For example, frames at 1000 and 4500 give
	 * 3500; with no frames since start it gives 0.
	 */
	public int duration() {
		return (int) (lastFrameTime - startTime);
	}

	/**
	 * Copied from startTime when LocalAv stops the stream, because the next start resets
	 * startTime.
	 */
	public long lastStartTime;

	public AvDeviceMode getSelectedMode() {
		return this.selectedMode;
	}

	public boolean isSelected() {
		return this.selected;
	}

	/**
	 * Keeps the aspect ratio using integer arithmetic. For example, a 1280x720 mode in the
	 * selector gives width 320 and height 720*320/1280 = 180. A selected mode with a non-zero
	 * width is required.
	 */
	public int previewHeight(boolean streamSelector) {
		return getSelectedMode().height * previewWidth(streamSelector)
				/ getSelectedMode().width;
	}

	/**
	 * Selector previews are capped at 320 pixels wide; other previews are always 160.
	 */
	public int previewWidth(boolean streamSelector) {
		return streamSelector ? Math.min(320, getSelectedMode().width) : 160;
	}

	public boolean provideIsVideo() {
		if (device.type != AvDevice.AvDeviceType.Video) {
			return false;
		} else {
			return true;
		}
	}

	public void setSelectedMode(
			com.zalrito.motionstudio.video.AvDevice.AvDeviceMode selectedMode) {
		this.selectedMode = selectedMode;
	}

	/**
	 * The times are cleared before the frame listener is attached, so the first chunk received
	 * afterwards sets startTime.
	 */
	public void start(AvStreamReceiver receiver) {
		this.receiver = receiver;
		receiver.topicStartStop().add(startStopListener);
		startTime = 0;
		lastFrameTime = 0;
		receiver.topicFrameReceived().add(frameReceivedListener);
	}

	/**
	 * Does nothing if start was never called; the receiver reference is kept.
	 */
	public void stop() {
		if (receiver != null) {
			receiver.topicStartStop().remove(startStopListener);
			receiver.topicFrameReceived().remove(frameReceivedListener);
		}
	}
}

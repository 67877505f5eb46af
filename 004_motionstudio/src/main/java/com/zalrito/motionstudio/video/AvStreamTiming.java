/*
 * Relates the time a video stream started to the wall clock, using a sampled uptime and the wall
 * time taken at that uptime.
 */
package com.zalrito.motionstudio.video;

public class AvStreamTiming {
	private long upTime;

	private long wallTimeAtUptime;

	private long videoStreamUptime;

	public long getUpTime() {
		return this.upTime;
	}

	public long getVideoStreamUptime() {
		return this.videoStreamUptime;
	}

	public long getWallTimeAtUptime() {
		return this.wallTimeAtUptime;
	}

	/**
	 * A zero in either uptime counts as not yet set.
	 */
	public boolean provideIsValid() {
		if (videoStreamUptime == 0 || upTime == 0) {
			return false;
		}
		return true;
	}

	/**
	 * All values are in one unit. For example, wall 1,000,000 at uptime 5,000 with stream uptime
	 * 4,000 gives 1,000,000 + 4,000 - 5,000 = 999,000.
	 */
	public long provideWallStartTime() {
		return wallTimeAtUptime + videoStreamUptime - upTime;
	}

	public void setUpTime(long upTime) {
		this.upTime = upTime;
	}

	public void setVideoStreamUptime(long videoStreamUptime) {
		this.videoStreamUptime = videoStreamUptime;
	}

	public void setWallTimeAtUptime(long wallTimeAtUptime) {
		this.wallTimeAtUptime = wallTimeAtUptime;
	}
}

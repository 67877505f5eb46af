/*
 * Holds one start and end pair of times in three independent forms: sync values, epoch values and
 * custom sync values, each with a plain getter and setter and no cross-checking.
 */
package com.zalrito.motionstudio.util;

import java.math.BigInteger;

public class StartAndEndTimes {
	
	/**
	 * Sync and custom sync values default to null, so an unset value is distinguishable from any
	 * number.
	 */
	BigInteger startSync = null;
	BigInteger endSync = null;
	
	/**
	 * Epoch values default to 0 when never set.
	 */
	long startEpoch = 0;
	long endEpoch = 0;
	
	BigInteger startSyncCustom = null;
	BigInteger endSyncCustom = null;
	public long getEndEpoch() {
		return endEpoch;
	}
	public BigInteger getEndSync() {
		return endSync;
	}
	public BigInteger getEndSyncCustom() {
		return endSyncCustom;
	}
	public long getStartEpoch() {
		return startEpoch;
	}
	public BigInteger getStartSync() {
		return startSync;
	}
	public BigInteger getStartSyncCustom() {
		return startSyncCustom;
	}
	public void setEndEpoch(long endEpoch) {
		this.endEpoch = endEpoch;
	}
	public void setEndSync(BigInteger endSync) {
		this.endSync = endSync;
	}
	public void setEndSyncCustom(BigInteger endSyncCustom) {
		this.endSyncCustom = endSyncCustom;
	}
	public void setStartEpoch(long startEpoch) {
		this.startEpoch = startEpoch;
	}
	public void setStartSync(BigInteger startSync) {
		this.startSync = startSync;
	}
	public void setStartSyncCustom(BigInteger startSyncCustom) {
		this.startSyncCustom = startSyncCustom;
	}
	

}

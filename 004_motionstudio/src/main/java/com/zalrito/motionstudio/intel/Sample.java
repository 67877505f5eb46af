package com.zalrito.motionstudio.intel;

/**
 * One inertial sample of one sensor: acceleration and angular velocity on three axes and the
 * time it was taken. The getters are what the strip chart receives as JSON.
 */
public class Sample {

	private String sensorID;
	private long epochMilliseconds;
	private double accX;
	private double accY;
	private double accZ;
	private double gyroX;
	private double gyroY;
	private double gyroZ;

	public String getSensorID() {
		return sensorID;
	}

	public void setSensorID(String sensorID) {
		this.sensorID = sensorID;
	}

	public long getEpochMilliseconds() {
		return epochMilliseconds;
	}

	public void setEpochMilliseconds(long epochMilliseconds) {
		this.epochMilliseconds = epochMilliseconds;
	}

	public double getAccX() {
		return accX;
	}

	public void setAccX(double accX) {
		this.accX = accX;
	}

	public double getAccY() {
		return accY;
	}

	public void setAccY(double accY) {
		this.accY = accY;
	}

	public double getAccZ() {
		return accZ;
	}

	public void setAccZ(double accZ) {
		this.accZ = accZ;
	}

	public double getGyroX() {
		return gyroX;
	}

	public void setGyroX(double gyroX) {
		this.gyroX = gyroX;
	}

	public double getGyroY() {
		return gyroY;
	}

	public void setGyroY(double gyroY) {
		this.gyroY = gyroY;
	}

	public double getGyroZ() {
		return gyroZ;
	}

	public void setGyroZ(double gyroZ) {
		this.gyroZ = gyroZ;
	}
}

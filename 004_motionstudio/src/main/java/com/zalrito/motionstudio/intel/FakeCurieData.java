/*
 * Generates simulated four-sensor motion samples as decaying random walks, releasing each sensor's
 * samples at fixed 100 Hz spacing only up to the current clock time. reset must run before
 * getSamples, because it builds the sensor ids and start samples that getSamples advances from.
 */
package com.zalrito.motionstudio.intel;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * This class is meant to generate fake samples that would be similar to what the
 * Curie API would generate.
 */

public class FakeCurieData 
{
	private static int nSensors = 4;
	
	/**
	 * Each step keeps 99% of the previous value before noise is added, so the starting -9.81 on X
	 * fades toward zero.
	 */
	private static double alpha = 0.99;
	
	// The following constants adjust how large the linear accelerations and
	// angular velocities get
	private static double accScale = 55; 
	private static double gyroScale = 12;
	
	private static String[] sensorIds;
	private static long[] sensorSampleNums;
	/**
	 * New samples are spaced 1000/100 = 10 ms apart.
	 */
	private static double sampleRate = 100;
	private static HashMap<String,Sample> lastSamples;
	
	public static void reset()
	{
		sensorIds = new String[nSensors];
		for(int iSensor=0;iSensor<nSensors;iSensor++)
			sensorIds[iSensor] = "Sensor " + iSensor;
		
		sensorSampleNums = new long[nSensors];
		for(int iSensor=0;iSensor<nSensors;iSensor++)
			sensorSampleNums[iSensor] = 0;
		
		lastSamples = new HashMap<String,Sample>();
		for(int iSensor=0;iSensor<nSensors;iSensor++)
		{
			// Start samples are stamped with the reset time, so the first getSamples call fills in
			// the 10 ms steps since then.
			Sample sample = getStartSample(sensorIds[iSensor]);
			lastSamples.put(sensorIds[iSensor], sample);
		}
	}
	
	// Returns new samples per sensor, generated up to the current time
	public static HashMap<String,ArrayList<Sample>> getSamples(int nSamples)
	{
		HashMap<String,ArrayList<Sample>> newSamples = new HashMap<String,ArrayList<Sample>>();
		for(String sensorId : sensorIds)
		{
			ArrayList<Sample> samples = new ArrayList<Sample>();
			newSamples.put(sensorId, samples);
		}
			
		
		// Each round gives every sensor at most one sample, so nSamples caps the count per sensor;
		// after 95 ms, about 9 come back each.
		for(int sampleIndex=0;sampleIndex<nSamples; sampleIndex++)
		{
			for(String sensorId : sensorIds)
			{
				Sample lastSample = lastSamples.get(sensorId);
				Sample newSample = iterateSample(lastSample);
				
				long now = System.currentTimeMillis();
				long newSampleTime = lastSample.getEpochMilliseconds() + (long)(1000/sampleRate);
				
				// This break leaves only the sensor loop; later rounds retry but add nothing until
				// the clock moves past the next step.
				if(newSampleTime > now)
				{
					break;
				}
				
				newSample.setEpochMilliseconds(newSampleTime);
				
				lastSamples.put(sensorId,newSample);
				newSamples.get(sensorId).add(newSample);
			}
		}
		
		return newSamples;
	}
	
	private static Sample getStartSample(String sensorId)
	{
		Sample sample = new Sample();
		sample.setSensorID(sensorId);
		sample.setAccX(-9.81);
		sample.setAccY(0);
		sample.setAccZ(0);
		sample.setGyroX(0);
		sample.setGyroY(0);
		sample.setGyroZ(0);
		sample.setEpochMilliseconds(System.currentTimeMillis());
		
		return sample;
	}
	
	private static Sample iterateSample(Sample sample)
	{
		Sample newSample = new Sample();
		newSample.setSensorID(sample.getSensorID());
		
		// Acceleration noise is uniform within about ±1.83 and gyro noise within ±0.6; the caller
		// sets the timestamp.
		newSample.setAccX(sample.getAccX()*alpha + (Math.random()*2-1)*accScale/30);
		newSample.setAccY(sample.getAccY()*alpha + (Math.random()*2-1)*accScale/30);
		newSample.setAccZ(sample.getAccZ()*alpha + (Math.random()*2-1)*accScale/30);
		
		newSample.setGyroX(sample.getGyroX()*alpha + (Math.random()*2-1)*gyroScale/20);
		newSample.setGyroY(sample.getGyroY()*alpha + (Math.random()*2-1)*gyroScale/20);
		newSample.setGyroZ(sample.getGyroZ()*alpha + (Math.random()*2-1)*gyroScale/20);
		
		return newSample;
	}

}

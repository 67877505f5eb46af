package com.zalrito.motionstudio.intel;

import com.zalrito.motionstudio.events.record.RecordBufferProgressEvent;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEventDispatcher;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordProgressEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import org.eclipse.core.runtime.IStatus;

/*
 * This class emulates a real-time data stream from the Curie module API.
 */
public class DataStreamIntel
extends Thread
{
	private volatile boolean      startRequestedFlag = false;
	private volatile boolean      stopRequestedFlag  = false;
	private volatile boolean      endFlag            = false;
	private volatile boolean		 pollForData        = true;
	
	private long         numSamplesStreamed = 0;
	private long         numSamplesRecorded = 0;
	
	private String				 fileName;
	private String				 folder;
	private HashMap<String,ArrayList<Sample>> newData = new HashMap<String,ArrayList<Sample>>();
	private HashMap<String,ArrayList<Sample>> bufferedData = new HashMap<String,ArrayList<Sample>>(); // hash map with key value pair of sensor id 
	private long startRecordEpoch = 0;
	private long stopRecordEpoch = 0;
	private long lastReceivedEpoch = 0;
	private long firstBufferedEpoch = 0;
	private long firstRecordedEpoch = 0;
	private long lastRecordedEpoch = 0;
	private RecordEventListener recordEventListener;
	private String 	filePathName;
	private boolean	dataFound = false;
	private boolean waitingForBufferedData = false;
	
	private boolean saveData = false;
	private long recordMilliseconds = 0;
	private long recordTime = 0;
	private long elapsedTime = 0;
	private boolean fixedRecordDuration;
	
	RecordEventDispatcher recordEventDispatcher;
	
	private int recordStreamSize;
	
	/**
	 * Holds the one live stream; a new instance waits until the previous run() clears this in its
	 * finally block.
	 */
	private static volatile DataStreamIntel currentDataStream = null;
	
	public DataStreamIntel(int recordStreamSize, RecordEventListener recordEventListener, boolean dispatchToUI)	
	{	
		recordEventDispatcher = new RecordEventDispatcher(dispatchToUI);
		
		if(recordEventListener != null)
			recordEventDispatcher.addRecordEventListener(recordEventListener);
				
		this.recordEventListener = recordEventListener;
		this.recordStreamSize = recordStreamSize;
		
		// Asks the previous stream to end, then polls every 500 ms until its run() has exited and
		// released the slot; interrupts are ignored, so the wait goes on.
		if(currentDataStream != null)
		{
			currentDataStream.endFlag = true;
			while(currentDataStream != null)
			{
				try
				{
					Console.writeToDebugConsole("Waiting for DataStream to become available. Previous session still in use.");
					Thread.sleep(500);
				}
				catch(InterruptedException e)
				{
					
				}
			}
		}
		
		currentDataStream = this;
		
		// The generator is static, so each new stream restarts sensor values and timestamps from
		// the current time.
		FakeCurieData.reset();
	}
	
	public static boolean isReady()
	{
		if(currentDataStream == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Only raises the flag; the thread exits on a later loop pass.
	 */
	public static void close()
	{
		if(currentDataStream != null)
		{
			currentDataStream.endFlag = true;
		}
	}
	
	@Override 
	public void run()
	{
		try
		{
			recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "Starting data streaming thread..." + System.currentTimeMillis()));
			
			long timerUpdatePeriod = 100; // update 10 times per second
			long lastTimerUpdate = 0;
			
			boolean dataHasBeenSaved = false;
			
			// Ended before streaming started: skip the loop and go straight to cleanup
			if(endFlag)
				return;
			
			while(true)
			{
				long nowEpoch = System.currentTimeMillis();
				
				// The waitingForBufferedData guard makes this fire once; after that the stream
				// only waits for buffered data.
				if(saveData && fixedRecordDuration && !waitingForBufferedData)
				{
					// Checks to see if the recording time has elapsed. If so, set the stop record flag true
					if(startRecordEpoch > 0 && nowEpoch > stopRecordEpoch) 
					{
						stopRequestedFlag = true;		
						// Buffer progress is measured from the later of the recording start and
						// the last received sample time.
						if(lastReceivedEpoch < startRecordEpoch)
						{
							firstBufferedEpoch = startRecordEpoch;
						}
						else
						{
							firstBufferedEpoch = lastReceivedEpoch;
						}
					}
				}
				
				if(stopRequestedFlag)
				{	
					stopRequestedFlag = false;
					
					waitingForBufferedData = true;
					
					// If we are not actually capturing data, then immediately end this thread.
					if(!saveData)
					{
						// Indicates that this thread is complete
						break;
					}
					
					if(lastReceivedEpoch < startRecordEpoch)
					{
						firstBufferedEpoch = startRecordEpoch;
					}
					else
					{
						firstBufferedEpoch = lastReceivedEpoch;
					}
					
					// Notify listeners that buffering has started
					recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.START_BUFFERING));
				}
				else if(endFlag)
				{
					String msg = new String();
					msg += "\n";
					msg += " • Streamed " + numSamplesStreamed + " samples\n";
					msg += " • Recorded " + numSamplesRecorded + " samples\n";

					if(dataHasBeenSaved)
						  msg += " • Saved data to the following file: " + fileName + "\n";
					
					Console.writeToDebugConsole(msg);
					
					// Indicates that this thread is complete
					break;
				}
				else if(startRequestedFlag)
				{				
					recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.START_RECORDING));
			
					// Compute the stop time for a fixed-duration recording
					if(fixedRecordDuration)
					{	
						// Example: recordMilliseconds 10000 puts the stop time 10000 ms after
						// startRecordEpoch.
						stopRecordEpoch = startRecordEpoch + recordMilliseconds;
					}
										
					String folderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());
					folderPath += "/" + folder;
					// Creates any missing parent folders as well.
					new File(folderPath).mkdirs(); // creates the folder if it does not exist
					filePathName = folderPath + "/" + fileName;
				
					startRequestedFlag = false;
					saveData = true;
				}
				
				// lastTimerUpdate only advances while saving, so before a recording starts a
				// progress event is sent on every pass.
				if(nowEpoch - lastTimerUpdate > timerUpdatePeriod)
				{	
					long latency = 0;
					
					// Latency stays 0 until a sample time has been received.
					if(lastReceivedEpoch > 0)
						latency = nowEpoch - lastReceivedEpoch; // this can't count time until first sample is received
				
					if(saveData)
					{
						lastTimerUpdate = nowEpoch;
						elapsedTime = nowEpoch - startRecordEpoch;
					    recordTime = lastReceivedEpoch - startRecordEpoch;
					    
					    if(waitingForBufferedData)
					    {
					    	// Percent of the buffered span received so far. Example: firstBuffered
					    	// 6000, stop 10000, lastReceived 8000 gives 100 - 50 = 50; a
					    	// lastReceived before firstBuffered would go negative and is clamped
					    	// to 0.
					    	long progress = 100 - (long)(((stopRecordEpoch - (double)lastReceivedEpoch) / (stopRecordEpoch - (double)firstBufferedEpoch)) * 100);
					    			
					    	if(progress < 0)
					    		progress = 0;
					    	
					    	recordEventDispatcher.dispatchRecordEvent(new RecordBufferProgressEvent(this, progress, latency));
					    }
					    else
					    {
					    	if(recordTime < 0)
					    		recordTime = 0;
					   
							recordEventDispatcher.dispatchRecordEvent(new RecordProgressEvent(this, elapsedTime, recordTime, latency, 0, null));
					    }
					}
					else
					{
						recordEventDispatcher.dispatchRecordEvent(new RecordProgressEvent(this, latency, 0, null));
					}	
				}
				
				if(pollForData)
				{
					// Poll for new data
					newData = FakeCurieData.getSamples(1000);
					// Set even when the poll returned no samples.
					dataFound = true;
				}
				else
				{
					dataFound = false;
				}
				
				//Sleep 100 ms between updates to avoid burning up the cpu
				Thread.sleep(100);
			
				if(dataFound)
				{
					for(ArrayList<Sample> polledSamples : newData.values())
						for(Sample polledSample : polledSamples)
							if(polledSample.getEpochMilliseconds() > lastReceivedEpoch)
								lastReceivedEpoch = polledSample.getEpochMilliseconds();
					
					// Ends the stream once data past the stop time has been received
					if(saveData && stopRecordEpoch > 0 && startRecordEpoch > 0 && lastReceivedEpoch > stopRecordEpoch)
					{
						stopRequestedFlag = false;
						endFlag = true;
					}
					
					addToStream(); // add streamed data to stream
					// Counts polling passes, not individual samples.
					numSamplesStreamed++;
					
					// Record data that falls inside the recording window
					if(saveData && lastReceivedEpoch >= startRecordEpoch && (stopRecordEpoch == 0 || lastReceivedEpoch <= stopRecordEpoch))
					{
						// First in-window sample time; the reported duration is lastRecordedEpoch
						// minus this.
						if(firstRecordedEpoch == 0)
						{
							System.out.println("startRecordSyncVal: " + startRecordEpoch + " stopRecordSyncVal: " + stopRecordEpoch + " lastReceivedSyncVal: " + lastReceivedEpoch );
							firstRecordedEpoch =  lastReceivedEpoch;
						}
						lastRecordedEpoch =  lastReceivedEpoch;				
						writeToHDF();
						dataHasBeenSaved = true;
						numSamplesRecorded++;
					}
				}
			}
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				Console.writeToDebugConsole("Terminating DataStream");
				// Runs on every exit path, including the early return, so a constructor waiting
				// for the slot can go on.
				currentDataStream = null;
				
				if(saveData)
				{
					System.out.println("startRecordSyncVal: " + startRecordEpoch + " stopRecordSyncVal: " + stopRecordEpoch + " lastReceivedSyncVal: " + lastReceivedEpoch );
					// 0 when nothing fell inside the recording window.
					long totalTime = lastRecordedEpoch - firstRecordedEpoch;
					File recording = new File(filePathName);
					
					if(!recording.exists())
					{
						LoggingUtil.logError("Recording *NOT* found on file system. File path: " + filePathName);
					}
					else
					{
						LoggingUtil.logInfo("Recording found on file system. File path: " + filePathName);
					}
					
					recordEventDispatcher.dispatchRecordEvent(new RecordStatusEvent(this, RecordEvent.RecordEventType.DONE_RECORDING, recording, null, totalTime));
				}
				
				// Detached only after DONE_RECORDING has been dispatched to it.
				recordEventDispatcher.removeRecordEventListener(recordEventListener);
			}
			catch(Exception e){
				LoggingUtil.logEntry(IStatus.ERROR, 
						"com.zalrito.motionstudio", "", e);
				System.err.println("Error closing data stream");
			}
		}
	}

	/**
	 * A first call requests the stop and buffering; a call while already buffering ends the stream
	 * without waiting for the rest.
	 */
	public void stopRecording()
	{	
		if(waitingForBufferedData)
		{		
			endFlag = true;
		}
		else
		{
			if(fixedRecordDuration)
			{
				// Moves the stop time to now, so buffering ends at the stop request rather than at
				// the time computed when recording started.
				stopRecordEpoch = System.currentTimeMillis();
			}
			stopRequestedFlag = true;
		}
	}

	/**
	 * The start time is stamped here, not when the stream thread acts on the request, and polling
	 * resumes if it was paused.
	 */
	public void startRecording(String fileName, String folder, boolean fixedRecordDuration, long recordMilliseconds)
	{
		startRecordEpoch = System.currentTimeMillis();
		this.fixedRecordDuration = fixedRecordDuration; 
		this.recordMilliseconds = recordMilliseconds;
		
		this.folder =  folder;
		this.fileName = fileName;
		startRequestedFlag = true;
		pollForData = true;
	}
	
	/**
	 * True only between a stop request and the next loop pass, which clears the flag.
	 */
	public boolean streamingBufferredData()
	{
		if(stopRequestedFlag)
		{
			return true;
		}
		return false;
	}
		
	/**
	 * Appends each sensor's new samples; removing from the end discards the newest ones, so a full
	 * buffer keeps its oldest samples. Example: 495 buffered plus 10 new with size 500 drops the
	 * last 5 new samples.
	 */
	private synchronized void	addToStream()
	{
		for(String sensorId : newData.keySet())
		{
			ArrayList<Sample> newSensorData = newData.get(sensorId); // get new data for sensor id
			if(bufferedData.get(sensorId) == null) // if bufferred data is null, add new sensor id
				bufferedData.put(sensorId, new ArrayList<Sample>()); // add new sensor id
			bufferedData.get(sensorId).addAll(newSensorData);// concatenates it to the existing array
			
			// Trims the buffer to recordStreamSize by dropping entries from the end
			while(bufferedData.get(sensorId).size() > recordStreamSize)
				bufferedData.get(sensorId).remove(bufferedData.get(sensorId).size() - 1);
		}
	}
	
	public ArrayList<Sample> read(String sensorId)
	{
		// Long.MIN_VALUE matches every sample, so this drains the whole buffer for the sensor.
		return read(sensorId, Long.MIN_VALUE);
	}
	
	//Return all samples for a particular sensor at or above a sampleTimestamp threshold (in ms)
	public synchronized ArrayList<Sample> read(String sensorId, long timeThreshold)
	{
		// Reading consumes: returned samples are removed from the buffer. An unknown or empty
		// sensor gives an empty list, never null.
		ArrayList<Sample> readSamples = new ArrayList<Sample>();
		ArrayList<Sample> bufferedSamples = bufferedData.get(sensorId);
		
		if(bufferedSamples == null || bufferedSamples.isEmpty())
			return readSamples;
		
		for(Iterator<Sample> iterator = bufferedSamples.iterator(); iterator.hasNext();) 
		{
		    Sample bufferedSample = iterator.next();

		    if(bufferedSample.getEpochMilliseconds() >= timeThreshold) // if sampleTimeStamp is at or above the timeThreshold, add sample
			{
		    	readSamples.add(bufferedSample);
		    	iterator.remove(); // remove buffered sample when Sample is added to readSamples
			}
		}
		return readSamples;
	}
	
	public synchronized void	clear()
	{
		// Keeps the sensor keys; only their lists are emptied.
		for(String sensorId : bufferedData.keySet()) // remove all items from bufferedData (hashmap)
			bufferedData.get(sensorId).clear(); // empty the list for each sensor
	}
	
	// Placeholder; nothing is written
	public void writeToHDF()
	{
	}
	// Placeholder; nothing is written
	public void writeAnnotation(String annotation)
	{
	}
	
	public boolean isCurrentlyRecording()
	{
		return saveData;
	}
	
	// stopPolling and startPolling pause and resume streaming of new data
	public void stopPolling()
	{
		// While paused the loop keeps running and sending progress events, but nothing is streamed
		// or recorded.
		pollForData = false;
	}
	
	public void startPolling()
	{
		pollForData = true;
	}
}

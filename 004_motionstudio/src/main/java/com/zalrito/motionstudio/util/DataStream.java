/*
 * Streams sensor samples from the configured access points on its own thread, keeping each record
 * list in a bounded in-memory queue for readers and, while recording, writing it to an HDF or CSV
 * file through native calls. Callers build an instance, start the thread, then drive it with
 * startRecording, stopRecording and close; these only set volatile flags or sync values, which the
 * run loop acts on during its next pass. On each pass the loop checks fixed durations, external
 * GPIO trigger events and pending start or stop requests, sends progress events every 100 ms and
 * reads one record list. A static slot lets only one instance be live at a time.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMAPMissingException;
import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.APDMUnableToSyncException;
import com.zalrito.Context;
import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.events.record.RecordBufferProgressEvent;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEventDispatcher;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordProgressEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.events.record.RecordSyncEvent;
import com.zalrito.motionstudio.models.AccessPointConfiguration;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.properties.AccessPointPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_annotation_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;

import java.io.File;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.event.EventListenerList;
import org.eclipse.core.runtime.IStatus;

/**
 * A class that handles buffered streaming of data from an AP.
 * 
 */
public class DataStream extends Thread {

	/**
	 * Set by startRecording. The run loop reads it, opens the output file, starts saving and then
	 * clears it.
	 */
	private volatile boolean startRequestedFlag = false; // whether start was requested
	/**
	 * Set by stopRecording or by the fixed-duration check in run. The loop answers it by sending
	 * the stop output, then either ends at once (when not saving) or switches to buffering until
	 * the last samples arrive.
	 */
	private volatile boolean stopRequestedFlag = false; // whether stop was requested
	/**
	 * Read once per loop pass. While it is false, queued synchronization events are never fetched,
	 * so external triggers cannot start or stop a recording.
	 */
	private volatile boolean useExternalSync = false; // whether to use external sync
	/**
	 * The run loop breaks on its next pass once this is set. It is set by close, by a newer
	 * constructor, by stopRecording during buffering, and by run itself when a sample passes
	 * stopRecordSyncVal.
	 */
	private volatile boolean endFlag = false; // whether to kill this thread
	/**
	 * Cleared by stopPolling when an external start event arrives, and set again by
	 * startRecording. While it is false, each pass sleeps 10 ms instead of reading, and samples
	 * stay queued in the context.
	 */
	private volatile boolean pollForData = true; // whether data should be continually polled for

	private Context context;
	private SystemConfig systemConfig;
	/**
	 * Counts record lists read (one per pass that found data), not individual device samples. It
	 * is reported in the end-of-run summary.
	 */
	private long numSamplesStreamed = 0; // streamed = read from RF
	private long numSamplesRecorded = 0; // recorded = saved to file

	/**
	 * Maps each device ID to the number of passes in which extracting its record threw. Only
	 * devices that failed at least once get an entry. Nonzero counts are listed when the thread
	 * ends.
	 */
	private Map<Long, Integer> missedDataCounts = new HashMap<Long, Integer>();

	private String fileName; // name of file being saved
	private String folder;

	/**
	 * Bounded FIFO of record lists, capped at recordStreamSize by addToStream and drained by read.
	 * Every access goes through a synchronized method of this object.
	 */
	private ArrayList<ArrayList<RecordRaw>> dataStream = new ArrayList<ArrayList<RecordRaw>>();
	/**
	 * Filled in context device-index order. Its length tells readDeviceAtIdx whether a list holds
	 * a record from every device.
	 */
	long[] deviceIDs;
	/**
	 * Estimated sync value taken after the record head list has been synced and just before the
	 * loop starts.
	 */
	long startStreamingSyncVal = 0; // sync val when streaming begins
	/**
	 * Zero means recording has not started. startRecording sets it to the estimated now, or an
	 * external start event sets it to the event's own sync value, so a nonzero value is never
	 * overwritten.
	 */
	long startRecordSyncVal = 0; // sync val when saving begins
	/**
	 * Zero means there is no stop bound. For fixed durations it becomes startRecordSyncVal plus
	 * recordMilliseconds × 2.56; otherwise it is set to an external stop event's sync value or to
	 * the estimated now when a stop is handled.
	 */
	long stopRecordSyncVal = 0; // sync val when saving stops
	long startTime = 0;
	/**
	 * Sync value of device 0's newest sample. Buffer progress, latency, the contiguity check and
	 * the write window are all measured against it.
	 */
	long lastReceivedSyncVal = 0; // timestamp on last received sample
	/**
	 * Baseline for buffer progress: the point reached when the stop was handled, or
	 * startRecordSyncVal if samples had not yet reached the start.
	 */
	long firstBufferedSyncVal = 0; // timestamp on first buffered sample
	/**
	 * Zero until the first sample inside the write window is saved. Together with
	 * lastRecordedSyncVal it gives the total recording time reported when the thread ends.
	 */
	long firstRecordedSyncVal = 0; // timestamp on first recorded sample
	long lastRecordedSyncVal = 0; // timestamp on last recorded sample
	/**
	 * Sync value of the last external trigger that was annotated. logExternalSyncEvent uses it to
	 * debounce triggers less than 100 ticks apart.
	 */
	long lastAnnotationTime = 0; // sync val of last external trigger annotation


    /**
     * Makes sure READY_TO_RECORD is dispatched only once, on the first record list that is read.
     */
    boolean dataHasBeenReceived = false;
    
    // instance variable 
    RecordEventListener recordEventListener; 
    
	static final long msInHour = 1000 * 60 * 60;
	static final long msInMinute = 1000 * 60;

	// used for real time event dispatching 
	RecordEventDispatcher recordEventDispatcher; 

    /**
     * Only one of these two handles is opened per recording, chosen by the file name suffix in
     * run. The one matching saveHdfFormat is closed in run's finally block.
     */
    SWIGTYPE_p_hid_t hdfFileHandle;
    SWIGTYPE_p_void csvFileHandle;
    String filePathName;
    long endNextRecord = 0;
    // device information of the configured devices 
    private DeviceInfoArray deviceInfos;
    /**
     * Row index for the native writers. writeToHDF and writeToCSV both post-increment it, so rows
     * are numbered 0, 1, 2… in write order.
     */
    long sampleNumber;
    boolean dataFound = false;  
    boolean fixedRecordDuration; 
    /**
     * True once a stop has been handled while saving. The loop keeps reading until a sample passes
     * stopRecordSyncVal, sends buffer progress instead of record progress, and a second
     * stopRecording call ends the thread at once.
     */
    boolean waitingForBufferedData = false; 
    /**
     * Set only after the output file is created, so writes and annotations never reach an unopened
     * handle. It stays true through buffering, and the finally block uses it to decide whether to
     * close a file.
     */
    boolean saveData = false;
    /**
     * Fixed recording length in milliseconds. run turns it into sync ticks at 2.56 ticks per
     * millisecond; for example, 10000 ms becomes 25600 ticks.
     */
    long recordMilliseconds = 0;
    /**
     * Set when an external trigger started the recording. After an HDF file is created, this makes
     * run write the start annotation at the trigger's sync value.
     */
    boolean recordingWasInitiatedByExternalSync = false; 
    // used to display elapsed time 
    long recordTime = 0; 
    /**
     * Both values are in milliseconds relative to startTime. elapsedTime follows the estimated
     * now, while recordTime follows the newest received sample, so the gap between them is the
     * buffered backlog.
     */
    long elapsedTime = 0; 

    /**
     * Limits the start output pulse to one per instance, whether it was caused by startRecording
     * or by an external start event.
     */
    boolean alreadyCalledExternalSyncStart = false; 
    /**
     * Limits the real stop output to one per instance. The initializing call does not set it, so
     * the first real stop still goes out.
     */
    boolean alreadyCalledExternalSyncStop = false; 
    
    double[] wirelessReliabilities; 
    long wirelessReliabilitySamples = 0;
    
    //--------------------------------------------------------------
    // used for examining reliability of omitted samples
    long numInitialOmittedLists = 0; 
    /**
     * Omitted-sample counts captured when recording starts. Dropped counts shown to the user are
     * measured from this baseline; it stays 0 if recording never started.
     */
    long numInitialOmittedSamples = 0; 
    // last button status per device 
    boolean[] lastButtonStatuses; 

    /**
     * True when the file name ends in .h5. It chooses the writer and the close call, and
     * annotations are only written to file when it is set.
     */
    boolean saveHdfFormat = false;
    
    protected EventListenerList listenerList = new EventListenerList(); 
    
    private long lastApDebugInfoTime = 0; 
    private long apDebugInfoInterval = 1000; // 1 second
    
    final boolean debugTiming = false; 
    final boolean debugLatency = false; 
    final boolean debugWirelessReliability = false; 

    // some files for debugging values
    File attemptedReadCSV = null; 
    PrintWriter attemptedReadCSVWriter = null; 

    File dataReadCSV = null; 
    PrintWriter dataReadCSVWriter = null; 
	File plotStartCSV = null; 
	PrintWriter plotStartCSVWriter = null; 

	File plotEndCSV = null; 
	PrintWriter plotEndCSVWriter = null; 

	File latencyCSV = null;
	PrintWriter latencyCSVWriter = null; 

	File wirelessReliabilityCSV = null;
	PrintWriter wirelessReliabilityCSVWriter = null; 

	/**
	 * Locale list separator, passed to the native CSV writer as the column delimiter.
	 */
	char csvDelimiter = LocaleUtil.getLocaleListSeparator(); 
	
	/**
	 * Sync ticks between consecutive samples, computed as 2560 divided by the sample rate. At 128
	 * Hz this is 20, so after sync value 1000 the next expected value is 1020.
	 */
	int samplePeriod; 
	/**
	 * Taken from the first device. It chooses between the SD-card latency sequence and rapid
	 * streaming in run.
	 */
	boolean sdEnabled; 

    /**
     * Capacity of the in-memory record-list queue enforced by addToStream.
     */
    int recordStreamSize; 
    
    
    // DataStream is currently not safe for multiple instantiations. 
    // So we should hold tabs on it so we can ensure it is only instantiated 
    // once. 
    static DataStream currentDataStream = null; 
    
    
    /**
     * Registers the listener with a new dispatcher, then claims the static single-instance slot.
     * If another instance holds the slot, the constructor sets that instance's endFlag and sleeps
     * in 500 ms steps until the other instance's run clears the slot in its finally block. It
     * therefore returns only after the previous instance's thread has got that far.
     */
    public DataStream(int recordStreamSize, RecordEventListener recordEventListener, boolean dispatchToUI) {
    	super(); 
        recordEventDispatcher = new RecordEventDispatcher(dispatchToUI); 

        if (recordEventListener != null) {
        	recordEventDispatcher.addRecordEventListener(recordEventListener);
        }
        this.recordEventListener = recordEventListener; 
        
    	this.recordStreamSize = recordStreamSize; 

    	if (currentDataStream != null){
        	// Asks the previous thread to leave its loop, so it will reach the finally block that
        	// releases the slot.
        	currentDataStream.endFlag = true; 
        	
        	while (currentDataStream != null){
        		try {
        			Console.writeToDebugConsole("Waiting for DataStream to become available. Previous session still in use." );        		
        			Thread.sleep(500); 
        		} catch (InterruptedException e){
        			// do nothing.
        		}
        	}
        }
    	
    	// The slot is released only by run's finally block, so this instance must be started and
    	// must end for a later constructor to proceed.
    	currentDataStream = this; 
	}
        

    
    /**
     * True when no instance holds the slot, meaning a new constructor would not block.
     */
    public static boolean isReady(){
    	if (currentDataStream == null){
    		return true; 
    	}
    	return false; 
    }
    
    /**
     * Only raises the live instance's endFlag and does not wait. The thread shuts down on its next
     * loop pass, or at the endFlag check before streaming if it is still setting up.
     */
    public static void close(){
    	if (currentDataStream != null){
    		currentDataStream.endFlag = true; 
    	}
    }

	/**
     * Connect to AP and monitor for new data, filling up a buffer of data to ensure we never skip AP packets
     * from the AP. 
	 */
    public void run() {
    
    	// Reset for each run, so the missed-sample summary covers only this session.
    	missedDataCounts = new HashMap<Long, Integer>();
    	long nowMS = 0;
    	long lastTimerUpdate = 0;
        boolean dataHasBeenSaved = false; 
        boolean store_raw = false;
        // import_raw_data turns on raw storage, and compress_data also forces raw storage. The
        // compress value passed to the writers stays false either way.
        if (Boolean.valueOf(PropertyManager.getInstance().getPropertyValue("import_raw_data")))
        	store_raw = true;
        boolean store_si = true;
        boolean compress = false;

        if(Boolean.valueOf(PropertyManager.getInstance().getPropertyValue("compress_data"))){
            store_raw = true;
        }

    	// The shared context is opened here and closed in the finally block. Every AP call in this
    	// class goes through it.
    	context = Context.getInstance(); // get our only instance of the context.
        try {    
            recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "Starting data logger thread..." + System.currentTimeMillis() ));
            // An open failure raises APDMAPOpenException, which the catch below turns into an
            // AP_OPEN_FAILURE event.
            context.open();
            long numDevices = context.getNumberOfConfiguredDevices();
            deviceIDs = new long[(int) numDevices];
            deviceInfos = new DeviceInfoArray((int) numDevices);
            Integer samplingFrequency = null;            
            lastButtonStatuses = new boolean[(int) numDevices]; 
            // For each configured device, stores its ID and info in index order, reports the info
            // fields as messages, and takes the sample settings from the first device.
            for( int iDevice = 0; iDevice < numDevices; iDevice++ ) {
                lastButtonStatuses[iDevice] = false; 
            	long deviceId = context.getDeviceIdByIndex(iDevice);
                deviceIDs[iDevice] = deviceId;
                apdm_device_info_t deviceInfo = context.getDeviceInfo(deviceIDs[iDevice]);
                deviceInfos.setitem(iDevice, deviceInfo);
                
                // Print inquired information from devices to console
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
                		"Device ID: " + deviceInfos.getitem(iDevice).getDevice_id()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Case ID: " + deviceInfos.getitem(iDevice).getCase_id()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Hardware ID: " + deviceInfos.getitem(iDevice).getHardware_id()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Device Label: " + deviceInfos.getitem(iDevice).getDevice_label()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Version String 1: " + deviceInfos.getitem(iDevice).getFirmware_version_string1()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Version String 2: " + deviceInfos.getitem(iDevice).getFirmware_version_string2()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Version String 3: " + deviceInfos.getitem(iDevice).getFirmware_version_string3()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Calibration version number: " + deviceInfos.getitem(iDevice).getCalibration_version_number()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Accelerometer enabled: " + deviceInfos.getitem(iDevice).getAccelerometer_enabled_flag()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Gyro enabled: " + deviceInfos.getitem(iDevice).getGyroscope_enabled_flag()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Magnetometer enabled: " + deviceInfos.getitem(iDevice).getMagnetometer_enabled_flag()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Accelerometer full scale: " + deviceInfos.getitem(iDevice).getAccelerometer_full_scale_flag()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Sample rate: " + deviceInfos.getitem(iDevice).getSample_rate()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "SD card enabled: " + deviceInfos.getitem(iDevice).getSd_card_enabled_flag()));
                recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                        "Timezone Offset: " + deviceInfos.getitem(iDevice).getTimezone()));
                
                // Check to make sure all sensors have same sample rate
                if (samplingFrequency == null) {
                	// Runs only for device 0, since samplingFrequency is null only on the first
                	// pass, so getitem(0) and getitem(iDevice) are the same device here.
                	samplingFrequency = deviceInfos.getitem(iDevice).getSample_rate();
                	samplePeriod = (int) (2560.0F / deviceInfos.getitem(0).getSample_rate()); 
            		sdEnabled = deviceInfos.getitem(iDevice).getSd_card_enabled_flag(); 
                }
                else {
                	// Compares a boxed Integer with an int by unboxing. This check only runs when
                	// the JVM has assertions enabled; otherwise differing rates pass silently.
                	assert(samplingFrequency == deviceInfos.getitem(iDevice).getSample_rate());
                }
            }
            
            // Must run before any start or stop output is sent, because those methods read
            // systemConfig. It also sets each AP's sync output to its idle level.
            initializeExternalSynchronization(); 
            
        	int min_latency_seconds = 0; 
        	int max_latency_seconds = 65535; 
        	int rapid_streaming_seconds = 1; 
        	// With SD cards the latency is first set to 0 seconds, then raised to 65535 after a 3
        	// s pause. Without SD cards it is set to 1 second for rapid streaming.
        	if (sdEnabled) {
        		context.setMaxLatency(min_latency_seconds); // first set to minimum 
        		Thread.sleep(3000); // give the sensors time before raising the latency
        		context.setMaxLatency(max_latency_seconds); // then set to maximum 
        	}
	    	else {
	    		context.setMaxLatency(rapid_streaming_seconds); // will do rapid streaming so set to 1 *after* sensors are up 
	    	}

        	// No minimum sync value while only streaming. It is raised to startRecordSyncVal when
        	// recording starts and reset to 0 in the finally block.
        	context.setMinimumSyncValue(0); 
	            	
        	wirelessReliabilities = new double[(int) numDevices]; 
            
            // Returns early if close was requested during setup. The finally block still closes
            // the context and frees the slot.
            if (endFlag == true ) {
            	return;
            }

            recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "Syncing record head list..."));
            long startSyncRecordHeadListTime = System.currentTimeMillis();
            
            // A failure here raises APDMUnableToSyncException, which becomes a
            // CANNNOT_SYNC_RECORD_HEAD event.
            context.syncRecordHeadList();

            long stopSyncRecordHeadListTime = System.currentTimeMillis();
            recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "Done syncing record head list... it took " 
            		+ (stopSyncRecordHeadListTime - startSyncRecordHeadListTime) + "ms") );
            // Drops trigger events queued before streaming began, so an old edge cannot start a
            // recording.
            context.purgeSynchronizationEvents();
           
            startStreamingSyncVal = context.estimateNowSyncValue().longValue();

            // Each pass runs in a fixed order: fixed-duration check, external sync events, then
            // stop, end or start handling, then throttled progress events, then one read. The loop
            // leaves through a break (stop without saving, endFlag, or an AP failure) or through
            // an exception caught below.
            while (true) { // infinite loop
                
            	nowMS = System.currentTimeMillis();
            	
            	// fixed record duration: request a stop once the estimated
            	// sync value has passed the stop sync value
                if (saveData == true && fixedRecordDuration == true  && waitingForBufferedData == false && startRecordSyncVal > 0) {
                	
                	// Example: a start of 25600 with 10000 ms gives a stop of 51200. Once the
                	// estimated now passes 51200, a stop is requested and buffering begins.
                	long nowSyncVal = context.estimateNowSyncValue().longValue();
                	if (nowSyncVal > stopRecordSyncVal) {
                		stopRequestedFlag = true;
                		if (lastReceivedSyncVal < startRecordSyncVal) {
                			firstBufferedSyncVal  = startRecordSyncVal; // buffered after we start recording.
                		}
                		else {
                			firstBufferedSyncVal = lastReceivedSyncVal;
                		}
                	}
                }
                
                // check for external sync events
                if(useExternalSync) {
                    // At most one queued event is handled per pass. A null result means none are
                    // waiting.
                    apdm_external_sync_data_t syncData = context.getSynchronizationEvent();
                    if (syncData != null) {
                    	long externalSyncVal = syncData.getSync_value().longValue();
                    	// Start events are only considered before recording has started. After
                    	// that, every event is checked as a possible stop or logged as an
                    	// annotation.
                    	if (startRecordSyncVal == 0) {
                    		if (isStartEvent(syncData) ) {
                    			// Pauses reading so no samples are pulled past the trigger before
                    			// startRecording re-enables polling.
                    			stopPolling();
                    			sendStartSynchronizationEvent();
                    			// Recording starts at the trigger's own sync value, not at the
                    			// estimated now. The nonzero value stops startRecording from
                    			// overwriting it.
                    			startRecordSyncVal = externalSyncVal;
                    			if (fixedRecordDuration) {
                    				stopRecordSyncVal = startRecordSyncVal + (long)(recordMilliseconds * 2.56);
                    			}

                    			recordEventDispatcher.dispatchRecordEvent(new RecordSyncEvent(this, RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_START));
                    			recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "External sync event detected." +
                    					" Starting recording." ));
                    			recordingWasInitiatedByExternalSync = true; 
                    		}
                    	}
                    	else {
                    		// Events within 2560 ticks of the start (1000 ms at 2.56 ticks per ms)
                    		// are never taken as stops, only logged. This keeps a stop matching
                    		// the same level as the start from ending the recording at once. For
                    		// example, start 10000: an event at 12000 is logged, one at 13000 can
                    		// stop.
                    		if (externalSyncVal - startRecordSyncVal > 2560) {
                    			if(isStopEvent(syncData)){
                                    sendStopSynchronizationEvent();

                    				recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "External sync event detected." +
                    						" Stopping recording." ));
                    				// An external stop does not set stopRequestedFlag. The
                    				// recording ends when a received sample passes this value,
                    				// which sets endFlag in the per-device loop.
                    				stopRecordSyncVal = externalSyncVal;
                    				if (saveHdfFormat)
                    					writeAnnotation("Received external trigger stop event", stopRecordSyncVal); 
                    				recordEventDispatcher.dispatchRecordEvent(new RecordSyncEvent(this, RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_STOP));
                    			}
                    			else {
                    				logExternalSyncEvent(syncData); 
                    			}
                    		}
                    		else {
                    			logExternalSyncEvent(syncData); 
                    		}
                    	}
                    }
                }
                
                // Sends the stop output (skipped if already sent) and enters buffering, so samples
                // up to stopRecordSyncVal can still arrive and be written.
                if (stopRequestedFlag == true) {
                    // send stop event to APs
                	sendStopSynchronizationEvent();
                    // reset state
                	stopRequestedFlag = false;
                    waitingForBufferedData = true; 
                    // Without an open recording there is nothing to buffer, so the thread ends
                    // right away.
                    if (saveData == false) {
                    	break;
                    }
                    	
                	// Zero here means neither a fixed duration nor an external trigger set a
                	// bound, so the stop takes effect at the estimated now.
                	if (stopRecordSyncVal == 0) {
                		stopRecordSyncVal = context.estimateNowSyncValue().longValue();
                	}
            		if (lastReceivedSyncVal < startRecordSyncVal) {
            			firstBufferedSyncVal  = startRecordSyncVal; // buffered after we start recording.
            		}
            		else {
            			firstBufferedSyncVal = lastReceivedSyncVal;
            		}

                    // let UI know that we are buffering
                    recordEventDispatcher.dispatchRecordEvent( new RecordEvent(this, RecordEvent.RecordEventType.START_BUFFERING));
                    
                    // Camera stop runs on its own thread, so it does not delay this loop.
                    handleCameraStop(); 
                }
                else if (endFlag == true) {
                	// Builds the end-of-run summary. Dropped samples are counted from the baseline
                	// taken at recording start, and devices with failed extractions are listed
                	// afterwards.
                	String msg = new String(); 
                	msg += "\n";
                	msg += " \u2022 Streamed " + numSamplesStreamed + " samples\n";
                	msg += " \u2022 Recorded " + numSamplesRecorded  + " samples\n";
                	if (dataHasBeenSaved) {
                		msg += " \u2022 Saved data to the following file: " + fileName  + "\n";
                		
                	}
                	long droppedSamples = context.getTotalNumOmittedSamples() - numInitialOmittedSamples;
                	msg += " \u2022 Dropped samples = " + droppedSamples + "\n";
                	Set<Long> keyset = missedDataCounts.keySet();
                	for (Iterator<Long> iterator = keyset.iterator(); iterator.hasNext();) {
						Long deviceId = (Long) iterator.next();
						int missedCount = missedDataCounts.get(deviceId);
						if (missedCount > 0) {
	                		msg += "Missed "+ missedCount + " samples from monitor " + deviceId + "\n";
						}
					}
                    Console.writeToLogConsole(msg);
                	break;
                }
                else if (startRequestedFlag == true) {
                    // if using external trigger for sync....now is when we'd know...
                    sendStartSynchronizationEvent();
                	
                	
                	// request is in the past, start recording at sync value
                    recordEventDispatcher.dispatchRecordEvent( new RecordEvent(this, RecordEvent.RecordEventType.START_RECORDING));

                    // The fixed stop bound is computed from the start value already fixed by
                    // startRecording or by an external trigger.
                    if (fixedRecordDuration == true) {
                    	stopRecordSyncVal = startRecordSyncVal + (long)(recordMilliseconds * 2.56);
                    	
                    }
                    // Passes the start sync value to the context as its minimum sync value. It
                    // stays there until the finally block resets it to 0.
                    context.setMinimumSyncValue(startRecordSyncVal);
                    // Baselines for dropped-sample reporting, taken the moment recording starts.
                    numInitialOmittedLists = context.getNumOmittedSampleLists();
                    numInitialOmittedSamples = context.getTotalNumOmittedSamples();
                    // ensuring the directory exists so we can put the file there
                    String folderPath = WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory().toString());
                    // The folder is relative to the workspace's working data directory and is
                    // created if it does not exist.
                    folderPath += "/" + folder;
                    (new File(folderPath)).mkdirs();
                    filePathName = folderPath+"/"+fileName;
                    // check if filename contains .h5
                    // call the respective c++ functions for creating files 
					if(fileName.endsWith(".h5")) 					{
						// A name ending in .h5 selects HDF. Any other name produces a CSV file
						// through the native CSV writer.
						saveHdfFormat = true; 
						int numberOfDevices = (int)numDevices;
						// Create hdf file and open simultaneously for writing
						hdfFileHandle = apdm.apdm_create_file_hdf(filePathName,deviceInfos.cast(),(int) numberOfDevices);
						// saveData is set before writing the annotation because writeAnnotation
						// writes to file only while saveData and saveHdfFormat are both true.
						if (recordingWasInitiatedByExternalSync == true) {
							saveData = true; 
							writeAnnotation("Received external trigger start event", startRecordSyncVal); 
						}
					} else {
						saveHdfFormat = false; 
						csvFileHandle = apdm.apdm_create_file_csv(filePathName);
					}

                    // Start time in milliseconds, used as the zero for elapsed and record times. A
                    // start sync value of 25600 gives 10000.
                    startTime = (long)((startRecordSyncVal) / 2.56);
                	startRequestedFlag = false; // received start request
                	// Set only after the file handle exists, so the write step further down never
                	// uses an unopened handle.
                	saveData = true; 
                }
                // Progress events go out at most once per 100 ms, however fast the loop spins.
                if ( nowMS - lastTimerUpdate > 100L) { // every 100 ms
                    lastTimerUpdate = nowMS;
                    
                    long latency = 0; 
                    if (lastReceivedSyncVal > 0 ) { 
                    	// Delay in milliseconds between the estimated now and the newest sample,
                    	// or 0 before any sample arrives. For example, now 2560 and last 2304 give
                    	// 1000 − 900 = 100 ms.
                    	latency = (long)(context.estimateNowSyncValue().longValue() / 2.56)-(long)(lastReceivedSyncVal / 2.56);
                    }
                        
                    if (saveData == true) { // calculate then in terms of recording it is easiest
                        // Calculate elapsed time and then display it 
                    	elapsedTime = ((long)(context.estimateNowSyncValue().longValue() / 2.56)) - startTime;
                        recordTime = ((long)(lastReceivedSyncVal / 2.56)) - startTime;
                        if (waitingForBufferedData == true ) {
                            // 100% - (stopSyncVal - lastReceivedSyncVal)/(stopSyncVal - firstBufferedSyncVal) * 100%
                            long progress= (100- (long)(((double)stopRecordSyncVal - (double)lastReceivedSyncVal)/((double)stopRecordSyncVal -(double)firstBufferedSyncVal) * 100));
                            if (progress < 0)
                        		progress = 0;
                            recordEventDispatcher.dispatchRecordEvent( 
                            		new RecordBufferProgressEvent(this, progress, latency));                        
                        }
                        else {
                            // recordTime is negative until samples reach the start sync value, so
                            // it is shown as 0.
                            if (recordTime < 0) {
                            	recordTime = 0;
                            }
                            recordEventDispatcher.dispatchRecordEvent( new RecordProgressEvent( this, elapsedTime, 
                            		recordTime,  latency, context.getTotalNumOmittedSamples() - numInitialOmittedSamples, lastButtonStatuses ));

                        }
                    }
                    else {                    
                        // Before recording starts, only latency, dropped samples and button states
                        // are reported.
                        recordEventDispatcher.dispatchRecordEvent( new RecordProgressEvent( this, latency, 
                        		context.getTotalNumOmittedSamples() - numInitialOmittedSamples, lastButtonStatuses ));
                    }
                }
                
                // now extract data from context and add to our buffer
                ArrayList<RecordRaw> recordList = null;
                
                // A successful call makes the next record list available for per-device
                // extraction. No data means a 10 ms sleep and another pass. A missing AP or any
                // other APDM error marks the configuration inactive, reports a failure and ends
                // the thread.
                if (pollForData == true) {
                	// if this thread is too slow
                	// it can mean that we miss AP transmissions
                    try {         
                    	context.getNextAccessPointRecordList();
                    	dataFound = true; 
                    }             
                    catch (APDMNoMoreDataException e) {                    
                    	dataFound = false; 
                    	Thread.sleep(10);
                    }
                    catch (APDMAPMissingException e) {  
                        Activator.setConfigurationInactive();
                        recordEventDispatcher.dispatchRecordEvent( 
                               new RecordEvent(this, RecordEvent.RecordEventType.AP_READ_FAILURE));   
                        break;
                    } catch (APDMException e) {
                        Activator.setConfigurationInactive();
                        recordEventDispatcher.dispatchRecordEvent( 
                               new RecordEvent(this, RecordEvent.RecordEventType.FAILURE));   
                        break;
                    	
                    }
                } else {
                	dataFound = false; 
                	Thread.sleep(10);
                }   
                
                if (dataFound == true) {
                	
                	
                    // Recording becomes possible once the first list arrives, and the UI is told
                    // exactly once.
                    if (dataHasBeenReceived == false) { // first data has been received...
                    	dataHasBeenReceived = true; 
                    	recordEventDispatcher.dispatchRecordEvent(new RecordStatusEvent(this, RecordEvent.RecordEventType.READY_TO_RECORD, deviceInfos));
                    }
               
                    
                    //fill up list of records
                    RecordArray recordArray = new RecordArray((int)numDevices);
                    // Rebuilt for each list, so a device with no record this pass shows as not
                    // pressed.
                    lastButtonStatuses = new boolean[(int) numDevices]; 
                    recordList = new ArrayList<RecordRaw>();
                    for( int iDevice = 0; iDevice < numDevices; iDevice++ ) {
    
                    	// get RecordRaw based on device ID
                    	long deviceId = context.getDeviceIdByIndex(iDevice);
                    	RecordRaw rr = null; 
    					// A failed extraction is counted against that device and skipped. Its
    					// recordArray slot stays unset for this row, and its record is missing
    					// from the queued list.
    					try {
                    		rr = context.extractDataByDeviceId(deviceId);
    					} catch (Exception e2) {
                    		if (!missedDataCounts.containsKey(deviceId)) {
                    			missedDataCounts.put(deviceId, 0);
                    		}
                    		// Starts at 0 on the first failure and adds one per failed pass.
                    		missedDataCounts.put(deviceId,missedDataCounts.get(deviceId)+1);
                    		recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "INFO: missed data for device id " + deviceId ));

    					}

    					// Only records that were actually extracted reach the sync checks, the
    					// file row and the queue.
    					if (rr != null) {
    						// only add to list if not null
                        	long newSyncVal = rr.record.getSync_val64().longValue();           
                        	
                        	short buttonStatus = rr.record.getButton_status();

                        	lastButtonStatuses[iDevice] = (buttonStatus != 0 ); 
                        			
                        	short numRetries = rr.record.getNum_retrys();
                            if (numRetries > 0){
                            	recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                            			"Multiple retries for device " + deviceId + ": " + numRetries));
                            }
                            
                            // Device 0 sets the reference sync value for the list and checks it is
                            // exactly one sample period after the previous list; for example,
                            // period 20, previous 1000, new 1040 produces a message. Other devices
                            // must match device 0's value. If device 0 is missing, they are
                            // compared with the previous list's value instead.
                            if (iDevice == 0) {
                            	if (lastReceivedSyncVal > 0 && newSyncVal != lastReceivedSyncVal + samplePeriod ) {
                            		recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                            				"Found non-contiguous sync value. Last sync value = " + lastReceivedSyncVal + " next sync value = " + newSyncVal));
                            		
                            	}
                            	lastReceivedSyncVal = newSyncVal;
                            }
                            else {
                            	if (newSyncVal != lastReceivedSyncVal ) {
                            		recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, 
                            				"Found non-homogenous sync value from a single record list. First sync value = " + lastReceivedSyncVal + " non-homogenous sync value = " + newSyncVal));                            		
                            	}
                            }

                        	if (saveData == true)
                        	{
                        		
                        		// When both bounds exist, a sample past the stop ends the thread
                        		// instead of being stored. Fixed durations and external stops
                        		// finish this way. stopRequestedFlag is cleared so the stop branch
                        		// does not run again.
                        		if (stopRecordSyncVal > 0 && startRecordSyncVal > 0) {
                        			if (lastReceivedSyncVal > stopRecordSyncVal) {
                        				// had a fixed record duration that has passed...
                        				stopRequestedFlag = false;
                        				endFlag = true; 
                        				sendStopSynchronizationEvent(); 
                        			}
                        			else {
                        				recordArray.setitem(iDevice, rr.record);
                        			}
                        		}
                        		else {
                                    recordArray.setitem(iDevice, rr.record);
                        		}
                        	}
                        	// Every extracted record is queued for readers, whether or not it is
                        	// being saved.
                        	recordList.add(rr);
                    	}
                    } // for devices
                    if (!recordList.isEmpty()) {
                        addToStream(recordList); // thread safe
                    }
                    numSamplesStreamed ++;

                    // Writes only samples inside the window start ≤ last ≤ stop, where a stop of 0
                    // means no upper bound. The check uses device 0's sync value for the whole
                    // row.
                    if (saveData == true && lastReceivedSyncVal >= startRecordSyncVal && (stopRecordSyncVal == 0 || lastReceivedSyncVal <= stopRecordSyncVal)) {
                        // Records the first saved sync value once, for the total duration computed
                        // in the finally block.
                        if (firstRecordedSyncVal == 0) {
                    		System.out.println("startRecordSyncVal: " + startRecordSyncVal  + " stopRecordSyncVal: " + stopRecordSyncVal + " lastReceivedSyncVal: " +lastReceivedSyncVal);
                        	firstRecordedSyncVal = lastReceivedSyncVal;
                        }
                    	lastRecordedSyncVal = lastReceivedSyncVal; 
                    	// Write data to log to storage
						if(saveHdfFormat) {
							// Both writers take the same recordArray. Devices skipped this pass
							// leave their slots unset.
							writeToHDF(recordArray, (int)numDevices, store_raw, store_si, compress);
						} 
						else {
							writeToCSV(recordArray, (int)numDevices, store_raw, store_si, compress);
						}
						dataHasBeenSaved = true; 
					    numSamplesRecorded++;
					    
                    }
					
                } // data found  
                
            } // infinite loop
            
        } catch (APDMUnableToSyncException e)  {
            // Raised when the record head list cannot be synced before streaming. It is reported
            // as its own event type.
            recordEventDispatcher.dispatchRecordEvent( 
            		new RecordEvent(this, RecordEvent.RecordEventType.CANNNOT_SYNC_RECORD_HEAD));   
	    	LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        catch (APDMAPOpenException e) {
            // The access point could not be opened by context.open.
            recordEventDispatcher.dispatchRecordEvent( 
            		new RecordEvent(this, RecordEvent.RecordEventType.AP_OPEN_FAILURE));   
	    	LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
        }
        catch (Exception e) { 
            // Any other failure, including InterruptedException from the sleeps, is reported as a
            // generic FAILURE.
            recordEventDispatcher.dispatchRecordEvent( 
            		new RecordEvent(this, RecordEvent.RecordEventType.FAILURE));   
	    	LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);            
        }
        finally { 
        	// closes communication to access points 
            try {

                try {
                    // The minimum sync value reset and the context close each have their own try,
                    // so a failure in one does not skip the other.
                    context.setMinimumSyncValue(0);
                } catch (Exception e3) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e3);
                }
                try {
                    context.close();
                } catch (Exception e3) {
                    LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e3);
                }
                Console.writeToDebugConsole("Terminating DataStream" );        		

            	// This is cleared only after context.close() has returned or failed, so a waiting
            	// constructor proceeds only once the AP connection has been released or given up.
            	currentDataStream = null; 
                // A file is only open when saveData is set, because saveData is raised only after
                // a handle is created.
                if (saveData) {
                    // close the log files
                    if(saveHdfFormat) {
                        apdm.apdm_close_file_hdf(hdfFileHandle); 
                    } else {
                        apdm.apdm_close_file_csv(csvFileHandle);  
                    }
                    
                    // final verification of what we recorded
                	System.out.println("startRecordSyncVal: " + startRecordSyncVal  + " stopRecordSyncVal: " + stopRecordSyncVal + " lastReceivedSyncVal: " +lastReceivedSyncVal);

                	// Milliseconds between the first and last saved sample. For example, 2560
                	// ticks apart gives 1000 ms.
                	long totalRecordTime = (long)((lastRecordedSyncVal - firstRecordedSyncVal) / 2.56);
                    File recording = new File(filePathName);
                    // Checks the file exists only to log the result. DONE_RECORDING is sent either
                    // way.
                    if (!recording.exists())
		    	    	LoggingUtil.logError("Recording *NOT* found on file system. File path: " + filePathName);	    	        
		    	    else
		    	    	LoggingUtil.logInfo("Recording found on file system. File path: " + filePathName);
                    
                    recordEventDispatcher.dispatchRecordEvent( 
                    		new RecordStatusEvent(this, RecordEvent.RecordEventType.DONE_RECORDING, 
                    				recording, null, totalRecordTime));
                    
                }
                // The listener is removed last, after it has received DONE_RECORDING.
                recordEventDispatcher.removeRecordEventListener(recordEventListener);
                
            } catch (Exception e2) {
            	LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e2);            
                System.err.println("Error closing data stream");
            }
        }

    }
    
    /**
     * Request to stop a currently recording operation.
     * This will stop the recording of data to file, however
     * data will continue to be buffered until the user calls 
     * close on this data stream. 
     */
    public void stopRecording() {
        // The first call requests a stop. A second call while already buffering abandons the
        // remaining buffered samples by ending the thread.
        if( waitingForBufferedData ) {
            endFlag = true;
        }
        else {
        	// For fixed durations the planned stop is replaced by the estimated now, so buffering
        	// ends at this point rather than at the planned end. In other cases the loop picks the
        	// stop value when it handles the request.
        	if (fixedRecordDuration == true) {
                try {
    				stopRecordSyncVal = context.estimateNowSyncValue().longValue();
    			} catch (APDMException e) {
    		    	LoggingUtil.logError("Error encountered getting now Sync Value from context", e);
    			}
        	}
            stopRequestedFlag = true;            
        }
    }
    
    /**
     * Request to start recording data to file as soon
     * as the earliest sync value is received. In other 
     * words, we are requesting to save the data we have 
     * already buffered from the access point. 
     */
    public void startRecording(String fileName, String folder, boolean fixedRecordDuration, long recordMilliseconds)
    {
    	
        // Keeps a start value already set by an external trigger. Otherwise the recording starts
        // at the estimated now, so the file begins from samples already waiting in the context.
        try {
   			if (startRecordSyncVal == 0)
   				startRecordSyncVal = context.estimateNowSyncValue().longValue();
   		} catch (APDMException e) {
	    	LoggingUtil.logError("Error encountered getting now Sync Value from context", e);
   		}
   		
    	
    	// run in separate thread so GUI not tied up by this
    	new Thread(new Runnable() {
    		// Camera start calls run on a separate thread so this caller is not blocked.
    		public void run() {
    			ReturnStatus status = new ReturnStatus();
    			VideographyUtil.recordStart(status);
    			GoProUtil.startRecording(status);
    		}
    	}).start();
    	    	
   		this.fixedRecordDuration = fixedRecordDuration;
    	this.recordMilliseconds = recordMilliseconds; 

   		this.folder = folder;
    	this.fileName = fileName;
   		
    	// startRequestedFlag is volatile and written after the file name, folder and duration. So
    	// the loop thread, once it reads the flag as true, also sees those values.
    	startRequestedFlag = true;
    	// Restarts reading if an external start event had paused polling.
    	pollForData = true;
    	}
    	
    /**
     * Purges queued trigger events before changing the mode, so triggers from before this call are
     * not acted on. Before run has opened the context, only the flag is set.
     */
    public void setExternalSync(boolean useExternalSync) throws APDMException {
    	// flush out everything currently in the queue 
    	if (context != null){
    		context.purgeSynchronizationEvents();
    		
    	}
    	this.useExternalSync = useExternalSync; 
    }
    
    /**
     * Returns whether a stop has been requested that has not yet
     * been handled by the streaming thread. 
     */
    public boolean streamingBufferredData()
    {
    	// True only between a stopRecording call and the loop pass that handles it.
    	if (stopRequestedFlag == true) {
    		return true; 
    	}
    	return false;
    }
    
    /**
     * Appends one list, then drops the oldest lists until the queue is back within capacity. For
     * example, with capacity 100 the 101st list pushes out the first. Each removal from the front
     * of the ArrayList shifts the remaining elements.
     */
    private synchronized void  addToStream(ArrayList<RecordRaw> records) {
    	dataStream.add(records);

    	while (dataStream.size() > recordStreamSize) {
    		// BugBug: this is a slow way to do this... since it's not really a queue. 
    		dataStream.remove(0); 
    	}
    }
    
    /**
     * Takes from every queued list, with no time limit.
     */
    public ArrayList<RecordRaw> readDeviceAtIdx(int iDevice){
    	return readDeviceAtIdx(iDevice, Long.MAX_VALUE);    	
    }
    
    /**
     * Drains all queued lists up to the threshold and keeps only device iDevice's record. Lists
     * missing any device are skipped, because their indices would not line up with device order.
     * The drained lists are removed from the queue, so other readers lose them.
     */
    public ArrayList<RecordRaw> readDeviceAtIdx(int iDevice, long timeThreshold){
    	ArrayList<RecordRaw> records = read(timeThreshold); 
    	ArrayList<RecordRaw> deviceRecords = new ArrayList<RecordRaw>();
    	    	
    	while (records != null){
    	    if (records.size() == deviceIDs.length) {
    	        RecordRaw record = records.get(iDevice);
    	        deviceRecords.add(record); 
    	    }
    	    records = read(timeThreshold);  
    	}
    	return deviceRecords; 
    }
    
    public synchronized ArrayList<RecordRaw> read() {
   		return read(Long.MAX_VALUE);
    }
    
    /**
     * Removes and returns the oldest list only if its first record's epoch milliseconds is below
     * the threshold. It returns null when the queue is empty or when the oldest list is too new,
     * which also holds back any older-looking lists behind it.
     */
    public synchronized ArrayList<RecordRaw> read(long timeThreshold) {
    	// this would be synchronized with adding to dataStream
    	if (!dataStream.isEmpty()) {
    		ArrayList<RecordRaw> list = dataStream.get(0);
    		RecordRaw record = list.get(0);
    		if (record.getEpochMilliseconds() < timeThreshold) {    			
    			dataStream.remove(0); 
    			return list;
    		}
    		else {
    			return null;
    		}
    	}
		return null;
    	
    }
    
    /**
     * Empties the queue under the same lock used by addToStream and read.
     */
    public synchronized void clear(){
    	dataStream.clear(); 
    }
    
    public synchronized int size(){
    	return dataStream.size(); 
    }
    
    /**
     * Writes one row at index sampleNumber, then advances the shared counter. The compress setting
     * is passed to the HDF writer.
     */
    public synchronized void writeToHDF(RecordArray record_array, int numDevices, boolean store_raw, boolean store_si, boolean compress ) {
    	// write with jni calls 
    	apdm.apdm_write_record_hdf(hdfFileHandle,
    	                            deviceInfos.cast(), record_array.cast(),
    	                            (int) sampleNumber++,numDevices, store_raw,
    	                            store_si, compress); 
    	    
    }
    
    /**
     * Same row numbering as writeToHDF. The CSV writer takes the locale delimiter instead of the
     * compress setting.
     */
    public synchronized void writeToCSV(RecordArray record_array, int numDevices, boolean store_raw, boolean store_si, boolean compress ) {
    	// write with jni calls with indicator to write CSV file
    	apdm.apdm_write_record_csv(csvFileHandle, deviceInfos.cast(),
    				   record_array.cast(), (int) sampleNumber++,
    				   numDevices, store_raw, store_si, csvDelimiter);

    }
    
    /**
     * Stays true from the moment the file opens, through buffering, until the instance is
     * discarded.
     */
    public boolean isCurrentlyRecording() {
    	return saveData; 
    }
    
    public void stopPolling()
    {
    	// Pauses reading in the run loop. Samples wait in the context until polling is re-enabled.
    	pollForData = false; 
    }
    
    public void startPolling()
    {
    	// Resumes reading on the next loop pass.
    	pollForData = true; 
    }
    
    /** 
     * This method reads in the system configuration loaded in the system monitor tab, specifically
     * it acquires the external synchronization configuration of each access point. 
     * @throws APDMException
     */
    private void initializeExternalSynchronization() throws APDMException {
    	// first get the list of APs    	
    	long numAPs = context.getNumberOfConfiguredAPs();
    	// take external sync config 
    	systemConfig = SystemConfig.getByName("ExternalSyncConfig"); 
    	// The named configuration is shared and reused between sessions. It is cleared so only the
    	// APs configured now are kept, added in the same order as their module IDs.
    	systemConfig.clear(); 

    	// create a system configuration so we know what kind of behavior is going on...
    	for (int i = 0; i < numAPs; i++){
    		// Each AP's input and output sync settings are read from persisted properties keyed by
    		// its module ID as a string.
    		long moduleId = context.getAPIdByIndex((int)i);
    		AccessPointConfiguration apConfiguration = new AccessPointConfiguration(); 
    		// now get info from persisted preferences
    	    apConfiguration.setSyncInputShape(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_INPUT_SHAPE)); 
	    	apConfiguration.setSyncInputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_INPUT_TRIGGER)); 
	    	apConfiguration.setSyncInputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_INPUT_ACTIVE)); 
	    	apConfiguration.setSyncOutputShape(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_OUTPUT_SHAPE)); 
	    	apConfiguration.setSyncOutputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER)); 
	    	apConfiguration.setSyncOutputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId), AccessPointPropertyManager.SYNC_OUTPUT_ACTIVE));    		
    		systemConfig.addAP(moduleId, "", apConfiguration); 
    	}
    	// Puts each output at its idle level without pulsing. This initializing call does not use
    	// up the one-time real stop.
    	boolean initializing = true; 
    	sendStopSynchronizationEvent(initializing);
    }
    
    /**
     * Only GPIO events (data type 1) can be a start. Input shape option 0 and trigger options 2
     * and 3 reject the event. Otherwise it is a start when a level of 1 meets active option 0, or
     * any other level meets active option 1.
     */
    private boolean isStartEvent(apdm_external_sync_data_t syncData) {
    	long apModuleId = syncData.getAp_id(); 
    	AccessPointConfiguration apConfiguration = systemConfig.getAPConfigurationFromAPModuleId(apModuleId);
    	short dataType = syncData.getData_type(); 
    	short data = syncData.getData(); 
   
		// Filter by if we care about the input trigger 
    	if (dataType == 1) // is GPIO
    	{ 
    		if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0]) ) {
    			return false; 
    		}

    		// now compare that with precondition
    		if (apConfiguration.getSyncInputTrigger().equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[2]) || apConfiguration.getSyncInputTrigger().equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[3])) {
    			return false;
    		}
    			
    		// since it's GPIO, can use GPIO value
    		if (data == 1) { // gpio is set to on
    			// check what the precondition is for starting
    			if (apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) { // wants on
    				return true; 
    			}
    		}
    		else {
    			if (apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) { // wants off
    				return true; 
    			}
    		}
    	}
		return false; 
    }
    
    /**
     * Only GPIO events can be a stop, and trigger options 1 and 3 reject them. For shape option 1
     * a stop needs the level opposite to the one isStartEvent accepts; for shape option 2 it needs
     * the same level. For that reason run ignores stops within 2560 ticks of the start.
     */
    private boolean isStopEvent(apdm_external_sync_data_t syncData) {
    	long apModuleId = syncData.getAp_id(); 
    	AccessPointConfiguration apConfiguration = systemConfig.getAPConfigurationFromAPModuleId(apModuleId);
    	short dataType = syncData.getData_type(); 
    	short data = syncData.getData(); 
   
		// Filter by if we care about the input trigger 
    	if (dataType == 1) // is GPIO
    	{ 
    		if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0]) ) {
    			return false; 
    		}

    		// now compare that with precondition
    		if (apConfiguration.getSyncInputTrigger().equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[1]) || apConfiguration.getSyncInputTrigger().equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[3])) {
    			return false;
    		}
    			
    		// since it's GPIO, can use GPIO value
    		if (data == 1) { // gpio is set to on
    			// check what the precondition is for stopping
    			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1]) 
    					&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) {
    				return true; 
    			}
    			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[2]) 
    					&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				return true; 
    			}
    		}
    		else { // gpio is set to off
    			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1]) 
    					&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				return true; 
    			}
    			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[2]) 
    					&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) {
    				return true; 
    			}    			
    		}
    	}
		return false; 
    }
    
    /**
     * Runs at most once per instance. For each AP whose output shape is not option 0 and whose
     * output trigger is not option 2, it writes an annotation and then drives the GPIO: shape
     * option 1 holds a level, and other shapes give a 50 ms pulse. The sleeps happen while this
     * object's monitor is held, so read and addToStream wait for them.
     */
    private synchronized void sendStartSynchronizationEvent() throws APDMException {
    	if (alreadyCalledExternalSyncStart)
    		return; 
    	alreadyCalledExternalSyncStart = true; 

    	// iterate over each and send if we have configured as shape. 
    	long numAPs = systemConfig.getNumberOfAccessPoints(); 
    	for (int i = 0; i < numAPs; i++){
    		// Uses index i for both the configuration list and the module ID list. This relies on
    		// addAP adding to both in the same order.
    		AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig.getAccessPointConfigurationList().get(i);
    		
    		// skip APs without an output shape or without a start output trigger 
    		if (apConfiguration.getSyncOutputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0]) || apConfiguration.getSyncOutputTrigger().equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[2]))
        			continue; 
    		writeAnnotation("Sending external sync start event"); 
    		long apID = (Long) systemConfig.getAPModuleIdList().get(i);
    		if (apConfiguration.getSyncOutputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])) {
    			// if we want continuous signal
    			if (apConfiguration.getSyncOutputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				// The start level for shape option 1 is 0 for active option 0 and 1 otherwise.
    				// The stop method drives the opposite level.
    				context.setAPOutputGPIOValue( apID, 0); // send low volts
    			}
    			else {
    				context.setAPOutputGPIOValue( apID, 1); // send high volts
        		}
    		}
    		else { // hat signal 
    			if (apConfiguration.getSyncOutputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				context.setAPOutputGPIOValue( apID, 0); // send low volts
    				try {
    					Thread.sleep(50);
    				} catch (InterruptedException e) {
    					e.printStackTrace();
    				}
    				context.setAPOutputGPIOValue( apID, 1); // return high volts
    			}
    			else {
    				context.setAPOutputGPIOValue( apID, 1); // send high volts
    				try {
    					Thread.sleep(50);
    				} catch (InterruptedException e) {
    					e.printStackTrace();
    				}
    				context.setAPOutputGPIOValue( apID, 0); // return low volts
    			}
    		}
    	}    	
    }

    private void sendStopSynchronizationEvent() throws APDMException {
    	// A real stop, which sets the once-only flag.
    	sendStopSynchronizationEvent(false); 
    }

    /**
     * With initializing set, the once-only flag is left alone and pulse shapes only get their
     * resting level, with no pulse. Shape option 1 still gets its stop level, which is also its
     * idle level. APs with shape option 0 or output trigger option 1 are skipped.
     */
    private synchronized void sendStopSynchronizationEvent(boolean initializing) throws APDMException {
    	if (alreadyCalledExternalSyncStop){
    		return; 
    	}
    	if (initializing == false){
    		alreadyCalledExternalSyncStop = true;     		
    	}
    	// iterate over each and send if we have configured as shape. 
    	long numAPs = systemConfig.getNumberOfAccessPoints(); 
    	for (int i = 0; i < numAPs; i++){
    		AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig.getAccessPointConfigurationList().get(i);
    		
    		// skip APs without an output shape or without a stop output trigger 
    		if (apConfiguration.getSyncOutputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0]) || apConfiguration.getSyncOutputTrigger().equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[1]))
        			continue; 
    		writeAnnotation("Sending external sync stop event"); 
    		long apID = (Long) systemConfig.getAPModuleIdList().get(i);
    		if (apConfiguration.getSyncOutputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])) {
    			// if we want continuous signal
    			if (apConfiguration.getSyncOutputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				context.setAPOutputGPIOValue( apID, 1); // send high volts
    			}
    			else {
    				context.setAPOutputGPIOValue( apID, 0); // send low volts
        		}
    		}
    		else { // hat signal
    			// when we initialize, we do not want to actually see any signal...
    			if (apConfiguration.getSyncOutputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
    				
    				// The pulse is sent only for a real stop. During initialization the code falls
    				// through to set the resting level.
    				if (initializing == false){
    					context.setAPOutputGPIOValue( apID, 0); // send low volts
    					try {
    						Thread.sleep(50);
    					} catch (InterruptedException e) {
    						e.printStackTrace();
    					}    		
    				}

    				context.setAPOutputGPIOValue( apID, 1); // return high volts
    			}
    			else {
    				if (initializing == false){
	    				context.setAPOutputGPIOValue( apID, 1); // send high volts
	    				try {
	    					Thread.sleep(50);
	    				} catch (InterruptedException e) {
	    					e.printStackTrace();
	    				}    							    				
    				}
    				
    				context.setAPOutputGPIOValue( apID, 0); // return low volts
    			}
    		}
    	}    	
    }
    
    /**
     * Turns non-start, non-stop trigger edges into file annotations. This happens only while
     * saving HDF, and only for GPIO events. Events within 100 ticks of the last annotated one are
     * ignored: with the last at 5000, 5080 is dropped and 5101 is annotated. Dropped events do not
     * move lastAnnotationTime.
     */
    void logExternalSyncEvent(apdm_external_sync_data_t syncData){
    	if (saveHdfFormat == false || saveData == false) 
    		return; 
    	// determine the type
    	// is GPIO (other option is voltage tracker)
    	String externalTriggerString = null; 
    	short dataType = syncData.getData_type(); 
    	short data = syncData.getData();
    	if (dataType == 1) { // is GPIO    	
	    	long externalSyncVal = syncData.getSync_value().longValue(); 
	    	if (externalSyncVal <= lastAnnotationTime + 100){
	    		Console.writeToLogConsole("Debounce");
	    		return;
	    	}
	    	lastAnnotationTime = externalSyncVal; 
	    	// A level of 1 is labelled as one edge direction and any other level as the opposite
	    	// direction.
	    	if (data == 1) { // gpio is set to on
	    		externalTriggerString = "Received external trigger +V->0V edge";
	    	}
	    	else {
	    		externalTriggerString = "Received external trigger 0V->+V edge";
	    	}
	    	writeAnnotation(externalTriggerString, externalSyncVal);
    	}
    }
    
    // local method for writing annotations 
    // thus keeping our context variable private.
    public synchronized void writeAnnotation(String text){
    	// Stamps the annotation with the estimated now. If that estimate fails, the failure is
    	// logged and no annotation is written.
    	long now;
		try {
			now = context.estimateNowSyncValue().longValue();
	    	writeAnnotation(text, now); 
		} catch (APDMException e) {
	    	LoggingUtil.logError("Error encountered writing annotation to recorded file.", e);
			e.printStackTrace();
		}
    }
    
    public synchronized void writeAnnotation(String text, long syncVal){
    	apdm_annotation_t annotation = new apdm_annotation_t(); 
		// Converts the sync value by dividing by 0.00256 and rounding, then builds a BigInteger
		// from the decimal string. For example, 256 becomes 100000. The text is always logged to
		// the console, but it is written to file only while saving HDF.
		BigInteger thisAnnotationTime = new BigInteger(String.valueOf(Math.round(syncVal / 0.00256)));
		annotation.setTime(thisAnnotationTime);
		annotation.setText(text);
		Console.writeToLogConsole(text + " at " + thisAnnotationTime);
        if (saveData == true && saveHdfFormat) {
    		apdm.apdm_write_annotation(hdfFileHandle, annotation);
        }

    }

    /**
     * Stops the cameras on a background thread, passing the recording file name, so the run loop
     * carries on straight away.
     */
    private void handleCameraStop() {
		// run in separate thread so GUI not tied up by this
		new Thread(new Runnable() {
			public void run() {
		    	ReturnStatus status = new ReturnStatus();
	    		VideographyUtil.recordStop(status,fileName);
	    		GoProUtil.stopRecording(status);
			}
		}).start();

    }
}

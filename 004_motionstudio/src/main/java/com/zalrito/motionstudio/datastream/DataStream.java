/*
 * Runs a single polling thread that opens the access-point context and reads one record list per
 * pass from every configured device. Each list goes to all streaming clients, and goes to
 * recording clients only while it falls inside the start/stop sync-value window. run sets up
 * devices and the external sync outputs, then loops calling processStream under the monitor from
 * getDataStreamMonitor until it returns false or throws; its finally block closes recording
 * clients and the context and clears currentDataStream. Other threads steer the loop only through
 * flags set by startRecording, stopRecording and close, which processStream acts on in a later
 * pass. Sync values run at 2560 ticks per second, so dividing by 2.56 gives milliseconds. On V2
 * hardware, start/stop pulses sent on access-point outputs are echoed back as sync events, and the
 * code waits for that echo.
 */
package com.zalrito.motionstudio.datastream;

import cc.alcina.framework.common.client.util.Ax;
import cc.alcina.framework.common.client.util.LooseContext;

import com.zalrito.APDMAPMissingException;
import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMDeviceResponseException;
import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.APDMUnableToSyncException;
import com.zalrito.APDMUnexpectedSensorException;
import com.zalrito.Context;
import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.util.ReturnStatus;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.device.proxy.ApdmHardwareProxy;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.DeviceInfoArray_;
import com.zalrito.motionstudio.events.record.RecordBufferProgressEvent;
import com.zalrito.motionstudio.events.record.RecordEvent;
import com.zalrito.motionstudio.events.record.RecordEventDispatcher;
import com.zalrito.motionstudio.events.record.RecordEventListener;
import com.zalrito.motionstudio.events.record.RecordMessageEvent;
import com.zalrito.motionstudio.events.record.RecordProgressEvent;
import com.zalrito.motionstudio.events.record.RecordStatusEvent;
import com.zalrito.motionstudio.events.record.RecordSyncEvent;
import com.zalrito.motionstudio.exception.ExternalSynchronizationException;
import com.zalrito.motionstudio.models.AccessPointConfiguration;
import com.zalrito.motionstudio.models.DataIntegrityStatus;
import com.zalrito.motionstudio.models.SystemConfig;
import com.zalrito.motionstudio.properties.AccessPointPropertyManager;
import com.zalrito.motionstudio.properties.PropertyManager;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.VideographyUtil;
import com.zalrito.motionstudio.video.LocalAv;
import com.zalrito.motionstudio.video.LocalAvException;
import com.zalrito.swig.APDM_Status;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.apdm_button_data_t;
import com.zalrito.swig.apdm_data_integrity_bitfield_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;
import com.zalrito.swig.apdm_record_t;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.EventListenerList;
import org.eclipse.core.runtime.IStatus;

/**
 * OBJECT HANDLES ALL STREAMING DATA FOR A MODULE Meant to run on a separate
 * thread
 * 
 * This object constantly pulls data from the access point.
 * 
 * Data is only saved/recorded during specific times
 * 
 * Once data is pulled. It passes it along to all registered clients.
 */
public class DataStream extends Thread {
	/**
	 * Pushed under ApdmHardwareProxy.CONTEXT_SEQUENCE in LooseContext around startRecording,
	 * stopRecording and writeAnnotation, and popped again in their finally blocks.
	 */
	public static final String RECORDING_EVENT_SEQUENCE = "RECORDING_EVENT_SEQUENCE";
	static final long msInHour = 60 * 60 * 1000;
	static final long msInMinute = 60 * 1000;
	/**
	 * run copies either the V1 or the V2 set into syncTriggerEventId, upEdgeEventId and
	 * downEdgeEventId. The edge values are swapped between versions: a down edge is 1 on V1 and 0
	 * on V2.
	 */
	static final int SYNC_TRIGGER_EVENT_V1 = 1;
	static final int SYNC_TRIGGER_EVENT_V2 = 3;
	static final int SYNC_UP_EDGE_EVENT_V1 = 0;
	static final int SYNC_UP_EDGE_EVENT_V2 = 1;
	static final int SYNC_DOWN_EDGE_EVENT_V1 = 1;
	static final int SYNC_DOWN_EDGE_EVENT_V2 = 0;
	/**
	 * Values of the V2 pin field of a sync event. Only the output value is compared, in
	 * isStartEvent and isStopEvent, to pick out echoes of pulses this class sent.
	 */
	static final int SYNC_INPUT_EVENT_V2 = 0;
	static final int SYNC_OUTPUT_EVENT_V2 = 1;

	/**
	 * The running stream sees endFlag on its next processStream pass, logs its statistics and
	 * returns false. currentDataStream is read once into a local, so a concurrent clear in run's
	 * finally cannot null it between the check and the use.
	 */
	public static void close() {
		DataStream methodLocalStream = currentDataStream;
		if (methodLocalStream != null) {
			synchronized (methodLocalStream.getDataStreamMonitor()) {
				methodLocalStream.endFlag = true;
			}
		}
	}

	/**
	 * True when no stream is registered, so a new DataStream can be constructed without blocking
	 * on a previous one.
	 */
	public static boolean isReady() {
		if (currentDataStream == null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * currentDataStream holds a reference to the current stream. Enforces that
	 * DataStream is a singleton
	 */
	static DataStream currentDataStream = null;

	// TODO: It's not clear why this single monitor is needed above and
	// beyond the swig sequence that limits what is run from a single
	// thread - thus making this object synchronization more fragile (and if
	// people are encountering occasional odd synchronization errors, start
	// here)

	private Object controlFlagsMonitor = new Object();

	/**
	 * Set by other threads and consumed by processStream on the polling thread. Within one pass
	 * stopRequestedFlag is checked before endFlag, and endFlag before startRequestedFlag, so only
	 * one of them acts per pass.
	 */
	private boolean startRequestedFlag = false;
	private boolean stopRequestedFlag = false;
	private boolean endFlag = false;
	/**
	 * When false, processStream skips reading the access point and sleeps 10 ms per pass.
	 * startRecording0 and stopRecording0 clear it while they change the recording state and
	 * usually set it again afterwards.
	 */
	private boolean pollForData = true;

	private Context context;
	private SystemConfig systemConfig;

	// STATS VARIABLES
	private long numSamplesStreamed = 0;
	/**
	 * Both counters count record lists, not individual sensor samples: one per processed list, or
	 * one per list inside the recording window. missedDataCounts holds, per device id, the number
	 * of failed extractions; the totals are reported when endFlag ends the loop.
	 */
	private long numSamplesRecorded = 0;
	private Map<Long, Integer> missedDataCounts = new HashMap<>();

	/**
	 * Only used to give each stream thread a distinct name; the constructor increments it.
	 */
	static int threadNumber = 0;

	// DATA CLIENTS //TODO: Futureproof
	private ArrayList<DataStreamingClient> streamingClients = new ArrayList<DataStreamingClient>();
	/**
	 * Streaming clients get every processed record list. Recording clients get lists only inside
	 * the recording window, plus annotations and status bits, and a final writeOut(true) and close
	 * in run's finally.
	 */
	private ArrayList<DataRecordingClient> recordingClients = new ArrayList<DataRecordingClient>();

	/**
	 * Filled by run from the context, in the same index order as deviceInfos.
	 */
	long[] deviceIDs;
	// long sync val to start recording on
	long startRecordSyncVal = 0;
	// long sync val to stop recording on
	long stopRecordSyncVal = 0;
	/**
	 * Recording start in milliseconds, set to startRecordSyncVal / 2.56 when the start request is
	 * processed; elapsedTime and recordTime are measured from it.
	 */
	long startTime = 0;
	// latest recieved sync value
	long lastReceivedSyncVal = 0;
	/**
	 * Microsecond timestamp of device 0's last record. It is only tracked on V2 and is used for
	 * the sample-gap check.
	 */
	long lastReceivedV2EpochTime = 0;
	/**
	 * Sync value where buffering after a stop began. The buffer progress percentage divides by
	 * stopRecordSyncVal - firstBufferedSyncVal.
	 */
	long firstBufferedSyncVal = 0;
	/**
	 * First and last sync values actually written to recording clients. Their difference divided
	 * by 2.56 is the duration reported with DONE_RECORDING.
	 */
	long firstRecordedSyncVal = 0;
	long lastRecordedSyncVal = 0;
	/**
	 * Sync value of the last annotated external trigger, used by the 100-tick debounce in
	 * logExternalSyncEvent.
	 */
	long lastAnnotationTime = 0;
	/**
	 * How far, in milliseconds, the newest received sample trails the estimated current time. It
	 * is refreshed at most every 100 ms.
	 */
	long latency = 0;
	/**
	 * Guards the one-time READY_TO_RECORD event sent on the first processed record list.
	 */
	boolean dataHasBeenReceived = false;
	RecordEventListener recordEventListener;
	long endNextRecord = 0;
	private DeviceInfoArray deviceInfos;
	long sampleNumber = 0;
	/**
	 * Set on each pass: true when getNextAccessPointRecordList succeeded, false when there was no
	 * data or polling is paused.
	 */
	boolean dataFound = false;
	/**
	 * When set, stopRecordSyncVal becomes startRecordSyncVal plus recordMilliseconds * 2.56.
	 * processStream then requests the stop itself once the estimated current sync value passes
	 * that point.
	 */
	boolean fixedRecordDuration;
	/**
	 * Set once a stop has been processed. From then on, progress events report buffering of data
	 * still arriving up to stopRecordSyncVal, and a further stopRecording ends the stream at once.
	 */
	boolean waitingForBufferedData = false;
	long recordMilliseconds = 0;
	/**
	 * When true, the start branch of processStream writes a start annotation to each recording
	 * client.
	 */
	boolean recordingWasInitiatedByExternalSync = false;
	/**
	 * Set by startRecording0. An external start event that arrives before this only notifies
	 * listeners; one that arrives after it triggers the start. stopRecording0 ends the stream
	 * outright while it is still false.
	 */
	boolean startRecordHandlerCalled = false;
	/**
	 * Once set by run's catch blocks, both send...SynchronizationEvent methods return without
	 * driving any output.
	 */
	boolean syncBoxExceptionEncountered = false;
	long numDevices;
	/**
	 * dataIntegrityStatus accumulates the statuses of recorded lists only. sampleDataIntegrity is
	 * cleared and rebuilt for each list, with one entry per case id whose record had a nonzero
	 * status.
	 */
	DataIntegrityStatus dataIntegrityStatus = new DataIntegrityStatus();
	// per device data integrity info
	Map<String, Long> sampleDataIntegrity = new HashMap<>();
	/**
	 * Set in run from the hardware state reported by Activator; it selects the sync event ids and
	 * the V2-only echo and timestamp logic.
	 */
	boolean isV2 = false;
	int syncTriggerEventId;
	int upEdgeEventId;
	int downEdgeEventId;
	/**
	 * V2 echo handshake. A waiting flag is set, with its start time, when a start or stop pulse
	 * goes out. isStartEvent and isStopEvent switch it to the matching handling flag when the
	 * output-pin echo arrives. processStream throws if reflectionTimeout ms pass first. The
	 * handling flags also keep a second pulse from being sent.
	 */
	boolean waitingForSyncStartOutputTriggerReflection = false;
	boolean waitingForSyncStopOutputTriggerReflection = false;
	boolean handlingSyncStartOutputTriggerReflection = false;
	boolean handlingSyncStopOutputTriggerReflection = false;
	long startedWaitingForSyncStartOutputTriggerReflection = 0;
	long startedWaitingForSyncStopOutputTriggerReflection = 0;
	/**
	 * Read in run from the sync_reflection_timeout property and compared with millisecond time
	 * differences.
	 */
	int reflectionTimeout;
	/**
	 * recordTime runs up to the last received sample and elapsedTime up to the estimated current
	 * time; both are measured from startTime.
	 */
	long recordTime = 0; // ms
	long elapsedTime = 0; // ms
	/**
	 * Let the start and the stop output pulse each go out at most once per stream. The
	 * initializing stop call does not set alreadyCalledExternalSyncStop.
	 */
	boolean alreadyCalledExternalSyncStart = false;
	boolean alreadyCalledExternalSyncStop = false;
	double[] wirelessReliabilities;
	long wirelessReliabilitySamples = 0;
	// UI HANDLING
	RecordEventDispatcher recordEventDispatcher;
	/**
	 * Baselines of the context's omitted-sample counters, taken when the start request is
	 * processed. Progress events and the end summary report the context total minus this baseline,
	 * or the full total if recording never started.
	 */
	long numInitialOmittedLists = 0;
	long numInitialOmittedSamples = 0;
	/**
	 * One flag per device, true when that device's latest record had a nonzero button status. A
	 * fresh array is built for each processed list and passed in progress events.
	 */
	boolean[] lastButtonStatuses;
	/**
	 * Set when processStream handles the start request. It gates recording writes and
	 * external-trigger annotations, and nothing in this class clears it again.
	 */
	boolean recordingData = false;

	// Thread-safe list of listeners
	protected EventListenerList listenerList = new EventListenerList();

	private long lastApDebugInfoTime = 0;
	private long apDebugInfoInterval = 1000;

	final boolean debugTiming = false;
	final boolean debugLatency = false;
	final boolean debugWirelessReliability = false;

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
	 * Expected spacing between consecutive samples, in sync ticks and in microseconds, both taken
	 * in run from the first device's sample rate. At 128 Hz that is 2560 / 128 = 20 ticks, and 1e6
	 * / 128 = 7812.5, truncated to 7812 µs.
	 */
	int samplePeriod;
	int samplePeriodUS;
	/**
	 * Allowed deviation, in microseconds, before a V2 sample gap is reported. With a truncated
	 * 7812 µs period, a 7813 µs step still passes.
	 */
	int samplePeriodUSVariabilityThreshold = 1;
	/**
	 * Taken from the first device only, alongside the sample periods.
	 */
	boolean sdEnabled;

	int recordStreamSize;

	/**
	 * Registers the optional listener on a new dispatcher and keeps it, so run can remove it when
	 * the stream finishes. It then enforces a single live stream: if one is registered, that
	 * stream is told to end and this constructor blocks, checking every 500 ms, until the other
	 * stream's run clears currentDataStream in its final block. Interrupts during the wait are
	 * swallowed and the wait continues. The thread itself is started by the caller.
	 */
	public DataStream(int recordStreamSize, RecordEventListener recordEventListener, boolean dispatchToUI) {

		this.setName("Data Stream " + threadNumber);
		threadNumber++;

		this.recordEventDispatcher = new RecordEventDispatcher(dispatchToUI);

		if (recordEventListener != null) {
			this.recordEventDispatcher.addRecordEventListener(recordEventListener);
		}
		this.recordEventListener = recordEventListener;

		this.recordStreamSize = recordStreamSize;

		if (currentDataStream != null) {
			runSynchronized(() -> {
				// if another data stream is running signal it to end
				currentDataStream.endFlag = true;
			});
			while (currentDataStream != null) {
				try {
					Console.writeToDebugConsole(
							"Waiting for DataStream to become available. Previous session still in use.");
					Thread.sleep(500);
				} catch (InterruptedException e) {
					// nop
				}

			}
		}
		// set this instance as the current data stream
		currentDataStream = this;
	}

	/**
	 * Returns the shared controlFlagsMonitor only when ApdmHardwareProxy reports synchronized
	 * mode. Otherwise each call yields a new object, so blocks locked on it do not wait for one
	 * another.
	 */
	private Object getDataStreamMonitor() {
		if (ApdmHardwareProxy.isSynchronized()) {
			return controlFlagsMonitor;
		} else {
			return new Object();
		}
	}

	/**
	 * Wall-clock time at recording start, passed to LocalAv recordStop when video recording is
	 * stopped.
	 */
	private long startClockTime;
	private long lastTimerUpdate = 0;
	/**
	 * Gate for processing data: record lists are extracted only once LocalAv reports that every
	 * camera returned a frame or timed out since startSyncRecordHeadListTime.
	 */
	private boolean allCamerasHaveReturnedAFrameOrTimeout = false;
	private long startSyncRecordHeadListTime = 0;
	/**
	 * Snapshots taken per pass; nowSyncVal is only refreshed on the fixed-duration check.
	 */
	private long nowMS;
	private long nowSyncVal;

	/**
	 * Triggers video recording stop
	 */
	private void handleCameraStop() {
		// Stops video under the file name of the last recording client (the assert expects at most
		// one), passing startClockTime. With no recording client nothing is stopped. LocalAv
		// errors are logged and do not interrupt the stop path in processStream.
		String fileName = null;
		for (DataRecordingClient client : this.recordingClients) {
			fileName = client.getFilename();
		}
		assert this.recordingClients.size() <= 1;
		final String finalFileName = fileName;
		if (finalFileName != null) {
			ReturnStatus status = new ReturnStatus();
			try {
				LocalAv.get().recordStop(status, finalFileName, this.startClockTime);
			} catch (LocalAvException e) {
				LoggingUtil.logError("Error encountered stopping video streams.", e);
				e.printStackTrace();
			}
			final Thread thrd = new Thread(new Runnable() {
				public void run() {
					new ReturnStatus();
				}
			});
			thrd.start();
		}
	}

	/**
	 * Rebuilds the shared ExternalSyncConfig from per-AP properties, adding one
	 * AccessPointConfiguration per configured AP id in index order. It must run after
	 * context.open, since it queries the context for AP ids. It finishes with an initializing stop
	 * call, which sets each AP output to its resting level without a pulse and without using up
	 * the once-only stop.
	 */
	private void initializeExternalSynchronization() throws APDMException {
		// TODO: Handle AP delay edge case... most likely will have the same
		// delay across close devices.

		// TODO: Handle reflected trigger...

		long numAPs = context.getNumberOfConfiguredAPs();

		systemConfig = SystemConfig.getByName("ExternalSyncConfig");
		systemConfig.clear();

		for (int i = 0; i < numAPs; i++) {
			long moduleId = context.getAPIdByIndex(i);
			AccessPointConfiguration apConfiguration = new AccessPointConfiguration();
			apConfiguration.setSyncInputShape(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_INPUT_SHAPE));
			apConfiguration.setSyncInputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_INPUT_TRIGGER));
			apConfiguration.setSyncInputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_INPUT_ACTIVE));
			apConfiguration.setSyncOutputShape(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_OUTPUT_SHAPE));
			apConfiguration.setSyncOutputTrigger(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER));
			apConfiguration.setSyncOutputActive(AccessPointPropertyManager.getPropertyValue(String.valueOf(moduleId),
					AccessPointPropertyManager.SYNC_OUTPUT_ACTIVE));
			systemConfig.addAP(moduleId, "", apConfiguration);
		}

		boolean initializing = true;
		sendStopSynchronizationEvent(initializing);
	}

	/**
	 * True if any AP has an output shape other than the first shape option and an output trigger
	 * other than option 2; sendStartSynchronizationEvent uses the same test to pick which APs to
	 * drive. Returns false before initializeExternalSynchronization has set systemConfig.
	 */
	private synchronized boolean isConfiguredForExternalStartTrigger() {
		if (this.systemConfig == null) {
			return false;
		}

		long numAPs = systemConfig.getNumberOfAccessPoints();

		for (int i = 0; i < numAPs; i++) {
			AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig
					.getAccessPointConfigurationList().get(i);

			if (apConfiguration.getSyncOutputShape()
					.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])
					|| apConfiguration.getSyncOutputTrigger()
							.equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[2])) {
				// Don't care.. move along - we're not triggering external start
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same test as the start version, except that output trigger option 1, not option 2, excludes
	 * an AP; it matches the selection in sendStopSynchronizationEvent.
	 */
	private synchronized boolean isConfiguredForExternalStopTrigger() {
		if (this.systemConfig == null) {
			return false;
		}

		long numAPs = systemConfig.getNumberOfAccessPoints();

		for (int i = 0; i < numAPs; i++) {
			AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig
					.getAccessPointConfigurationList().get(i);

			if (apConfiguration.getSyncOutputShape()
					.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])
					|| apConfiguration.getSyncOutputTrigger()
							.equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[1])) {
				// Don't care.. move along - we're not triggering external stop
			} else {
				return true;
			}
		}
		return false;
	}

	/**
	 * Stays true for the rest of the stream once processStream has handled a start request.
	 */
	public boolean isCurrentlyRecording() {
		return recordingData;
	}

	/**
	 * On V2, events on the output pin are only echoes of this class's own pulses. One counts as a
	 * start only while a start echo is awaited, and consuming it clears the wait. An input event
	 * counts only if it is a trigger event, the AP's input shape is not option 0, and its input
	 * trigger is not option 2 or 3. Then a down edge needs active option 0 and any other edge
	 * needs active option 1. Every accepted event passes through logSyncEventWiggleRoom, which may
	 * throw.
	 */
	private boolean isStartEvent(apdm_external_sync_data_t syncData) throws ExternalSynchronizationException {
		if (syncData == null) {
			return false;
		}

		if (isV2 && syncData.getV2_pin() == SYNC_OUTPUT_EVENT_V2) {
			if (waitingForSyncStartOutputTriggerReflection) {
				waitingForSyncStartOutputTriggerReflection = false;
				handlingSyncStartOutputTriggerReflection = true;

				long difference = Context_.currentTime() - startedWaitingForSyncStartOutputTriggerReflection;
				Console.writeToLogConsole("Sync start output reflection received in " + difference + " ms");
				logSyncEventWiggleRoom(syncData);
				return true;
			} else {
				return false;
			}
		}

		long apModuleId = syncData.getAp_id();

		AccessPointConfiguration apConfiguration = systemConfig.getAPConfigurationFromAPModuleId(apModuleId);

		short dataType = syncData.getData_type();

		short data = syncData.getData();

		if (dataType == syncTriggerEventId) {
			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])) {
				return false;
			}
			if (apConfiguration.getSyncInputTrigger()
					.equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[2])
					|| apConfiguration.getSyncInputTrigger()
							.equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[3])) {
				return false;
			}

			// Example on V2 with active option 0: data 0, a down edge, starts recording, while
			// data 1 does not.
			if (data == downEdgeEventId) {
				if (apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				}
			} else // Data up (or edge count event... which is weird)
			{
				if (apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Mirror of isStartEvent for stopping: input trigger options 1 and 3 are excluded instead of 2
	 * and 3. For shape option 1 the stop edge is the opposite of the start edge: down with active
	 * option 1, up with active option 0. For shape option 2 it is the same edge as the start: down
	 * with active 0, up with active 1. Any other shape never stops recording.
	 */
	private boolean isStopEvent(apdm_external_sync_data_t syncData) throws ExternalSynchronizationException {
		if (syncData == null) {
			return false;
		}

		if (isV2 && syncData.getV2_pin() == SYNC_OUTPUT_EVENT_V2) {
			if (waitingForSyncStopOutputTriggerReflection) {
				waitingForSyncStopOutputTriggerReflection = false;
				handlingSyncStopOutputTriggerReflection = true;

				long difference = Context_.currentTime() - startedWaitingForSyncStopOutputTriggerReflection;
				Console.writeToLogConsole("Sync stop output trigger reflection received in " + difference + " ms");
				logSyncEventWiggleRoom(syncData);
				return true;
			} else {
				return false;
			}
		}

		long apModuleId = syncData.getAp_id();

		AccessPointConfiguration apConfiguration = systemConfig.getAPConfigurationFromAPModuleId(apModuleId);

		short dataType = syncData.getData_type();

		short data = syncData.getData();

		if (dataType == syncTriggerEventId) {
			if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])) {
				return false;
			}
			if (apConfiguration.getSyncInputTrigger()
					.equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[1])
					|| apConfiguration.getSyncInputTrigger()
							.equals(AccessPointPropertyManager.SYNC_INPUT_TRIGGER_OPTIONS[3])) {
				return false;
			}

			if (data == downEdgeEventId) {
				if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])
						&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				} else if (apConfiguration.getSyncInputShape()
						.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[2])
						&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				}
			} else // Data up (or edge count event - which is weird)
			{
				if (apConfiguration.getSyncInputShape().equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])
						&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				} else if (apConfiguration.getSyncInputShape()
						.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[2])
						&& apConfiguration.getSyncInputActive().equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[1])) {
					logSyncEventWiggleRoom(syncData);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * While recording, each trigger-type sync event becomes an annotation on every recording
	 * client, naming the edge direction. Events within 100 ticks (about 39 ms) of the last
	 * annotated one are dropped. For example, with the last annotation at 50000, an event at 50080
	 * is skipped, and one at 50101 is written and becomes the new reference.
	 */
	void logExternalSyncEvent(apdm_external_sync_data_t syncData) {
		// TODO: Handle edge count here if we encounter it... i.e. data count in
		// annotation

		if (recordingData && syncData != null) {
			short dataType = syncData.getData_type();

			short data = syncData.getData();

			if (dataType == syncTriggerEventId) {
				long externalSyncVal = syncData.getSync_value().longValue();

				if (externalSyncVal <= lastAnnotationTime + 100) // debounce
				{
					Console.writeToLogConsole("Debounce");
					return;
				}

				lastAnnotationTime = externalSyncVal;

				String externalTriggerString;

				if (data == downEdgeEventId) {
					externalTriggerString = "Received external trigger +V->0V edge";
				} else // Data up (or edge count event... which is weird)
				{
					externalTriggerString = "Received external trigger 0V->+V edge";
				}

				for (DataRecordingClient client : recordingClients) {
					client.writeAnnotation(externalTriggerString, externalSyncVal);
				}
			}
		}
	}

	// TODO: Determine if sync event is slower than polling rate...
	private void logSyncEventWiggleRoom(apdm_external_sync_data_t syncData) throws ExternalSynchronizationException {
		// if negative... sync occured too slowly... throw error.
		long delta = syncData.getSync_value().longValue() - lastReceivedSyncVal;

		// Compares the event's sync value with the newest sample already read. A negative delta
		// means the event is older than data already streamed; for example, an event at 10000
		// after a sample at 10020 gives -20. That throws, and run ends the stream with
		// SYNC_BOX_FAILURE.
		Console.writeToDebugConsole("Sync event wiggle room: "
				+ (syncData.getSync_value().longValue() - lastReceivedSyncVal));

		if (delta < 0) {
			throw new ExternalSynchronizationException("Synchronization event received too late for streaming data");
		}
	}

	/**
	 * Process the stream. Called iteratively. Return of false terminates the
	 * polling loop. Sub-fragments of this method return false on a failure.
	 */
	private boolean processStream() throws APDMException, ExternalSynchronizationException, InterruptedException {
		// the current time
		nowMS = Context_.currentTime();

		// Fixed-duration auto stop: once the estimated current sync value passes
		// stopRecordSyncVal, the stop is requested here. firstBufferedSyncVal is set to where
		// reception stands now, or to the start if reception has not reached it yet. The stop
		// branch below runs in this same pass.
		if (this.recordingData && this.fixedRecordDuration && !waitingForBufferedData && startRecordSyncVal > 0) {
			nowSyncVal = context.estimateNowSyncValue().longValue();
			if (nowSyncVal > stopRecordSyncVal) {
				this.stopRequestedFlag = true;
				if (lastReceivedSyncVal < this.startRecordSyncVal) {
					firstBufferedSyncVal = this.startRecordSyncVal;
				} else {
					firstBufferedSyncVal = lastReceivedSyncVal;
				}
			}
		}

		// Each pass reads at most one pending sync event and one button event.
		apdm_external_sync_data_t syncData = context.getSynchronizationEvent();

		// A pending V2 echo is checked against reflectionTimeout before the new event is examined;
		// exceeding it throws, and run maps that to SYNC_BOX_FAILURE. For example, with a 500 ms
		// timeout and the pulse sent at t=1000, a pass at t=1501 throws.
		if (waitingForSyncStartOutputTriggerReflection) {
			if ((nowMS - startedWaitingForSyncStartOutputTriggerReflection) > reflectionTimeout) {
				String message = "External synchronization start record reflection not received in the specified timeout: "
						+ reflectionTimeout + "ms";
				LoggingUtil.logError(message);
				throw new ExternalSynchronizationException(message);
			}
		}

		if (waitingForSyncStopOutputTriggerReflection) {
			if ((nowMS - startedWaitingForSyncStopOutputTriggerReflection) > reflectionTimeout) {
				String message = "External synchronization stop record reflection not received in the specified timeout: "
						+ reflectionTimeout + "ms";
				LoggingUtil.logError(message);
				throw new ExternalSynchronizationException(message);
			}
		}

		// Before a start sync value exists, an event can only start recording; afterwards it can
		// only stop recording or be annotated.
		if (syncData != null) {
			long externalSyncVal = syncData.getSync_value().longValue();

			if (startRecordSyncVal == 0) {
				// start event case
				if (isStartEvent(syncData)) {
					// Polling is resumed in this branch only if startRecording has already been
					// called; otherwise it stays paused until startRecording0 resumes it.
					stopPolling();

					sendStartSynchronizationEvent();

					// The start is pinned to the event's own sync value, not to the current time.
					// For example, a fixed 10000 ms from a start of 100000 gives stopRecordSyncVal
					// = 100000 + 25600 = 125600.
					startRecordSyncVal = externalSyncVal;
					startClockTime = Context_.currentTime();
					if (fixedRecordDuration) {
						stopRecordSyncVal = startRecordSyncVal + (long) (recordMilliseconds * 2.56);
					}

					if (!startRecordHandlerCalled) {
						// Recording not yet requested - notify listeners of the external start
						recordEventDispatcher.dispatchRecordEvent(
								new RecordSyncEvent(this, RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_START));
					} else {
						// The flag branch further down handles this request in the same pass,
						// unless a stop request or endFlag takes priority.
						startRequestedFlag = true;
						startPolling();
					}

					recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
							"External sync event detected. Starting recording."));

					recordingWasInitiatedByExternalSync = true;
				}
			} else {
				// Record must include at least one second (2560 sync ticks)
				if (externalSyncVal - startRecordSyncVal > 2560L) {
					// stop event case
					if (isStopEvent(syncData)) {
						recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
								"External sync event detected. Stopping recording."));
						// The stop is pinned to the event's sync value. The end-condition check
						// further down ends the stream only once received data passes this point,
						// so data up to the event is still written. For example, with a start of
						// 100000 only an event above 102560 can stop.
						stopRecordSyncVal = externalSyncVal;

						for (DataRecordingClient client : recordingClients) {
							client.writeAnnotation("Received external trigger stop event", stopRecordSyncVal);
						}

						recordEventDispatcher.dispatchRecordEvent(
								new RecordSyncEvent(this, RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_STOP));
						// Note: Continue to log sync triggers until stopRecord
						// called
					} else {
						logExternalSyncEvent(syncData);
					}
				} else {
					logExternalSyncEvent(syncData);
				}
			}
		}

		// Button presses become annotations stamped with the event's sync value and device id,
		// whether or not recording has started.
		apdm_button_data_t buttonData = context.getButtonEvent();

		if (buttonData != null) {
			for (DataRecordingClient client : recordingClients) {
				client.writeAnnotation(buttonData.getDevice_button_data().getEvent_string(),
						buttonData.getSync_val64().longValue(), buttonData.getDevice_button_data().getDevice_id());
			}
		}

		// A stop request sends the stop pulse, switches to buffering, and ends the loop at once if
		// recording never started.
		if (stopRequestedFlag) {
			sendStopSynchronizationEvent();

			stopRequestedFlag = false;
			waitingForBufferedData = true;

			if (!this.recordingData) {
				return false;
			}

			// Without an external or fixed-duration stop point, the stop falls at the estimated
			// current sync value. Data up to that point is still recorded while buffering.
			if (stopRecordSyncVal == 0)
				stopRecordSyncVal = context.estimateNowSyncValue().longValue();

			if (lastReceivedSyncVal < startRecordSyncVal) {
				firstBufferedSyncVal = startRecordSyncVal;
			} else {
				firstBufferedSyncVal = lastReceivedSyncVal;
			}

			Console.writeToDebugConsole("Stop sync value: " + stopRecordSyncVal);
			Console.writeToDebugConsole("Stop time: " + (long) (stopRecordSyncVal / 2.56));
			this.recordEventDispatcher
					.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.START_BUFFERING));

			handleCameraStop();
		} else if (endFlag) {
			String msg = new String();
			msg += "\n";
			msg += " \u2022 Streamed " + numSamplesStreamed + " samples\n";
			msg += " \u2022 Recorded " + numSamplesRecorded + " samples\n";
			long droppedSamples = context.getTotalNumOmittedSamples() - numInitialOmittedSamples;
			msg += " \u2022 Dropped samples = " + droppedSamples + "\n";

			Set<Long> keyset = missedDataCounts.keySet();
			for (Long deviceId : keyset) {
				int missedCount = missedDataCounts.get(deviceId);
				if (missedCount > 0) {
					msg += "Missed " + missedCount + " samples from sensor " + deviceId + "\n";
				}
			}

			Console.writeToLogConsole(msg);

			return false;
		} else if (startRequestedFlag) {

			// Sends the start pulse (nothing happens if it was already sent) and notifies
			// listeners. It then sets the fixed stop point, takes the omitted-sample baselines and
			// initialises the recording clients. recordingData is set only after initClient, so no
			// record reaches a client before it is initialised.
			startRequestedFlag = false;

			sendStartSynchronizationEvent();

			this.recordEventDispatcher
					.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.START_RECORDING));

			if (fixedRecordDuration) {
				stopRecordSyncVal = startRecordSyncVal + (long) (recordMilliseconds * 2.56);
			}

			// Latency above 10 s raises the context's minimum sync value to the start sync value,
			// as run does with the streaming start. For example, a latency of 12000 ms triggers
			// it.
			if (this.latency > 10000) {
				context.setMinimumSyncValue(startRecordSyncVal);
			}

			numInitialOmittedLists = context.getNumOmittedSampleLists();
			numInitialOmittedSamples = context.getTotalNumOmittedSamples();

			for (DataRecordingClient client : recordingClients) {
				client.initClient((int) numDevices, deviceInfos);
			}

			if (this.recordingWasInitiatedByExternalSync) {
				for (DataRecordingClient client : recordingClients) {
					client.writeAnnotation("Received external trigger start event", startRecordSyncVal);
				}
			}

			// For example, a startRecordSyncVal of 256000 gives a startTime of 100000 ms.
			this.startTime = (long) (this.startRecordSyncVal / 2.56);
			this.recordingData = true;

			Console.writeToDebugConsole("Start sync value: " + startRecordSyncVal);
			Console.writeToDebugConsole("Start time: " + startTime);
		}

		// Progress is published at most every 100 ms of wall time. Latency is the estimated now
		// minus the last received value, each converted to ms; for example, now 25600 and last
		// 23040 give 10000 - 9000 = 1000 ms.
		if (nowMS - lastTimerUpdate > 100) {

			this.lastTimerUpdate = nowMS;

			if (lastReceivedSyncVal > 0) {
				this.latency = ((long) (context.estimateNowSyncValue().longValue() / 2.56))
						- ((long) (lastReceivedSyncVal / 2.56));
			}

			if (recordingData) {
				elapsedTime = ((long) (context.estimateNowSyncValue().longValue() / 2.56)) - startTime;
				recordTime = ((long) (this.lastReceivedSyncVal / 2.56)) - startTime;

				// Buffer progress is the share of the span from firstBufferedSyncVal to
				// stopRecordSyncVal already received. For example, stop 10000, first buffered 8000
				// and last 9000 give 100 - 50 = 50. Negative results are clamped to 0.
				if (waitingForBufferedData) {
					long progress = 100
							- (long) (((stopRecordSyncVal - lastReceivedSyncVal)
									/ (double) (stopRecordSyncVal - firstBufferedSyncVal)) * 100);

					if (progress < 0) {
						progress = 0;
					}

					this.recordEventDispatcher.dispatchRecordEvent(
							new RecordBufferProgressEvent(this, progress, this.latency));
				} else {
					// recordTime is negative while received data still predates the start, and is
					// reported as 0.
					if (recordTime < 0) {
						recordTime = 0;
					}

					this.recordEventDispatcher
							.dispatchRecordEvent(new RecordProgressEvent(this, elapsedTime, recordTime, this.latency,
									context.getTotalNumOmittedSamples() - numInitialOmittedSamples, lastButtonStatuses));
				}
			} else {
				this.recordEventDispatcher.dispatchRecordEvent(new RecordProgressEvent(this, this.latency,
						context.getTotalNumOmittedSamples() - numInitialOmittedSamples, lastButtonStatuses));
			}
		}

		// Reading loads the next record list into the context. No data is not an error: the pass
		// just waits 10 ms. A missing AP or any other APDM error dispatches a specific event and
		// ends the loop.
		if (pollForData) {
			// read the available dbms
			try {
				context.getNextAccessPointRecordList();
				dataFound = true;
			} catch (APDMNoMoreDataException e) {
				dataFound = false;
				Thread.sleep(10);
			} catch (APDMAPMissingException ex) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
						"Error encountered reading data from access point. AP missing.", ex);
				this.recordEventDispatcher
						.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.AP_READ_FAILURE));
				return false;
			} catch (APDMException ex) {
				if (ex.getCode() == APDM_Status.APDM_DATA_FROM_UNEXPECTED_MONITOR_ERROR.swigValue()) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "Unknown Opal encountered.", ex);
					this.recordEventDispatcher
							.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.UNEXPECTED_OPAL));
				} else {

					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio",
							"Unknown error encountered reading data from access point.", ex);
					this.recordEventDispatcher
							.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.FAILURE));
				}

				return false;
			}
		} else {
			dataFound = false;

			Thread.sleep(10);
		}

		// Checked on every pass, even when no data was read. A LocalAv failure is reported and
		// leaves the gate at its previous value.
		try {
			allCamerasHaveReturnedAFrameOrTimeout = LocalAv.get()
					.allCamerasHaveReturnedAFrameOrTimeout(startSyncRecordHeadListTime);
		} catch (LocalAvException e) {
			this.recordEventDispatcher
					.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.LOCAL_AV_EXCEPTION));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}

		// Records are extracted per device in index order. A failed extraction is counted and
		// skipped, so recordList can be shorter than numDevices, and its indexes need not match
		// device indexes.
		if (dataFound && allCamerasHaveReturnedAFrameOrTimeout) {
			// we have data to process

			if (!dataHasBeenReceived) {
				dataHasBeenReceived = true;

				this.recordEventDispatcher.dispatchRecordEvent(new RecordStatusEvent(this,
						RecordEvent.RecordEventType.READY_TO_RECORD, this.deviceInfos));
			}

			// Devices whose extraction fails keep false in the fresh array.
			lastButtonStatuses = new boolean[(int) numDevices];
			ArrayList<RecordRaw> recordList = new ArrayList<RecordRaw>();
			sampleDataIntegrity.clear();

			for (int iDevice = 0; iDevice < numDevices; iDevice++) {
				long deviceId = context.getDeviceIdByIndex(iDevice);
				String caseId = deviceInfos.getitem(iDevice).getCase_id();

				RecordRaw rr = null;
				try {
					rr = context.extractDataByDeviceId(deviceId);
				} catch (Exception e) {
					if (!missedDataCounts.containsKey(deviceId)) {
						missedDataCounts.put(deviceId, 0);
					}

					missedDataCounts.put(deviceId, missedDataCounts.get(deviceId) + 1);

					this.recordEventDispatcher.dispatchRecordEvent(
							new RecordMessageEvent(this, "INFO: missed data for device " + caseId));
				}

				if (rr != null) {
					apdm_record_t record = rr.getRecord();
					long newSyncVal = record.getSync_val64().longValue();
					long newV2EpochTime = 0;
					if (this.isV2) {
						newV2EpochTime = record.getV2_sync_val64_us().longValue();
					}

					short buttonStatus = record.getButton_status();

					lastButtonStatuses[iDevice] = (buttonStatus != 0);

					long status = record.getData_status();

					// Each integrity flag with a nonzero swig value is tested as the bit 1 <<
					// value. For example, a flag with value 3 tests mask 8, so status 10 (binary
					// 1010) matches values 1 and 3.
					if (status != 0) {
						apdm_data_integrity_bitfield_t[] statusFields = apdm_data_integrity_bitfield_t.values();

						for (apdm_data_integrity_bitfield_t statusField : statusFields) {
							if (statusField.swigValue() != 0) {
								if ((status & (1 << statusField.swigValue())) != 0) {
									// each data status is un-accounted for... handle with detail
									this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
											"WARN: data integrity failure for device " + caseId + ". "
													+ statusField.name()));
								}
							}
						}

						// Write out the status for the data header
						sampleDataIntegrity.put(caseId, status);
					}

					short numRetries = record.getNum_retrys();

					if (numRetries > 0) {
						this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
								"Multiple retries for device " + caseId + ": " + numRetries));
					}

					// Device 0 is the timing reference: only its sync value advances
					// lastReceivedSyncVal, and the other devices are just compared with it. If
					// device 0's extraction fails, the comparison uses the previous list's value.
					if (iDevice == 0) {
						if (this.isV2) {
							// V2 compares microsecond timestamps with a tolerance. At 128 Hz a
							// step of 7813 µs passes (|7813 - 7812| = 1), while a step of 7830 µs
							// is reported.
							if (lastReceivedV2EpochTime > 0 && newV2EpochTime != lastReceivedV2EpochTime + samplePeriodUS) {
								long difference = newV2EpochTime - lastReceivedV2EpochTime;
								if (Math.abs(difference - samplePeriodUS) > samplePeriodUSVariabilityThreshold) {
									this.recordEventDispatcher.dispatchRecordEvent(
											new RecordMessageEvent(this,
													"Found non-contiguous inter sample period." + 
													" Last sample time = " + lastReceivedV2EpochTime + 
													" next sample time = " + newV2EpochTime + 
													" difference: " + (newV2EpochTime - lastReceivedV2EpochTime) + 
													" samplePeriod = " + samplePeriodUS));
								}
							}
						} else {
							// V1 requires an exact step of samplePeriod ticks. At 128 Hz, 20000
							// followed by 20040 is reported as a difference of 40.
							if (lastReceivedSyncVal > 0 && newSyncVal != lastReceivedSyncVal + samplePeriod) {
								this.recordEventDispatcher.dispatchRecordEvent(
										new RecordMessageEvent(this,
												"Found non-contiguous sync value." + 
												" Last sync value = " + lastReceivedSyncVal + 
												" next sync value = " + newSyncVal + 
												" difference: " + (newSyncVal - lastReceivedSyncVal) +
												" samplePeriod = " + samplePeriod));
							}
						}

						lastReceivedSyncVal = newSyncVal;

						if (this.isV2) {
							lastReceivedV2EpochTime = newV2EpochTime;
						}
					} else {
						if (newSyncVal != lastReceivedSyncVal) {
							this.recordEventDispatcher.dispatchRecordEvent(
									new RecordMessageEvent(this,
											"Found non-homogenous sync value from a single record list." + 
											" First sync value = " + lastReceivedSyncVal +
											" non-homogenous sync value = " + newSyncVal));
						}
					}

					// TODO: Handle records independently
					recordList.add(rr);
				}
			}

			// check for end condition
			if (recordingData && stopRecordSyncVal > 0 && startRecordSyncVal > 0 && lastReceivedSyncVal > stopRecordSyncVal) {
				// TODO: Get rid of fixed duration
				this.stopRequestedFlag = false;
				// Once received data passes the stop point, the next pass logs the summary and
				// returns false. The stop pulse is sent here for stops that came from a fixed
				// duration or an external event; the once-only guard makes a repeat do nothing.
				this.endFlag = true;
				sendStopSynchronizationEvent();
			}

			// SOX fields are copied into the standard fields before any client sees the list.
			tempHandleSoxData(recordList);

			// Any value modulo 1 is 0, so every processed list is pushed to every streaming
			// client.
			if (numSamplesStreamed % 1 == 0) {
				// TODO: Sum the dropped packets per second and send through...
				for (DataStreamingClient client : streamingClients) {
					client.pushRecords(recordList);
				}
			}

			numSamplesStreamed++;

			// TODO: Distribute data, in-process, packet-by-packet for V2
			// devices
			// TODO: Save data to disk in a background process
			// TODO: Move dequeue algorithm to upload.
			if (recordingData && lastReceivedSyncVal >= startRecordSyncVal
					&& (stopRecordSyncVal == 0 || lastReceivedSyncVal <= stopRecordSyncVal)) {
				// Inside the window (start ≤ last received ≤ stop, or no stop set yet), the list
				// goes to each recording client with its integrity statuses, stamped at device 0's
				// sync value.
				if (firstRecordedSyncVal == 0) {
					firstRecordedSyncVal = lastReceivedSyncVal;
				}

				lastRecordedSyncVal = lastReceivedSyncVal;

				// write record data
				for (DataRecordingClient client : recordingClients) {
					// TODO: Fix syncStart flag..
					client.pushRecords(recordList);
					client.writeOut(false);
					client.writeStatuses(sampleDataIntegrity, lastReceivedSyncVal);
				}

				dataIntegrityStatus.processStatuses(sampleDataIntegrity);

				numSamplesRecorded++;
			}
		}
		return true;
	}

	/**
	 * Recording clients are initialised with initClient when the start request is processed, so a
	 * client added later is not initialised by this class.
	 */
	public void registerRecordingClient(DataRecordingClient client) {
		recordingClients.add(client);
	}

	public void registerStreamingClient(DataStreamingClient client) {
		streamingClients.add(client);
	}

	public void removeAllClients() {
		streamingClients.clear();
		recordingClients.clear();
	}

	/**
	 * Thread body, with an order that matters. The hardware version picks the sync event ids, and
	 * the context is opened before any device or AP query. Devices are listed and logged, and
	 * external sync is initialised. Only then are the minimum sync value set, video started, the
	 * record head list synced and stale sync events purged. Each failure becomes a RecordEvent and
	 * a log entry, and the finally block always cleans up and releases the single-stream slot.
	 */
	@Override
	public void run() {

		this.lastTimerUpdate = 0;
		this.missedDataCounts = new HashMap<>();

		allCamerasHaveReturnedAFrameOrTimeout = false;
		nowMS = Context_.currentTime();

		// The hardware state string selects the V2 or V1 event ids, and isV2 also enables the echo
		// handshake and the microsecond gap check.
		this.isV2 = Activator.getHardwareState().equals("V2");
		if (isV2) {
			syncTriggerEventId = SYNC_TRIGGER_EVENT_V2;
			upEdgeEventId = SYNC_UP_EDGE_EVENT_V2;
			downEdgeEventId = SYNC_DOWN_EDGE_EVENT_V2;
		} else {
			syncTriggerEventId = SYNC_TRIGGER_EVENT_V1;
			upEdgeEventId = SYNC_UP_EDGE_EVENT_V1;
			downEdgeEventId = SYNC_DOWN_EDGE_EVENT_V1;
		}

		reflectionTimeout = PropertyManager.getInstance()
				.getIntegerPropertyValue("sync_reflection_timeout");

		context = Context_.getInstance();

		try {
			this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
					"Starting data stream thread..." + Context_.currentTime()));

			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent("Preparing data stream",
					RecordEvent.RecordEventType.DATA_STREAM_PREPARING));

			context.open();

			numDevices = context.getNumberOfConfiguredDevices();

			deviceIDs = new long[(int) numDevices];

			// deviceInfos is indexed like deviceIDs; processStream reads case ids from it by
			// device index.
			deviceInfos = DeviceInfoArray_.__newInstance((int) numDevices);
			Integer samplingFrequency = null;
			lastButtonStatuses = new boolean[(int) numDevices];

			for (int iDevice = 0; iDevice < numDevices; iDevice++) {

				lastButtonStatuses[iDevice] = false;
				long deviceId = context.getDeviceIdByIndex(iDevice);
				deviceIDs[iDevice] = deviceId;

				apdm_device_info_t deviceInfo = context.getDeviceInfo(deviceIDs[iDevice]);
				deviceInfos.setitem(iDevice, deviceInfo);

				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Device ID: " + deviceInfos.getitem(iDevice).getDevice_id()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Case ID: " + deviceInfos.getitem(iDevice).getCase_id()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Hardware ID: " + deviceInfos.getitem(iDevice).getHardware_id()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Device Label: " + deviceInfos.getitem(iDevice).getDevice_label()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Version String 1: " + deviceInfos.getitem(iDevice).getFirmware_version_string1()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Version String 2: " + deviceInfos.getitem(iDevice).getFirmware_version_string2()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Version String 3: " + deviceInfos.getitem(iDevice).getFirmware_version_string3()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Calibration version number: " + deviceInfos.getitem(iDevice).getCalibration_version_number()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Accelerometer enabled: " + deviceInfos.getitem(iDevice).getAccelerometer_enabled_flag()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Gyro enabled: " + deviceInfos.getitem(iDevice).getGyroscope_enabled_flag()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Magnetometer enabled: " + deviceInfos.getitem(iDevice).getMagnetometer_enabled_flag()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Accelerometer full scale: " + deviceInfos.getitem(iDevice).getAccelerometer_full_scale_flag()));
				this.recordEventDispatcher.dispatchRecordEvent(
						new RecordMessageEvent(this, "Sample rate: " + deviceInfos.getitem(iDevice).getSample_rate()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"SD card enabled: " + deviceInfos.getitem(iDevice).getSd_card_enabled_flag()));
				this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
						"Timezone Offset: " + deviceInfos.getitem(iDevice).getTimezone()));

				// The first device fixes the sampling rate, sample periods and SD flag; later
				// devices are only asserted to match, and Java assertions run only when the JVM
				// enables them.
				if (samplingFrequency == null) {
					samplingFrequency = deviceInfos.getitem(iDevice).getSample_rate();

					this.samplePeriod = (int) (2560.0f / deviceInfos.getitem(0).getSample_rate());
					this.samplePeriodUS = (int) (1E6f / deviceInfos.getitem(0).getSample_rate());
					this.sdEnabled = deviceInfos.getitem(iDevice).getSd_card_enabled_flag();
				} else {
					assert samplingFrequency == deviceInfos.getitem(iDevice).getSample_rate();
				}
			}

			// Runs after device enumeration and before any pulse can be sent, since both send
			// methods read systemConfig.
			initializeExternalSynchronization();

			wirelessReliabilities = new double[(int) numDevices];

			// close or a new constructor may have set endFlag during setup; returning here still
			// runs the finally cleanup.
			if (endFlag) {
				// break out of the thready body and close the thready business
				return;
			}

			// The context's minimum sync value is set to the estimated now before the record head
			// list is synced.
			long startStreamingSyncVal = context.estimateNowSyncValue().longValue();
			context.setMinimumSyncValue(startStreamingSyncVal);

			LocalAv.get().recordStart(new ReturnStatus());

			this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this, "Syncing record head list..."));
			// This start time is also the reference that LocalAv's camera gate in processStream
			// measures from.
			startSyncRecordHeadListTime = Context_.currentTime();
			context.syncRecordHeadList();
			long stopSyncRecordHeadListTime = Context_.currentTime();
			this.recordEventDispatcher.dispatchRecordEvent(new RecordMessageEvent(this,
					"Done syncing record head list... it took " + (stopSyncRecordHeadListTime - startSyncRecordHeadListTime) + "ms"));
			// Sync events raised during setup are discarded, so the first event examined comes
			// from the streaming period. The 350 ms sleep lets records accumulate before the first
			// read.
			context.purgeSynchronizationEvents();

			// allow some data to accumulate before polling
			Thread.sleep(350);

			// data polling loop
			while (true) {
				// Each pass cues the hardware proxy and then holds the monitor for the whole
				// processStream call. When the monitor is shared, flag writes made through
				// runSynchronized therefore land between passes.
				ApdmHardwareProxy.cueNextPacket();
				synchronized (getDataStreamMonitor()) {
					if (!processStream()) {
						break;
					}
				}
			}
		}
		// all uncaught exceptions are removed from the thread
		catch (ExternalSynchronizationException ex) {
			// ExternalSynchronizationException and APDMDeviceResponseException both set
			// syncBoxExceptionEncountered, which blocks any further output pulse, and both report
			// SYNC_BOX_FAILURE.
			this.syncBoxExceptionEncountered = true;
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.SYNC_BOX_FAILURE));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (APDMUnableToSyncException ex) {
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.CANNNOT_SYNC_RECORD_HEAD));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (APDMAPOpenException ex) {
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.AP_OPEN_FAILURE));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (APDMDeviceResponseException ex) {
			this.syncBoxExceptionEncountered = true;
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.SYNC_BOX_FAILURE));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (APDMUnexpectedSensorException ex) {
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.UNEXPECTED_OPAL));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (APDMException ex) {
			if (ex.getCode() == APDM_Status.APDM_DATA_FROM_UNEXPECTED_MONITOR_ERROR.swigValue()) {
				this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.UNEXPECTED_OPAL));
			} else {
				this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.FAILURE));
			}
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} catch (Exception ex) {
			this.recordEventDispatcher.dispatchRecordEvent(new RecordEvent(this, RecordEvent.RecordEventType.FAILURE));
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
		} finally {
			try {
				// Each recording client is flushed, closed and reported with DONE_RECORDING even
				// when no recording took place, and one client's failure is logged without
				// skipping the others. For example, a first sync value of 25600 and a last of
				// 51200 give 25600 / 2.56 = 10000 ms.
				for (DataRecordingClient client : recordingClients) {
					try {
						// XXX - does this occur if not recording?!
						client.writeOut(true);
						File recording = client.close();

						long totalRecordTime = (long) ((lastRecordedSyncVal - firstRecordedSyncVal) / 2.56);

						this.recordEventDispatcher.dispatchRecordEvent(new RecordStatusEvent(this,
								RecordEvent.RecordEventType.DONE_RECORDING, recording, this.dataIntegrityStatus,
								totalRecordTime));
					} catch (Exception e) {
						LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
					}
				}
				// This line stops all video streams and captures
				LocalAv.get().stopAllStreams();
				// Removed only after the last client event has been dispatched, so the listener
				// still receives DONE_RECORDING.
				this.recordEventDispatcher.removeRecordEventListener(recordEventListener);

				Console.writeToDebugConsole("Closing context");
				context.close();
				Console.writeToDebugConsole("Terminating DataStream");
			} catch (APDMException e) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				System.err.println("Error closing data stream");
			} catch (Exception e) {
				LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				System.err.println("Error closing data stream");
			} finally {
				// Cleared only after the context is closed or has failed to close, so a
				// constructor waiting on this stream proceeds only once the context is released.
				currentDataStream = null;
			}
		}
	}

	/**
	 * Run a {@link Runnable} with synchronization - note - one will probably
	 * need access to outer fields - so make sure they are "effectively final"
	 * 
	 * @param runnable
	 */
	private void runSynchronized(Runnable runnable) {
		// Follows the polling loop's order: cue the proxy, then take the same monitor. When the
		// monitor is shared, a flag write waits for any processStream pass in progress.
		ApdmHardwareProxy.cueNextPacket();
		synchronized (getDataStreamMonitor()) {
			Context_.currentTime();
			runnable.run();
		}
	}

	/**
	 * Drives the start signal on every AP whose output is configured for it, at most once per
	 * stream. It is skipped while a start echo is being handled or after a sync-box failure. Shape
	 * option 1 holds a level: active option 0 drives 0, otherwise 1. Any other shape pulses for 50
	 * ms, from the active level back to the other one. On V2 with a start trigger configured, the
	 * echo wait begins first, so the echo must arrive within reflectionTimeout.
	 */
	private synchronized void sendStartSynchronizationEvent() throws APDMException {
		if (alreadyCalledExternalSyncStart || handlingSyncStartOutputTriggerReflection || syncBoxExceptionEncountered) {
			return;
		}

		alreadyCalledExternalSyncStart = true;

		if (isV2 && isConfiguredForExternalStartTrigger()) {
			waitingForSyncStartOutputTriggerReflection = true;
			startedWaitingForSyncStartOutputTriggerReflection = Context_.currentTime();
		}

		long numAPs = systemConfig.getNumberOfAccessPoints();

		for (int i = 0; i < numAPs; i++) {
			AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig
					.getAccessPointConfigurationList().get(i);

			if (apConfiguration.getSyncOutputShape()
					.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])
					|| apConfiguration.getSyncOutputTrigger()
							.equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[2])) {
				// Don't care.. move along - we're not triggering external start
			} else {
				// XXX - must provide human clue
				writeAnnotation("Sending external trigger start event");

				// The module id is read from getAPModuleIdList at the same index as the
				// configuration being applied.
				long apID = ((Long) systemConfig.getAPModuleIdList().get(i)).longValue();

				if (apConfiguration.getSyncOutputShape()
						.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])) {
					if (apConfiguration.getSyncOutputActive()
							.equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
						context.setAPOutputGPIOValue(apID, 0);
					} else {
						context.setAPOutputGPIOValue(apID, 1);
					}
				} else {
					if (apConfiguration.getSyncOutputActive()
							.equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
						context.setAPOutputGPIOValue(apID, 0);
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						context.setAPOutputGPIOValue(apID, 1);
					} else {
						context.setAPOutputGPIOValue(apID, 1);
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						context.setAPOutputGPIOValue(apID, 0);
					}
				}
			}
		}

	}

	/**
	 * Called for normal stops; only initializeExternalSynchronization passes initializing as true.
	 */
	private void sendStopSynchronizationEvent() throws APDMException {
		sendStopSynchronizationEvent(false);
	}

	/**
	 * Uses the same guards and pulse scheme as the start, with the held level inverted: for shape
	 * option 1, active option 0 drives 1. With initializing true, the once-only flag and the echo
	 * wait are skipped. The output-trigger exclusion does not apply, because && binds tighter than
	 * ||. Pulse shapes get only their final write. So every AP whose shape is not option 0 is set
	 * to its inactive level.
	 */
	private synchronized void sendStopSynchronizationEvent(boolean initializing) throws APDMException {
		if (alreadyCalledExternalSyncStop || handlingSyncStopOutputTriggerReflection || syncBoxExceptionEncountered) {
			return;
		}

		if (!initializing) {
			alreadyCalledExternalSyncStop = true;

			if (isV2 && isConfiguredForExternalStopTrigger()) {
				waitingForSyncStopOutputTriggerReflection = true;
				startedWaitingForSyncStopOutputTriggerReflection = Context_.currentTime();
			}
		}

		long numAPs = systemConfig.getNumberOfAccessPoints();

		for (int i = 0; i < numAPs; i++) {
			AccessPointConfiguration apConfiguration = (AccessPointConfiguration) systemConfig
					.getAccessPointConfigurationList().get(i);

			if (apConfiguration.getSyncOutputShape()
					.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[0])
					|| (apConfiguration.getSyncOutputTrigger()
							.equals(AccessPointPropertyManager.SYNC_OUTPUT_TRIGGER_OPTIONS[1]))
							&& !initializing) {
				// Don't care.. move along - we're not triggering external
				// stop
			} else {
				// XXX - must provide human clue
				writeAnnotation("Sending external trigger stop event");

				long apID = ((Long) systemConfig.getAPModuleIdList().get(i)).longValue();

				if (apConfiguration.getSyncOutputShape()
						.equals(AccessPointPropertyManager.SYNC_SHAPE_OPTIONS[1])) {
					if (apConfiguration.getSyncOutputActive()
							.equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
						context.setAPOutputGPIOValue(apID, 1);
					} else {
						context.setAPOutputGPIOValue(apID, 0);
					}
				} else {
					if (apConfiguration.getSyncOutputActive()
							.equals(AccessPointPropertyManager.SYNC_ACTIVE_OPTIONS[0])) {
						if (!initializing) {
							context.setAPOutputGPIOValue(apID, 0);
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						context.setAPOutputGPIOValue(apID, 1);
					} else {
						if (!initializing) {
							context.setAPOutputGPIOValue(apID, 1);
							try {
								Thread.sleep(50);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
						context.setAPOutputGPIOValue(apID, 0);
					}
				}
			}
		}

	}

	/**
	 * Goes through runSynchronized, so the change takes effect between processStream passes when
	 * the monitor is shared.
	 */
	private void startPolling() {
		Console.writeToDebugConsole("Start Polling");
		runSynchronized(() -> {
			this.pollForData = true;
		});
	}

	/**
	 * The RECORDING_EVENT_SEQUENCE key is popped even if the start throws.
	 */
	public void startRecording(boolean fixedRecordDuration, long recordMilliseconds) {
		try {
			LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, RECORDING_EVENT_SEQUENCE);
			startRecording0(fixedRecordDuration, recordMilliseconds);
		} finally {
			LooseContext.pop();
		}
	}

	/**
	 * Pauses polling, stores the duration settings and starts videography on its own thread. On V2
	 * with an external start trigger not yet sent, it only sends the pulse and resumes polling;
	 * recording starts when isStartEvent sees the echo, whose sync value becomes
	 * startRecordSyncVal. Otherwise the start is the estimated current sync value, unless an
	 * external event already set one. startRequestedFlag then lets the next pass begin recording.
	 */
	private void startRecording0(boolean fixedRecordDuration, long recordMilliseconds) {
		stopPolling();

		startRecordHandlerCalled = true;
		this.fixedRecordDuration = fixedRecordDuration;
		this.recordMilliseconds = recordMilliseconds;

		final Thread thrd = new Thread(new Runnable() {
			public void run() {
				ReturnStatus status = new ReturnStatus();

				VideographyUtil.recordStart(status);
			}
		});
		thrd.start();
		if (isV2 && isConfiguredForExternalStartTrigger() && !alreadyCalledExternalSyncStart) {
			try {
				sendStartSynchronizationEvent();
				startPolling();
			} catch (APDMException e) {
				e.printStackTrace();
			}
		} else {
			try {
				// A nonzero value means an external start event already fixed the start, and it is
				// kept.
				if (startRecordSyncVal == 0) {
					startRecordSyncVal = context.estimateNowSyncValue().longValue();
					Ax.out("Start time: %s", startTime);
					this.startClockTime = Context_.currentTime();
					Ax.out("Start clock time: %s", startClockTime);
				}
			} catch (APDMException e) {
				LoggingUtil.logError("Error encountered getting now Sync Value from context", e);
			}
			runSynchronized(() -> startRequestedFlag = true);
			startPolling();
		}
	}

	/**
	 * Pausing does not stop the loop: processStream still runs every pass, checks flags and sync
	 * events, and sleeps 10 ms instead of reading.
	 */
	public void stopPolling() {
		Console.writeToDebugConsole("Stop Polling");
		runSynchronized(() -> pollForData = false);
	}

	/**
	 * The RECORDING_EVENT_SEQUENCE key is popped even if the stop throws.
	 */
	public void stopRecording() {
		try {
			LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, RECORDING_EVENT_SEQUENCE);
			stopRecording0();
		} finally {
			LooseContext.pop();
		}
	}

	/**
	 * If startRecording was never called, the stream simply ends. Otherwise polling pauses, and
	 * one of three paths follows: the V2 external stop pulse is sent, with the stop point taken
	 * from its echo through isStopEvent; the stream ends at once if a stop is already buffering;
	 * or a stop is requested. For fixed durations the stop point is overwritten with the estimated
	 * now, which cuts the duration short. Polling resumes except when ending.
	 */
	private void stopRecording0() {
		if (!startRecordHandlerCalled) {
			runSynchronized(() -> endFlag = true);
			return;
		}
		this.recordEventDispatcher.dispatchRecordEvent(
				new RecordEvent("Stopped data stream", RecordEvent.RecordEventType.DATA_STREAM_STOPPED));

		Context_.currentTime();

		stopPolling();

		if (isV2 && isConfiguredForExternalStopTrigger() && !alreadyCalledExternalSyncStop) {
			try {
				sendStopSynchronizationEvent();
				startPolling();
			} catch (APDMException e) {
				e.printStackTrace();
			}
		} else {

			// end immediately if waiting on buffered
			if (waitingForBufferedData) {
				// TODO: Do something smarter than "end immediate"... Get rid of
				// waitingForBufferedData?
				runSynchronized(() -> endFlag = true);
			} else {
				if (fixedRecordDuration) {
					try {
						stopRecordSyncVal = context.estimateNowSyncValue().longValue();
					} catch (APDMException e) {
						LoggingUtil.logError("Error encountered getting now Sync Value from context", e);
					}
				}

				runSynchronized(() -> stopRequestedFlag = true);
				startPolling();
			}
		}
	}

	/**
	 * Copies SOX sensor fields into the standard accelerometer, gyro, magnetometer and temperature
	 * fields of each record, in place. recordList is read in order, one record per device whose
	 * extraction succeeded.
	 */
	private void tempHandleSoxData(List<RecordRaw> recordList) {
		for (int iDevice = 0; iDevice < recordList.size(); iDevice++) {
			apdm_record_t record = recordList.get(iDevice).getRecord();
			// Records without SOX accelerometer data are left unchanged; this one flag decides for
			// the gyro, magnetometer and temperature fields as well.
			if (record.getSx_accl_isPopulated()) {
				// Translate the SOX record into a standard record
				record.setAccl_x_axis(record.getSx_accl_x_axis());
				record.setAccl_y_axis(record.getSx_accl_y_axis());
				record.setAccl_z_axis(record.getSx_accl_z_axis());

				record.setAccl_high_x_axis(record.getSx_accl_high_x_axis());
				record.setAccl_high_y_axis(record.getSx_accl_high_y_axis());
				record.setAccl_high_z_axis(record.getSx_accl_high_z_axis());

				record.setAccl_x_axis_si(record.getSx_accl_x_axis_si());
				record.setAccl_y_axis_si(record.getSx_accl_y_axis_si());
				record.setAccl_z_axis_si(record.getSx_accl_z_axis_si());

				record.setAccl_low_x_axis_si(record.getSx_accl_low_x_axis_si());
				record.setAccl_low_y_axis_si(record.getSx_accl_low_y_axis_si());
				record.setAccl_low_z_axis_si(record.getSx_accl_low_z_axis_si());

				record.setAccl_high_x_axis_si(record.getSx_accl_high_x_axis_si());
				record.setAccl_high_y_axis_si(record.getSx_accl_high_y_axis_si());
				record.setAccl_high_z_axis_si(record.getSx_accl_high_z_axis_si());
				
			    record.setGyro_x_axis(record.getSx_gyro_x_axis());
			    record.setGyro_y_axis(record.getSx_gyro_y_axis());
			    record.setGyro_z_axis(record.getSx_gyro_z_axis());

			    record.setGyro_x_axis_si(record.getSx_gyro_x_axis_si());
			    record.setGyro_y_axis_si(record.getSx_gyro_y_axis_si());
			    record.setGyro_z_axis_si(record.getSx_gyro_z_axis_si());
			    
			    record.setMag_x_axis(record.getSx_mag_x_axis());
			    record.setMag_y_axis(record.getSx_mag_y_axis());
			    record.setMag_z_axis(record.getSx_mag_z_axis());

				record.setMag_x_axis_si(record.getSx_mag_x_axis_si());
				record.setMag_y_axis_si(record.getSx_mag_y_axis_si());
				record.setMag_z_axis_si(record.getSx_mag_z_axis_si());
			    
			    record.setTemperature_si(record.getSx_temperature_si());
			}
		}
	}

	/**
	 * Stamps the text with the estimated current sync value, not the last received sample, and
	 * writes it to every recording client. If the estimate fails, the error is logged and nothing
	 * is written. It is synchronized on this, like the send methods that call it, so those calls
	 * re-enter the same lock.
	 */
	public synchronized void writeAnnotation(String text) {
		try {
			LooseContext.pushWithKey(ApdmHardwareProxy.CONTEXT_SEQUENCE, RECORDING_EVENT_SEQUENCE);
			long nowSyncVal = context.estimateNowSyncValue().longValue();

			for (DataRecordingClient client : recordingClients) {
				client.writeAnnotation(text, nowSyncVal);
			}
		} catch (APDMException e) {
			LoggingUtil.logError("Error encountered writing annotation to recorded file.", e);
			e.printStackTrace();
		} finally {
			LooseContext.pop();
		}
	}
}

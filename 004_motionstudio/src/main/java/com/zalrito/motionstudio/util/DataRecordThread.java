/*
 * Streams sensor records from an access point on a background thread, writes them to an HDF or CSV
 * file while a recording is active, and feeds a live JFreeChart strip chart on the SWT display
 * thread. Other threads steer it only through volatile flags and fields (startRecording,
 * stopRecording, setExternalSync, setPlotDevice, the graph toggles), which the loop in run polls
 * once per pass. Progress, readiness and failures go out as RecordEvents through the dispatcher.
 * Plot batches are handed to the display thread one at a time: readyToPlot is cleared when a batch
 * is queued and set again by chartProgress once the chart finishes drawing. The thread must be
 * started before startRecording and stopRecording have any effect, and a recording ends only after
 * records past the stop sync value arrive.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.APDMAPOpenException;
import com.zalrito.APDMException;
import com.zalrito.APDMNoMoreDataException;
import com.zalrito.APDMUnableToSyncException;
import com.zalrito.Context;
import com.zalrito.RecordRaw;
import com.zalrito.motionstudio.events.RecordEvent;
import com.zalrito.motionstudio.events.RecordEventDispatcher;
import com.zalrito.motionstudio.events.RecordEventListener;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.RecordArray;
import com.zalrito.swig.SWIGTYPE_p_hid_t;
import com.zalrito.swig.SWIGTYPE_p_void;
import com.zalrito.swig.apdm;
import com.zalrito.swig.apdm_annotation_t;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_external_sync_data_t;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.event.EventListenerList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.event.ChartProgressEvent;
import org.jfree.chart.event.ChartProgressListener;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.experimental.chart.swt.ChartComposite;

/**
 * Implements ChartProgressListener so that the chart's DRAWING_FINISHED event can release the next
 * plot batch. The thread registers itself on the chart only when the plot is initialised in run.
 */
public class DataRecordThread extends Thread implements ChartProgressListener
{

   ////////////////////////////////////////////////////////////////////////////////
   // D A T A   M E M B E R S ////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////

   // whether the app has requested to start/stop recording
   private volatile boolean startRequestedFlag = false;
   /**
    * Both request flags are set by the public methods on other threads and cleared by the run
    * loop. The loop also sets stopRequestedFlag back to false when the end of a recording is
    * detected, and streamingBufferredData reads it.
    */
   private volatile boolean stopRequestedFlag = false;

   // control variables
   private volatile boolean useExternalSync = false;
   /**
    * Set when a record list past stopRecordSyncVal arrives, or by stopRecording when a stop value
    * is already known. The loop checks it only on a pass with no pending stop request, then writes
    * the summary and exits.
    */
   private volatile boolean endFlag = false;
   /**
    * When false, no records are buffered for plotting. Records already in the buffer are still
    * released to the chart.
    */
   private volatile boolean updatePlot = true;
   /**
    * False while a batch queued on the display thread has not yet finished drawing. It is set true
    * again by chartProgress and by every plot reset, so at most one batch waits at a time.
    */
   private volatile boolean readyToPlot = true;
   private Context context;
   /**
    * Counts every extracted per-device record, not whole record lists, and also counts records
    * received before recording starts.
    */
   private long numSamplesTaken = 0;
   /**
    * Maps device id to the number of failed extractions. A device appears only after its first
    * miss, and only non-zero counts reach the summary.
    */
   private Map<Long, Integer> missedDataCounts = new HashMap<Long, Integer>();

   // Device-related variables
   private ArrayList<TimeSeries> timeSeries;
   /**
    * Clones of records from the plotted device, kept in arrival order. Only the recording thread
    * touches it: records are removed from the front once they are older than the latency
    * threshold.
    */
   private ArrayList<RecordRaw> recordRawBuffer;

   // plot variables
   JFreeChart realTimeChart;
   /**
    * The composite may be given a new chart by the plot reset, which runs on the display thread.
    */
   ChartComposite chartComposite;
   long stripChartDuration;
   /**
    * Index into the device list of the device to plot. setPlotDevice changes it from another
    * thread, and the loop detects the change by comparing it with lastPlotDevice.
    */
   int iPlotDevice = 0;
   /**
    * Starts at -1 so that the first record list received always triggers a plot initialisation.
    */
   int lastPlotDevice = -1;
   /**
    * Uses the same indexing as deviceInfos and as the per-list RecordArray.
    */
   long[] deviceIDs;

   // sync values for starting, stopping, and buffering recording
   long startStreamingSyncVal = 0;
   /**
    * Sync values count access point clock ticks at 2.56 per millisecond (2560 per second). A value
    * of 0 means no start has been set, which the external-sync branch relies on to treat the first
    * event as the start.
    */
   long startRecordSyncVal = 0;
   /**
    * A value of 0 means no stop time is known. The end-of-recording check and stopRecording both
    * test for a value above 0.
    */
   long stopRecordSyncVal = 0;
   /**
    * Taken from device index 0 of the latest record list. Consecutive lists are expected to be 20
    * ticks apart.
    */
   long lastReceivedSyncVal = 0;
   /**
    * Holds lastReceivedSyncVal at the moment a stop is requested. It is the base from which
    * buffered-data progress is measured.
    */
   long firstBufferedSyncVal = 0;
   /**
    * Ensures that READY_TO_RECORD is dispatched only once per thread.
    */
   boolean dataHasBeenReceived = false;

   //record event Listener
   RecordEventListener recordEventListener;

   // constants
   static final long msInHour = (60 * 60 * 1000);
   static final long msInMinute = (60 * 1000);
   /**
    * Only one of the two file handles is opened per recording, chosen by saveHdfFormat.
    */
   SWIGTYPE_p_hid_t hdfFileHandle = null;
   SWIGTYPE_p_void csvFileHandle;
   String filePathName;
   long endNextRecord = 0;
   private DeviceInfoArray deviceInfos;
   /**
    * Index passed to the write calls. It increases by one per written record list and is cast to
    * int at each call.
    */
   long sampleNumber = 0;
   boolean dataFound = false;
   boolean initPlot = false;
   /**
    * Plot delay in milliseconds behind the estimated current time. It is set at plot
    * initialisation from how many sensors the plotted device has enabled.
    */
   int fixedLatency;
   boolean fixedRecordDuration;
   /**
    * Once true it stays true, so every later progress update is reported as buffer progress.
    */
   boolean waitingForBufferedData = false;
   /**
    * Used only when fixedRecordDuration is true, to compute stopRecordSyncVal.
    */
   long recordMilliseconds = 0;
   private String fileName;
   private String folder;
   RecordEventDispatcher recordEventDispatcher;
   /**
    * These flags are copied from the plotted device's info at each plot reset and read by the
    * queued plot runnables.
    */
   boolean plotAccelerometer = true;
   boolean plotGyroscope = true;
   boolean plotMagnetometer = true;
   boolean plotAccelerometerFullScale = true;
   long numInitialOmittedLists = 0;
   /**
    * Baseline of omitted samples taken at recording start. The summary subtracts it so that only
    * drops during the recording are reported.
    */
   long numInitialOmittedSamples = 0;
   /**
    * Decided by the file extension when recording starts, and read again when the file is closed.
    */
   boolean saveHdfFormat = false;

   // Events
   protected EventListenerList listenerList = new EventListenerList( );
   /**
    * Used only for debug timing output in chartProgress.
    */
   private long renderStartTime;
   private long renderEndTime;
   private long lastApDebugInfoTime = 0;
   private long apDebugInfoInterval = 1000;

   // Debugging variables
   boolean debugTiming = false;
   /**
    * These four writers exist only when debugTiming is true. Each one records a millisecond
    * timestamp per read attempt, per read with data, per queued plot batch and per finished
    * render.
    */
   File attemptedReadCSV = null;
   PrintWriter attemptedReadCSVWriter = null;
   File dataReadCSV = null;
   PrintWriter dataReadCSVWriter = null;
   File plotStartCSV = null;
   PrintWriter plotStartCSVWriter = null;
   File plotEndCSV = null;
   PrintWriter plotEndCSVWriter = null;
   /**
    * Delimiter passed to the CSV writer, taken from the locale's list separator.
    */
   char csvDelimiter = LocaleUtil.getLocaleListSeparator();

   
   ////////////////////////////////////////////////////////////////////////////////
   // C O N S T R U C T O R //////////////////////////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////

   public DataRecordThread( RecordEventListener recordEventListener, ArrayList<TimeSeries> timeSeries, ChartComposite chartComposite, long stripChartDuration )
   {
      // Each thread gets its own dispatcher. The listener is added only if it is non-null, and it
      // is removed again in run's finally block.
      recordEventDispatcher = new RecordEventDispatcher();
      if (recordEventListener != null)
      {
         recordEventDispatcher.addRecordEventListener(recordEventListener);
      }
      this.recordEventListener = recordEventListener;
      this.timeSeries = timeSeries;
      // The thread is not added as a progress listener here, only when the plot is initialised in
      // run.
      realTimeChart = chartComposite.getChart();
      this.stripChartDuration = stripChartDuration;
      this.chartComposite = chartComposite;
      recordRawBuffer = new ArrayList<RecordRaw>();
   }


   ////////////////////////////////////////////////////////////////////////////////
   // O V E R R I D E   F U N C T I O N S ////////////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////
   public void run( )
   {
      // initialization
      final Display display = PlatformUI.getWorkbench( ).getDisplay( );
      // run opens the access point, reads the device list, syncs the record heads, then loops.
      // Each pass handles external sync, stop and start requests and progress events, reads one
      // record list, saves it and buffers plot data, and hands a plot batch to the display thread.
      // The counts are reset here so that each run reports only its own misses.
      missedDataCounts = new HashMap<Long, Integer>();
      long timeOfLastLoggingProgressUpdate = 0;
      int recordStarted = 0;
      int dataSaved = 0;      
      // importOrCompress is true when either property is true, and it is passed unchanged to every
      // write call along with the two fixed flags below.
      boolean importOrCompress = false;
      boolean importSingleFile = true;
      boolean compressCSV = false;
      
      // Boolean.valueOf is true only for the string "true" in any case; null or any other value
      // gives false.
      if (Boolean.valueOf(PropertyManager.getPropertyValue(PropertyManager.IMPORT_RAW_DATA)))
      {
         importOrCompress = true;
      }     
      
      if (Boolean.valueOf(PropertyManager.getPropertyValue(PropertyManager.COMPRESS_DATA)))
      {
         importOrCompress = true;
      }     
      
      // The debug files are created in the working data directory and are overwritten on each run.
      if (debugTiming)
      {
         try
         {
            this.attemptedReadCSV = new File(MiscUtil.getFilePathFromWorkspacePath(MiscUtil.getWorkingDataDirectory()) + "/" + "AttemptedRead.csv");
            this.attemptedReadCSVWriter = new PrintWriter(new FileOutputStream(this.attemptedReadCSV));
            this.dataReadCSV = new File(MiscUtil.getFilePathFromWorkspacePath(MiscUtil.getWorkingDataDirectory()) + "/" + "DataRead.csv");
            this.dataReadCSVWriter = new PrintWriter(new FileOutputStream(this.dataReadCSV));
            this.plotStartCSV = new File(MiscUtil.getFilePathFromWorkspacePath(MiscUtil.getWorkingDataDirectory()) + "/" + "PlotStart.csv");
            this.plotStartCSVWriter = new PrintWriter(new FileOutputStream(this.plotStartCSV));
            this.plotEndCSV = new File(MiscUtil.getFilePathFromWorkspacePath(MiscUtil.getWorkingDataDirectory()) + "/" + "PlotEnd.csv");
            this.plotEndCSVWriter = new PrintWriter(new FileOutputStream(this.plotEndCSV));
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
      }

      // initialize the context (Access Point communications)
      context = Context.getInstance( );
      // Any exception inside this block ends the loop. The finally block then closes the access
      // point and any open file.
      try
      {
         // let user know we are trying logging
         Console.writeToDebugConsole("Starting data logger thread..." + System.currentTimeMillis());

         // start the access-point communications
         context.open( );

         // Latency is held at 0 for a fixed three seconds and then raised to 65535.
         int latencyTimeout = 0;
         int maxLatency = 65535;

         // Set the latency low to sync with the Access Point
         context.setMaxLatency(latencyTimeout);
         // The thread blocks here for the full three seconds before devices are listed, so
         // READY_TO_RECORD can arrive no earlier than that.
         Thread.sleep(3000);
         // Set the latency back to the default
         context.setMaxLatency(maxLatency);

         // get the number of sensors configured on the access point
         long nDevices = context.getNumberOfConfiguredDevices( );

         // nDevices is cast to int for the arrays. Index i refers to the same device in deviceIDs,
         // deviceInfos and each RecordArray.
         deviceIDs = new long[(int)nDevices];
         deviceInfos = new DeviceInfoArray((int)nDevices);
         for (int i = 0; i < nDevices; ++i)
         {
            long deviceID = context.getDeviceIdByIndex( i );
            deviceIDs[i] = deviceID;
            apdm_device_info_t apdm_device_info_t = context.getDeviceInfo(deviceIDs[i]);
            deviceInfos.setitem((int)i, apdm_device_info_t);
            Console.writeToDebugConsole( "Device ID: " + deviceInfos.getitem( (int)i ).getDevice_id( ) );
            Console.writeToDebugConsole( "Case ID: " + deviceInfos.getitem( (int)i ).getCase_id( ) );
            Console.writeToDebugConsole( "Hardware ID: " + deviceInfos.getitem( (int)i ).getHardware_id( ) );
            Console.writeToDebugConsole( "Device Label: " + deviceInfos.getitem( (int)i ).getDevice_label( ) );
            Console.writeToDebugConsole( "Version String 1: " + deviceInfos.getitem( (int)i ).getFirmware_version_string1( ) );
            Console.writeToDebugConsole( "Version String 2: " + deviceInfos.getitem( (int)i ).getFirmware_version_string2( ) );
            Console.writeToDebugConsole( "Version String 3: " + deviceInfos.getitem( (int)i ).getFirmware_version_string3( ) );
            Console.writeToDebugConsole( "Calibration version number: " + deviceInfos.getitem( (int)i ).getCalibration_version_number( ) );
            Console.writeToDebugConsole( "Accelerometer enabled: " + deviceInfos.getitem( (int)i ).getAccelerometer_enabled_flag( ) );
            Console.writeToDebugConsole( "Gyro enabled: " + deviceInfos.getitem( (int)i ).getGyroscope_enabled_flag( ) );
            Console.writeToDebugConsole( "Magnetometer enabled: " + deviceInfos.getitem( (int)i ).getMagnetometer_enabled_flag( ) );
            Console.writeToDebugConsole( "Accelerometer full scale: " + deviceInfos.getitem( (int)i ).getAccelerometer_full_scale_flag( ) );
            Console.writeToDebugConsole( "Sample rate: " + deviceInfos.getitem( (int)i ).getSample_rate( ) );
         }
         
         // record-head sync - ensure that there is one valid record in
         // the record head for each connected device.
         Console.writeToDebugConsole("Syncing record head list...");
         // time before the sync; reused as the recording start time (ms) once recording starts
         long startTime = System.currentTimeMillis( );
         context.syncRecordHeadList( );
         long timeAfterSync = System.currentTimeMillis( );
         // If the sync took more than 20000 ms (10 * 2000), FAILURE is dispatched, but the thread
         // carries on into the loop.
         if ((timeAfterSync - startTime) > (10 * 2000))
         {
            recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.FAILURE ) );
         }
         Console.writeToDebugConsole("Done syncing record head list... it took " + (timeAfterSync - startTime) + "ms");
         
         // Clear old sync events before streaming starts
         context.purgeSynchronizationEvents( );

         // main recording loop
         startStreamingSyncVal = context.estimateNowSyncValue().longValue();
         long timeCurrent;
         // The loop leaves through break when a stop arrives while not recording, after the end
         // summary, or on a read failure. Other exceptions go to the outer catch blocks.
         while ( true )
         {
            // Wall-clock time of this pass, used only to throttle progress events.
            timeCurrent = System.currentTimeMillis( );
            
            // external sync - read in external sync signal
            if ( useExternalSync )
            {
               // A null result means no event is pending, and the check repeats on the next pass.
               apdm_external_sync_data_t externalSyncData = context
                     .getSynchronizationEvent( );
               if ( externalSyncData != null )
               {
                  long externalSyncVal = externalSyncData.getSync_value( ).longValue( );

                  // the first event starts the recording
                  if ( startRecordSyncVal == 0 )
                  {
                     Console.writeToDebugConsole( "External sync event detected. Starting recording." );
                     // start 19 clock cycles before the trigger
                     startRecordSyncVal = externalSyncVal - 19;
                     recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                           RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_START, externalSyncVal ) );
                  }
                  // a later event stops the recording; events within 2560 clock
                  // cycles (one second) of the start are ignored
                  else if ( (externalSyncVal - startRecordSyncVal) > 2560 )
                  {
                     Console.writeToDebugConsole( "External sync event detected. Stopping recording." );
                     // Setting the stop value lets the data loop raise endFlag once a record list
                     // past it arrives. Each later qualifying event sets it again.
                     stopRecordSyncVal = externalSyncVal;
                     
                     if (saveHdfFormat)
                     {
                        apdm_annotation_t startAnnotation = new apdm_annotation_t();
                        // Adds the 19 ticks back, so the annotation holds the trigger's own sync
                        // value. The BigInteger is built from the decimal string of the long.
                        startAnnotation.setTime(new BigInteger(startRecordSyncVal + 19 + ""));
                        startAnnotation.setText("Sync value of start external trigger");
                        apdm_annotation_t stopAnnotation = new apdm_annotation_t();
                        stopAnnotation.setTime(new BigInteger(stopRecordSyncVal + ""));
                        stopAnnotation.setText("Sync value of stop external trigger");
                        apdm.apdm_write_annotation(hdfFileHandle, startAnnotation);
                        apdm.apdm_write_annotation(hdfFileHandle, stopAnnotation);
                     }
                     recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                           RecordEvent.RecordEventType.EXTERNAL_SYNC_EVENT_STOP, externalSyncVal ) );
                  }
               }
            }

            // handle a stop request
            if ( stopRequestedFlag )
            {
               // Clearing the flag first means this branch runs once per request, while
               // stopRequestedFlag stays set only until the next pass.
               stopRequestedFlag = false;
               waitingForBufferedData = true;

               // While recording, the stop time becomes "now", and the loop keeps reading until
               // data buffered on the devices passes it. That is why stopping is not immediate.
               if ( recordStarted == 1 )
               {
                  // stop recording now
                  stopRecordSyncVal = context.estimateNowSyncValue( ).longValue( );

                  // estimate what can be buffered
                  firstBufferedSyncVal = lastReceivedSyncVal;
               }
               else
               {
                  // not recording, so nothing to wait for
                  break;
               }
            }
            else
            {
               // summarize and leave once the recording is complete
               if ( endFlag )
               {
                  // Reached only on a pass with no pending stop request. The summary lists the
                  // total samples, the file name if any list was saved, the dropped samples and
                  // the per-device misses.
                  String summary = new String( );
                  summary = summary + "Gathered " + numSamplesTaken + " samples from monitors...\n";
                  if ( dataSaved == 1 )
                  {
                     summary = summary + "Saved data to the following file: " + fileName + "\n";
                  }
                  long numTotalOmittedSamples = context.getTotalNumOmittedSamples( ) - numInitialOmittedSamples;
                  summary = summary + "Dropped samples = " + numTotalOmittedSamples + "\n";

                  // Only devices with at least one failed extraction are in the map.
                  Iterator<Long> iter = missedDataCounts.keySet( ).iterator( );
                  while ( iter.hasNext( ) )
                  {
                     Long key = (Long)iter.next( );
                     int numMissed = missedDataCounts.get( key );
                     if ( numMissed > 0 )
                     {
                        summary = summary + "Missed " + numMissed + " samples from monitor " + key + "\n";
                     }
                  }

                  // clear the plotted data
                  display.asyncExec( new Runnable( ) {
                     @Override
                     public void run( )
                     {
                        // Runs later on the display thread, so it can run after this thread has
                        // ended.
                        DataPlot.clearTimeSeries( DataRecordThread.this.timeSeries );
                     }
                  } );

                  // display the total samples taken, and samples dropped
                  Console.writeToLogConsole( summary );
                  // Leaving here passes through finally, which closes the file and dispatches
                  // DONE_RECORDING.
                  break;
               }

               // start recording
               if ( startRequestedFlag )
               {
                  // dispatch a record event once the recording has started
                  recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                        RecordEvent.RecordEventType.START_RECORDING ) );

                  // if start time not externally set
                  if ( !useExternalSync )
                  {
                     // In external-sync mode the start value comes from the trigger instead, but
                     // the file is still opened here on the start request.
                     startRecordSyncVal = (long)(context.estimateNowSyncValue( )).longValue( );
                  }

                  // if fixed time duration for stop-time then set th stop time sync
                  // value equal to the calculated stop time
                  if ( fixedRecordDuration )
                  {
                     // Converts milliseconds to ticks at 2.56 per ms. For example, 10000 ms gives
                     // 25600 ticks after the start value.
                     stopRecordSyncVal = startRecordSyncVal + (long)(recordMilliseconds * 2.56);
                  }
                  
                  // remember the omitted counts prior to recording, so that only
                  // the samples dropped during the recording are reported
                  numInitialOmittedLists = context.getNumOmittedSampleLists( );
                  // The current totals are taken before any record of the recording is written.
                  numInitialOmittedSamples = context.getTotalNumOmittedSamples( );
                  
                  // set up the output file
                  String folderPath = MiscUtil.getFilePathFromWorkspacePath( MiscUtil.getWorkingDataDirectory( ).toString( ) );
                  // The file goes into the subfolder given to startRecording, under the working
                  // data directory.
                  folderPath = folderPath + "/" + folder;
                  // Creates any missing folders. The result is not checked, and a failure shows up
                  // when the file is created.
                  new File( folderPath ).mkdirs( );
                  filePathName = folderPath + "/" + fileName;

                  // A name ending in ".h5" selects HDF. Any other name, including one with no
                  // extension, selects CSV.
                  if( fileName.endsWith( ".h5" ) )
                  {
                     saveHdfFormat = true;
                     // The HDF file is created with the device infos, while the CSV file takes
                     // only the path; the device infos reach the CSV writer with each record.
                     hdfFileHandle = apdm.apdm_create_file_hdf( filePathName, deviceInfos.cast( ), (int)nDevices );
                  }
                  else
                  {
                     saveHdfFormat = false;
                     csvFileHandle = apdm.apdm_create_file_csv( filePathName );
                  }

                  // From here on, startTime is in the same millisecond scale as sync / 2.56. For
                  // example, a start sync of 2560000 gives 1000000.
                  startTime = (long)(startRecordSyncVal / 2.56);
                  startRequestedFlag = false;
                  recordStarted = 1;
               }
            }
            // update the progress after every 100ms (viewable by the user)
            if ( ((timeCurrent) - timeOfLastLoggingProgressUpdate) > 100 )
            {
               // Milliseconds by which the newest received data trails the estimated current time.
               // For example, now at 2561000 ticks and last at 2560000 gives 1000400 - 1000000 =
               // 400 ms.
               long pcLag = (long)(context.estimateNowSyncValue( ).longValue() / 2.56) - (long)(lastReceivedSyncVal / 2.56);

               // if recording has started then calculate the elapsed times
               // based on the sync values
               if ( recordStarted == 1 )
               {
                  // The update time is stored only in this branch. Before recording starts, the
                  // status event is therefore dispatched on every pass.
                  timeOfLastLoggingProgressUpdate = timeCurrent;

                  // Time since the start by the access point clock, compared below with how far
                  // received data has reached.
                  long recordTimePassed = (long)(context.estimateNowSyncValue( ).longValue( ) / 2.56) - startTime;
                  // Goes negative when the newest data predates the start, which can happen just
                  // after starting.
                  long logTimePassed = (long)(lastReceivedSyncVal / 2.56) - startTime;

                  // if waiting for buffered data then calculate the percentage
                  // completed
                  if ( waitingForBufferedData )
                  {
                     // Fraction of the gap from firstBufferedSyncVal to the stop value that data
                     // has covered so far. For example, stop 10000, first 9000 and last 9500 give
                     // 100 - 50 = 50.
                     long percentageComplete = 100 - (long)(((double)stopRecordSyncVal - lastReceivedSyncVal)
                           / ((double)stopRecordSyncVal - firstBufferedSyncVal) * 100);
                     recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                           RecordEvent.RecordEventType.BUFFER_PROGRESS, percentageComplete ) );
                  }
                  // if not then just dispatch the current status-only event
                  else
                  {
                     if ( logTimePassed < 0 )
                        logTimePassed = 0;
                     recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                           RecordEvent.RecordEventType.RECORD_PROGRESS, new long[] { recordTimePassed, logTimePassed, pcLag,
                                 context.getTotalNumOmittedSamples( )} ) );
                  }


               }
               else
               {
                  // Reports lag and omitted samples so that readiness can be shown before any
                  // recording.
                  recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                        RecordEvent.RecordEventType.READY_TO_RECORD_STATUS, new long[] { pcLag, context.getTotalNumOmittedSamples( ) } ) );
               }
            }

            try
            {
               if (debugTiming)
               {
                  this.attemptedReadCSVWriter.println(System.currentTimeMillis());
               }
               
               // Read the next record
               this.context.getNextAccessPointRecordList( );
               
               // Marks that this pass has a record list to distribute to the devices.
               this.dataFound = true;
            }
            catch ( APDMNoMoreDataException e )
            {
               this.dataFound = false;
               // When no data is ready, the thread waits 10 ms before the next pass rather than
               // polling without pause.
               Thread.sleep( 10 );
            }
            catch ( APDMException e_read )
            {
               // Any other read error ends the loop. The finally block still closes the access
               // point and any open file.
               this.recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.AP_READ_FAILURE ) );
               break;
            }

            if ( this.dataFound )
            {
               if (debugTiming)
               {
                  this.dataReadCSVWriter.println(System.currentTimeMillis());
               }
               
               // dispatch the event only when the data is first received
               if ( !dataHasBeenReceived )
               {
                  // The event carries startTime, which before recording starts is the wall-clock
                  // time taken just before the record-head sync.
                  dataHasBeenReceived = true;
                  recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this,
                        RecordEvent.RecordEventType.READY_TO_RECORD, startTime ) );
               }
               // Setting initPlot rebuilds the chart for the newly chosen device later in this
               // pass.
               if ( lastPlotDevice != iPlotDevice )
               {
                  initPlot = true;
                  lastPlotDevice = iPlotDevice;
               }

               // The array is filled only while recording. Devices whose extraction failed are
               // left unset in it.
               RecordArray recordArray = new RecordArray( (int)nDevices );

               for ( int i = 0; i < nDevices; ++i )
               {
                  long deviceId = context.getDeviceIdByIndex( i );

                  RecordRaw currRecordRaw = null;

                  try
                  {
                     // A failed extraction counts as a miss for that device and leaves
                     // currRecordRaw null, so that device is skipped for this list.
                     currRecordRaw = context.extractDataByDeviceId( deviceId );
                  }
                  catch ( Exception e )
                  {
                     if ( !missedDataCounts.containsKey( deviceId ) )
                        missedDataCounts.put( deviceId, 0 );
                     missedDataCounts.put( deviceId, missedDataCounts.get( deviceId ) + 1 );

                     Console.writeToDebugConsole( "INFO: missed data for device id " + deviceId );
                  }

                  if ( currRecordRaw != null )
                  {
                     // Sync and retries are read only for logging, continuity checks and the end
                     // test.
                     long sync = currRecordRaw.record.getSync_val64( ).longValue( );
                     short retries = currRecordRaw.record.getNum_retrys( );

                     if ( retries > 0 )
                     {
                        Console.writeToDebugConsole( "Multiple retries for device " + deviceId + ": " + retries );
                     }

                     // Device 0 sets the reference sync for the list; other devices are compared
                     // with it. If device 0 missed, the others are compared with the previous
                     // list's value.
                     if ( i == 0 )
                     {
                        // Consecutive lists are expected 20 ticks apart. For example, after 1000
                        // the next should be 1020, and anything else is logged.
                        if ( lastReceivedSyncVal > 0 && sync != (lastReceivedSyncVal + 20) )
                        {
                           Console.writeToDebugConsole( "Found non-contiguous sync value. Last sync value = "
                                 + lastReceivedSyncVal + " next sync value = " + sync );
                        }

                        lastReceivedSyncVal = sync;
                     }
                     else if ( sync != lastReceivedSyncVal )
                     {
                        Console.writeToDebugConsole( "Found non-homogenous sync value from a single record list. First sync value = "
                              + lastReceivedSyncVal + " non-homogenous sync value = " + sync );
                     }
                     
                     
                     // Before recording starts, records are still counted and plotted but not
                     // stored for the file.
                     if ( recordStarted == 1 )
                     {
                        recordArray.setitem( i, currRecordRaw.record );
                     }

                     // if it is time to end the recording and this is the first
                     // data received following the end-time, then flag the end of the recording
                     if ( ((recordStarted == 1)) && (stopRecordSyncVal > 0) && (lastReceivedSyncVal > stopRecordSyncVal) )
                     {
                        // Raises endFlag so that the next pass writes the summary and leaves. The
                        // list that passed the stop value is still written below.
                        stopRequestedFlag = false;
                        endFlag = true;
                     }

                     // if data updating is turned on, then buffer the data
                     if ( updatePlot && i == iPlotDevice )
                     {
                        // A clone is buffered rather than the extracted object, and only for the
                        // plotted device.
                        RecordRaw newRecordRaw = currRecordRaw.clone( );
                        recordRawBuffer.add( newRecordRaw );
                     }

                     // Counts records with any sync value, including those outside the recording
                     // window.
                     numSamplesTaken++;
                  }

               }
               // Lists older than the start value are not written. Each written list takes the
               // next sample number.
               if ( lastReceivedSyncVal >= startRecordSyncVal && recordStarted == 1)
               {
                  if ( saveHdfFormat )
                  {
                     // The same device infos and count are passed with every list, so each list is
                     // written as one row across all devices.
                     apdm.apdm_write_record_hdf(hdfFileHandle, deviceInfos.cast(), recordArray.cast(), (int)sampleNumber++, (int)nDevices, importOrCompress, importSingleFile, compressCSV);
                  }
                  else
                  {
                     apdm.apdm_write_record_csv(csvFileHandle, deviceInfos.cast(), recordArray.cast(), (int)sampleNumber++, (int)nDevices, importOrCompress,importSingleFile, csvDelimiter);
                  }
                  dataSaved = 1;

               }

            }

            // reset the plot
            if ( initPlot )
            {
               // Runs when the plotted device changes, including the first data, and rebuilds the
               // series and chart for its enabled sensors.
               initPlot = false;
               apdm_device_info_t deviceInfo = deviceInfos.getitem( iPlotDevice );
               plotAccelerometer = deviceInfo.getAccelerometer_enabled_flag( );
               plotGyroscope = deviceInfo.getGyroscope_enabled_flag( );
               plotMagnetometer = deviceInfo.getMagnetometer_enabled_flag( );
               plotAccelerometerFullScale = deviceInfo.getAccelerometer_full_scale_flag( );
               // Counts enabled sensor groups to choose the latency. For example, accelerometer
               // plus gyroscope gives 2, so 400 ms; 0 or 3 groups give 300 ms.
               int nPlotSensors = 0;
               if ( plotAccelerometer )
                  ++nPlotSensors;
               if ( plotGyroscope )
                  ++nPlotSensors;
               if ( plotMagnetometer )
                  ++nPlotSensors;
               if ( nPlotSensors == 1 )
               {
                  fixedLatency = 700;
               }
               else if ( nPlotSensors == 2 )
               {
                  fixedLatency = 400;
               }
               else
               {
                  fixedLatency = 300;
               }
               // The values are copied into final locals for the runnable, which runs later on the
               // display thread.
               final boolean newPlotAccelerometer = plotAccelerometer;
               final boolean newPlotGyroscope = plotGyroscope;
               final boolean newPlotMagnetometer = plotMagnetometer;
               final boolean newPlotAccelerometerFullScale = plotAccelerometerFullScale;
               // The runnable replaces timeSeries and realTimeChart on the display thread. It
               // moves this thread's progress listener from the old chart to the new one.
               display.asyncExec( new Runnable( ) {
                  @Override
                  public void run( )
                  {
                     timeSeries = DataPlot.initializelTimeSeries( stripChartDuration);

                     realTimeChart.removeProgressListener( DataRecordThread.this );
                     realTimeChart = DataPlot.generateChart( timeSeries, newPlotAccelerometer, newPlotGyroscope, newPlotMagnetometer,
                           newPlotAccelerometerFullScale, false );
                     chartComposite.setChart( realTimeChart );
                     realTimeChart.addProgressListener( DataRecordThread.this );
                  }
               } );
               // Drops records from the previous device so that they never reach the new chart.
               recordRawBuffer.clear( );
               readyToPlot = true;
            }

            if ( readyToPlot && recordRawBuffer.size( ) > 0 )
            {
               // The estimated current time is converted to epoch milliseconds to match the
               // records' timestamps.
               long timeNowEstimate = apdm.apdm_epoch_access_point_to_epoch_millisecond( context.estimateNowSyncValue( ) ).longValue( );
               // For example, now 1000000 and latency 400 give 999600; only records older than
               // that are released.
               long timeThreshold = timeNowEstimate - fixedLatency;
               // Moves the old-enough records out of the shared buffer. The runnable below gets
               // its own list.
               final ArrayList<RecordRaw> recordRawBufferClone = cloneRecordRawBuffer( timeThreshold );

               if ( recordRawBufferClone.size( ) > 0 )
               {
                  if (debugTiming)
                  {
                     this.plotStartCSVWriter.println(System.currentTimeMillis());
                     Console.writeToDebugConsole("Setting readyToPlot to false.");
                  }                  
                  // Blocks further batches until chartProgress sees DRAWING_FINISHED or the plot
                  // is reset.
                  readyToPlot = false;
                  display.asyncExec( new Runnable( ) {
                     @Override
                     public void run()
                     {
                        // Only the last add in a batch passes true as the JFreeChart notify flag,
                        // so a batch causes a single change notification.
                        for ( int i = 0; i < recordRawBufferClone.size(); ++i )
                        {
                           boolean lastFlag = false;
                           if ( i == recordRawBufferClone.size() - 1 )
                           {
                              lastFlag = true;
                           }
                           
                           RecordRaw currRecordRaw = recordRawBufferClone.get( i );
                           // Record time in epoch milliseconds, used as the point's time and as
                           // the right edge of the view.
                           long epochMillisec = currRecordRaw.getEpochMilliseconds( );
                           Millisecond timestamp = new Millisecond( new Date( epochMillisec ) );
                           double accel_x = 0, accel_y = 0, accel_z = 0, gyro_x = 0, gyro_y = 0, gyro_z = 0, mag_x = 0, mag_y = 0, mag_z = 0;
                           if ( plotAccelerometer )
                           {
                              accel_x = currRecordRaw.record.getAccl_x_axis_si( );
                              accel_y = currRecordRaw.record.getAccl_y_axis_si( );
                              accel_z = currRecordRaw.record.getAccl_z_axis_si( );
                           }
                           if ( plotGyroscope )
                           {
                              gyro_x = currRecordRaw.record.getGyro_x_axis_si( );
                              gyro_y = currRecordRaw.record.getGyro_y_axis_si( );
                              gyro_z = currRecordRaw.record.getGyro_z_axis_si( );
                           }
                           if ( plotMagnetometer )
                           {
                              mag_x = currRecordRaw.record.getMag_x_axis_si( );
                              mag_y = currRecordRaw.record.getMag_y_axis_si( );
                              mag_z = currRecordRaw.record.getMag_z_axis_si( );
                           }

                           // Skips adding points once the composite has been disposed, for example
                           // after the view is closed.
                           if ( !chartComposite.isDisposed( ) )
                           {
                              // fixed series slots: 0-2 accelerometer, 3-5 gyroscope, 6-8 magnetometer
                              if(plotAccelerometer)
                              {
                                 // Series slots are fixed, so the list must hold at least nine
                                 // series even when some sensors are off.
                                 timeSeries.get( 0 ).add( timestamp, accel_x , lastFlag);
                                 timeSeries.get( 1 ).add( timestamp, accel_y, lastFlag );
                                 timeSeries.get( 2 ).add( timestamp, accel_z, lastFlag );
                              }
                              if(plotGyroscope)
                              {
                                 timeSeries.get( 3 ).add( timestamp, gyro_x, lastFlag );
                                 timeSeries.get( 4 ).add( timestamp, gyro_y, lastFlag );
                                 timeSeries.get( 5 ).add( timestamp, gyro_z, lastFlag );
                              }
                              if(plotMagnetometer)
                              {
                                 timeSeries.get( 6 ).add( timestamp, mag_x, lastFlag );
                                 timeSeries.get( 7 ).add( timestamp, mag_y, lastFlag );
                                 timeSeries.get( 8 ).add( timestamp, mag_z, lastFlag );
                              }

                              // update the view time periodically
                              if ( i == recordRawBufferClone.size() - 1)
                              {
                                 // The view shows the last stripChartDuration milliseconds up to
                                 // the newest point. For example, with 30000 the window runs from
                                 // 30 s before the point up to it.
                                 Date date = new Date( epochMillisec );
                                 Date startDate = new Date( epochMillisec - stripChartDuration );

                                 DateAxis domainAxis = ((DateAxis)realTimeChart.getXYPlot( ).getDomainAxis( ));
                                 domainAxis.setMinimumDate( startDate );
                                 domainAxis.setMaximumDate( date );
                              }
                           }
                        }
                     }
                  } );
               }
            }
         }
      }
      catch ( APDMUnableToSyncException e_sync )
      {
         // Raised when the record heads cannot be synced; the thread then closes the access point
         // in finally and ends.
         recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.CANNNOT_SYNC_RECORD_HEAD ) );
      }
      catch ( APDMAPOpenException e_open )
      {
         // Raised when the access point cannot be opened.
         recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.AP_OPEN_FAILURE ) );
      }
      catch ( Exception e )
      {
         // Any other exception, including one from a file write, ends the thread with FAILURE.
         recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.FAILURE ) );
         e.printStackTrace( );
      }
      finally
      {
         try
         {
            // close the access point
            try
            {
               // The access point is closed first, in its own try, so that a close failure does
               // not stop the file from being closed.
               context.close( );
            }
            catch ( APDMException e )
            {
               e.printStackTrace( );
               System.err.println( "Could not close access point" );
            }
            // The debug writers were created only when debugTiming was on at the start of run.
            if (debugTiming)
            {
               this.attemptedReadCSVWriter.flush();
               this.attemptedReadCSVWriter.close();
               this.dataReadCSVWriter.flush();
               this.dataReadCSVWriter.close();
               this.plotStartCSVWriter.flush();
               this.plotStartCSVWriter.close();
               this.plotEndCSVWriter.flush();
               this.plotEndCSVWriter.close();
            }

            // close the file
            if ( recordStarted == 1 )
            {
               // Closes whichever format was opened when recording started.
               if ( saveHdfFormat )
               {
                  apdm.apdm_close_file_hdf( hdfFileHandle );
               }
               else
               {
                  apdm.apdm_close_file_csv( csvFileHandle );
               }
               // The event carries the file path. It is dispatched whenever recording had started,
               // even if no list was saved.
               recordEventDispatcher.dispatchRecordEvent( new RecordEvent( this, RecordEvent.RecordEventType.DONE_RECORDING, new File( filePathName ) ) );
            }

            // Removes this thread from whichever chart is current at the time; the field may have
            // been replaced by a plot reset.
            realTimeChart.removeProgressListener( this );
            recordEventDispatcher.removeRecordEventListener( recordEventListener );
         }
         catch ( Exception e )
         {
            e.printStackTrace( );
         }
      }
   }


   ////////////////////////////////////////////////////////////////////////////////
   // P U B L I C   M E T H O D S ////////////////////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////

   // stop recording
   public void stopRecording( )
   {
      // If a stop value is already known (a fixed duration, an external stop or an earlier stop),
      // endFlag ends the loop on the pass after the stop request is handled, without waiting for
      // data to pass the new stop value. Before recording starts, the request alone makes the loop
      // break.
      if ( stopRecordSyncVal > 0 )
      {
         this.endFlag = true;
      }
      this.stopRequestedFlag = true;
   }

   // Start a recording
   public void startRecording( String fileName, String folder, boolean fixedRecordDuration, long recordMilliseconds )
   {
      // set the fixed duration recording flag, and the number of milliseconds
      this.fixedRecordDuration = fixedRecordDuration;
      // These fields are written before the volatile startRequestedFlag. The loop reads the flag
      // first, so it sees these values.
      this.recordMilliseconds = recordMilliseconds;
      this.folder = folder;
      this.fileName = fileName;
      startRequestedFlag = true;
   }

   /**
    * Set Usage of external sync
    * @param useExternalSync whether external sync events start and stop the recording
    * @throws APDMException if the old sync events cannot be purged
    */
   public void setExternalSync( boolean useExternalSync ) throws APDMException
   {
      // clear the old sync events
      if(context != null)
      {
         // Before run opens the context it is null, and the purge is skipped.
         context.purgeSynchronizationEvents( );
      }
      // This takes effect on the next loop pass. With external sync on, the first event after that
      // sets the start value.
      this.useExternalSync = useExternalSync;
   }

   /**
    * Stops buffering new records for the chart; records already buffered are still plotted.
    */
   public void stopUpdatingGraph( )
   {
      updatePlot = false;
   }

   public void startUpdatingGraph( )
   {
      updatePlot = true;
   }

   /**
    * The loop notices the new index on the next record list and rebuilds the plot. The index must
    * be below the number of configured devices.
    */
   public void setPlotDevice( int iPlotDevice )
   {
      this.iPlotDevice = iPlotDevice;
   }

   ////////////////////////////////////////////////////////////////////////////////
   // C H A R T S   P R O G R E S S   L I S T E N E R ////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////	

   public void chartProgress( ChartProgressEvent event )
   {
      // notify of starting of rendering of the plots
      if ( (event.getType( ) == ChartProgressEvent.DRAWING_STARTED) && (debugTiming) )
      {
         // Both render timings are logged only when debugTiming is on.
         Console.writeToDebugConsole( "Total render cycle period: " + (System.currentTimeMillis( ) - this.renderStartTime) );
         this.renderStartTime = System.currentTimeMillis( );
         Console.writeToDebugConsole( "Time between rendering: " + (this.renderStartTime - this.renderEndTime) );
      }

      // notify render has finished
      if ( event.getType( ) == ChartProgressEvent.DRAWING_FINISHED )
      {
         // Only DRAWING_FINISHED releases the next batch. DRAWING_STARTED affects only the debug
         // timing.
         if ( (debugTiming) )
         {
            this.renderEndTime = System.currentTimeMillis( );
            Console.writeToDebugConsole( "Plot took " + (this.renderEndTime - this.renderStartTime)
                  + " milliseconds to render. Setting readyToPlot to true." );
            
            this.plotEndCSVWriter.println(System.currentTimeMillis());
         }
         // Lets the loop queue the next plot batch.
         readyToPlot = true;
      }
   }

   ////////////////////////////////////////////////////////////////////////////////
   // P R I V A T E   M E T H O D S //////////////////////////////////////////////
   ////////////////////////////////////////////////////////////////////////////////

   private ArrayList<RecordRaw> cloneRecordRawBuffer( long time )
   {
      // Returns clones of the buffered records older than time and removes them from the buffer.
      // The result is empty if the oldest record is not old enough.
      ArrayList<RecordRaw> newRecordRawBuffer = new ArrayList<RecordRaw>( );
      // Stops at the first record that is not old enough, since records are appended in arrival
      // order.
      while ( recordRawBuffer.size( ) > 0 && recordRawBuffer.get( 0 ).getEpochMilliseconds( ) < time )
      {
         if (debugTiming)
            Console.writeToDebugConsole("Sample time: " + recordRawBuffer.get(0).getEpochMilliseconds( )  + " , Threshold: " + time);
         // Clones the record before removing it, so the returned list holds clones rather than the
         // buffered objects.
         newRecordRawBuffer.add(recordRawBuffer.get(0).clone());
         recordRawBuffer.remove( 0 );
      }
      return newRecordRawBuffer;
   }


   /**
    * Returns true only from a stopRecording call until the loop next handles the request, because
    * the loop clears the flag on its next pass.
    */
   public boolean streamingBufferredData( )
   {
      if ( stopRequestedFlag )
      {
         return true;
      }
      return false;
   }
}

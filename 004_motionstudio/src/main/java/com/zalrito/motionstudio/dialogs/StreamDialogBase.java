/*
 * Shows a live sensor stream inside a JFace dialog in one of ten views: a browser-hosted strip
 * chart fed with JSON, an OpenGL model turned by the device's orientation quaternion, two-axis
 * traces drawn on a canvas (one of them a filtered tilt stabilogram), and a panel of moving
 * averages. Each Show method builds one view after disposing of the previous chart, and resetPlot
 * then reloads the selected device's sensor flags and resets the view picked by iPlotType.
 * Repeated calls to plot dispatch on iPlotType and pull records from streamingClient, so
 * iPlotType, iPlotDevice and the widgets a view needs must agree before plot runs. Filter
 * histories, the last drawn point, the settle counter and the last quaternion persist between
 * calls. Closing notifies the preview peer and stops the stream's recording, while recording and
 * annotation commands are left abstract.
 */
package com.zalrito.motionstudio.dialogs;

import com.zalrito.APDMException;
import com.zalrito.RecordRaw;
import com.zalrito.common.jvm.util.MathUtil;
import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.Object3D;
import com.zalrito.motionstudio.datastream.DataStream;
import com.zalrito.motionstudio.datastream.DataStreamingClient;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.Context_;
import com.zalrito.motionstudio.device.proxy.gen.com.apdm.swig.apdm_;
import com.zalrito.motionstudio.events.RecordDialogRemoteInterface;
import com.zalrito.motionstudio.util.Console;
import com.zalrito.motionstudio.util.DSP;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.zalrito.motionstudio.util.ValidateUtil;
import com.zalrito.motionstudio.util.WorkspaceUtil;
import com.zalrito.swig.DeviceInfoArray;
import com.zalrito.swig.apdm_device_info_t;
import com.zalrito.swig.apdm_record_t;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.internal.DPIUtil;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.opengl.GLCanvas;
import org.eclipse.swt.opengl.GLData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.glu.GLU;

/**
 * Subclasses supply the recording and annotation commands of RecordDialogRemoteInterface; this
 * class supplies view construction, per-view resets and the per-tick drawing routines.
 */
public abstract class StreamDialogBase extends Dialog implements
		RecordDialogRemoteInterface {
	
	// JS function to call for plot handling
	private String CHART_JS_INSTANCE = "MsRtSensorPlots.getInstance().";
	
	/**
	 * Parent shell handed to the constructor; the Show methods take their own Composite instead.
	 */
	protected Shell parent;
	/**
	 * Source of samples: read returns one list per sample whose entries are indexed by device
	 * (entry iPlotDevice is taken), and a null result ends the drain loops of plotStabilogram and
	 * plotSensorCheck; readDeviceAtIdx returns records for a single device.
	 */
	public DataStreamingClient streamingClient;
	/**
	 * close stops its recording and clears it; the stabilogram debug path asks it whether a
	 * recording is running, so it must be non-null there.
	 */
	public DataStream dataStream;

	Display activeDisplay;
	protected FontRegistry fontRegistry;

	/**
	 * Display names indexed by iPlotType; the order must stay in step with the case numbers in
	 * plot, resetPlot, plotStabilogram and resetStabilogram, because one index picks both the
	 * routine and the group title or range label.
	 */
	String plotTypes[] = {"Strip Chart", 
						  "Orientation", 
						  "X vs. Y Accelerometer", 
						  "X vs. Z Accelerometer", 
						  "Y vs. Z Accelerometer",
						  "X vs. Y Gyroscope", 
						  "X vs. Z Gyroscope", 
						  "Y vs. Z Gyroscope", 
						  "Stabilogram",
	                      "Sensor Values"};
	/**
	 * Selects the view: 0 strip chart, 1 orientation, 2 to 8 canvas traces, 9 sensor check; any
	 * other value makes plot and resetPlot do nothing.
	 */
	public int iPlotType = 0;
	/**
	 * Index of the shown device, used both in each per-sample record list and in deviceInfos; it
	 * must be below the number of streamed devices or records.get throws
	 * IndexOutOfBoundsException.
	 */
	public int iPlotDevice = 0;
	
	/**
	 * Scales the strip-chart latency constants in resetStripChart, so that a period of 20 leaves
	 * the constants unchanged.
	 */
	protected int samplePeriod;
	/**
	 * Samples per second; multiplied by averagingWindowDuration it gives how many samples the
	 * sensor check averages.
	 */
	protected int sampleRate;
	/**
	 * When false, resetStripChart sets fixedLatency to 0 whatever sensors are enabled.
	 */
	protected boolean sdEnabled;
	/**
	 * Per-device settings; while null, resetPlot keeps the current sensor flags and
	 * resetStripChart neither recomputes latency nor clears the chart.
	 */
	protected DeviceInfoArray deviceInfos;

	/**
	 * Sensor flags reloaded from deviceInfos by resetPlot; the first three go to the strip chart
	 * as options and are counted for its latency, and the full-scale flag picks the wider
	 * accelerometer range in resetStabilogram.
	 */
	boolean plotAccelerometer = true;
	boolean plotGyroscope = true;
	boolean plotMagnetometer = true;
	boolean plotAccelerometerFullScale = true;

	long previousRecordingDroppedSamples = 0;
	long recordingDroppedSamples = 0;

	// For temporary hiding of the plot and updating the plots
	boolean updatingPlot = true;

	// For sensor check
	Text accXText;
	Text accYText;
	Text accZText;
	Text gyroXText;
	Text gyroYText;
	Text gyroZText;
	Text magXText;
	Text magYText;
	Text magZText;
	Text magText;
	Text pressureText;
	Text tempText;
	Label accXLabel;
	Label accYLabel;
	Label accZLabel;
	Label gyroXLabel;
	Label gyroYLabel;
	Label gyroZLabel;
	Label magXLabel;
	Label magYLabel;
	Label magZLabel;
	Label magLabel;
	Label pressureLabel;
	Label tempLabel;
	/**
	 * Changed by the sensor check's Set button and read again for every sample, so a new window
	 * applies from the next sample on.
	 */
	double averagingWindowDuration = 0.2; // Seconds
	/**
	 * Recent records of the plotted device, newest at index 0, trimmed to the window length;
	 * resetSensorCheck creates it, so that must run before plotSensorCheck.
	 */
	List<RecordRaw> sensorCheckBuffer;

	// For plotting:
	Browser stripChartBrowser;
	/**
	 * Port of the local HTTP server whose page hosts the strip chart, read when the browser is
	 * created.
	 */
	private Integer jettyPort;
	/**
	 * Time span the chart shows, sent as the duration option by getStripChartOptions.
	 */
	long stripChartDuration = 2000; //msec
	// Fixed latency subtracted from the current time when reading strip chart data
	int fixedLatency;

	/**
	 * GC bound to graphicsCanvas so traces can be drawn outside paint events; a dispose listener
	 * on the canvas frees it.
	 */
	GC plotGc;
	Canvas graphicsCanvas;
	Group stabilogramGroup;
	Label rangeLabel;

	/**
	 * Canvas size in pixels, refreshed on paint and in resetStabilogram and used to scale plotted
	 * values.
	 */
	int xSize, ySize;
	/**
	 * Value window of the trace; range is maxRange minus minRange, so a value v lands at pixel (v
	 * - minRange) / range * size, e.g. with -10 to 10 and 400 pixels, 0 maps to 200 and 5 to 300.
	 */
	double range, minRange = -10, maxRange = 10;

	// Some temporary objects to aid in data dequeueing and plotting
	int lastXPoint = 0;
	/**
	 * With lastXPoint, the previous sample's pixel position, where the next line segment starts.
	 */
	int lastYPoint = 0;
	
	// Filtering
	double[] xnX = { 0.0, 0.0, 0.0, 0.0, 0.0 };
	/**
	 * Filter histories for the two plotted axes, index 0 newest: xn arrays hold inputs and yn
	 * arrays outputs, five slots each to match the five coefficients.
	 */
	double[] ynX = { 0.0, 0.0, 0.0, 0.0, 0.0 };
	double[] xnY = { 0.0, 0.0, 0.0, 0.0, 0.0 };
	double[] ynY = { 0.0, 0.0, 0.0, 0.0, 0.0 };
	/**
	 * Numerator coefficients of the recursive filter; they sum to about 0.000702754, the same as
	 * the denominator coefficients, so the gain at zero frequency is 1 and a steady input settles
	 * to itself.
	 */
	double[] filterNumerator = { 0.000043922091786774,
			0.000175688367147098, 0.000263532550720647,
			0.000175688367147098, 0.000043922091786774 };
	// Filtering parameters
	double[] filterDenominator = { 1, -3.551314455626207, 4.751877894580879,
			-2.837744507611112, 0.637883822125028 };
	/**
	 * Samples handled since the last resetStabilogram; plotStabilogram draws nothing until this
	 * reaches samplesToSkip.
	 */
	int samplesPlotted = 0;
	int samplesToSkip = 20; // Ignore the first samples while the filter settles.
	/**
	 * Divisor in the tilt conversion asin(value / gravity); a value whose magnitude exceeds it
	 * makes Math.asin return NaN.
	 */
	double gravity = 9.81; // TODO: Adjustable gravity.

	/**
	 * When false, plotStabilogram plots raw values; the histories still shift each sample.
	 */
	boolean filterData = true;
	/**
	 * Horizontal and vertical values of the current sample, overwritten in place by the filter
	 * output.
	 */
	double xVal = 0.0;
	double yVal = 0.0;
	/**
	 * Tilt angles in degrees of the latest sample before filtering, set only on the stabilogram
	 * debug path.
	 */
	double xValAngleUnfiltered = 0.0;
	double yValAngleUnfiltered = 0.0;
	/**
	 * Latest filtered values: angles in degrees for the stabilogram, filtered sensor values for
	 * the other traces; resetStabilogram copies them as the start position.
	 */
	double xValAngleFiltered = 0.0;
	double yValAngleFiltered = 0.0;
	/**
	 * Angles captured by resetStabilogram for the stabilogram and subtracted from every later
	 * angle so the trace starts at the center.
	 */
	double startXValAngleFiltered;
	double startYValAngleFiltered;
	
	// For opengl orientation
	Group orientationChartGroup;
	/**
	 * Canvas with its own OpenGL context, created by ShowOrientation and drawn by plotOrientation.
	 */
	private GLCanvas glcanvas;
	/**
	 * Built-in models loaded from the bundle; customId, set when an install-directory model
	 * exists, is drawn instead of all three.
	 */
	private Object3D opalLidId;
	private Object3D opalBaseId;
	private Object3D opalLightpipeId;
	private Object3D customId;
	/**
	 * Last device quaternion, with 0 the scalar part used for the angle and 1 to 3 the axis;
	 * resetOrientation reads it.
	 */
	double orientation0, orientation1, orientation2, orientation3;
	/**
	 * Whether the light pipe is drawn lit green in this frame, decided from the sync value and
	 * battery level.
	 */
	boolean ledOn = false;
	/**
	 * Angle in degrees then x, y, z axis, handed to glRotatef before the device rotation; the
	 * default turns by 0 about z, and resetOrientation changes only the angle.
	 */
	float[] worldRotation = { 0, 0, 0, 1 };

	// For debugging
	boolean debugLatency = false; 
	/**
	 * The latency and plot-timing switches make the constructor open CSV writers in the working
	 * data directory; the stabilogram switch makes plotStabilogram print angle rows to
	 * stabilogramCSVWriter while recording.
	 */
	boolean debugPlotTiming = false; 
	boolean debugStabilogram = false;
	File plotStartCSV = null;
	PrintWriter plotStartCSVWriter = null;
	File plotEndCSV = null;
	PrintWriter plotEndCSVWriter = null;
	File latencyCSV = null;
	PrintWriter latencyCSVWriter = null;
	File stabilogramCSV = null;
	PrintWriter stabilogramCSVWriter = null;

	/**
	 * Told when the dialog shell is first activated and when the dialog closes.
	 */
	LocalAvPreviewPeer previewPeer = new LocalAvPreviewPeer();
	/**
	 * Set by close just before the stream's recording is stopped.
	 */
	protected boolean closing = false;
	
	/**
	 * Stores the display and font registry; when a debug switch is on, creates its CSV files under
	 * the workspace working data directory, logging any failure and leaving the writers that were
	 * not made null.
	 */
	protected StreamDialogBase(Shell parentShell) {
		super(parentShell);
		this.activeDisplay = parentShell.getDisplay();
		if(debugLatency){
			try {
				latencyCSV = new File(WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory()) +"/Latency.csv");
				latencyCSVWriter = new PrintWriter(new FileOutputStream(latencyCSV));
			} catch (Exception ex) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", ex);
			}
		}
		if(debugPlotTiming){
			try {
				plotStartCSV = new File(WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory()) +"/PlotStart.csv");
				plotStartCSVWriter = new PrintWriter(new FileOutputStream(
						plotStartCSV));
				plotEndCSV = new File(WorkspaceUtil.getFilePathFromWorkspacePath(WorkspaceUtil.getWorkingDataDirectory())+"/PlotEnd.csv");
				plotEndCSVWriter = new PrintWriter(new FileOutputStream(
						plotEndCSV));
			} catch (Exception ex) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", ex);
			}
		}
		this.fontRegistry = FontUtil.getRegistry();
		this.parent = parentShell;
	}

	/**
	 * Notifies the preview peer, then stops recording on the attached stream if there is one and
	 * drops it, and finally returns JFace's close result, which disposes the shell and its
	 * widgets.
	 */
	@Override
	public boolean close() {
		
		previewPeer.onClose();
		
		if (this.dataStream != null) {
			closing = true;
			dataStream.stopRecording();
			dataStream = null;
		}
		
		return super.close();
	}

	
	@Override
	protected Control createContents(Composite parent) {
		// One-shot listener: it removes itself on the first activation, so the preview peer's
		// onOpen runs once rather than on every refocus.
		shellActivatedAdapter = new ShellAdapter() {
			@Override
			public void shellActivated(ShellEvent e) {		
				((Shell)e.getSource()).removeShellListener(this);		
				previewPeer.onOpen(StreamDialogBase.this);			
			}
		};
		
		getShell().addShellListener(shellActivatedAdapter);		
		
		return super.createContents(parent);
	}
	

	/**
	 * Disposes the stabilogram group, strip-chart browser and orientation group when present and
	 * alive, so each Show method starts from an empty area; the null and isDisposed checks let it
	 * run before any chart exists.
	 */
	private void disposeOfCharts() {
		if (stabilogramGroup != null && !stabilogramGroup.isDisposed()) {
			stabilogramGroup.dispose();
		}
		if (stripChartBrowser != null && !stripChartBrowser.isDisposed()) {
			stripChartBrowser.dispose();
		}
		if (orientationChartGroup != null && !orientationChartGroup.isDisposed()) {
			orientationChartGroup.dispose();
		}
	}
    
	/**
	 * Serializes the three sensor flags and the duration into a JSON object such as
	 * {"plotAccel":true,"plotGyro":false,"plotMag":true,"duration":2000}, in no fixed key order
	 * because of the HashMap; on a Jackson failure it logs and returns an empty string. Callers
	 * wrap the result in single quotes inside the script, so the chart receives it as a string.
	 */
	private String getStripChartOptions() {
		Map<String,Object> plotOptions = new HashMap<>();
		plotOptions.put("plotAccel", this.plotAccelerometer);
		plotOptions.put("plotGyro", this.plotGyroscope);
		plotOptions.put("plotMag", this.plotMagnetometer);
		plotOptions.put("duration", this.stripChartDuration);
		ObjectMapper mapper = new ObjectMapper();
		String options;
		try {
			options = mapper.writeValueAsString(plotOptions);
		} catch (JsonProcessingException e) {
			options = "";
			LoggingUtil.logError("Failed to generate options string for realtime plots", e);
		}
		return options;
		
	}

	/**
	 * Does nothing while updatingPlot is false; otherwise runs the routine for iPlotType, with
	 * cases 2 to 8 sharing plotStabilogram, which switches on iPlotType again to choose its axes.
	 */
	protected void plot() {
		if (this.updatingPlot) {
			switch (iPlotType) {
			case 0:// Strip Chart
				plotStripChart();
				break;
			case 1: // Orientation
				plotOrientation();
				break;
			case 2: // Accel X-Y
			case 3: // Accel X-Z
			case 4: // Accel Y-Z
			case 5: // Gyro X-Y
			case 6: // Gyro X-Z
			case 7: // Gyro Y-Z
			case 8: // Stabilogram
				plotStabilogram();
				break;
			case 9: // Sensor Check
				plotSensorCheck();
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Takes only the newest record of the device's batch, so earlier ones are dropped for this
	 * view, and renders one frame synchronously on the workbench UI thread; nothing is drawn when
	 * the read is null or empty.
	 */
	public synchronized void plotOrientation() {
		ArrayList<RecordRaw> records = streamingClient
				.readDeviceAtIdx(this.iPlotDevice);
		if (records != null && !records.isEmpty()) {
			RecordRaw record = records.get(records.size()-1); //Get the latest snapshot
			apdm_record_t record_t = record.getRecord();
				orientation0 = record_t.getOrientation_quaternion0();
				orientation1 = record_t.getOrientation_quaternion1();
				orientation2 = record_t.getOrientation_quaternion2();
				orientation3 = record_t.getOrientation_quaternion3();
				
				double batteryLevel = record_t.getBattery_level();
				long sync = record_t.getSync_val64().longValue();
				
				// The sync count modulo 8192, divided by 512, gives a slot from 0 to 15; the LED
				// is lit in slot 0 at any battery level, and also in slot 2 from 50, slot 4 from
				// 80 and slot 6 at 100. For example sync 3100 gives slot 6, lit only at full
				// battery, while a battery of 60 lights slots 0 and 2.
				long blinkPosition = (sync%8192)/512;
				ledOn = false;
						
				if ((blinkPosition==6 && batteryLevel>=100.0) 
					|| (blinkPosition==4 && batteryLevel>=80.0) 
					|| (blinkPosition==2 && batteryLevel>=50.0) 
					|| (blinkPosition==0 && batteryLevel>=0.0))	{
					ledOn = true;
				} 

				// syncExec blocks the calling thread until the frame is drawn, so the quaternion
				// and ledOn read inside are the ones just set.
				PlatformUI.getWorkbench().getDisplay()
						.syncExec(new Runnable() {
							public void run() {
								// The canvas can be disposed by a view change or close between
								// reads, so it is checked on the UI thread before any GL call.
								if (glcanvas != null && !glcanvas.isDisposed()) {
									// Both SWT and LWJGL must point at this canvas's context, or
									// the GL calls below would go to another context.
									glcanvas.setCurrent();
									try {
										GLContext.useContext(glcanvas);
									} catch (LWJGLException e) {
										LoggingUtil.logEntry(Status.ERROR,
												"com.zalrito.motionstudio", "",
												e);
									}
									// Depth testing and back-face culling with counter-clockwise
									// front faces make the closed models hide their own far faces.
									GL11.glEnable(GL11.GL_DEPTH_TEST);
									GL11.glFrontFace(GL11.GL_CCW);
									GL11.glEnable(GL11.GL_CULL_FACE);
									GL11.glCullFace(GL11.GL_BACK);
									GL11.glDepthMask(true);
									GL11.glDepthFunc(GL11.GL_LESS);
									GL11.glShadeModel(GL11.GL_SMOOTH);
									GL11.glEnable(GL11.GL_POLYGON_SMOOTH);
									GL11.glMateriali(GL11.GL_FRONT,
											GL11.GL_SHININESS,
											0);
									GL11.glClear(GL11.GL_COLOR_BUFFER_BIT
											| GL11.GL_DEPTH_BUFFER_BIT);
									GL11.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
									GL11.glLoadIdentity();

									// Camera at (1000, 0, 500) looking at the origin with z up,
									// about 1118 units away, inside the 100 to 1200 depth range
									// set by the resize listener.
									GLU.gluLookAt(1000, 0, 500, 0, 0, 0, 0, 0,
											1);
									// The world rotation comes first, so it turns the whole scene
									// about z and the device rotation applies inside that turned
									// frame.
									GL11.glRotatef(worldRotation[0],
											worldRotation[1], worldRotation[2],
											worldRotation[3]);

									GL11.glDisable(GL11.GL_LIGHTING);
									GL11.glDisable(GL11.GL_LIGHT0);

									// Quaternion to axis-angle: the angle is 2 acos(w) in degrees
									// and glRotatef normalizes the axis; w = 1 gives 0 degrees and
									// w = 0.7071 gives 90.
									GL11.glRotatef((float) (2.0D
											* Math.acos(orientation0) * 180.0D / Math.PI),
											(float) orientation1,
											(float) orientation2,
											(float) orientation3);

									// Lighting is off here so the red, green and blue lines for
									// the device x, y and z axes, 100 units long, keep their flat
									// colors.
									GL11.glBegin(GL11.GL_LINES);
									{
										GL11.glColor3f(1, 0, 0);
										GL11.glVertex3f(0, 0, 0);
										GL11.glVertex3f(100, 0, 0);

										GL11.glColor3f(0, 1, 0);
										GL11.glVertex3f(0, 0, 0);
										GL11.glVertex3f(0, 100, 0);

										GL11.glColor3f(0, 0, 1);
										GL11.glVertex3f(0, 0, 0);
										GL11.glVertex3f(0, 0, 100);

									}
									GL11.glEnd();

									// These turns come after the axes, so they reorient only the
									// models, not the axis lines.
									GL11.glRotatef(-90, 0, 0, 1);
									GL11.glRotatef(180, 0, 1, 0);

									GL11.glEnable(GL11.GL_LIGHTING);
									GL11.glEnable(GL11.GL_LIGHT0);

									// A custom model is drawn alone with whatever materials it
									// sets, in place of the lid, base and light pipe.
									if (null != customId) {
										customId.opengldraw();
									} else {
										// Each part sets its own shininess and material colors
										// before drawing, since material state set for one part
										// would otherwise carry over to the next.
										GL11.glMateriali(
												GL11.GL_FRONT,
												GL11.GL_SHININESS,
												2);
										FloatBuffer lidColor = BufferUtils
												.createFloatBuffer(4);
										lidColor.put(
												new float[] { 0.8f, 0.8f,
														0.8f, 0.0f })
												.flip();
										GL11.glMaterial(GL11.GL_FRONT,
												GL11.GL_SPECULAR, lidColor);
										FloatBuffer lidColorDiffuse = BufferUtils
												.createFloatBuffer(4);
										lidColorDiffuse.put(
												new float[] { 0.1f, 0.1f,
														0.1f, 0.0f })
												.flip();
										GL11.glMaterial(GL11.GL_FRONT,
												GL11.GL_AMBIENT_AND_DIFFUSE,
												lidColorDiffuse);
										opalLidId.opengldraw();

										GL11.glMateriali(
												GL11.GL_FRONT,
												GL11.GL_SHININESS,
												10);
										FloatBuffer baseColor = BufferUtils
												.createFloatBuffer(4);
										baseColor.put(
												new float[] { 0.5f, 0.5f,
														0.5f, 0.0f })
												.flip();
										GL11.glMaterial(GL11.GL_FRONT,
												GL11.GL_AMBIENT_AND_DIFFUSE, baseColor);
										FloatBuffer baseColorSpecular = BufferUtils
												.createFloatBuffer(4);
										baseColorSpecular.put(
												new float[] { 1.0f, 1.0f,
														1.0f, 0.0f })
												.flip();
										GL11.glMaterial(GL11.GL_FRONT,
												GL11.GL_SPECULAR,
												baseColorSpecular);
										opalBaseId.opengldraw();

										GL11.glMateriali(
												GL11.GL_FRONT,
												GL11.GL_SHININESS,
												20);
										FloatBuffer lightpipeColor = BufferUtils
												.createFloatBuffer(4);

										// When lit, the light pipe is drawn with lighting off so
										// the glColor3f green shows at full brightness; lighting
										// is switched back on afterwards.
										if (ledOn == true) {
											GL11.glColor3f(0.0f, 1.0f, 0.0f);
											GL11.glDisable(GL11.GL_LIGHTING);
											GL11.glDisable(GL11.GL_LIGHT0);
											opalLightpipeId.opengldraw();
											GL11.glEnable(GL11.GL_LIGHTING);
											GL11.glEnable(GL11.GL_LIGHT0);
										} else {
											lightpipeColor
													.put(new float[] { 0.4f,
															0.4f, 0.4f, 0.0f })
													.flip();
											GL11.glMaterial(GL11.GL_FRONT,
													GL11.GL_AMBIENT_AND_DIFFUSE,
													lightpipeColor);
											FloatBuffer lightpipeColor2 = BufferUtils
													.createFloatBuffer(4);
											lightpipeColor2
													.put(new float[] { 0, 0, 0,
															0 }).flip();
											GL11.glMaterial(GL11.GL_FRONT,
													GL11.GL_SPECULAR,
													lightpipeColor2);
											opalLightpipeId.opengldraw();
										}
									}

									// The context is double-buffered (set in ShowOrientation), so
									// the frame only appears on this swap.
									glcanvas.swapBuffers();
								}
							}
						});
		}
	}

	/**
	 * Drains every queued sample: each is pushed to the front of sensorCheckBuffer, the buffer is
	 * trimmed to the window, and the means of every field are written to the text boxes, so the
	 * boxes end up showing the means as of the last sample read.
	 */
	private void plotSensorCheck() {
		ArrayList<RecordRaw> records;
		records = streamingClient.read();
		while (records != null) {
			// Takes the plotted device's entry from the per-sample list.
			RecordRaw record = records.get(this.iPlotDevice);
			// Window length in samples, at least 1: 0.2 s at 128 samples per second gives
			// ceil(25.6) = 26, and a window of 0 still keeps the latest sample.
			int nItems = Math.max((int) Math.ceil(this.averagingWindowDuration
					* this.sampleRate), 1);

			// Add this result to the buffer
			sensorCheckBuffer.add(0, record);
			// Remove data greater than the duration
			while (sensorCheckBuffer.size() > nItems) {
				sensorCheckBuffer.remove(sensorCheckBuffer.size() - 1);
			}
			// Set to means
			double accXVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getAccl_x_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double accYVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getAccl_y_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double accZVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getAccl_z_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double gyroXVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getGyro_x_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double gyroYVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getGyro_y_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double gyroZVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getGyro_z_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double magXVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getMag_x_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double magYVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getMag_y_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			double magZVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getMag_z_axis_si())
					.mapToDouble(Double::doubleValue).toArray());
			// The magnitude is the mean of each sample's vector length, not the length of the mean
			// vector, so it is not reduced when the field direction varies within the window.
			double magVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> Math.sqrt(Math.pow(x.getRecord().getMag_x_axis_si(), 2) + Math.pow(x.getRecord().getMag_y_axis_si(), 2) +
							Math.pow(x.getRecord().getMag_z_axis_si(), 2)))
					.mapToDouble(Double::doubleValue).toArray());
			double pressureVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getPressure_si())
					.mapToDouble(Double::doubleValue).toArray());
			double tempVal = DSP.mean(sensorCheckBuffer.stream()
					.map(x -> x.getRecord().getTemperature_si())
					.mapToDouble(Double::doubleValue).toArray());
			this.accXText.setText(MathUtil.getStringToDecimalPrecision(accXVal, 5, true));
			this.accYText.setText(MathUtil.getStringToDecimalPrecision(accYVal, 5, true));
			this.accZText.setText(MathUtil.getStringToDecimalPrecision(accZVal, 5, true));
			this.gyroXText.setText(MathUtil.getStringToDecimalPrecision(gyroXVal, 5, true));
			this.gyroYText.setText(MathUtil.getStringToDecimalPrecision(gyroYVal, 5, true));
			this.gyroZText.setText(MathUtil.getStringToDecimalPrecision(gyroZVal, 5, true));
			this.magXText.setText(MathUtil.getStringToDecimalPrecision(magXVal, 5, true));
			this.magYText.setText(MathUtil.getStringToDecimalPrecision(magYVal, 5, true));
			this.magZText.setText(MathUtil.getStringToDecimalPrecision(magZVal, 5, true));
			this.magText.setText(MathUtil.getStringToDecimalPrecision(magVal, 5, true));
			this.pressureText.setText(MathUtil.getStringToDecimalPrecision(pressureVal, 5, true));
			this.tempText.setText(MathUtil.getStringToDecimalPrecision(tempVal, 5, true));

			// Some fuzzy range for changing colors
			if (Math.abs(Math.abs(accXVal) - 9.81) < 0.2) {
				// Dark green marks an accelerometer axis whose mean magnitude is within 0.2 of
				// 9.81, for example a mean of -9.7 but not 9.5; the Y and Z axes below follow the
				// same rule.
				this.accXLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.accXText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.accXLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.accXText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
            
			if (Math.abs(Math.abs(accYVal) - 9.81) < 0.2) {
				this.accYLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.accYText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.accYLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.accYText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
           
			if (Math.abs(Math.abs(accZVal) - 9.81) < 0.2) {
				this.accZLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.accZText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.accZLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.accZText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
            
			// Gyroscope axes turn dark green when the mean rate is under 0.2 in magnitude, which a
			// device at rest reads.
			if (Math.abs(gyroXVal) < 0.2) {
				this.gyroXLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.gyroXText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.gyroXLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.gyroXText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
            
			if (Math.abs(gyroYVal) < 0.2) {
				this.gyroYLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.gyroYText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.gyroYLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.gyroYText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
          
			if (Math.abs(gyroZVal) < 0.2) {
				this.gyroZLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.gyroZText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.gyroZLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.gyroZText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
			// TODO: Magbaseline verse 53
			if (Math.abs(magVal - 53) < 5) {
				// The magnitude turns dark green when the mean lies strictly between 48 and 58;
				// the X, Y, Z, pressure and temperature boxes get no color rule.
				this.magLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
				this.magText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_DARK_GREEN));
			} else {
				this.magLabel.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
				this.magText.setForeground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_BLACK));
			}
            
			// The loop ends when read yields null; samples that arrive while it runs are handled
			// in the same call.
			records = streamingClient.read();
			samplesPlotted++;
		}

	}

	/**
	 * Drains every queued sample and, for each, picks two values by iPlotType, filters them,
	 * converts them to tilt angles for the stabilogram, maps them to pixels and draws a segment
	 * from the previous point. Drawing goes straight to plotGc, so the trace accumulates until a
	 * reset or repaint fills the canvas again.
	 */
	private void plotStabilogram() {
		ArrayList<RecordRaw> records;
		records = streamingClient.read();
		while (records != null) {
			RecordRaw record = records.get(this.iPlotDevice);
			apdm_record_t record_t = record.getRecord();
			// The horizontal value is the second axis in the name and the vertical one the first;
			// the stabilogram uses negated accelerometer y horizontally and accelerometer z
			// vertically.
			switch (iPlotType) {
			case 2: // Accel X-Y
				xVal = record_t.getAccl_y_axis_si();
				yVal = record_t.getAccl_x_axis_si();
				break;
			case 3: // Accel X-Z
				xVal = record_t.getAccl_z_axis_si();
				yVal = record_t.getAccl_x_axis_si();
				break;
			case 4: // Accel Y-Z
				xVal = record_t.getAccl_z_axis_si();
				yVal = record_t.getAccl_y_axis_si();
				break;
			case 5: // Gyro X-Y
				xVal = record_t.getGyro_y_axis_si();
				yVal = record_t.getGyro_x_axis_si();
				break;
			case 6: // Gyro X-Z
				xVal = record_t.getGyro_z_axis_si();
				yVal = record_t.getGyro_x_axis_si();
				break;
			case 7: // Gyro Y-Z
				xVal = record_t.getGyro_z_axis_si();
				yVal = record_t.getGyro_y_axis_si();
				break;
			case 8: // Stabilogram
				xVal = -record_t.getAccl_y_axis_si();
				yVal = record_t.getAccl_z_axis_si();
				break;
			default:
				break;
			}

			// Ages both histories by one slot, dropping the oldest, before slot 0 takes the new
			// sample; it runs whether or not filtering is on.
			for (int i = ynX.length - 1; i > 0; --i) {
				ynX[i] = ynX[i - 1];
				xnX[i] = xnX[i - 1];
				ynY[i] = ynY[i - 1];
				xnY[i] = xnY[i - 1];
			}

			double xValAngleUnfilteredCorrected = 0.0;
			double yValAngleUnfilteredCorrected = 0.0;
			// Stabilogram debug path while recording: writes the time and the unfiltered tilt
			// relative to the start, leaving the row open for the filtered values printed further
			// down.
			if(iPlotType == 8 && this.debugStabilogram && this.dataStream.isCurrentlyRecording()){
				this.xValAngleUnfiltered = (Math.asin(xVal / gravity) * 180 / Math.PI);
				this.yValAngleUnfiltered = (Math.asin(-yVal / gravity) * 180 / Math.PI);
				xValAngleUnfilteredCorrected = this.xValAngleUnfiltered - this.startXValAngleFiltered;
				yValAngleUnfilteredCorrected = this.yValAngleUnfiltered - this.startYValAngleFiltered;
				this.stabilogramCSVWriter.print(record.getEpochMilliseconds() + ", "+ xValAngleUnfilteredCorrected + ", " +yValAngleUnfilteredCorrected + ", ");
			}
			
			// Direct-form difference equation y[n] = (b0 x[n] + ... + b4 x[n-4] - a1 y[n-1] - ...
			// - a4 y[n-4]) / a0 with a0 = 1; as both coefficient sets sum to the same value, a
			// steady 9.81 input comes out as 9.81 once settled.
			if (this.filterData) {
				xnX[0] = xVal;
				xnY[0] = yVal;

				ynX[0] = 1
						/ filterDenominator[0]
						* (filterNumerator[0] * xnX[0] + filterNumerator[1]
								* xnX[1] + filterNumerator[2] * xnX[2]
								+ filterNumerator[3] * xnX[3]
								+ filterNumerator[4] * xnX[4]
								- filterDenominator[1] * ynX[1]
								- filterDenominator[2] * ynX[2]
								- filterDenominator[3] * ynX[3] - filterDenominator[4]
								* ynX[4]);

				ynY[0] = 1
						/ filterDenominator[0]
						* (filterNumerator[0] * xnY[0] + filterNumerator[1]
								* xnY[1] + filterNumerator[2] * xnY[2]
								+ filterNumerator[3] * xnY[3]
								+ filterNumerator[4] * xnY[4]
								- filterDenominator[1] * ynY[1]
								- filterDenominator[2] * ynY[2]
								- filterDenominator[3] * ynY[3] - filterDenominator[4]
								* ynY[4]);
				// Set to value
				xVal = ynX[0];
				yVal = ynY[0];
			}
			// For traces other than the stabilogram these fields keep filtered sensor values, and
			// the corrected values used for drawing equal them, since the start offset is applied
			// only below.
			this.xValAngleFiltered = xVal;
			this.yValAngleFiltered = yVal;		
			
			double xValAngleFilteredCorrected = xVal;
			double yValAngleFilteredCorrected = yVal;
			
			// Tilt in degrees is asin(value / gravity): a horizontal value of 1.7 gives
			// asin(0.1733), about 9.98 degrees; the vertical value is negated first, and both are
			// taken relative to the start angles captured at the last reset.
			if(iPlotType == 8){
				this.xValAngleFiltered = (Math.asin(xVal / gravity) * 180 / Math.PI);
				this.yValAngleFiltered = (Math.asin(-yVal / gravity) * 180 / Math.PI);
				xValAngleFilteredCorrected = this.xValAngleFiltered - this.startXValAngleFiltered;
				yValAngleFilteredCorrected = this.yValAngleFiltered - this.startYValAngleFiltered;
				if(this.debugStabilogram && this.dataStream.isCurrentlyRecording()){
					this.stabilogramCSVWriter.println(xValAngleFilteredCorrected + ", " + yValAngleFilteredCorrected);
				}
			}
			
			// Linear map from [minRange, maxRange] to [0, size]: with -10 to 10 and a 400-pixel
			// canvas a corrected angle of 5 gives 300; values outside the range land off the
			// canvas, and since SWT's y grows downward larger vertical values are drawn lower.
			int xPoint = (int) (((xValAngleFilteredCorrected - minRange) / range) * xSize);
			int yPoint = (int) (((yValAngleFilteredCorrected - minRange) / range) * ySize);

			// On the first sample past the settling count the previous point is set to the current
			// one, so the first segment has zero length rather than starting from a point of the
			// settling phase.
			if (samplesPlotted == samplesToSkip) {
				lastXPoint = xPoint;
				lastYPoint = yPoint;
			}
			if (samplesPlotted >= samplesToSkip) {
				plotGc.drawLine(lastXPoint, lastYPoint, xPoint, yPoint);
			}
			lastXPoint = xPoint;
			lastYPoint = yPoint;
			
			// Writes the gap between the estimated current sync value and this sample's, each
			// divided by 2.56 before subtracting; if the estimate fails, 0 is written.
			if(this.debugLatency){
				long latency = 0;
				try {
					latency = (long) (Context_.getInstance().estimateNowSyncValue().longValue() / 2.56)
								-(long) (record_t.getSync_val64().longValue() / 2.56);
				} catch (APDMException e) {
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
				}
			    this.latencyCSVWriter.println(latency);
			}

			//read next record
			records = streamingClient.read();
			
			// Counted for every sample, drawn or not, and it drives the settling check above.
			samplesPlotted++;
		}

	}

	/**
	 * Passes readDeviceAtIdx a time threshold of the estimated epoch milliseconds minus
	 * fixedLatency, serializes the returned records to a JSON array with Jackson and hands them to
	 * the chart's updatePlots; nothing is sent when the read is null or empty. If the time
	 * estimate fails, the threshold becomes 0 after logging.
	 */
	public synchronized void plotStripChart() {

		long timeThreshold;
		try {
			timeThreshold = apdm_.apdm_epoch_access_point_to_epoch_millisecond(
				Context_.getInstance().estimateNowSyncValue()).longValue() - this.fixedLatency; 
		} catch (APDMException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
			timeThreshold = 0;	
		}
		ArrayList<RecordRaw> deviceRecords = streamingClient.readDeviceAtIdx(this.iPlotDevice, timeThreshold);
		
		if (deviceRecords != null && deviceRecords.size()>0) {
			if (debugPlotTiming) {
				this.plotStartCSVWriter.println(System.currentTimeMillis());
				Console.writeToDebugConsole("Setting readyToPlot to false.");
			}
			// If serialization fails, dataStr stays "[]", so the chart receives an empty array.
			ObjectMapper mapper = new ObjectMapper();
			String dataStr = "[]";
			try {
				dataStr = mapper.writeValueAsString(deviceRecords);
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}

			// Add data
			stripChartBrowser.execute(CHART_JS_INSTANCE + "updatePlots(" + dataStr + ");");
		}
	}
	
	/**
	 * Sets the world rotation angle to the negated heading (rotation about z) of the last
	 * quaternion, atan2(2(xy + wz), 1 - 2(y^2 + z^2)) in degrees, so the current heading cancels
	 * out and the model is shown as if at heading 0. With w = z = 0.7071 the heading is 90 and the
	 * angle becomes -90; the identity quaternion gives 0.
	 */
	protected void resetOrientation() {
		worldRotation[0] = (float) (180/ Math.PI * (-Math.atan2(2*(orientation1*orientation2 + orientation0*orientation3 ), 1-2*(orientation2*orientation2 + orientation3*orientation3) ) ) );
	}

	/**
	 * Refreshes the sensor flags from the selected device, then resets the current view; the
	 * orientation view needs no reset, and while updatingPlot is false only the flags change.
	 */
	public void resetPlot(){
		if(this.deviceInfos != null){
			apdm_device_info_t deviceInfo = this.deviceInfos.getitem(iPlotDevice);
			this.plotAccelerometer = deviceInfo.getAccelerometer_enabled_flag();
			this.plotGyroscope = deviceInfo.getGyroscope_enabled_flag();
			this.plotMagnetometer = deviceInfo.getMagnetometer_enabled_flag();
			this.plotAccelerometerFullScale = deviceInfo.getAccelerometer_full_scale_flag();
		}

		if(this.updatingPlot){
			switch (this.iPlotType) {
			case 0://Strip Chart
				resetStripChart();
				break;
			case 1: //Orientation
				break;
			case 2: // Accel X-Y
			case 3: // Accel X-Z
			case 4: // Accel Y-Z
			case 5: // Gyro X-Y
			case 6: // Gyro X-Z
			case 7: // Gyro Y-Z
			case 8: // Stabilogram
				resetStabilogram();
				break;
			case 9:
				resetSensorCheck();
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Blanks the accelerometer, gyroscope and magnitude boxes and replaces the buffer, so the
	 * averages restart from the next sample.
	 */
	public void resetSensorCheck() {
		this.accXText.setText("");
		this.accYText.setText("");
		this.accZText.setText("");
		this.gyroXText.setText("");
		this.gyroYText.setText("");
		this.gyroZText.setText("");
		this.magText.setText("");
		this.sensorCheckBuffer = new ArrayList<RecordRaw>();
	}

	/**
	 * Fills the canvas with the gray background, reads the current canvas size, draws a red dot at
	 * the center, picks the value range and unit for iPlotType and restarts the settle count, so
	 * the next samplesToSkip samples are not drawn. For the stabilogram it also stores the latest
	 * filtered angles as the new zero point.
	 */
	public void resetStabilogram() {
		plotGc.setClipping(0, 0, xSize, ySize);
		plotGc.fillRectangle(0, 0, xSize, ySize);

		xSize = graphicsCanvas.getSize().x;
		ySize = graphicsCanvas.getSize().y;
		plotGc.setForeground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_RED));
		plotGc.setLineWidth(6);
		// A 5-pixel oval drawn with a 6-pixel line gives a solid dot where a value of zero lands
		// in the symmetric ranges.
		int ovalWidth = 5;
		plotGc.drawOval(xSize / 2 - ovalWidth / 2, ySize / 2 - ovalWidth / 2,
				ovalWidth, ovalWidth);
		plotGc.setLineWidth(1);
		plotGc.setForeground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_BLUE));

		String labelString = plotTypes[iPlotType];
		String units = null;
		switch (iPlotType) {
		
		case 1: // Orientation
		case 2: // Accel X-Y
		case 3: // Accel X-Z
		case 4: // Accel Y-Z
			// Full-scale accelerometers get -60 to 60 m/s^2, otherwise -20 to 20; on a 400-pixel
			// canvas the wide range gives 120 / 400 = 0.3 m/s^2 per pixel.
			if (this.plotAccelerometerFullScale) {
				minRange = -60;
				maxRange = 60;
			} else {
				minRange = -20;
				maxRange = 20;
			}
			units = " m/s^2";
			break;
		case 5: // Gyro X-Y
		case 6: // Gyro X-Z
		case 7: // Gyro Y-Z
			minRange = -35;
			maxRange = 35;
			units = " rad/s";
			break;
		case 8: // Stabilogram
			minRange = -10;
			maxRange = 10;
			units = " degrees";
			// A reset while the device is tilted re-centers the trace on that tilt, since these
			// angles are subtracted from every later one.
			this.startXValAngleFiltered = this.xValAngleFiltered;
			this.startYValAngleFiltered = this.yValAngleFiltered;
			break;
		default:
			break;
		}
		// For example -35 to 35 gives 70, the divisor in plotStabilogram's pixel mapping.
		range = maxRange - minRange;
		this.samplesPlotted = 0; // Reset samples plotted to drop first few samples where filter settles.
		// Doubles print with a decimal, so the label reads like "X vs. Y Gyroscope: Plot Range =
		// [-35.0 35.0] rad/s".
		labelString += ": Plot Range = [" + minRange + " " + maxRange + "]"
				+ units;
		rangeLabel.setText(labelString);
	}
	
	/**
	 * With SD enabled the latency is 700, 400 or 300 for one, two, or any other count of enabled
	 * sensors, times samplePeriod / 20 truncated to int, so a period of 10 halves them and one
	 * sensor gives 350; without SD it is 0. It then clears the chart with the current options, and
	 * all of this is skipped while deviceInfos is null.
	 */
	public void resetStripChart() {
		// Update the fixed latency from the number of enabled sensors
		if(this.deviceInfos != null){
			int nEnabledSensors = 0;
			if (this.plotAccelerometer)
				nEnabledSensors++;
			if (this.plotGyroscope)
				nEnabledSensors++;
			if (this.plotMagnetometer)
				nEnabledSensors++;

			if (this.sdEnabled) {
				if (nEnabledSensors == 1)
					this.fixedLatency = (int) (700.0 * this.samplePeriod / 20.0);
				else if (nEnabledSensors == 2)
					this.fixedLatency = (int) (400.0 * this.samplePeriod / 20.0);
				else
					this.fixedLatency = (int) (300.0 * this.samplePeriod / 20.0);
		    } else {
			    this.fixedLatency = 0;
		    }

			// Clear graph data
			String options = getStripChartOptions();
			stripChartBrowser.execute(CHART_JS_INSTANCE + "clear('" + options + "')");
		}
	}
		
	/**
	 * Builds the orientation view: a double-buffered GL canvas, a Center button that calls
	 * resetOrientation, a resize listener that sets projection and lighting, and the models. A
	 * custom3D.obj file in the install directory, when present, replaces the three built-in bundle
	 * models.
	 */
	protected void ShowOrientation(Composite parent) {
		disposeOfCharts();

		orientationChartGroup = new Group(parent, SWT.NONE);
		orientationChartGroup.setFont(fontRegistry.get("bold"));
		orientationChartGroup.setText("Orientation");
		orientationChartGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		orientationChartGroup.setLayoutData(gridData);

		GLData gldata = new GLData();
		gldata.depthSize = 1;
		gldata.doubleBuffer = true;

		glcanvas = new GLCanvas(orientationChartGroup, SWT.NO_BACKGROUND,
				gldata);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.widthHint = 500;
		gridData.heightHint = 500;
		glcanvas.setLayoutData(gridData);
		// SWT's context is made current here so the LWJGL attach further down binds to this
		// canvas.
		glcanvas.setCurrent();

		parent.setLayout(new GridLayout());
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		parent.setLayoutData(gridData);

		Button clearButton = new Button(orientationChartGroup, SWT.PUSH);
		gridData = new GridData(GridData.END, GridData.CENTER, false, false);
		clearButton.setLayoutData(gridData);
		clearButton.setText("Center");
		clearButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				resetOrientation();
			}
		});

		// Viewport, projection and light depend on the canvas size and context, so they are set on
		// every resize; plotOrientation draws with what this leaves in place.
		glcanvas.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				Rectangle bounds = glcanvas.getBounds();
				// Scales SWT's logical size to device pixels for the viewport, e.g. 500 at 200
				// percent becomes 1000.
				int widthPixles = DPIUtil.autoScaleUp(bounds.width);
				int heightPixles = DPIUtil.autoScaleUp(bounds.height);
				float fAspect = (float) widthPixles / heightPixles;

				glcanvas.setCurrent();

				try {
					GLContext.useContext(glcanvas);
				} catch (LWJGLException e) {
					LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio",
							"", e);
				}
				GL11.glViewport(0, 0, widthPixles, heightPixles);
				GL11.glMatrixMode(GL11.GL_PROJECTION);
				GL11.glLoadIdentity();
				// A narrow 5-degree field of view with near 100 and far 1200 frames the models
				// from the camera about 1118 units away.
				GLU.gluPerspective(5, fAspect, 100, 1200);
				GL11.glMatrixMode(GL11.GL_MODELVIEW);

				FloatBuffer ambient = BufferUtils.createFloatBuffer(4);
				ambient.put(new float[] { 0.2f, 0.2f, 0.2f, 1 }).flip();
				FloatBuffer specular = BufferUtils.createFloatBuffer(4);
				specular.put(new float[] { 0.2f, 0.2f, 0.2f, 1 }).flip();
				FloatBuffer diffuse = BufferUtils.createFloatBuffer(4);
				diffuse.put(new float[] { 0.8f, 0.8f, 0.8f, 1 }).flip();

				GL11.glLight(GL11.GL_LIGHT0, GL11.GL_AMBIENT, ambient);
				GL11.glLight(GL11.GL_LIGHT0, GL11.GL_SPECULAR, specular);
				GL11.glLight(GL11.GL_LIGHT0, GL11.GL_DIFFUSE, diffuse);

				FloatBuffer lightPosition = BufferUtils.createFloatBuffer(4);
				// A w of 0 makes light 0 directional, shining from the direction of (250, 250,
				// 750).
				lightPosition.put(new float[] { 250, 250, 750, 0 }).flip();
				GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, lightPosition);

			}
		});

		try {
			GLContext.useContext(glcanvas);
		} catch (LWJGLException e) {
			LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "", e);
		}

		BufferedReader br = null;
		File customObj = new File(Activator.getInstallDirectory()
				+ "/custom3D.obj");
		// A user model takes priority, and the built-in lid, base and light pipe are then not
		// loaded; plotOrientation draws only customId in that case.
		if (customObj.exists()) {
			try {
				br = new BufferedReader(new InputStreamReader(
						new FileInputStream(Activator.getInstallDirectory()
								+ "/custom3D.obj")));
			} catch (IOException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "",
						e);
			}
			customId = new Object3D(br, false);
		} else {
			try {
				br = new BufferedReader(
						new InputStreamReader(Platform.getBundle(
								"com.zalrito.motionstudio").getEntry(
								"/3DModels/Lid_3.obj").openStream()));
			} catch (IOException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "",
						e);
			}
			opalLidId = new Object3D(br, false);

			try {
				br = new BufferedReader(
						new InputStreamReader(Platform.getBundle(
								"com.zalrito.motionstudio").getEntry(
								"/3DModels/Base_3.obj").openStream()));
			} catch (IOException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "",
						e);
			}
			opalBaseId = new Object3D(br, false);

			try {
				br = new BufferedReader(
						new InputStreamReader(Platform.getBundle(
								"com.zalrito.motionstudio").getEntry(
								"/3DModels/Lightpipe.obj").openStream()));
			} catch (IOException e) {
				LoggingUtil.logEntry(Status.ERROR, "com.zalrito.motionstudio", "",
						e);
			}
			opalLightpipeId = new Object3D(br, false);
		}

		parent.layout();
	}

	/**
	 * Builds the sensor-check panel: groups of label and text pairs for accelerometer, gyroscope,
	 * magnetometer and pressure with temperature, and an options row whose Set button changes
	 * averagingWindowDuration. The text boxes are stored in the fields plotSensorCheck writes, and
	 * resetPlot at the end creates the averaging buffer.
	 */
	void showSensorCheck(Composite parent) {
		disposeOfCharts();

		Font displayFontNormal = fontRegistry.get("normal+4");
		Font displayFontBold = fontRegistry.get("bold+4");

		Group sensorCheckGroup = new Group(parent, SWT.NONE);
		sensorCheckGroup.setFont(fontRegistry.get("bold"));
		sensorCheckGroup.setText(plotTypes[this.iPlotType]);
		sensorCheckGroup.setLayout(new GridLayout(1, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		sensorCheckGroup.setLayoutData(gridData);

		// One group of labels and text boxes per sensor
		Group accGroup = new Group(sensorCheckGroup, SWT.BORDER);
		accGroup.setFont(displayFontBold);
		accGroup.setText("Accelerometer (m/s^2)");
		accGroup.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		accGroup.setLayoutData(gridData);
		Group gyroGroup = new Group(sensorCheckGroup, SWT.BORDER);
		gyroGroup.setFont(displayFontBold);
		gyroGroup.setText("Gyroscope (rad/s)");
		gyroGroup.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		gyroGroup.setLayoutData(gridData);
		Group magGroup = new Group(sensorCheckGroup, SWT.BORDER);
		magGroup.setFont(displayFontBold);
		magGroup.setText("Magnetometer (uT)");
		magGroup.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		magGroup.setLayoutData(gridData);
		Group otherGroup = new Group(sensorCheckGroup, SWT.BORDER);
		otherGroup.setFont(displayFontBold);
		otherGroup.setText("Other");
		otherGroup.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		otherGroup.setLayoutData(gridData);

		Label spacerLabel = new Label(sensorCheckGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		spacerLabel.setLayoutData(gridData);

		Group optionsGroup = new Group(sensorCheckGroup, SWT.NONE);
		optionsGroup.setLayout(new GridLayout(2, true));
		gridData = new GridData(SWT.FILL, GridData.END, true, false);
		optionsGroup.setLayoutData(gridData);

		// Options, averaging window duration
		Label windowLabel = new Label(optionsGroup, SWT.NONE);
		windowLabel.setText("Averaging Window (s)");
		windowLabel.setFont(displayFontBold);
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		windowLabel.setLayoutData(gridData);
		Text windowText = new Text(optionsGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		windowText.setFont(displayFontNormal);
		windowText.setLayoutData(gridData);
		windowText.setText(MathUtil.getStringToDecimalPrecision(this.averagingWindowDuration, 3, true));

		// ValidateUtil vets each edit against 0 to 6000 seconds.
		windowText.addListener(SWT.Verify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				ValidateUtil.validDoubleRange(event, 0.0, 6000.0);
			}
		});
		Button windowButton = new Button(optionsGroup, SWT.PUSH);
		gridData = new GridData(GridData.CENTER, SWT.FILL, false, false);
		gridData.horizontalSpan = 2;
		windowButton.setLayoutData(gridData);
		windowButton.setText("Set");
		windowButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty box is read as 0 and shown as 0.0; plotSensorCheck then averages a
				// single sample.
				String text = windowText.getText();
				if(text.isEmpty()){
					text = "0";
					windowText.setText("0.0");
				}
				averagingWindowDuration = Double.valueOf(text);
			}
		});


		this.accXLabel = new Label(accGroup, SWT.NONE);
		this.accXLabel.setFont(displayFontBold);
		this.accXLabel.setText("X");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.accXLabel.setLayoutData(gridData);
		this.accXText = new Text(accGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.accXText.setFont(displayFontNormal);
		this.accXText.setLayoutData(gridData);
		this.accYLabel = new Label(accGroup, SWT.NONE);
		this.accYLabel.setFont(displayFontBold);
		this.accYLabel.setText("Y");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.accYLabel.setLayoutData(gridData);
		this.accYText = new Text(accGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.accYText.setFont(displayFontNormal);
		this.accYText.setLayoutData(gridData);
		this.accZLabel = new Label(accGroup, SWT.NONE);
		this.accZLabel.setFont(displayFontBold);
		this.accZLabel.setText("Z");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.accZLabel.setLayoutData(gridData);
		this.accZText = new Text(accGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.accZText.setFont(displayFontNormal);
		this.accZText.setLayoutData(gridData);

		this.gyroXLabel = new Label(gyroGroup, SWT.NONE);
		this.gyroXLabel.setFont(displayFontBold);
		this.gyroXLabel.setText("X");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.gyroXLabel.setLayoutData(gridData);
		this.gyroXText = new Text(gyroGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.gyroXText.setFont(displayFontNormal);
		this.gyroXText.setLayoutData(gridData);
		this.gyroYLabel = new Label(gyroGroup, SWT.NONE);
		this.gyroYLabel.setFont(displayFontBold);
		this.gyroYLabel.setText("Y");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.gyroYLabel.setLayoutData(gridData);
		this.gyroYText = new Text(gyroGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.gyroYText.setFont(displayFontNormal);
		this.gyroYText.setLayoutData(gridData);
		this.gyroZLabel = new Label(gyroGroup, SWT.NONE);
		this.gyroZLabel.setFont(displayFontBold);
		this.gyroZLabel.setText("Z");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.gyroZLabel.setLayoutData(gridData);
		this.gyroZText = new Text(gyroGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.gyroZText.setFont(displayFontNormal);
		this.gyroZText.setLayoutData(gridData);

		this.magXLabel = new Label(magGroup, SWT.NONE);
		this.magXLabel.setFont(displayFontBold);
		this.magXLabel.setText("X");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.magXLabel.setLayoutData(gridData);
		this.magXText = new Text(magGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.magXText.setFont(displayFontNormal);
		this.magXText.setLayoutData(gridData);
		this.magYLabel = new Label(magGroup, SWT.NONE);
		this.magYLabel.setFont(displayFontBold);
		this.magYLabel.setText("Y");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.magYLabel.setLayoutData(gridData);
		this.magYText = new Text(magGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.magYText.setFont(displayFontNormal);
		this.magYText.setLayoutData(gridData);
		this.magZLabel = new Label(magGroup, SWT.NONE);
		this.magZLabel.setFont(displayFontBold);
		this.magZLabel.setText("Z");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.magZLabel.setLayoutData(gridData);
		this.magZText = new Text(magGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.magZText.setFont(displayFontNormal);
		this.magZText.setLayoutData(gridData);
		this.magLabel = new Label(magGroup, SWT.NONE);
		this.magLabel.setFont(displayFontBold);
		this.magLabel.setText("Magnitude");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.magLabel.setLayoutData(gridData);
		this.magText = new Text(magGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.magText.setFont(displayFontNormal);
		this.magText.setLayoutData(gridData);

		this.pressureLabel = new Label(otherGroup, SWT.NONE);
		this.pressureLabel.setFont(displayFontBold);
		this.pressureLabel.setText("Pressure (kPa)");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.pressureLabel.setLayoutData(gridData);
		this.pressureText = new Text(otherGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.pressureText.setFont(displayFontNormal);
		this.pressureText.setLayoutData(gridData);
		this.tempLabel = new Label(otherGroup, SWT.NONE);
		this.tempLabel.setFont(displayFontBold);
		this.tempLabel.setText("Temperature (deg C)");
		gridData = new GridData(GridData.END, SWT.FILL, true, false);
		this.tempLabel.setLayoutData(gridData);
		this.tempText = new Text(otherGroup, SWT.NONE);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		this.tempText.setFont(displayFontNormal);
		this.tempText.setLayoutData(gridData);
		parent.layout();
		// Must come after the text fields exist, because resetSensorCheck clears them and creates
		// sensorCheckBuffer.
		resetPlot();
	}

	/**
	 * Builds the trace view: a canvas with a long-lived GC for incremental drawing, a range label
	 * and a Reset button. Every paint event on the canvas calls resetStabilogram, so resizing or
	 * uncovering the canvas clears the trace and, for the stabilogram, takes a new zero point.
	 */
	void ShowStabilogram(Composite parent) {
		disposeOfCharts();

		stabilogramGroup = new Group(parent, SWT.NONE);
		stabilogramGroup.setFont(fontRegistry.get("bold"));
		stabilogramGroup.setText(plotTypes[this.iPlotType]);
		stabilogramGroup.setLayout(new GridLayout(2, false));
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		stabilogramGroup.setLayoutData(gridData);

		graphicsCanvas = new Canvas(stabilogramGroup, SWT.NO_BACKGROUND
				| SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		graphicsCanvas.setLayoutData(gridData);
		plotGc = new GC(graphicsCanvas);
		// Final copy captured so the dispose listener frees the GC made for this canvas, even
		// after a later call replaces plotGc.
		final GC canvasGc = plotGc;
		graphicsCanvas.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (!canvasGc.isDisposed()) {
					canvasGc.dispose();
				}
			}
		});
		// Antialiasing is only enabled on non-Windows platforms
		String os = System.getProperty("os.name");
		String architecture = System.getProperty("os.arch");
		if (!os.contains("Win")) {
			plotGc.setAntialias(SWT.ON);
		}
		// Gray is the fill resetStabilogram uses to clear, and blue the trace color.
		plotGc.setBackground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_GRAY));
		plotGc.setForeground(getShell().getDisplay().getSystemColor(
				SWT.COLOR_BLUE));

		graphicsCanvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				xSize = graphicsCanvas.getSize().x;
				ySize = graphicsCanvas.getSize().y;
				resetStabilogram();
			}
		});

		rangeLabel = new Label(stabilogramGroup, SWT.NONE);
		rangeLabel.setFont(fontRegistry.get("bold"));
		gridData = new GridData(SWT.FILL, GridData.CENTER, true, false);
		rangeLabel.setLayoutData(gridData);

		Button clearButton = new Button(stabilogramGroup, SWT.PUSH);
		gridData = new GridData(GridData.END, GridData.CENTER, false, false);
		clearButton.setLayoutData(gridData);
		clearButton.setText("Reset");
		clearButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				resetStabilogram();
			}
		});

		parent.layout();
		
		// Sets the range label and the value range for the chosen type once the widgets exist.
		resetPlot();
	}

	/**
	 * Builds the strip chart as an embedded browser loading the chart page from the local server;
	 * the chart's init call runs once the page has finished loading, and plotStripChart and
	 * resetStripChart then drive it through execute.
	 */
	protected void ShowStripChart(Composite parent) {
		disposeOfCharts();

		stripChartBrowser = new Browser(parent, SWT.NONE);
		stripChartBrowser.setFont(fontRegistry.get("bold"));
		stripChartBrowser.setText("Strip Chart");

		stripChartBrowser.setJavascriptEnabled(true);
		jettyPort = Activator.getJettyPort();
		// Loopback address with the port obtained from Activator.
		final String url = "http://127.0.0.1:" + jettyPort+ "/static/html/rt_stream_plot.html";
		stripChartBrowser.setUrl(url);
		LoggingUtil.logInfo("Motion Studio RT chart being served at URL: " + url);
		LoggingUtil.logInfo("Browser: " + stripChartBrowser.getBrowserType());
		LoggingUtil.logInfo("JavaScript enabled: " + stripChartBrowser.getJavascriptEnabled());

		stripChartBrowser.addProgressListener(new ProgressListener() {
			public void changed(ProgressEvent event) {
			}
			// Runs after each completed page load, so a reload re-initializes the chart with the
			// current options.
			public void completed(ProgressEvent event) {
				String options = getStripChartOptions();
				stripChartBrowser.execute(CHART_JS_INSTANCE + "init('" + options + "')");
			}
		});

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		stripChartBrowser.setLayoutData(gridData);
		parent.layout();
	}
	
	/**
	 * Kept as a field so createContents can store the listener it builds; the listener removes
	 * itself after the first activation.
	 */
	private ShellAdapter shellActivatedAdapter;

	

	/**
	 * Commands of RecordDialogRemoteInterface left to subclasses.
	 */
	@Override
	public abstract void startRecording();

	@Override
	public abstract void stopRecording();

	@Override
	public abstract void writeAnnotation1();

	@Override
	public abstract void writeAnnotation2();
}

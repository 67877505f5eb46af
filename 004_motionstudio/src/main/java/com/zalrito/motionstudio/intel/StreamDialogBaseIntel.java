/*
 * An abstract SWT dialog that shows live sensor data in an embedded browser page and leaves the
 * recording controls to subclasses. ShowStripChart loads the chart page from a local web server
 * and sends it the plot options once the page has loaded. After that, each plot() call reads
 * recent samples for sensorId from dataStream, turns them into JSON, and passes them to the page's
 * chart object. The closing path stops recording and drops the stream.
 */
package com.zalrito.motionstudio.intel;

import com.zalrito.motionstudio.Activator;
import com.zalrito.motionstudio.events.RecordDialogRemoteInterface;
import com.zalrito.motionstudio.util.FontUtil;
import com.zalrito.motionstudio.util.LoggingUtil;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class StreamDialogBaseIntel extends Dialog implements
		RecordDialogRemoteInterface {

	/**
	 * Every script run in the page starts with this prefix, followed by init, clear or
	 * updatePlots, so the loaded page must define this object.
	 */
	private String CHART_JS_INSTANCE = "MsRtSensorPlots.getInstance().";
	protected Shell parent;

	public DataStreamIntel dataStream;

	Display activeDisplay;
	protected FontRegistry fontRegistry;
	public String sensorId;
	protected double samplePeriod;
	protected boolean sdEnabled;
	
	boolean plotAccelerometer = true;
	boolean plotGyroscope = true;
	boolean plotMagnetometer = false;
	
	/**
	 * plot() draws only while this is true.
	 */
	boolean updatingPlot = true;
	
	long previousRecordingDroppedSamples = 0l;
	long recordingDroppedSamples = 0;
	
	Browser stripChartBrowser;
	
	private Integer jettyPort;
	
	/**
	 * Window length in milliseconds, sent to the page as the duration option.
	 */
	long stripChartDuration = 2000;
	int maxSamplesToPlotInOneFrame = 20;
	int fixedLatency;
	
	/**
	 * While this is false, plotStripChart does nothing; it is cleared at the start of an update
	 * and set again at its end.
	 */
	boolean readyToPlot = true;
	
	ArrayList<Sample> plotBuffer = new ArrayList<Sample>();
	long lastUpdate = 0;

	/**
	 * Set before the stream is stopped, so it is already true while stopRecording runs.
	 */
	protected boolean closing = false;

	protected StreamDialogBaseIntel(Shell parentShell) {
		super(parentShell);
		activeDisplay = parentShell.getDisplay();
		fontRegistry = FontUtil.getRegistry();
		parent = parentShell;
	}

	@Override
	public boolean close() {
		// The stream is stopped and then set to null; plotStripChart reads from dataStream, so it
		// must not run after close.
		if (dataStream != null) {
			closing = true;
			this.dataStream.stopRecording();
			
			dataStream = null;
		}
		return super.close();
	}

	protected void plot() {

		if (updatingPlot) {
			plotStripChart();
		}
	}

	protected void ShowStripChart(Composite parent) {

		// Any earlier browser is disposed first, so calling this again replaces the chart instead
		// of adding a second one.
		disposeOfCharts();

		//----------------------
		// set up strip chart
		//----------------------
		stripChartBrowser = new Browser(parent, SWT.NONE);
		stripChartBrowser.setFont(this.fontRegistry.get("bold"));
		stripChartBrowser.setText("Strip Chart");
		stripChartBrowser.setJavascriptEnabled(true);
		
		
		jettyPort = Activator.getJettyPort();
		String url = "http://localhost:" + jettyPort + "/static/html/rt_stream_plot.html";
		stripChartBrowser.setUrl(url);

		LoggingUtil.logInfo("Motion Studio RT chart being served at URL: " + url);
		LoggingUtil.logInfo("Browser: " + stripChartBrowser.getBrowserType());
		LoggingUtil.logInfo("JavaScript enabled: " + stripChartBrowser.getJavascriptEnabled());
		stripChartBrowser.addProgressListener(new ProgressListener() {
			public void changed(ProgressEvent event) {
			}

			// init is sent from the load-completed callback because the page script must exist
			// first. The options JSON is wrapped in single quotes as a string argument, which
			// works because Jackson writes only double quotes.
			public void completed(ProgressEvent event) {
				String options = getStripChartOptions();
				stripChartBrowser.execute(CHART_JS_INSTANCE + "init('"
						+ options + "')");
			}
		});

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		stripChartBrowser.setLayoutData(gridData);

		//finally, initialize this item to be in a state where it can receive plotting data
		readyToPlot = true;
	}

	/**
	 * Needs ShowStripChart to have created the browser; the current options are sent along with
	 * clear.
	 */
	public void resetStripChart() {
		String options = getStripChartOptions();
		stripChartBrowser.execute(CHART_JS_INSTANCE + "clear('"
				+ options + "')");
	}

	/**
	 * Reads the samples for sensorId from the last 2000 ms before the call and serialises them
	 * with Jackson. The JSON array goes straight in as the argument of updatePlots; when there are
	 * no samples, nothing is sent.
	 */
	public void plotStripChart() {
		long now = System.currentTimeMillis();
		if (readyToPlot) {
			readyToPlot = false;
			lastUpdate = System.currentTimeMillis();
			
			ArrayList<Sample> sensorSamples = dataStream.read(sensorId, now-2000);
			
			System.out.println("Plotting " + sensorSamples.size() + " samples.");
			
			if(sensorSamples.size() > 0){
				ObjectMapper mapper = new ObjectMapper();
				
				// If serialisation fails, the page still receives an empty array.
				String dataStr = "[]";
				
			    try {
					dataStr = mapper.writeValueAsString(sensorSamples);
				} catch (JsonProcessingException e) {
					e.printStackTrace();
				}
		        
				stripChartBrowser.execute(
						CHART_JS_INSTANCE 
						+ "updatePlots(" + dataStr + ");");
		        
				readyToPlot = true;
			}
			else{
				readyToPlot = true;
			}
			
	        System.out.println("Plotting took " + (System.currentTimeMillis() - now) + "ms");
		}
	}

	/**
	 * With the defaults this gives
	 * {"plotAccel":true,"plotGyro":true,"plotMag":false,"duration":2000,"dataFormat":"INTEL"},
	 * with keys in HashMap order. On failure it logs and returns an empty string.
	 */
	private String getStripChartOptions() {
		Map<String, Object> plotOptions = new HashMap<String, Object>();
		plotOptions.put("plotAccel", this.plotAccelerometer);
		plotOptions.put("plotGyro", this.plotGyroscope);
		plotOptions.put("plotMag", this.plotMagnetometer);
		plotOptions.put("duration", stripChartDuration);
		plotOptions.put("dataFormat", "INTEL");

		String options;
		ObjectMapper mapper = new ObjectMapper();
		try {
			options = mapper.writeValueAsString(plotOptions);
		} catch (JsonProcessingException e) {
			options = "";
			LoggingUtil.logError(
					"Failed to generate options string for realtime plots", e);
		}
		return options;
	}

	private void disposeOfCharts() {

		if ((stripChartBrowser != null) && (!stripChartBrowser.isDisposed())) {
			stripChartBrowser.dispose();
		}
	}

	public void resetPlot() {

		resetStripChart();
	}

	@Override
	public abstract void stopRecording();

	@Override
	public abstract void startRecording();

	@Override
	public abstract void writeAnnotation1();

	@Override
	public abstract void writeAnnotation2();
}

/*
 * Helpers that open a plot view for recordings, read layout facts from exported CSV files and
 * build live strip charts. Each CSV reader opens the file itself and reads only the lines it
 * needs, and those that split fields use the locale's list separator. Most of them log errors and
 * return a fallback value instead of throwing. processSelections narrows a selection to recognised
 * .h5 recordings and passes each one to displayDataPlot. For live data, initializelTimeSeries
 * creates nine rolling series, generateChart groups them into one stacked plot per enabled sensor,
 * and clearTimeSeries empties them in place so the same chart can be reused.
 */
package com.zalrito.motionstudio.util;

import com.zalrito.motionstudio.hdf.ApdmHDFFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.Millisecond;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class DataPlot 
{
	/**
	 * Value-axis labels for the three sensor plots, indexed as in generateChart: 0 accelerometer,
	 * 1 gyroscope, 2 magnetometer.
	 */
	public static final String[] sensor_categories = {"Acc. (m/s^2)",	"Gyro. (rad/s)",	"Mag. (uT)"};
	/**
	 * Series keys for the nine channels at index 3*sensor+axis, so index 4 is the gyroscope's y
	 * axis; sensor_units and sensor_dimension_names are parallel to this array.
	 */
	public static final String[] sensor_names = {"x Acceleration",	"y Acceleration",	"z Acceleration",
		"x Gyroscope",	"y Gyroscope",	"z Gyroscope",
		"x Magnetometer",	"y Magnetometer",	"z Magnetometer"};
	public static final String[] sensor_units = {"meters per second^2","meters per second^2","meters per second^2",
		"radians per second","radians per second","radians per second",
		"micro tesslas","micro tesslas","micro tesslas"};
	public static final String[] sensor_dimension_names = {"x","y","z","x","y","z","x","y","z"};
	public static final int epochMillisecondIndex = 2;


	/**
	 * Opens the raw data view for file, or brings forward the one already open for it, because the
	 * secondary ID comes from the absolute path and is the same each time for the same file.
	 * Failures to open are logged, not thrown.
	 */
	public static void displayDataPlot(File file) 
	{
		try {
			//secondary view ids may not contain ':'
			String viewID = file.getAbsolutePath().replace(":", ";");
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("MotionStudio.RawDataView", viewID, IWorkbenchPage.VIEW_ACTIVATE);
		} catch (PartInitException e) { LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e); }		
	}
	
	/**
	 * Resolves the workspace resource to a file on disk and opens the same view as the File
	 * overload.
	 */
	public static void displayDataPlot(IFile file) 
	{
		displayDataPlot(WorkspaceUtil.convertIFileToFile(file));
	}


	
	/**
	 * Reads the version from the second line: the first field is split on '=' and the text after
	 * the first '=' is parsed, so a field v=2 gives 2. A non-integer keeps 1, and a missing line
	 * or field falls to the outer catch, which logs the error and also returns 1.
	 */
	public static int getDeviceFormatVersionCSV(File file) 
	{
		int formatVersion = 1;
		BufferedReader br = null;
		try{
			br = new BufferedReader(new FileReader(file));
			String strLine = "";
			char csvDelimiter = LocaleUtil.getLocaleListSeparator();
			strLine = br.readLine();//header
			strLine = br.readLine();//file format row
			String[] rowValues = strLine.split(Character.toString(csvDelimiter));
			String fileFormatVersion = rowValues[0].split("=")[1];
			try{
				formatVersion = Integer.valueOf(fileFormatVersion);
			}
			catch(Exception e){
				//not an integer: keep version = 1
			}
		} 
		catch (Exception ex) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
			System.out.println("Exception while reading csv file: " + ex);
		}
		finally{
			try {
				if(br!=null){
					br.close();
				}
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		return formatVersion;
	}


	
	/**
	 * Returns a two-element list, with case IDs at index 0 and labels at index 1, or null if
	 * reading fails. Both come from the first field of the third and fourth lines, split on ':'
	 * with the leading element removed; e.g. a:S1:S2 gives [S1, S2] and a:S1: gives [S1, ""].
	 */
	public static ArrayList<ArrayList<String>> getDeviceIDsCSV(File file) 
	{
		BufferedReader br = null;
		try{
			String[] caseIDs=null;
			String[] monitorLabels=null;
			br = new BufferedReader(new FileReader(file));
			String strLine = "";
			strLine = br.readLine();								//header
			strLine = br.readLine();
			strLine = br.readLine();
			String csvDelimiter = Character.toString(LocaleUtil.getLocaleListSeparator());
			String[] rowValues = strLine.split(csvDelimiter);
			caseIDs = rowValues[0].split(":",-1);							//keep trailing empty fields
			strLine = br.readLine();
			rowValues = strLine.split(csvDelimiter);
			monitorLabels = rowValues[0].split(":",-1);						//keep trailing empty fields
			ArrayList<String> caseIdList = WorkspaceUtil.StringArrayToArrayList(caseIDs);
			caseIdList.remove(0);
			ArrayList<String> labelList = WorkspaceUtil.StringArrayToArrayList(monitorLabels);
			labelList.remove(0);
			ArrayList<ArrayList<String>> returnValue = new ArrayList<ArrayList<String>>();
			returnValue.add(caseIdList);
			returnValue.add(labelList);
			return returnValue;
		} 
		catch (Exception ex) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
			System.out.println("Exception while reading csv file: " + ex);
			return null;
		}
		finally{
			try {
				if(br!=null){
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}



	/**
	 * Splits the data columns, all but the first, evenly among devices; e.g. 19 header fields and
	 * 2 case IDs give (19-1)/2 = 9, and integer division drops any remainder. Needs
	 * getDeviceIDsCSV to succeed and to find at least one device.
	 */
	public static int getNFieldsPerDevice(File file) 
	{
		ArrayList<ArrayList<String>> csvMetaData = getDeviceIDsCSV(file);
		int nDevices = csvMetaData.get(0).size();
		int nFieldsPerDevice = (getNumberOfColumnsCSV(file)-1)/nDevices;
		return nFieldsPerDevice;
	}



	/**
	 * Counts the fields in the header line, or returns -1 for an empty file or an I/O error.
	 * String.split drops trailing empty fields, so a header that ends in the delimiter counts one
	 * less.
	 */
	public static int getNumberOfColumnsCSV(File file) 
	{
		BufferedReader br = null;
		try {
			br = new BufferedReader(new FileReader(file));
			String strLine = "";
			char csvDelimiter = LocaleUtil.getLocaleListSeparator();
			strLine = br.readLine();
			if(strLine == null){
				return -1;
			}
			String[] columnHeaders = strLine.split(Character.toString(csvDelimiter));
			return columnHeaders.length;
		} catch (IOException e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		finally{
			try {
				if(br!=null){
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return -1;
	}



	/**
	 * Counts every line, header included, by reading to the end; after the last line
	 * LineNumberReader's count equals the number of lines. Returns 0 if reading fails.
	 */
	public static long getNumberOfRowsCSV(File file) 
	{
		long numberOfLines =0;
		LineNumberReader lineCounter = null;
		try {
			lineCounter = new LineNumberReader(new FileReader(file));
			while (lineCounter.readLine() != null) {}
			numberOfLines = lineCounter.getLineNumber();
		} catch (IOException e) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
		}
		finally{
			try {
				if(lineCounter!=null){
					lineCounter.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return numberOfLines;
	}



	/**
	 * Finds the first header field from index 1 on that starts with "Acceleration X" and returns
	 * nine consecutive indices beginning one below it; e.g. a match at header column 4 gives 3 to
	 * 11. Returns null if no column matches or reading fails.
	 */
	public static int[] getSensorIndicesCSV(File file) 
	{
		BufferedReader br = null;
		try{
			br = new BufferedReader(new FileReader(file));
			String strLine = "";
			char csvDelimiter = LocaleUtil.getLocaleListSeparator();
			strLine = br.readLine();
			String[] columnHeaders = strLine.split(Character.toString(csvDelimiter));
			for(int iColumn = 1; iColumn < columnHeaders.length; iColumn++){
				String columnHeader = columnHeaders[iColumn];
				if(columnHeader.startsWith("Acceleration X")){
					return new int[]{iColumn-1,iColumn,iColumn+1,iColumn+2,iColumn+3,iColumn+4,iColumn+5,iColumn+6,iColumn+7};
				}
			}
		} catch (Exception ex) {
			LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", ex);
			System.out.println("Exception while reading csv file: " + ex);
		}
		finally{
			try {
				if(br!=null){
					br.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}



	/**
	 * Keeps only .h5 files that the HDF recording check accepts. If any pass, plots each one and
	 * warns once when some were dropped; if none pass, shows a warning worded for one or for
	 * several files, and an empty selection gets the several-files wording.
	 */
	public static void processSelections(IFile[] selections) {
		ArrayList<File> hdfFiles = new ArrayList<File>();
		for(int i = 0; i < selections.length; i++){
			IFile workspaceFile = selections[i];
			File selectedFile = WorkspaceUtil.convertIFileToFile(workspaceFile);
			if(selectedFile.getName().endsWith(".h5") && ApdmHDFFile.isApdmHDFFile(selectedFile.getAbsolutePath())){
				hdfFiles.add(selectedFile);
			}
		}
		if(!hdfFiles.isEmpty()){
			if(selections.length > hdfFiles.size()){
				MessageDialog.openWarning(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Plot Data", "One or more selected files is not an APDM inertial recording. Only selected APDM inertial recordings will be plotted.");
			}
			for(File file : hdfFiles){
				try{
					// Each file is caught separately so that one failure does not stop the others.
					displayDataPlot(file);					
				}catch (Exception e) {
					LoggingUtil.logEntry(IStatus.ERROR, "com.zalrito.motionstudio", "", e);
				} 
			}
			return;
		}
		else{
			if(selections.length == 1){
				MessageDialog.openWarning(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Plot Data", "The selected file is not an APDM inertial recording. Other h5 file formats cannot be plotted.");
			}
			else{
				MessageDialog.openWarning(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "Plot Data", "None of the selected files are APDM inertial recordings. Other h5 file formats cannot be plotted.");
			}
		}
	}

	/**
	 * Empties every series; the chart redraws with no data.
	 */
	public static void clearTimeSeries(ArrayList<TimeSeries> timeSeries)
	{
		for (TimeSeries series : timeSeries) {
			series.clear();
		}
	}

	/**
	 * Builds a strip chart over the nine series made by initializelTimeSeries: one stacked plot
	 * each for the accelerometer (series 0-2), gyroscope (3-5) and magnetometer (6-8) that is
	 * enabled, sharing one time axis. The accelerometer range is fixed at +/-6 g when
	 * accelerometerFullScale is set and +/-2 g otherwise; the other ranges follow the data.
	 */
	public static JFreeChart generateChart(ArrayList<TimeSeries> timeSeries, boolean plotAccelerometer,
			boolean plotGyroscope, boolean plotMagnetometer, boolean accelerometerFullScale, boolean showLegend)
	{
		// All enabled sensor subplots share this one time axis, so their time ranges stay aligned.
		DateAxis timeAxis = new DateAxis("Time");
		CombinedDomainXYPlot plot = new CombinedDomainXYPlot(timeAxis);
		boolean[] plotSensor = { plotAccelerometer, plotGyroscope, plotMagnetometer };
		for (int iSensor = 0; iSensor < plotSensor.length; iSensor++) {
			if (!plotSensor[iSensor]) {
				continue;
			}
			TimeSeriesCollection dataset = new TimeSeriesCollection();
			for (int iAxis = 0; iAxis < 3; iAxis++) {
				// Sensor iSensor owns series 3*iSensor to 3*iSensor+2; e.g. the magnetometer (2)
				// uses 6, 7 and 8.
				dataset.addSeries(timeSeries.get(3 * iSensor + iAxis));
			}
			NumberAxis valueAxis = new NumberAxis(sensor_categories[iSensor]);
			if (iSensor == 0) {
				// 9.80665 m/s^2 is standard gravity, so the limits are about +/-58.84 m/s^2 at
				// full scale and +/-19.61 m/s^2 otherwise.
				double range = (accelerometerFullScale ? 6 : 2) * 9.80665;
				valueAxis.setRange(-range, range);
			} else {
				// Ranges on the data alone, so a signal with a large offset is not squashed by
				// forcing zero into view.
				valueAxis.setAutoRangeIncludesZero(false);
			}
			// Draws lines without point markers; the subplot's domain axis can be null because the
			// combined plot supplies the shared time axis.
			plot.add(new XYPlot(dataset, null, valueAxis, new XYLineAndShapeRenderer(true, false)));
		}
		// No title; when showLegend is set, the legend lists the series names.
		return new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, showLegend);
	}

	/**
	 * Creates the nine empty series, in the order of sensor_names, that hold the last duration
	 * milliseconds of data: older points are dropped as new ones are added.
	 */
	public static ArrayList<TimeSeries> initializelTimeSeries(long duration)
	{
		ArrayList<TimeSeries> timeSeries = new ArrayList<TimeSeries>();
		for (int i = 0; i < sensor_names.length; i++) {
			TimeSeries series = new TimeSeries(sensor_names[i], "Time", sensor_units[i], Millisecond.class);
			// Age is measured back from the newest item: with 5000, adding a point at time t drops
			// points older than t-5000 ms.
			series.setMaximumItemAge(duration);
			timeSeries.add(series);
		}
		return timeSeries;
	}
}
